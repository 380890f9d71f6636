/*
 * Add tab → music → the audio upload form: its checks, then an upload that AudioUploadService carries
 * out against the stand-in (upload links, PUTs, createAudio), ending in the done notification and the
 * audio home tab's offer to share.
 */
package com.e.FanBib.features.audioupload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.Activity.NavigationMainActivity;
import com.e.FanBib.AppHost;
import com.e.FanBib.R;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.service.AudioUploadService;
import com.e.FanBib.stubserver.StubServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Uses a paused looper, so the form's loads, the service's requests and the dialog appear only
 * while the looper idles.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AudioUploadActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void startServer() {
        AppHost.start();
        Preferences.save(app, Preferences.KEY_USER_ID, "1");
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    @Test
    public void anUploadedAudioIsStoredAndOfferedForSharing() throws Exception {
        // Grants the notification permission, so the done notification read back under id 10 below
        // can be posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        AudioUploadActivity form = openForm();
        // The seed files in StubServer.files() supply real audio and image bytes. The same arrays
        // are later compared with the bytes the upload stored.
        byte[] tone = StubServer.files().get("uploads/seed/tone.wav").data();
        byte[] cover = StubServer.files().get("uploads/seed/cover.png").data();
        byte[] document = "%PDF-1.4 rights".getBytes(StandardCharsets.UTF_8);
        pick(form, R.id.audioTile, "song", tone);
        pick(form, R.id.coverTile, "art", cover);
        // Choosing the purchased option reveals the document picker. The test waits for it to be
        // shown before tapping it.
        form.findViewById(R.id.purchasedRB).performClick();
        AppHost.idleUntil(() -> form.findViewById(R.id.documentPickerTV).isShown());
        pick(form, R.id.documentPickerTV, "rights", document);
        ((TextView) form.findViewById(R.id.descriptionET)).setText("Sea breeze");
        ((TextView) form.findViewById(R.id.languageET)).setText("English");
        ViewGroup chips = form.findViewById(R.id.categoriesContainer);
        // Chip 1 is tapped before chip 0, and category_ids is expected as ["2","1"], so the order
        // of selection is kept. Each tap is confirmed through the chip's activated state before
        // the next one.
        chips.getChildAt(1).performClick();
        AppHost.idleUntil(() -> chips.getChildAt(1).isActivated());
        chips.getChildAt(0).performClick();
        AppHost.idleUntil(() -> chips.getChildAt(0).isActivated());

        form.findViewById(R.id.uploadBtn).performClick();
        // A one-element array lets the lambda keep the intent it pops, since a local variable
        // captured by a lambda must be effectively final.
        Intent[] home = new Intent[1];
        AppHost.idleUntil(() -> (home[0] = shadowOf(form).getNextStartedActivity()) != null);
        assertEquals("Upload has been started", ShadowToast.getTextOfLatestToast());
        // The main screen is built from the intent the form started, so its audio home tab exists
        // to show the share offer once the upload ends.
        NavigationMainActivity main = Robolectric.buildActivity(NavigationMainActivity.class, home[0]).setup().get();
        // Robolectric records started services without running them. The loop skips recorded
        // starts until it reaches the upload service's intent.
        Intent upload = shadowOf(app).getNextStartedService();
        while (!upload.getComponent().getClassName().equals(AudioUploadService.class.getName())) {
            upload = shadowOf(app).getNextStartedService();
        }
        // Creates the service and runs its command by hand with start id 1. This runs the upload
        // against the server: the upload links, the PUTs and createAudio.
        Robolectric.buildService(AudioUploadService.class, upload).create().startCommand(0, 1);

        AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) offer.findViewById(android.R.id.message)).getText().toString().contains("uploaded successfully"));
        // The new audio is expected under audio/6. The second test checks that this key is not an
        // object when nothing has been uploaded.
        JsonObject audio = StubServer.db().get("audio/6").getAsJsonObject();
        assertEquals("Sea breeze", audio.get("title").getAsString());
        assertEquals("English", audio.get("language").getAsString());
        assertEquals("[\"2\",\"1\"]", audio.get("category_ids").toString());
        // stored() turns each URL field into the bytes kept under that path, so the three
        // comparisons show the picked files arrived unchanged.
        assertArrayEquals(tone, stored(audio, "media"));
        assertArrayEquals(cover, stored(audio, "cover"));
        assertArrayEquals(document, stored(audio, "document"));
        Notification done = shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE)).getNotification(10);
        assertEquals("Uploaded Successfully", done.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Presses the dialog's positive button, and idling the looper lets the resulting share
        // intent be started before it is read.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/audio/6"));
    }

    @Test
    public void theFormChecksItsFields() throws Exception {
        AudioUploadActivity form = openForm();
        // No audio has been picked yet, so the first upload attempt is refused with the
        // required-fields toast.
        form.findViewById(R.id.uploadBtn).performClick();
        assertEquals("Fill required fields", ShadowToast.getTextOfLatestToast()); // no audio

        pick(form, R.id.audioTile, "song", StubServer.files().get("uploads/seed/tone.wav").data());
        pick(form, R.id.coverTile, "art", StubServer.files().get("uploads/seed/cover.png").data());
        // Clears the recorded toasts so the next assertion cannot pass on the toast from the
        // previous attempt.
        ShadowToast.reset();
        form.findViewById(R.id.uploadBtn).performClick();
        assertEquals("Fill required fields", ShadowToast.getTextOfLatestToast()); // no title

        TextView title = form.findViewById(R.id.descriptionET);
        // The title field filters what is typed. "!" and "#" are dropped, giving "Sea breeze 1 and
        // more words", and the text is cut to 20 characters: "Sea breeze 1 and mor".
        title.setText("Sea breeze! #1 and more words");
        assertEquals("Sea breeze 1 and mor", title.getText().toString());
        ShadowToast.reset();
        form.findViewById(R.id.uploadBtn).performClick();
        // Audio, cover and title are now set, but no category is chosen, so the upload is still
        // refused.
        assertEquals("Fill required fields", ShadowToast.getTextOfLatestToast()); // no category

        ((CheckBox) form.findViewById(R.id.termsCB)).setChecked(false);
        // Unchecking the terms box disables the upload button, and audio/6 remaining a non-object
        // shows that nothing was created.
        AppHost.idleUntil(() -> !form.findViewById(R.id.uploadBtn).isEnabled());
        assertFalse(StubServer.db().get("audio/6").isJsonObject());
    }

    private AudioUploadActivity openForm() throws Exception {
        // Reaches the form the way a user does: the add tab, then music, and the test asserts that
        // the started intent targets AudioUploadActivity.
        NavigationMainActivity main = Robolectric.buildActivity(NavigationMainActivity.class).setup().get();
        main.findViewById(R.id.navigation_add).performClick();
        AppHost.idleUntil(() -> main.findViewById(R.id.music) != null);
        while (shadowOf(main).getNextStartedActivity() != null) ;
        main.findViewById(R.id.music).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AudioUploadActivity.class.getName(), next.getComponent().getClassName());
        AudioUploadActivity form = Robolectric.buildActivity(AudioUploadActivity.class, next).setup().get();
        ViewGroup chips = form.findViewById(R.id.categoriesContainer);
        // Three category chips must be loaded before any test taps them by index.
        AppHost.idleUntil(() -> chips.getChildCount() == 3);
        return form;
    }

    /** Taps a picker and answers it with a file holding data, as the system picker would. */
    private void pick(Activity form, int picker, String name, byte[] data) throws Exception {
        // Writes the data to a file in the app's files directory under the given name, so the Uri
        // returned below points at exactly those bytes.
        File file = new File(app.getFilesDir(), name);
        Files.write(file.toPath(), data);
        form.findViewById(picker).performClick();
        Intent request = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Idles the looper so the form handles the result before the next step.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Strips the base URL from the field's value to get the key into StubServer.files(), then
     * returns the bytes stored there.
     */
    private static byte[] stored(JsonObject audio, String field) {
        String url = audio.get(field).getAsString();
        return StubServer.files().get(url.substring(StubServer.baseUrl().length())).data();
    }
}
