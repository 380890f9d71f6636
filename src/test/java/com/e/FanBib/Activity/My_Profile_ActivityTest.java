/*
 * My profile: the drawer avatar opens My_Profile_Activity, which shows the user's name, their videos
 * (with the earned-coin badge) and liked videos, and leads to a video, About me, the circle, edit
 * profile, audio stats and the share sheet.
 */
package com.e.FanBib.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.e.FanBib.AppHost;
import com.e.FanBib.Fragment.MyLiked_Fragment;
import com.e.FanBib.Fragment.MyVideos_Fragment;
import com.e.FanBib.R;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.editprofile.EditProfileActivity;
import com.e.FanBib.features.audiostats.AudioStatsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class My_Profile_ActivityTest {

    @Before
    public void startServer() {
        AppHost.start();
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    @Test
    public void myProfileShowsNameVideosAndLikesAndOpensItsScreens() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // User "1" is saved before the activity is built, so the profile loads that user's name
        // and lists.
        Preferences.save(app, Preferences.KEY_USER_ID, "1");
        My_Profile_Activity profile = Robolectric.buildActivity(My_Profile_Activity.class,
                new Intent(app, My_Profile_Activity.class)).setup().get();
        android.widget.TextView name = profile.findViewById(R.id.tv_name);
        // The name arrives asynchronously and serves as the signal that the profile has loaded.
        AppHost.idleUntil(() -> name.getText().toString().equals("Maya Rivers"));

        RecyclerView videos = list(profile, MyVideos_Fragment.class);
        AppHost.idleUntil(() -> videos.getChildCount() == 1);
        // The user's single video row shows coinIV, the earned-coin badge.
        assertEquals(View.VISIBLE, videos.getChildAt(0).findViewById(R.id.coinIV).getVisibility());
        ShadowActivity shadow = shadowOf(profile);
        videos.getChildAt(0).performClick();
        Intent video = shadow.getNextStartedActivity();
        assertEquals(Video_DetailsScreen.class.getName(), video.getComponent().getClassName());
        // Tapping that row opens post "3".
        assertEquals("3", video.getStringExtra("post_id"));

        ((ViewPager) profile.findViewById(R.id.vp_Pager)).setCurrentItem(2);
        // After the pager switches to index 2, list waits for MyLiked_Fragment's view; its one row
        // opens post "1".
        RecyclerView liked = list(profile, MyLiked_Fragment.class);
        AppHost.idleUntil(() -> liked.getChildCount() == 1);
        liked.getChildAt(0).performClick();
        assertEquals("1", shadow.getNextStartedActivity().getStringExtra("post_id"));

        // Tapping the name opens About me. The next buttons each start one screen, checked in
        // order from the same shadow.
        name.performClick();
        assertEquals(AboutMeActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        profile.findViewById(R.id.myCircleBtn).performClick();
        assertEquals(Follow_Following_Activity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        profile.findViewById(R.id.editBtn).performClick();
        assertEquals(EditProfileActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        profile.findViewById(R.id.audioStatsBtn).performClick();
        assertEquals(AudioStatsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        profile.findViewById(R.id.shareProfileBtn).performClick();
        // The share button starts a chooser whose EXTRA_INTENT holds the share text. That text
        // ends with "/u/1", the user's id.
        Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/u/1"));
    }

    /** The list of the pager's fragment of the given class, once it has its view. */
    static RecyclerView list(androidx.fragment.app.FragmentActivity activity, Class<? extends Fragment> type) throws Exception {
        // A one-slot array lets the lambda store its result. If several fragments match, the last
        // one seen wins. Both tabs' lists use rv_myvideos, so the class selects the tab.
        Fragment[] found = new Fragment[1];
        AppHost.idleUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return found[0].getView().findViewById(R.id.rv_myvideos);
    }
}
