/*
 * Account search: explore's search label opens SecondSearchActivity on the accounts tab; typed text
 * lists matching users, a row opens their profile (and is kept as a recent search), Follow toggles
 * the stand-in's follow, and the empty box shows the recent searches, one of which fills the box.
 */
package com.e.FanBib.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.Activity.OtherProfileActivity;
import com.e.FanBib.Activity.SecondSearchActivity;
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

/**
 * Drives the accounts tab of the search screen as user 1 and checks search, follow, opening a
 * profile and the recent searches that result.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AccountFragmentTest {

    @Before
    public void startServer() {
        AppHost.start();
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    @Test
    public void typedTextListsAccountsThatOpenFollowAndBecomeRecentSearches() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Preferences.save(app, Preferences.KEY_USER_ID, "1");
        // The search screen is built directly; the accounts tab is the one shown first, so no tab
        // switch is needed.
        SecondSearchActivity search = Robolectric.buildActivity(SecondSearchActivity.class,
                new Intent(app, SecondSearchActivity.class)).setup().get();
        EditText box = search.findViewById(R.id.ed_search_upload);
        RecyclerView users = search.findViewById(R.id.rv_userList);
        box.setText("oma");
        // The results come from the server, so the test waits until the one matching user has a
        // row.
        AppHost.idleUntil(() -> users.getChildCount() == 1);
        View row = users.getChildAt(0);
        assertEquals("Omar Haddad", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        Button follow = row.findViewById(R.id.btn_Follow);
        assertEquals("Follow", follow.getText().toString());
        follow.performClick();
        // The row is fetched again from the list, because it may be rebound after the follow; only
        // its button text is checked.
        AppHost.idleUntil(() -> ((Button) users.getChildAt(0).findViewById(R.id.btn_Follow)).getText().toString().equals("Unfollow"));
        // The follow is stored on the server as user 1 following user 4.
        assertFalse(StubServer.db().get("follows/1/4").isJsonNull());

        users.getChildAt(0).performClick();
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals(OtherProfileActivity.class.getName(), open.getComponent().getClassName());
        // The profile opens for the row's user, passed in "otherUserid".
        assertEquals("4", open.getStringExtra("otherUserid"));

        // Clearing the box switches from results to the recent searches, which now hold the term
        // typed before the profile was opened.
        box.setText("");
        RecyclerView recent = search.findViewById(R.id.rv_SearchList);
        AppHost.idleUntil(() -> recent.getVisibility() == View.VISIBLE && recent.getChildCount() == 1);
        TextView term = recent.getChildAt(0).findViewById(R.id.tv_recent_search);
        assertEquals("oma", term.getText().toString());
        recent.getChildAt(0).performClick();
        // Tapping a recent search puts its term back into the box.
        assertEquals("oma", box.getText().toString());
    }
}
