/*
 * The birth-date step: Next with the date the picker starts on (14 years ago today) saves it with
 * the referral code and opens the photo screen with the date; a user under 14 is stopped.
 */
package com.e.FanBib.datePicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.AppHost;
import com.e.FanBib.R;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.profile.ProfilePhotoUploadActivity;
import com.e.FanBib.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DateOfBirthPickerActivityTest {

    @Before
    public void startServer() {
        AppHost.start();
        // The user-name step saved Kai's id before it opened this screen.
        Preferences.save(ApplicationProvider.getApplicationContext(), Preferences.KEY_USER_ID, "5");
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    @Test
    public void nextSavesTheDefaultDateAndOpensThePhotoScreen() throws Exception {
        DateOfBirthPickerActivity screen = Robolectric.buildActivity(DateOfBirthPickerActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_referral_code)).setText("FRIEND7");
        screen.findViewById(R.id.button_next).performClick();
        AppHost.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);

        String expected = LocalDate.now().minusYears(14).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProfilePhotoUploadActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(expected, next.getStringExtra("date_of_birth"));
        assertEquals(expected, StubServer.db().get("users/5/birth_date").getAsString());
        assertEquals("FRIEND7", StubServer.db().get("users/5/referral_code").getAsString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aUserUnderFourteenIsStopped() throws Exception {
        DateOfBirthPickerActivity screen = Robolectric.buildActivity(DateOfBirthPickerActivity.class).setup().get();
        LocalDate young = LocalDate.now().minusYears(10);
        ((DatePicker) screen.findViewById(R.id.date_picker)).updateDate(young.getYear(), young.getMonthValue() - 1, young.getDayOfMonth());
        screen.findViewById(R.id.button_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(StubServer.db().get("users/5/birth_date").isJsonNull());
    }
}
