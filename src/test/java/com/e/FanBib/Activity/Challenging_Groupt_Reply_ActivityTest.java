/*
 * Replying to a group challenge: the form the inbox's group tab opens shows the challenging group,
 * uploads the picked video through UploadService and registers the group's reply.
 */
package com.e.FanBib.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.AppHost;
import com.e.FanBib.DataBase.UploadService;
import com.e.FanBib.R;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.stubserver.StubServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

/**
 * Signs in user 1, marks challenge 4 accepted in the store, and opens the reply form with the
 * extras the group tab passes. The test waits for the challenging group's name, checks where the
 * profile preview leads, picks a copy of the seeded clip reported as 5000 ms long, writes a
 * description and submits. The recorded UploadService intent is then run by hand. Once the form
 * finishes, posts/6 must be a group_response_post for challenge 4 from group 2, with a video file
 * the server holds.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class Challenging_Groupt_Reply_ActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void startServer() {
        AppHost.start();
        Preferences.save(app, Preferences.KEY_USER_ID, "1");
        // The inbox this screen is opened from has built the shared client, which the screen reads directly.
        ApiClient.getClient();
        StubServer.db().set("challenges/4/status", new JsonPrimitive("accepted"));
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    @Test
    public void submittingUploadsTheVideoAndAddsItToTheGroupsChallenges() throws Exception {
        // The extras the group tab's "go to post" puts for challenge 4 (Night Owls to Beat Makers).
        Intent intent = new Intent(app, Challenging_Groupt_Reply_Activity.class)
                .putExtra("challengeId", "4").putExtra("postId", "4").putExtra("group_id", "1")
                .putExtra("video_description", "Group jam #jam").putExtra("video", StubServer.baseUrl() + "uploads/seed/clip.mp4")
                .putExtra("oposite_group_id", "1").putExtra("my_Groupid", "2");
        Challenging_Groupt_Reply_Activity form =
                Robolectric.buildActivity(Challenging_Groupt_Reply_Activity.class, intent).setup().get();
        // The group name arrives from a load after setup, so the test idles until it reads Night
        // Owls.
        AppHost.idleUntil(() -> ((TextView) form.findViewById(R.id.name)).getText().toString().equals("Night Owls"));
        form.findViewById(R.id.tv_previewProfile).performClick();
        // The profile preview gets "2", the value passed as my_Groupid; group_id and
        // oposite_group_id are both "1".
        assertEquals("2", shadowOf(form).getNextStartedActivity().getStringExtra("otherUserid"));

        form.findViewById(R.id.gallery_image).performClick();
        // getNextStartedActivityForResult also yields the request code, so receiveResult can
        // answer that exact request.
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        // The clip is written into the app's cache dir, so the picked URI is a file URI to real
        // bytes.
        File clip = new File(app.getCacheDir(), "group-reply.mp4");
        Files.write(clip.toPath(), StubServer.files().get("uploads/seed/clip.mp4").data());
        Uri uri = Uri.fromFile(clip);
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, uri),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        ((EditText) form.findViewById(R.id.description)).setText("Our answer");
        form.findViewById(R.id.img_right).performClick();

        Intent upload = shadowOf(app).getNextStartedService();
        assertEquals(UploadService.class.getName(), upload.getComponent().getClassName());
        // startCommand(0, 1) passes flags 0 and start id 1; the service has to be created and
        // started by hand, because Robolectric runs none itself.
        Robolectric.buildService(UploadService.class, upload).create().startCommand(0, 1);
        // The store is checked only after the form is finishing, once the upload and the reply
        // have gone through.
        AppHost.idleUntil(form::isFinishing);

        JsonObject reply = StubServer.db().get("posts/6").getAsJsonObject();
        assertEquals("group_response_post", reply.get("type").getAsString());
        assertEquals("4", reply.get("challenge_id").getAsString());
        assertEquals("2", reply.get("group_id").getAsString());
        assertEquals("Our answer", reply.get("video_describe").getAsString());
        // The reply's video URL minus the server's base URL must be the key of a stored file.
        assertTrue(StubServer.files().containsKey(reply.get("video").getAsString().substring(StubServer.baseUrl().length())));
    }
}
