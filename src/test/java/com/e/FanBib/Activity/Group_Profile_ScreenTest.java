/*
 * A group's page: its header from the stand-in, following and unfollowing it, its videos and
 * challenges tabs, and the members, followers and details screens it opens.
 */
package com.e.FanBib.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.AppHost;
import com.e.FanBib.Fragment.MyGroupChallengeVideos_Fragment;
import com.e.FanBib.Fragment.MyGroupVideos_Fragment;
import com.e.FanBib.R;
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

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class Group_Profile_ScreenTest {

    @Before
    public void startServer() {
        // Every test on this page acts as user "1". The follow test checks groups/1/followers/1 on
        // that basis.
        AppHost.start();
        Preferences.save(ApplicationProvider.getApplicationContext(), Preferences.KEY_USER_ID, "1");
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    /** The intent My Groups' row builds. */
    private static Intent groupPage(String id, String name) {
        // The type is passed as the string "0", as the row does, not as an int.
        return new Intent(ApplicationProvider.getApplicationContext(), Group_Profile_Screen.class)
                .putExtra("groupId", id).putExtra("groupName", name).putExtra("type", "0");
    }

    @Test
    public void followingAGroupChangesItsCount() throws Exception {
        ActivityController<Group_Profile_Screen> page = Robolectric.buildActivity(Group_Profile_Screen.class,
                groupPage("1", "Night Owls")).setup();
        TextView followers = page.get().findViewById(R.id.following_count);
        Button follow = page.get().findViewById(R.id.btn_Follow);
        // A follower count of "2" signals that the header has loaded. The other header fields are
        // asserted only after that.
        AppHost.idleUntil(() -> followers.getText().toString().equals("2"));
        // The expected name keeps its trailing space, exactly as the screen renders it.
        assertEquals("Night Owls ", ((TextView) page.get().findViewById(R.id.tv_username)).getText().toString());
        assertEquals("Created by Leo Park", ((TextView) page.get().findViewById(R.id.tv_date)).getText().toString());
        assertEquals("1", ((TextView) page.get().findViewById(R.id.post_count)).getText().toString());
        assertEquals("Follow", follow.getText().toString());

        // Following flips the button and writes followers/1. The count changes from 2 to 3 only
        // after pause().resume() reloads the page.
        follow.performClick();
        AppHost.idleUntil(() -> follow.getText().toString().equals("Unfollow"));
        assertTrue(StubServer.db().get("groups/1/followers/1").getAsBoolean());
        page.pause().resume();
        AppHost.idleUntil(() -> followers.getText().toString().equals("3"));

        // A second click unfollows, and the db entry goes back to JSON null.
        follow.performClick();
        AppHost.idleUntil(() -> follow.getText().toString().equals("Follow"));
        assertTrue(StubServer.db().get("groups/1/followers/1").isJsonNull());
    }

    @Test
    public void tabsListTheGroupsVideosAndChallenges() throws Exception {
        Group_Profile_Screen page = Robolectric.buildActivity(Group_Profile_Screen.class,
                groupPage("1", "Night Owls")).setup().get();
        // rows() returns -1 while a tab's fragment has no view. The condition therefore stays
        // false until both tabs exist and each holds one row.
        AppHost.idleUntil(() -> rows(page, MyGroupVideos_Fragment.class) == 1
                && rows(page, MyGroupChallengeVideos_Fragment.class) == 1);
        RecyclerView videos = list(page, MyGroupVideos_Fragment.class);
        RecyclerView challenges = list(page, MyGroupChallengeVideos_Fragment.class);
        // The video row opens Video_DetailsScreen with post_id "4" and the clip's full URL, which
        // is baseUrl plus its upload path.
        AppHost.row(videos, 0).performClick();
        Intent video = shadowOf(page).getNextStartedActivity();
        assertEquals(Video_DetailsScreen.class.getName(), video.getComponent().getClassName());
        assertEquals("4", video.getStringExtra("post_id"));
        assertEquals(StubServer.baseUrl() + "uploads/seed/clip.mp4", video.getStringExtra("url"));
        AppHost.row(challenges, 0).performClick();
        assertEquals("4", shadowOf(page).getNextStartedActivity().getStringExtra("post_id"));
    }

    @Test
    public void membersFollowersAndDetailsOpenFromThePage() throws Exception {
        Group_Profile_Screen page = Robolectric.buildActivity(Group_Profile_Screen.class,
                groupPage("1", "Night Owls")).setup().get();
        // The members screen is built from the captured intent and must list both members.
        page.findViewById(R.id.btn_members).performClick();
        Intent membersIntent = shadowOf(page).getNextStartedActivity();
        All_Member_Group members = Robolectric.buildActivity(All_Member_Group.class, membersIntent).setup().get();
        RecyclerView memberRows = members.findViewById(R.id.rv_member);
        AppHost.idleUntil(() -> AppHost.rows(memberRows) == 2);
        assertEquals("Maya Rivers", ((TextView) AppHost.row(memberRows, 0).findViewById(R.id.tv_name_chat)).getText().toString());

        page.findViewById(R.id.folowing_ll).performClick();
        Intent followersIntent = shadowOf(page).getNextStartedActivity();
        // Followers use the extra key "group_id", while the details screen below uses "groupId".
        assertEquals("1", followersIntent.getStringExtra("group_id"));
        GroupFollowingActivity followers = Robolectric.buildActivity(GroupFollowingActivity.class, followersIntent).setup().get();
        RecyclerView followerRows = followers.findViewById(R.id.rv_userList);
        AppHost.idleUntil(() -> AppHost.rows(followerRows) == 2);
        ((EditText) followers.findViewById(R.id.ed_search)).setText("om");
        AppHost.idleUntil(() -> AppHost.rows(followerRows) == 1);

        page.findViewById(R.id.btn_view).performClick();
        Intent details = shadowOf(page).getNextStartedActivity();
        assertEquals(Group_Detail_Activity.class.getName(), details.getComponent().getClassName());
        assertEquals("1", details.getStringExtra("groupId"));
    }

    /**
     * Both tabs use the same rv_public_videos id, so the fragment's class is what tells them
     * apart. The method returns null while the fragment is missing or its view is not inflated
     * yet.
     */
    private static RecyclerView list(Group_Profile_Screen page, Class<? extends Fragment> tab) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) return f.getView().findViewById(R.id.rv_public_videos);
        }
        return null;
    }

    private static int rows(Group_Profile_Screen page, Class<? extends Fragment> tab) {
        RecyclerView list = list(page, tab);
        // -1 keeps "not ready" distinct from a tab that has loaded zero rows.
        return list == null ? -1 : AppHost.rows(list);
    }
}
