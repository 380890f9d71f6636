/*
 * The photo step: a tap on the photo opens the system picker; the picked image is uploaded and its
 * stored URL becomes the user's picture; onboarding opens. Next with no photo goes on at once.
 */
package com.e.FanBib.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.AppHost;
import com.e.FanBib.R;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.onboarding.OnBoardingActivity;
import com.e.FanBib.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProfilePhotoUploadActivityTest {

    @Before
    public void startServer() {
        AppHost.start();
        Preferences.save(ApplicationProvider.getApplicationContext(), Preferences.KEY_USER_ID, "5");
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    /** The screen as the birth-date step opens it. */
    private static ProfilePhotoUploadActivity open() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ProfilePhotoUploadActivity.class)
                .putExtra("date_of_birth", "02/03/2008");
        return Robolectric.buildActivity(ProfilePhotoUploadActivity.class, intent).setup().get();
    }

    @Test
    public void aPickedPhotoIsUploadedAndOnboardingOpens() throws Exception {
        ProfilePhotoUploadActivity screen = open();
        screen.findViewById(R.id.profile_image).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        File photo = new File(screen.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(screen.getContentResolver()).registerInputStream(picked, new FileInputStream(photo));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        ProfilePhotoUploadVM viewModel = new ViewModelProvider(screen).get(ProfilePhotoUploadVM.class);
        AppHost.idleUntil(() -> viewModel.getProfileImageFile() != null);

        screen.findViewById(R.id.button_next).performClick();
        AppHost.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(OnBoardingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        String image = StubServer.db().get("users/5/image").getAsString();
        assertTrue(image, image.contains("uploads/profile/5_"));
        assertTrue(StubServer.files().containsKey(image.substring(StubServer.baseUrl().length())));
        assertEquals("02/03/2008", StubServer.db().get("users/5/birth_date").getAsString());
        AppHost.idleUntil(() -> image.equals(Preferences.get(screen, Preferences.KEY_USER_IMAGE)));
    }

    @Test
    public void nextWithNoPhotoGoesOnWithoutUpload() {
        ProfilePhotoUploadActivity screen = open();
        String before = StubServer.db().get("users/5/image").getAsString();
        screen.findViewById(R.id.button_next).performClick();
        assertEquals(OnBoardingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(before, StubServer.db().get("users/5/image").getAsString());
        assertTrue(StubServer.db().get("users/5/birth_date").isJsonNull());
    }
}
