/*
 * Onboarding: Next shows the second page, whose button leads to the main screen.
 */
package com.e.FanBib.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.e.FanBib.Activity.NavigationMainActivity;
import com.e.FanBib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * Paused looper mode means work posted to the main thread runs only when the test idles the main
 * looper.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OnBoardingActivityTest {

    @Test
    public void theTwoPagesLeadToTheMainScreen() {
        // setup() takes the activity through create, start and resume, so its views and pager
        // exist before the first click.
        OnBoardingActivity screen = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        TextView next = screen.findViewById(R.id.tv_next);
        next.performClick();
        // Runs the work the click posted to the paused main looper before the pager's page and the
        // button label are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager2) screen.findViewById(R.id.view_pager_on_boarding)).getCurrentItem());
        assertEquals(screen.getString(R.string.go_to_home), next.getText().toString());
        // The second tap on the same view, now labelled go_to_home, must start the main screen and
        // finish this one.
        next.performClick();
        assertEquals(NavigationMainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
