/*
 * Creating a group from the chat list's group icon: users picked under two different searches both
 * go on to the group form and into the new group.
 */
package com.e.FanBib.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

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

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class User_List_ActivityTest {

    @Before
    public void startServer() {
        AppHost.start();
        // The signed-in user id "2" is saved before the screen is built, because the screen reads
        // it when it starts.
        Preferences.save(ApplicationProvider.getApplicationContext(), Preferences.KEY_USER_ID, "2");
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    /** Types a search and ticks the row among its results that shows userName. */
    private static void pick(User_List_Activity screen, String search, String userName) throws Exception {
        // Rows are read through AppHost.rows and AppHost.row, which take the RecyclerView itself.
        RecyclerView users = screen.findViewById(R.id.rv_chatList);
        ((EditText) screen.findViewById(R.id.ed_search_upload)).setText(search);
        // Waiting for fewer than three rows means the list has been filtered below the full three
        // users; this holds only for searches that match fewer than all of them.
        AppHost.idleUntil(() -> AppHost.rows(users) < 3);
        // Every row whose name equals userName is clicked, so a name appearing twice would be
        // toggled twice.
        for (int i = 0; i < AppHost.rows(users); i++) {
            if (((TextView) AppHost.row(users, i).findViewById(R.id.tv_name)).getText().toString().equals(userName)) {
                AppHost.row(users, i).performClick();
            }
        }
    }

    @Test
    public void usersPickedUnderTwoSearchesAllJoinTheNewGroup() throws Exception {
        User_List_Activity screen = Robolectric.buildActivity(User_List_Activity.class,
                new Intent(ApplicationProvider.getApplicationContext(), User_List_Activity.class)).setup().get();
        // The unfiltered list shows three users before any search starts.
        AppHost.idleUntil(() -> AppHost.rows(screen.findViewById(R.id.rv_chatList)) == 3);
        screen.findViewById(R.id.img_search).performClick();
        pick(screen, "ma", "maya");
        pick(screen, "an", "ana");
        // Two selected rows after the second search show that a pick made under the first search
        // survives a new filter.
        assertEquals(2, AppHost.rows(screen.findViewById(R.id.rv_selected)));

        screen.findViewById(R.id.moveTop).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        // The member ids are joined with commas in the order picked: the first search's user has
        // id 1 and the second's id 3.
        assertEquals("1,3", next.getStringExtra("MembersId"));
        Create_ChatGroup_Activity create = Robolectric.buildActivity(Create_ChatGroup_Activity.class, next).setup().get();
        // The group form loads the chosen members itself, so the test waits until its list shows
        // both.
        AppHost.idleUntil(() -> AppHost.rows(create.findViewById(R.id.rv_selected)) == 2);
        ((EditText) create.findViewById(R.id.ed_subject)).setText("Road Trip");
        create.findViewById(R.id.img_done).performClick();
        // The new group is expected at groups/5.
        AppHost.idleUntil(() -> StubServer.db().get("groups/5").isJsonObject());
        JsonObject members = StubServer.db().get("groups/5/members").getAsJsonObject();
        // The stored group has three members, one more than the two picked, and only ids 1 and 3
        // are checked by name.
        assertEquals(3, members.size());
        assertTrue(members.has("1") && members.has("3"));
    }
}
