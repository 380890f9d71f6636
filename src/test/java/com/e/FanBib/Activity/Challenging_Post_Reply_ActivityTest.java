/*
 * Replying to a challenge: the reply form the inbox's "go to post" opens shows the challenged post,
 * takes a picked video and a description, uploads the video through UploadService to the stand-in's
 * bucket and registers the reply on the post.
 */
package com.e.FanBib.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.AppHost;
import com.e.FanBib.DataBase.UploadService;
import com.e.FanBib.R;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.Utils.Utils;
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
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

/**
 * Opens the reply form for challenge 1 on post 1 as user 1, with the challenge marked accepted
 * before each test, and waits for the post owner's name. The first test picks a clip, previews it,
 * types a hashtag to get one suggestion, posts, and runs UploadService by hand. It then checks the
 * uploaded bytes under their MD5-based key and the stored reply. The second picks a URI to a file
 * that does not exist and waits for the compressing notice to hide again. The third checks the
 * toasts for a missing description, a missing video and a clip over six minutes.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class Challenging_Post_Reply_ActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void startServer() {
        AppHost.start();
        Preferences.save(app, Preferences.KEY_USER_ID, "1");
        // User 1 has accepted Leo's challenge on post 1 in the inbox.
        StubServer.db().set("challenges/1/status", new com.google.gson.JsonPrimitive("accepted"));
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    /** The form as the inbox's "go to post" opens it for challenge 1 on post 1. */
    private Challenging_Post_Reply_Activity open() throws Exception {
        Intent intent = new Intent(app, Challenging_Post_Reply_Activity.class)
                .putExtra("challengeId", "1").putExtra("postId", "1");
        Challenging_Post_Reply_Activity form =
                Robolectric.buildActivity(Challenging_Post_Reply_Activity.class, intent).setup().get();
        // Every test starts only once the post owner's name has loaded into the form.
        AppHost.idleUntil(() -> ((TextView) form.findViewById(R.id.name)).getText().toString().equals("Leo Park"));
        return form;
    }

    /** Picks a copy of the stand-in's clip in the gallery picker, reported as millis long. */
    private File pick(Activity form, String millis) throws Exception {
        form.findViewById(R.id.gallery_image).performClick();
        // The gallery button must start an ACTION_PICK request, and its intent is what
        // receiveResult answers.
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        // Each pick writes the same cache file, so a second pick within one test overwrites the
        // first.
        File clip = new File(app.getCacheDir(), "reply.mp4");
        Files.write(clip.toPath(), StubServer.files().get("uploads/seed/clip.mp4").data());
        Uri uri = Uri.fromFile(clip);
        // The duration reaches the shadow retriever as a string of milliseconds, for example
        // "5000" for five seconds.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, uri),
                MediaMetadataRetriever.METADATA_KEY_DURATION, millis);
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        return clip;
    }

    @Test
    public void postingUploadsTheVideoAndAddsTheReplyToThePost() throws Exception {
        Challenging_Post_Reply_Activity form = open();
        File clip = pick(form, "5000");
        // Tapping the picked video's preview opens VideoLessonDetailActivity.
        form.findViewById(R.id.mypreriewVideo).performClick();
        assertEquals(VideoLessonDetailActivity.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        EditText description = form.findViewById(R.id.description);
        description.setText("Sunrise #chi");
        RecyclerView tags = form.findViewById(R.id.rv_hastagview);
        // Typing "#chi" brings up one hashtag suggestion; the text is then replaced with one that
        // has no hashtag before posting.
        AppHost.idleUntil(() -> tags.getAdapter() != null && tags.getAdapter().getItemCount() == 1);
        description.setText("Sunrise answer");
        form.findViewById(R.id.btn_post_video).performClick();
        // The latest dialog, shown when Post is tapped, must stay up during the upload and be
        // closed once the form finishes.
        Dialog uploading = ShadowDialog.getLatestDialog();
        assertTrue(uploading.isShowing());

        Intent upload = shadowOf(app).getNextStartedService();
        assertEquals(UploadService.class.getName(), upload.getComponent().getClassName());
        Robolectric.buildService(UploadService.class, upload).create().startCommand(0, 1);
        AppHost.idleUntil(form::isFinishing);
        assertFalse(uploading.isShowing());

        // The key is the fixed folder prefix, then the MD5 that Utils.getMD5Format gives for the
        // local path of reply.mp4, then .mp4; the stored bytes must match that file exactly.
        String key = "fanbib-videos/MainView/android/" + Utils.getMD5Format(clip.getPath()) + ".mp4";
        assertArrayEquals(Files.readAllBytes(clip.toPath()), StubServer.files().get(key).data());
        JsonObject reply = StubServer.db().get("posts/6").getAsJsonObject();
        assertEquals("response_post", reply.get("type").getAsString());
        assertEquals("1", reply.get("post_id").getAsString());
        assertEquals("1", reply.get("challenge_id").getAsString());
        assertEquals("Sunrise answer", reply.get("video_describe").getAsString());
        // The reply's video is the server's public URL for that same key.
        assertEquals(StubServer.urlOf(key), reply.get("video").getAsString());
        // The test sets nothing about audio, and the reply records audio_permission as "0".
        assertEquals("0", reply.get("audio_permission").getAsString());
    }

    @Test
    public void aPickedVideoThatCannotBeReadEndsTheCompressingNotice() throws Exception {
        Challenging_Post_Reply_Activity form = open();
        form.findViewById(R.id.gallery_image).performClick();
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        // gone.mp4 is never written, so the picked URI points at a missing file.
        Uri gone = Uri.fromFile(new File(app.getCacheDir(), "gone.mp4"));
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(gone));
        // The compressing notice shows at once, and it must hide again even though the file cannot
        // be read.
        assertEquals(View.VISIBLE, form.findViewById(R.id.compressionMsg).getVisibility());
        AppHost.idleUntil(() -> form.findViewById(R.id.compressionMsg).getVisibility() == View.GONE);
    }

    @Test
    public void theFormWantsADescriptionAVideoAndAtMostSixMinutes() throws Exception {
        Challenging_Post_Reply_Activity form = open();
        form.findViewById(R.id.btn_post_video).performClick();
        assertEquals("Please write a description", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.description)).setText("Too long");
        form.findViewById(R.id.btn_post_video).performClick();
        assertEquals("Please select video", ShadowToast.getTextOfLatestToast());
        // 360001 ms is one millisecond over six minutes (6 × 60000 = 360000), so the length check
        // rejects it.
        pick(form, "360001");
        form.findViewById(R.id.btn_post_video).performClick();
        assertEquals("You can't upload video greater than 6 minutes", ShadowToast.getTextOfLatestToast());
        // None of the three rejected attempts may start UploadService.
        assertNull(shadowOf(app).getNextStartedService());
    }
}
