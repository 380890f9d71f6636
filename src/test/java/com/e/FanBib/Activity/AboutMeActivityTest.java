/*
 * About me: AboutMeActivity shows the bio it is given; a profile with no bio opens it too.
 */
package com.e.FanBib.Activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * Builds AboutMeActivity twice under Robolectric with the paused looper, each time from the intent
 * its companion getStartIntent makes. The first run passes a bio and an image URL, checks that
 * aboutMeTV shows the bio, and checks that the back button finishes the screen. The second run
 * passes null for both arguments and checks that the screen still sets up and shows empty text.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AboutMeActivityTest {

    @Test
    public void showsTheBioItIsGivenAndOpensWithoutOne() {
        Application app = ApplicationProvider.getApplicationContext();
        // setup() runs create, start and resume, so the views are bound before the asserts read
        // them.
        AboutMeActivity about = Robolectric.buildActivity(AboutMeActivity.class,
                AboutMeActivity.Companion.getStartIntent(app, "Songwriter", "http://localhost/none.png")).setup().get();
        assertEquals("Songwriter", ((TextView) about.findViewById(R.id.aboutMeTV)).getText().toString());
        about.findViewById(R.id.backIB).performClick();
        assertEquals(true, about.isFinishing());

        AboutMeActivity empty = Robolectric.buildActivity(AboutMeActivity.class,
                AboutMeActivity.Companion.getStartIntent(app, null, null)).setup().get();
        assertEquals("", ((TextView) empty.findViewById(R.id.aboutMeTV)).getText().toString());
    }
}
