/*
 * The search screen's audio tab: typed text lists the audio whose title or artist matches it.
 */
package com.e.FanBib.Fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.e.FanBib.Activity.SecondSearchActivity;
import com.e.FanBib.AppHost;
import com.e.FanBib.R;
import com.e.FanBib.Utils.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Switches the search screen to its audio tab as user 1 and checks the titles listed for typed
 * text.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AudioSearchFragmentTest {
    /**
     * The application context is taken for each test instance, when the test class is created.
     */
    private final Context app = ApplicationProvider.getApplicationContext();

    @Before
    public void startServer() {
        AppHost.start();
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    @Test
    public void typedTextListsTheMatchingAudio() throws Exception {
        Preferences.save(app, Preferences.KEY_USER_ID, "1");
        SecondSearchActivity search = Robolectric.buildActivity(SecondSearchActivity.class).setup().get();
        ((ViewPager) search.findViewById(R.id.vp_Pager)).setCurrentItem(1);
        // Idling lets the pager attach the audio tab's fragment, which is then found among the
        // screen's fragments.
        shadowOf(Looper.getMainLooper()).idle();
        AudioSearchFragment tab = (AudioSearchFragment) search.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AudioSearchFragment).findFirst().get();
        ((TextView) tab.requireView().findViewById(R.id.searchET)).setText("leo");
        // Advancing the main looper's clock by 300 ms runs any work the typing posted with a delay
        // up to that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The list view is checked for null first, since the tab's layout may not hold it yet.
        AppHost.idleUntil(() -> tab.requireView().findViewById(R.id.audioListRV) != null
                && ((RecyclerView) tab.requireView().findViewById(R.id.audioListRV)).getChildCount() == 2);
        RecyclerView rows = tab.requireView().findViewById(R.id.audioListRV);
        List<String> titles = new ArrayList<>();
        // The titles are collected in the list's own order, so the assertion also checks the
        // order.
        for (int i = 0; i < rows.getChildCount(); i++) {
            titles.add(((TextView) rows.getChildAt(i).findViewById(R.id.titleTV)).getText().toString());
        }
        assertEquals(List.of("Slow Tide", "City Walk"), titles);
    }
}
