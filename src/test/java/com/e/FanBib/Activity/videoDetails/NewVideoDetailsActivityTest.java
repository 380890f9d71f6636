/*
 * New video details, opened from the explore screen's videos: after the shimmer the video plays with
 * its details; a like is stored; Challenge me opens the reply form; after a trip to the comments the
 * video plays again.
 */
package com.e.FanBib.Activity.videoDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.media3.common.Player;
import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.Activity.Challenging_Post_Reply_Activity;
import com.e.FanBib.Activity.CommentActivity;
import com.e.FanBib.AppHost;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

/**
 * Opens post 2's details as user 1 and checks loading, the like, Challenge me, the comments link,
 * and that returning from another screen restarts playback with a new player.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NewVideoDetailsActivityTest {

    @Before
    public void startServer() {
        AppHost.start();
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    /**
     * The screen makes a controller of the audio session to pause it, and must release it
     * afterwards.
     */
    @Test
    public void theAudioPlayerControllerItPausesWithIsLetGo() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Preferences.save(app, Preferences.KEY_USER_ID, "1");
        // The count of unbound connections before the screen opens, so leftovers from start-up
        // don't affect the check.
        int unbound = shadowOf(app).getUnboundServiceConnections().size();
        Intent open = new Intent(app, NewVideoDetailsActivity.class).putExtra("post_id", "2");
        Robolectric.buildActivity(NewVideoDetailsActivity.class, open).setup();
        // Exactly one more connection becomes unbound, and none stay bound, so the controller was
        // let go rather than kept.
        AppHost.idleUntil(() -> shadowOf(app).getUnboundServiceConnections().size() == unbound + 1);
        assertEquals(0, shadowOf(app).getBoundServiceConnections().size());
    }

    @Test
    public void aVideoFromExploreShowsItsDetailsLikesAndPlaysAgainAfterTheComments() throws Exception {
        Preferences.save(ApplicationProvider.getApplicationContext(), Preferences.KEY_USER_ID, "1");
        // As the explore screen's video item opens it.
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), NewVideoDetailsActivity.class)
                .putExtra("post_id", "2");
        ActivityController<NewVideoDetailsActivity> controller = Robolectric.buildActivity(NewVideoDetailsActivity.class, open).setup();
        NewVideoDetailsActivity screen = controller.get();
        // The wait lasts until both the content is visible and the author's name has loaded, since
        // the two can arrive at different times.
        AppHost.idleUntil(() -> screen.binding.lytContentParent.getVisibility() == View.VISIBLE
                && "omar".contentEquals(screen.binding.tvName.getText()));
        assertEquals("Two step #dance #chill", screen.binding.tvHeadLine.getText().toString());
        assertEquals(View.GONE, screen.binding.lytShimmerParent.getVisibility());
        // This player is kept to compare with the one made after the return from the comments.
        Player first = screen.binding.playerView.getPlayer();
        assertEquals(StubServer.baseUrl() + "uploads/seed/clip.mp4",
                first.getCurrentMediaItem().localConfiguration.uri.toString());

        screen.binding.likeImage.performClick();
        // The like is stored on the server as user 1's entry under post 2's likes.
        AppHost.idleUntil(() -> StubServer.db().get("posts/2/likes/1").isJsonPrimitive());

        // Challenge me shows over the video and opens the reply form for this post.
        assertTrue(screen.binding.tvChallengeMe.isShown());
        // Challenge me is checked as shown first, so the click below reaches a visible view.
        screen.binding.tvChallengeMe.performClick();
        Intent reply = shadowOf(screen).getNextStartedActivity();
        assertEquals(Challenging_Post_Reply_Activity.class.getName(), reply.getComponent().getClassName());
        // The reply form gets the post id under "postId" and a type of "1".
        assertEquals("2", reply.getStringExtra("postId"));
        assertEquals("1", reply.getStringExtra("type"));

        // The comments link starts CommentActivity; the screen is then taken through the lifecycle
        // as if it went to that screen and came back.
        screen.binding.commentBtn.performClick();
        Intent comments = shadowOf(screen).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), comments.getComponent().getClassName());
        // Pausing and stopping release the player, and restart, start and resume build a new one.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        Player again = screen.binding.playerView.getPlayer();
        // A different player instance, set to play and not idle, shows that the video plays again.
        assertNotEquals(first, again);
        assertTrue(again.getPlayWhenReady());
        assertNotEquals(Player.STATE_IDLE, again.getPlaybackState());
    }
}
