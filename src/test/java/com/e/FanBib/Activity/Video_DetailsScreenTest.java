/*
 * Video details from a post notification: the screen plays the post, fills its name, description and
 * counts, likes it, opens comments, and deletes the signed-in user's own post.
 */
package com.e.FanBib.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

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

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class Video_DetailsScreenTest {

    @Before
    public void startServer() {
        AppHost.start();
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    @Test
    public void aPostNotificationOpensTheVideoWhichLikesCommentsAndDeletesTheOwnPost() throws Exception {
        // User 1 is signed in, which makes post 3 the signed-in user's own post and enables its
        // delete option.
        Preferences.save(ApplicationProvider.getApplicationContext(), Preferences.KEY_USER_ID, "1");
        NavigationMainActivity main = Robolectric.buildActivity(NavigationMainActivity.class).setup().get();
        main.findViewById(R.id.navigation_notification).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = main.findViewById(R.id.rv_public_videos);
        // Maya's notifications, newest first: 4 (chat), 3 (group), 2 (a comment on her post 3), 1.
        AppHost.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4);
        // Index 2 in that newest-first order is the comment on post 3.
        AppHost.row(rows, 2).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Video_DetailsScreen.class.getName(), open.getComponent().getClassName());

        Video_DetailsScreen details = Robolectric.buildActivity(Video_DetailsScreen.class, open).setup().get();
        TextView comments = details.findViewById(R.id.commnetCount);
        // A comment count of "1" shows the post's details have arrived, so the name and headline
        // are read only after it appears.
        AppHost.idleUntil(() -> "1".equals(comments.getText().toString()));
        assertEquals("maya", ((TextView) details.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("First take #acoustic", ((TextView) details.findViewById(R.id.tv_head_line)).getText().toString());
        Player player = ((PlayerView) details.findViewById(R.id.player_view)).getPlayer();
        assertNotNull(player.getCurrentMediaItem());
        // The player's media URI is StubServer.baseUrl() followed by the stored relative path of
        // the clip.
        assertEquals(StubServer.baseUrl() + "uploads/seed/clip.mp4",
                player.getCurrentMediaItem().localConfiguration.uri.toString());

        details.findViewById(R.id.like_image).performClick();
        // The like is stored under the post, keyed by the signed-in user id 1.
        AppHost.idleUntil(() -> StubServer.db().get("posts/3/likes/1").isJsonPrimitive());

        details.findViewById(R.id.comment_btn).performClick();
        Intent commentScreen = shadowOf(details).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), commentScreen.getComponent().getClassName());
        // The comment screen gets the post id as a string extra.
        assertEquals("3", commentScreen.getStringExtra("postId"));

        details.findViewById(R.id.delete_option).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Both conditions are awaited together: the post removed at posts/3 and the details screen
        // finishing.
        AppHost.idleUntil(() -> StubServer.db().get("posts/3").isJsonNull() && details.isFinishing());
        // A further idle checks that the screen is still finishing once all pending main-looper
        // work has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(details.isFinishing());
    }
}
