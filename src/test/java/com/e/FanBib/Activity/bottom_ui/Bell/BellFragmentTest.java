/*
 * The challenge inbox: the challenge tab of the main screen lists the challenges sent to the signed-in
 * user, on its post tab and its group tab, where they are accepted or rejected and lead on.
 */
package com.e.FanBib.Activity.bottom_ui.Bell;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.Activity.Challenging_Groupt_Reply_Activity;
import com.e.FanBib.Activity.Challenging_Post_Reply_Activity;
import com.e.FanBib.Activity.Group_Profile_Screen;
import com.e.FanBib.Activity.NavigationMainActivity;
import com.e.FanBib.Activity.OtherProfileActivity;
import com.e.FanBib.Activity.Video_DetailsScreen;
import com.e.FanBib.AppHost;
import com.e.FanBib.R;
import com.e.FanBib.Fragment.ChallengListeGroupFragment;
import com.e.FanBib.Fragment.ChallengListePostFragment;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * Paused looper mode: posted main-thread work runs only when the test idles, so lists fill through
 * AppHost.idleUntil.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BellFragmentTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void startServer() {
        AppHost.start();
        // Saved before every test, so each activity the test builds runs signed in as user 1.
        Preferences.save(app, Preferences.KEY_USER_ID, "1");
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    @Test
    public void theInboxAcceptsAndRejectsChallengesAndLeadsToTheReply() throws Exception {
        NavigationMainActivity main = Robolectric.buildActivity(NavigationMainActivity.class).setup().get();
        main.findViewById(R.id.navigation_bell).performClick();
        // The tab click only queues the switch; the condition holds once the nav host shows a
        // BellFragment.
        AppHost.idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof BellFragment);
        Fragment bell = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The bell fragment's two child pages are the post tab and the group tab; the lists are
        // looked up only after both exist.
        AppHost.idleUntil(() -> bell.getChildFragmentManager().getFragments().size() == 2);
        RecyclerView posts = list(bell, ChallengListePostFragment.class);
        RecyclerView groups = list(bell, ChallengListeGroupFragment.class);
        // Both adapters must exist and hold their full counts, two post challenges and one group
        // challenge, before rows are read.
        AppHost.idleUntil(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() == 2
                && groups.getAdapter() != null && groups.getAdapter().getItemCount() == 1);

        // Newest first: Omar's challenge on post 2, then Leo's on post 1.
        assertEquals("omar", shownText(posts, 0, R.id.tv_name));
        assertEquals("leo", shownText(posts, 1, R.id.tv_name));
        // Row 0 is challenge 2 and row 1 is challenge 1, as the status checks below show.
        row(posts, 0).findViewById(R.id.btn_reject).performClick();
        row(posts, 1).findViewById(R.id.btn_Accept).performClick();
        // Both parts must hold together: the server's status for challenge 1 and the row's rebound
        // text, since the row is redrawn after the reply.
        AppHost.idleUntil(() -> StubServer.db().get("challenges/1/status").getAsString().equals("accepted")
                && text(posts, 1, R.id.tv_status).equals("Accept"));
        assertEquals("rejected", StubServer.db().get("challenges/2/status").getAsString());
        assertEquals("Reject", shownText(posts, 0, R.id.tv_status));
        // A rejected row hides its go-to-post button.
        assertEquals(View.GONE, row(posts, 0).findViewById(R.id.btn_gotoPOst).getVisibility());

        row(posts, 1).findViewById(R.id.image_profile).performClick();
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(OtherProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The profile opened is the challenger's, user 2, not the signed-in user.
        assertEquals("2", profile.getStringExtra("otherUserid"));
        row(posts, 1).findViewById(R.id.btn_video).performClick();
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(Video_DetailsScreen.class.getName(), video.getComponent().getClassName());
        // The video url is the server's base url joined to the clip's stored path.
        assertEquals(StubServer.baseUrl() + "uploads/seed/clip.mp4", video.getStringExtra("url"));
        row(posts, 1).findViewById(R.id.btn_gotoPOst).performClick();
        Intent reply = shadowOf(main).getNextStartedActivity();
        assertEquals(Challenging_Post_Reply_Activity.class.getName(), reply.getComponent().getClassName());
        // The reply screen gets both the challenge id and the id of the challenged post.
        assertEquals("1", reply.getStringExtra("challengeId"));
        assertEquals("1", reply.getStringExtra("postId"));

        // The group tab: Night Owls challenged Beat Makers, which user 1 runs.
        assertEquals("Night Owls", shownText(groups, 0, R.id.tv_name));
        row(groups, 0).findViewById(R.id.image_profile).performClick();
        Intent group = shadowOf(main).getNextStartedActivity();
        assertEquals(Group_Profile_Screen.class.getName(), group.getComponent().getClassName());
        // Tapping the challenging group's picture opens that group, id 1.
        assertEquals("1", group.getStringExtra("groupId"));
        row(groups, 0).findViewById(R.id.btn_Accept).performClick();
        AppHost.idleUntil(() -> StubServer.db().get("challenges/4/status").getAsString().equals("accepted")
                && text(groups, 0, R.id.tv_status).equals("Accept"));
        row(groups, 0).findViewById(R.id.btn_gotoPOst).performClick();
        Intent groupReply = shadowOf(main).getNextStartedActivity();
        assertEquals(Challenging_Groupt_Reply_Activity.class.getName(), groupReply.getComponent().getClassName());
        assertEquals("4", groupReply.getStringExtra("challengeId"));
        // The reply carries the challenging group as the opposite one and the signed-in user's
        // group, id 2, as its own.
        assertEquals("1", groupReply.getStringExtra("oposite_group_id"));
        assertEquals("2", groupReply.getStringExtra("my_Groupid"));
    }

    /**
     * Searches the bell fragment's children for the page of the given class; an AssertionError
     * names the tab when no page matches.
     */
    private static RecyclerView list(Fragment bell, Class<? extends Fragment> tab) {
        for (Fragment page : bell.getChildFragmentManager().getFragments()) {
            if (tab.isInstance(page)) return page.requireView().findViewById(R.id.rv_challenges);
        }
        throw new AssertionError("No tab " + tab.getSimpleName());
    }

    /** The row at position, scrolled into view (a row can be taller than the list). */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        // The condition goes through text, which scrolls to an unbound row and returns "" until it
        // is bound, so the holder read next is not null.
        AppHost.idleUntil(() -> !text(list, position, R.id.tv_name).isEmpty());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Waits for the row to be bound through row before reading the view's text.
     */
    private static String shownText(RecyclerView list, int position, int id) throws InterruptedException {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** The text of a view in a shown row; "" while the row is off screen (it is scrolled to) or rebuilt. */
    private static String text(RecyclerView list, int position, int id) {
        // A null holder means the row is not laid out; scrolling to it lets a later poll of the
        // same condition find it bound.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        if (row == null) list.scrollToPosition(position);
        return row == null ? "" : ((TextView) row.itemView.findViewById(id)).getText().toString();
    }
}
