/*
 * A post's challenges: the reply videos of the post that a reel or a video screen opens the list for.
 */
package com.e.FanBib.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.AppHost;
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

/**
 * Opens Challenge_videos_list_Activity with a postId extra, as user 1, and checks its list of
 * reply videos served by StubServer. One test plays, likes, comments on and shares the single
 * reply to post 1. Another copies that reply as posts/50 so that two rows exist, then likes both
 * before either reply returns. A third checks that a like which updates the row keeps the same
 * Player and gives it no new playlist. The last opens post 2, which has no replies, and checks for
 * the empty message.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class Challenge_videos_list_ActivityTest {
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

    /** The intent the video screens build for their challenge button. */
    private Challenge_videos_list_Activity open(String postId) {
        Intent intent = new Intent(app, Challenge_videos_list_Activity.class).putExtra("postId", postId);
        return Robolectric.buildActivity(Challenge_videos_list_Activity.class, intent).setup().get();
    }

    @Test
    public void aPostsReplyPlaysAndCanBeLikedAndCommented() throws Exception {
        Challenge_videos_list_Activity list = open("1");
        RecyclerView videos = list.findViewById(R.id.recyclerView);
        // getChildCount counts laid-out rows, so one child means the single reply to post 1 is
        // bound.
        AppHost.idleUntil(() -> videos.getChildCount() == 1);
        View row = videos.getChildAt(0);
        assertEquals("My answer #chill", ((TextView) row.findViewById(R.id.tv_head_line)).getText().toString());
        assertEquals("ana", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        Player player = ((PlayerView) row.findViewById(R.id.player_view)).getPlayer();
        // The row's player must hold the seeded clip's URL on the server and be set to play once
        // it is ready.
        assertEquals(StubServer.baseUrl() + "uploads/seed/clip.mp4",
                player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(player.getPlayWhenReady());

        row.findViewById(R.id.like_image).performClick();
        // The row is fetched again rather than reusing row, since the like updates the list after
        // the server answers.
        AppHost.idleUntil(() -> ((TextView) videos.getChildAt(0).findViewById(R.id.lIKECount)).getText().toString().equals("1"));
        // Post 5 is the reply and 1 is the signed-in user, so the like lands at posts/5/likes/1.
        assertFalse(StubServer.db().get("posts/5/likes/1").isJsonNull());

        videos.getChildAt(0).findViewById(R.id.comment_btn).performClick();
        Intent comments = shadowOf(list).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), comments.getComponent().getClassName());
        // The comment screen receives the reply's id, 5, not the id of the parent post.
        assertEquals("5", comments.getStringExtra("respnseId"));

        // Offline the short link fails, so the long link is shared.
        videos.getChildAt(0).findViewById(R.id.share_btn).performClick();
        AppHost.idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        // Sharing goes through a chooser, so the text is read from the intent wrapped in its
        // EXTRA_INTENT.
        Intent share = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The text must begin with the long-link prefix and end with the encoded app link carrying
        // id 1 and screen_status challenge_video. The whole text is the assertion message, so a
        // failure prints it.
        assertTrue(text, text.startsWith("Have a look https://links.example/?")
                && text.endsWith("&link=https%3A%2F%2Fapp.example%2F%3Fid%3D1%26screen_status%3Dchallenge_video"));
    }

    @Test
    public void twoQuickLikesEachLandOnTheirOwnReply() throws Exception {
        // deepCopy keeps the new post apart from posts/5 in the store; it differs only in user_id,
        // and the list then shows it as a second reply.
        JsonObject second = StubServer.db().get("posts/5").getAsJsonObject().deepCopy();
        second.addProperty("user_id", "4");
        StubServer.db().set("posts/50", second);
        Challenge_videos_list_Activity list = open("1");
        RecyclerView videos = list.findViewById(R.id.recyclerView);
        AppHost.idleUntil(() -> AppHost.rows(videos) == 2);
        // The second tap comes before the first reply is back.
        AppHost.row(videos, 0).findViewById(R.id.like_image).performClick();
        AppHost.row(videos, 1).findViewById(R.id.like_image).performClick();
        // Each like must be stored under its own post, 5 and 50, rather than twice under one of
        // them.
        AppHost.idleUntil(() -> !StubServer.db().get("posts/5/likes/1").isJsonNull()
                && !StubServer.db().get("posts/50/likes/1").isJsonNull());
        AppHost.idleUntil(() -> ((TextView) AppHost.row(videos, 0).findViewById(R.id.lIKECount)).getText().toString().equals("1")
                && ((TextView) AppHost.row(videos, 1).findViewById(R.id.lIKECount)).getText().toString().equals("1"));
    }

    @Test
    public void aLikeLeavesTheShownReplyPlayingInItsOwnPlayer() throws Exception {
        Challenge_videos_list_Activity list = open("1");
        RecyclerView videos = list.findViewById(R.id.recyclerView);
        AppHost.idleUntil(() -> videos.findViewHolderForAdapterPosition(0) != null);
        View row = videos.findViewHolderForAdapterPosition(0).itemView;
        Player player = ((PlayerView) row.findViewById(R.id.player_view)).getPlayer();
        // Counts each time the player is given its video anew, which would start it over.
        int[] reloads = {0};
        player.addListener(new Player.Listener() {
            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
                // Only playlist changes are counted, since those replace the media; other timeline
                // updates leave the count alone.
                if (reason == Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED) reloads[0]++;
            }
        });
        row.findViewById(R.id.like_image).performClick();
        AppHost.idleUntil(() -> {
            RecyclerView.ViewHolder shown = videos.findViewHolderForAdapterPosition(0);
            return shown != null && ((TextView) shown.itemView.findViewById(R.id.lIKECount)).getText().toString().equals("1");
        });
        // assertSame requires the very same Player object to be attached after the like count
        // changed.
        assertSame(player, ((PlayerView) videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.player_view)).getPlayer());
        assertEquals(0, reloads[0]);
    }

    @Test
    public void aPostWithNoRepliesShowsTheEmptyMessage() throws Exception {
        Challenge_videos_list_Activity list = open("2");
        // Waits for the empty message, and then no reply row may be laid out.
        AppHost.idleUntil(() -> list.findViewById(R.id.tv_error_msg).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildCount());
    }
}
