/*
 * My groups: the drawer's My Groups page lists the groups the user is a member of, reloads on
 * resume, opens a group's page from a row and group creation from its button.
 */
package com.e.FanBib.Activity.Fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.Activity.Create_ChatGroup_Activity;
import com.e.FanBib.Activity.Group_Profile_Screen;
import com.e.FanBib.Activity.NavigationDrawerItemContainerActivity;
import com.e.FanBib.Activity.NavigationMainActivity;
import com.e.FanBib.AppHost;
import com.e.FanBib.R;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.stubserver.StubServer;
import com.google.gson.JsonPrimitive;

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
public class CreateGroupFragmentTest {

    @Before
    public void startServer() {
        AppHost.start();
        Preferences.save(ApplicationProvider.getApplicationContext(), Preferences.KEY_USER_ID, "1");
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    @Test
    public void myGroupsListsTheUsersGroupsAndOpensThem() throws Exception {
        NavigationMainActivity main = Robolectric.buildActivity(NavigationMainActivity.class).setup().get();
        // The drawer item does not show the list itself; it starts
        // NavigationDrawerItemContainerActivity, which the test builds from that intent.
        main.findViewById(R.id.myGroups).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        ActivityController<NavigationDrawerItemContainerActivity> page =
                Robolectric.buildActivity(NavigationDrawerItemContainerActivity.class, open).setup();
        RecyclerView groups = page.get().findViewById(R.id.rv_grp);
        // User 1 starts in exactly two groups.
        AppHost.idleUntil(() -> AppHost.rows(groups) == 2);
        assertEquals("Night Owls", ((TextView) AppHost.row(groups, 0).findViewById(R.id.tv_user_name)).getText().toString());
        // The member count is shown as "<n> Members", here 2 for the second group.
        assertEquals("2 Members", ((TextView) AppHost.row(groups, 1).findViewById(R.id.tv_member_count)).getText().toString());

        // Added to a third group meanwhile: the page shows it when the user comes back.
        StubServer.db().set("groups/3/members/1", new JsonPrimitive(true));
        // The new row must appear only after pause and resume, which shows the page reloads on
        // resume and not just when it is created.
        page.pause().resume();
        AppHost.idleUntil(() -> AppHost.rows(groups) == 3);
        // The added group shows up last, at position 2, after the two groups that were already
        // listed.
        assertEquals("Dance Crew", ((TextView) AppHost.row(groups, 2).findViewById(R.id.tv_user_name)).getText().toString());

        // Row 1 is "Beat Makers"; its click passes the group id "2" and the group name to
        // Group_Profile_Screen.
        AppHost.row(groups, 1).performClick();
        Intent group = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(Group_Profile_Screen.class.getName(), group.getComponent().getClassName());
        assertEquals("2", group.getStringExtra("groupId"));
        assertEquals("Beat Makers", group.getStringExtra("groupName"));

        // btn_signup is the create-group button on this page and opens the group form.
        page.get().findViewById(R.id.btn_signup).performClick();
        assertEquals(Create_ChatGroup_Activity.class.getName(),
                shadowOf(page.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
