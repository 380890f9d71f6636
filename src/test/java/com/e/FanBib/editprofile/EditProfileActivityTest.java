/*
 * Edit profile: EditProfileActivity loads the user, takes new values, a birth date from the picker
 * dialog and a photo, and Save uploads the photo and stores the details, which My_Profile_Activity
 * then shows; an invalid email is refused and nothing changes.
 */
package com.e.FanBib.editprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.Activity.EditProfile_Activity;
import com.e.FanBib.Activity.My_Profile_Activity;
import com.e.FanBib.AppHost;
import com.e.FanBib.R;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.datePicker.DateOfBirthPickerDialog;
import com.e.FanBib.stubserver.StubServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * Runs under Robolectric with the main looper paused, so posted work, loader callbacks and
 * fragment commits run only when the test lets the looper idle. That is why every step that
 * expects a change in the UI or the server data waits through AppHost.idleUntil instead of
 * asserting at once.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EditProfileActivityTest {
    /**
     * Application context shared by the intents, the Preferences write and the cache-directory
     * file below.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void startServer() {
        AppHost.start();
        // User id "1" is stored before any activity is built, so both edit screens and the profile
        // load and save the record that StubServer.db() keeps under "users/1".
        Preferences.save(app, Preferences.KEY_USER_ID, "1");
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    /**
     * Waits until the name field shows the stored "Maya Rivers" before returning, so text typed by
     * a test is not overwritten when the loaded user arrives afterwards.
     */
    private EditProfileActivity openLoaded() throws Exception {
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class,
                new Intent(app, EditProfileActivity.class)).setup().get();
        AppHost.idleUntil(() -> ((EditText) edit.findViewById(R.id.nameET)).getText().toString().equals("Maya Rivers"));
        return edit;
    }

    @Test
    public void savingStoresTheNewDetailsAndPhotoAndTheProfileShowsThem() throws Exception {
        EditProfileActivity edit = openLoaded();
        ((EditText) edit.findViewById(R.id.nameET)).setText("Maya Stone");
        ((EditText) edit.findViewById(R.id.bioET)).setText("Songs and stories");

        // The picker opens on the stored date and hands the same date back.
        edit.findViewById(R.id.dobTV).performClick();
        // The dialog is found by its fragment tag, and the lookup waits because a fragment
        // transaction is committed only once the looper runs.
        AppHost.idleUntil(() -> edit.getSupportFragmentManager().findFragmentByTag("DateOfBirthPickerDialog") != null);
        DateOfBirthPickerDialog picker = (DateOfBirthPickerDialog) edit.getSupportFragmentManager().findFragmentByTag("DateOfBirthPickerDialog");
        // Pressing next without moving the picker hands back the date it opened on, so the field
        // must still read 15/03/1995.
        picker.getDialog().findViewById(R.id.button_next).performClick();
        AppHost.idleUntil(() -> true);
        assertEquals("15/03/1995", ((TextView) edit.findViewById(R.id.dobTV)).getText().toString());

        edit.findViewById(R.id.editPhotoIV).performClick();
        File photo = new File(app.getCacheDir(), "picked.png");
        // The file is written before the result is delivered, so whatever reads the returned Uri
        // finds exactly four bytes; the stored upload is checked against that length below.
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        // The photo tap must have started an activity for result. Its request intent is answered
        // with RESULT_OK and a file Uri, as a system picker would answer it.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        edit.findViewById(R.id.saveBtn).performClick();
        // The test treats the activity finishing as the end of the save, so the database reads
        // below run only after the update has been sent.
        AppHost.idleUntil(edit::isFinishing);
        JsonObject user = StubServer.db().get("users/1").getAsJsonObject();
        assertEquals("Maya Stone", user.get("name").getAsString());
        assertEquals("Songs and stories", user.get("bio").getAsString());
        assertEquals("15/03/1995", user.get("birthdate").getAsString());
        // Gender is never edited in the form, so the value already on the record must come through
        // the save unchanged.
        assertEquals("Female", user.get("gender").getAsString());
        String image = user.get("image").getAsString();
        // The image field holds a full URL. Removing the base-URL prefix gives the key used by
        // StubServer.files(); for example, baseUrl + "uploads/profile_image/a.png" becomes
        // "uploads/profile_image/a.png".
        assertTrue(image.startsWith(StubServer.baseUrl() + "uploads/profile_image/"));
        assertEquals(4, StubServer.files().get(image.substring(StubServer.baseUrl().length())).data().length);

        // A fresh profile screen reads the same user id, so seeing the new name there shows the
        // change was stored and is not only held by the edit screen.
        My_Profile_Activity profile = Robolectric.buildActivity(My_Profile_Activity.class).setup().get();
        AppHost.idleUntil(() -> ((TextView) profile.findViewById(R.id.tv_name)).getText().toString().equals("Maya Stone"));
    }

    @Test
    public void anInvalidEmailIsRefusedAndNothingChanges() throws Exception {
        EditProfileActivity edit = openLoaded();
        ((EditText) edit.findViewById(R.id.emailET)).setText("maya.example.com");
        ((EditText) edit.findViewById(R.id.nameET)).setText("Other Name");
        // The email has no "@", so the whole update is refused, and the name typed alongside it
        // must not reach users/1/name.
        edit.findViewById(R.id.saveBtn).performClick();
        AppHost.idleUntil(() -> "Failed to update the profile".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
        assertEquals("Maya Rivers", StubServer.db().get("users/1/name").getAsString());
    }

    @Test
    public void theProfileTabsEditScreenStaysOpenWhenTheUpdateIsRefused() throws Exception {
        // EditProfile_Activity is a separate edit screen with its own ids: et_names for the name
        // and img_right as its save control.
        EditProfile_Activity edit = Robolectric.buildActivity(EditProfile_Activity.class).setup().get();
        EditText name = edit.findViewById(R.id.et_names);
        AppHost.idleUntil(() -> name.getText().toString().equals("Maya Rivers"));
        // An empty name gets the same refusal as the bad email: a toast, the screen left open and
        // the stored name unchanged.
        name.setText("");
        edit.findViewById(R.id.img_right).performClick();
        AppHost.idleUntil(() -> "Failed to update the profile".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
        assertEquals("Maya Rivers", StubServer.db().get("users/1/name").getAsString());
    }
}
