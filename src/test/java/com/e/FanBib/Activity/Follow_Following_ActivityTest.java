/*
 * Followers and following: the profile's circle opens Follow_Following_Activity, whose tabs list the
 * user's followers and the users they follow, filter a list as a name is typed, and open a profile.
 */
package com.e.FanBib.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.e.FanBib.AppHost;
import com.e.FanBib.Fragment.FollowerFragment;
import com.e.FanBib.Fragment.FollowingFragment;
import com.e.FanBib.R;
import com.e.FanBib.Utils.Preferences;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class Follow_Following_ActivityTest {

    @Before
    public void startServer() {
        AppHost.start();
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    @Test
    public void tabsListFollowersAndFollowingFilterByNameAndOpenAProfile() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Preferences.save(app, Preferences.KEY_USER_ID, "1");
        Follow_Following_Activity circle = Robolectric.buildActivity(Follow_Following_Activity.class,
                new Intent(app, Follow_Following_Activity.class)).setup().get();
        // Tab order matters to the rest of the test: position 0 is Followers and position 1 is
        // Following.
        TabLayout tabs = circle.findViewById(R.id.tl_signuptab);
        assertEquals("Followers", tabs.getTabAt(0).getText().toString());
        assertEquals("Following", tabs.getTabAt(1).getText().toString());

        // The ViewPager attaches its fragments asynchronously, so fragment waits until a
        // FollowerFragment with a view exists before its list is read.
        Fragment followers = fragment(circle, FollowerFragment.class);
        RecyclerView rows = followers.getView().findViewById(R.id.rv_userList);
        AppHost.idleUntil(() -> rows.getChildCount() == 2);
        ((EditText) followers.getView().findViewById(R.id.ed_search)).setText("an");
        AppHost.idleUntil(() -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);
        assertEquals("Ana Silva", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        rows.getChildAt(0).performClick();
        // A row click starts a profile with the row's user id, here "3" for Ana Silva.
        assertEquals("3", shadowOf(circle).getNextStartedActivity().getStringExtra("otherUserid"));

        ((ViewPager) circle.findViewById(R.id.vp_Pager)).setCurrentItem(1);
        RecyclerView following = fragment(circle, FollowingFragment.class).getView().findViewById(R.id.rv_userList);
        AppHost.idleUntil(() -> following.getChildCount() == 1);
        assertEquals("Leo Park", ((TextView) following.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    /**
     * Scans the activity's fragments on each poll until one of the given type has a view. A
     * one-element array holds the result because the lambda cannot assign a local variable; if
     * several match, the last one scanned wins.
     */
    private static Fragment fragment(Follow_Following_Activity activity, Class<? extends Fragment> type) throws Exception {
        Fragment[] found = new Fragment[1];
        AppHost.idleUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
