/*
 * Posting a video to a group: from the group page's add button pick a video from the gallery, write
 * a description, pick a group to challenge and send; the upload service stores the video on the
 * stand-in's S3 bucket, the post is registered and the group page opens with it in its videos tab.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.AppHost;
import com.e.FanBib.DataBase.UploadService;
import com.e.FanBib.Fragment.MyGroupVideos_Fragment;
import com.e.FanBib.R;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.stubserver.StubServer;
import com.google.gson.JsonObject;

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
 * Drives a group video post from start to finish against the StubServer that AppHost starts before
 * each test and stops after it. The path runs from the group page's add button through the gallery
 * pick and the preview form, where a description is written and a group is challenged, to an
 * UploadService run started by hand. Each next screen is built from the intent the previous one
 * recorded, and results are handed back with receiveResult rather than by real navigation. The
 * checks then read the server's store and files: the new post, its uploaded video, the challenge
 * entry, and the videos tab of the reopened group page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class Add_Group_Video_ActivityTest {

    @Before
    public void startServer() {
        AppHost.start();
        Application app = ApplicationProvider.getApplicationContext();
        // The user id and both keys are saved before any activity is built, so they are already in
        // place when the screens read preferences.
        Preferences.save(app, Preferences.KEY_USER_ID, "1");
        Preferences.save(app, Preferences.KEY_ACCESSKEY, "local-access-key");
        Preferences.save(app, Preferences.KEY_SECRETKEY, "local-secret-key");
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    @Test
    public void aPickedVideoIsPostedToTheGroup() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Group_Profile_Screen group = Robolectric.buildActivity(Group_Profile_Screen.class,
                new Intent(app, Group_Profile_Screen.class).putExtra("groupId", "1").putExtra("groupName", "Night Owls")
                        .putExtra("type", "0")).setup().get();
        // The add button only records an intent for Add_Group_Video_Activity, so the test builds
        // that activity itself from getNextStartedActivity.
        group.findViewById(R.id.btn_add).performClick();
        Add_Group_Video_Activity add = Robolectric.buildActivity(Add_Group_Video_Activity.class,
                shadowOf(group).getNextStartedActivity()).setup().get();
        add.findViewById(R.id.image_gallery).performClick();
        File clip = File.createTempFile("clip", ".mp4");
        // The picked file holds the same bytes as the server's seeded clip, written to a temp file
        // so that the URI is a plain file URI.
        Files.write(clip.toPath(), StubServer.files().get("uploads/seed/clip.mp4").data());
        Uri picked = Uri.fromFile(clip);
        // The device's media framework knows the clip's length.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, picked),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        // getNextStartedActivity pops the picker intent the gallery button recorded, and the
        // result is delivered against it, so the next call returns the preview intent that the
        // result leads to.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
        Intent previewIntent = shadowOf(add).getNextStartedActivity();
        // The group_id is the groupId "1" the group page was opened with, carried through to the
        // preview.
        assertEquals("1", previewIntent.getStringExtra("group_id"));

        Preview_Group_Video_Add_Activity preview = Robolectric.buildActivity(Preview_Group_Video_Add_Activity.class,
                previewIntent).setup().get();
        ((EditText) preview.findViewById(R.id.description)).setText("Late session");
        preview.findViewById(R.id.rv_want_challenge).performClick();
        Intent pickGroup = shadowOf(preview).getNextStartedActivity();
        AllFollowGroupsListActivity groups = Robolectric.buildActivity(AllFollowGroupsListActivity.class, pickGroup).setup().get();
        RecyclerView groupRows = groups.findViewById(R.id.rv_userList);
        // The group rows load after setup, so the test idles the looper until two rows are shown
        // before tapping the first one.
        AppHost.idleUntil(() -> AppHost.rows(groupRows) == 2);
        AppHost.row(groupRows, 0).findViewById(R.id.layout_1).performClick();
        groups.findViewById(R.id.btn_signup).performClick();
        // The result intent the group list set when btn_signup was tapped goes back to the preview
        // as the answer to pickGroup.
        shadowOf(preview).receiveResult(pickGroup, Activity.RESULT_OK, shadowOf(groups).getResultIntent());

        preview.findViewById(R.id.btn_signup).performClick();
        // Robolectric records started services but does not run them, so the test takes the
        // recorded intent and starts UploadService itself.
        Intent upload = shadowOf(app).getNextStartedService();
        assertEquals(UploadService.class.getName(), upload.getComponent().getClassName());
        Robolectric.buildService(UploadService.class, upload).create().startCommand(0, 1);
        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity below
        // still returns it.
        AppHost.idleUntil(() -> shadowOf(preview).peekNextStartedActivity() != null);

        Intent page = shadowOf(preview).getNextStartedActivity();
        assertEquals(Group_Profile_Screen.class.getName(), page.getComponent().getClassName());
        assertEquals("1", page.getStringExtra("groupId"));
        // posts/6 and challenges/5 are the entries this flow is expected to create; to_group_id 3
        // belongs to the group in the row tapped at index 0.
        JsonObject post = StubServer.db().get("posts/6").getAsJsonObject();
        assertEquals("group", post.get("type").getAsString());
        assertEquals("Late session", post.get("video_describe").getAsString());
        String video = post.get("video").getAsString();
        // The stored video URL must begin with the server's base URL, and the rest of it must be
        // the key of a file the upload stored.
        assertTrue(StubServer.files().containsKey(video.substring(StubServer.baseUrl().length())));
        assertEquals("3", StubServer.db().get("challenges/5/to_group_id").getAsString());

        Group_Profile_Screen after = Robolectric.buildActivity(Group_Profile_Screen.class, page).setup().get();
        // The tab fragment is found by its type among the attached fragments, and it is counted
        // only once its view exists, because rv_public_videos lives inside that view.
        AppHost.idleUntil(() -> {
            for (Fragment f : after.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyGroupVideos_Fragment && f.getView() != null) {
                    return AppHost.rows(f.getView().findViewById(R.id.rv_public_videos)) == 2;
                }
            }
            return false;
        });
    }
}
