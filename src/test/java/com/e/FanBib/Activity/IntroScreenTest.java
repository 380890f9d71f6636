/*
 * The start job: from the launcher activity, tap through the welcome pager and land on the main
 * screen, whose default page (explore) shows the sections the backend stand-in holds.
 */
package com.e.FanBib.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.AppHost;
import com.e.FanBib.R;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.features.explore.presentation.adapter.section.SectionItemViewHolder;
import com.e.FanBib.stubserver.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class IntroScreenTest {

    @Before
    public void startServer() {
        AppHost.start();
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    @Test
    public void tappingThroughTheWelcomePagerOpensTheExploreSections() throws Exception {
        // User "1" matches the user_id=1 that sectionTitles asks the server about, so both see the
        // same sections.
        Preferences.save(ApplicationProvider.getApplicationContext(), Preferences.KEY_USER_ID, "1");
        ActivityController<IntroScreen> intro = Robolectric.buildActivity(IntroScreen.class).setup();
        // The first idle lets the pager lay out before Next is tapped. The idle after the taps
        // applies the page change and the button swap before visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Next walks the pages; on the last one the button that leads home shows instead of Next.
        for (int page = 0; page < 3; page++) intro.get().findViewById(R.id.tv_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, intro.get().findViewById(R.id.tv_next_home).getVisibility());
        intro.get().findViewById(R.id.tv_next_home).performClick();

        // After starting the main screen, the intro finishes itself.
        Intent next = shadowOf(intro.get()).getNextStartedActivity();
        assertEquals(NavigationMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(intro.get().isFinishing());

        NavigationMainActivity main = Robolectric.buildActivity(NavigationMainActivity.class, next).setup().get();
        RecyclerView sections = main.findViewById(R.id.baseRV);
        // The expected titles come from the server's own explore reply, so the test follows
        // whatever sections it serves instead of a fixed list.
        List<String> expected = sectionTitles();
        // Waiting on the adapter count alone is not enough. At least one child must also be laid
        // out before rows can be read.
        AppHost.idleUntil(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() == expected.size()
                && sections.getChildCount() > 0);
        // Only laid-out children are checked. Each one is matched by adapter position, so order is
        // verified for those rows.
        for (int i = 0; i < sections.getChildCount(); i++) {
            SectionItemViewHolder row = (SectionItemViewHolder) sections.getChildViewHolder(sections.getChildAt(i));
            assertEquals(expected.get(row.getAdapterPosition()), row.getBinding().titleTV.getText().toString());
        }
    }

    /** The section titles the stand-in computes for user 1. */
    private static List<String> sectionTitles() throws Exception {
        // The reply may be a bare array or an object with a "data" array, and both shapes are
        // read.
        try (InputStream in = new URL(StubServer.baseUrl() + "explore?user_id=1").openStream()) {
            JsonElement reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            JsonArray data = reply.isJsonArray() ? reply.getAsJsonArray() : reply.getAsJsonObject().getAsJsonArray("data");
            List<String> titles = new ArrayList<>();
            for (JsonElement section : data) titles.add(section.getAsJsonObject().get("title").getAsString());
            // More than one section is required, so a single-section reply cannot pass by
            // accident.
            assertTrue(titles.size() > 1);
            return titles;
        }
    }
}
