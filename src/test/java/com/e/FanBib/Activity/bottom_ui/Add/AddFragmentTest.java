/*
 * The add tab's jobs: the upload permission the stand-in holds per user, and picking a video from the
 * gallery or recording one with the camera, which opens the publish form with the copied video.
 */
package com.e.FanBib.Activity.bottom_ui.Add;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.Activity.NavigationMainActivity;
import com.e.FanBib.Activity.Priview_Video_Activity;
import com.e.FanBib.AppHost;
import com.e.FanBib.R;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

/**
 * The paused looper mode means work posted to the main thread runs only when a test idles the
 * looper, which is why each click below is followed by an explicit idle or by AppHost.idleUntil.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AddFragmentTest {

    @Before
    public void startServer() {
        // Runs before every test so each one begins with the host started; stopServer pairs it by
        // stopping the host after each test.
        AppHost.start();
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    /** Signs the user in, opens the main screen and taps the add tab. */
    private static NavigationMainActivity openAddTab(String userId) {
        // The user id goes into Preferences before the activity is built, so everything the screen
        // reads during setup already sees this user.
        Preferences.save(ApplicationProvider.getApplicationContext(), Preferences.KEY_USER_ID, userId);
        NavigationMainActivity main = Robolectric.buildActivity(NavigationMainActivity.class).setup().get();
        main.findViewById(R.id.navigation_add).performClick();
        // Without this idle, the fragment transaction queued by the tab click would never run
        // under the paused looper.
        shadowOf(Looper.getMainLooper()).idle();
        // Drops every intent started while the tab opened, so the next getNextStartedActivity
        // calls in a test see only what its own clicks start.
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    @Test
    public void aUserWithoutUploadPermissionRequestsItFromTheGalleryDialog() throws Exception {
        // For user 3 the gallery tap is expected to bring up a dialog instead of a picker.
        NavigationMainActivity main = openAddTab("3");
        main.findViewById(R.id.image_gallery).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A null here means the tap started no activity for result, so no picker reached the
        // screen.
        assertEquals(null, shadowOf(main).getNextStartedActivityForResult());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The condition turns true only once the server's users/3 record holds a primitive under
        // video_upload_requested, meaning the positive button's request arrived.
        AppHost.idleUntil(() -> StubServer.db().get("users/3/video_upload_requested").isJsonPrimitive());
        AppHost.idleUntil(() -> "Your request as been raised".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aUserWithUploadPermissionPicksAVideoFromTheGalleryAndTheFormOpens() throws Exception {
        NavigationMainActivity main = openAddTab("1");
        View gallery = main.findViewById(R.id.image_gallery);
        // The click waits until the gallery icon is fully opaque, the state the tab shows for user
        // 1.
        AppHost.idleUntil(() -> gallery.getAlpha() == 1f);
        gallery.performClick();

        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        // Cleared so that assertPreviewOpened later reads the form's intent and not this picker.
        shadowOf(main).clearNextStartedActivities();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("video/*", pick.getType());
        Uri picked = videoOnDevice();
        // Feeds the picker's answer back as RESULT_OK with the file uri as data, the way a gallery
        // reply arrives.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertPreviewOpened(main, picked);
    }

    @Test
    public void theCameraRecordsAVideoAndTheFormOpens() throws Exception {
        NavigationMainActivity main = openAddTab("1");
        // The tab asked for the camera as it opened; the user allowed it.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.image_camera).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The camera tap starts an activity for result, not a plain activity, so its intent is
        // read from the for-result queue.
        Intent record = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).clearNextStartedActivities();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, record.getAction());
        Uri recorded = videoOnDevice();
        shadowOf(main).receiveResult(record, Activity.RESULT_OK, new Intent().setData(recorded));
        assertPreviewOpened(main, recorded);
    }

    private static void assertPreviewOpened(NavigationMainActivity main, Uri video) throws Exception {
        // Lets the work posted while handling the result run before the started form is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent form = shadowOf(main).getNextStartedActivity();
        assertEquals(Priview_Video_Activity.class.getName(), form.getComponent().getClassName());
        assertEquals(video.toString(), form.getStringExtra("video"));
        // 320 and 240 are the width and height registered in videoOnDevice; the extra keys must
        // match the spelling the screen uses.
        assertEquals(320, form.getIntExtra("widht", 0));
        assertEquals(240, form.getIntExtra("hight", 0));
        assertTrue(form.getStringExtra("yourUri").startsWith("file:"));
        // The real path points at a copy whose parent must be the app's files directory and whose
        // bytes must equal the source file byte for byte.
        File copy = new File(form.getStringExtra("yourRealPath"));
        assertEquals(main.getFilesDir(), copy.getParentFile());
        assertArrayEquals(Files.readAllBytes(new File(video.getPath()).toPath()), Files.readAllBytes(copy.toPath()));
        // The stored thumbnail is expected 600 pixels wide, not the 320 of the frame registered
        // for the clip.
        assertEquals(600, AddFragment.thumb.getWidth());
    }

    /** The stand-in's clip as a video file on the device, with the metadata and frame the platform reads from it. */
    static Uri videoOnDevice() throws Exception {
        // A fresh temp file per call, filled from the clip resource, so each test gets its own
        // file uri.
        File clip = File.createTempFile("clip", ".mp4");
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/clip.mp4")) {
            Files.write(clip.toPath(), in.readAllBytes());
        }
        Uri uri = Uri.fromFile(clip);
        // The shadow retriever keys its metadata and frames by this data source, so the same
        // context and uri must reach the retriever for these values to be returned.
        DataSource source = DataSource.toDataSource(ApplicationProvider.getApplicationContext(), uri);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        // The frame sits at time 1000, the midpoint of the 2000 duration set above.
        ShadowMediaMetadataRetriever.addFrame(source, 1000, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
        return uri;
    }
}
