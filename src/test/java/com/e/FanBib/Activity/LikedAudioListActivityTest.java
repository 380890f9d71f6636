/*
 * Drawer → Liked audio / Saved audio: the signed-in user's liked or saved list, the next page on scroll.
 */
package com.e.FanBib.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.AppHost;
import com.e.FanBib.Fragment.AudioListAdapter;
import com.e.FanBib.R;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.audio.AudioItemEntity;
import com.e.FanBib.stubserver.StubServer;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LikedAudioListActivityTest {
    private final Context app = ApplicationProvider.getApplicationContext();

    @Before
    public void startServer() {
        AppHost.start();
        Preferences.save(app, Preferences.KEY_USER_ID, "1");
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    @Test
    public void theDrawerOpensTheLikedListWhichPagesOnScroll() throws Exception {
        // Eleven audio items (ids 6 to 16) by user 2 are added, each liked by user 1 at the same
        // time. With the seeded likes, there are 13 in all.
        for (int id = 6; id <= 16; id++) {
            StubServer.db().set("audio/" + id, JsonParser.parseString("{\"title\": \"Extra " + id
                    + "\", \"user_id\": \"2\", \"likes\": {\"1\": 1765500000000}}"));
        }
        RecyclerView rows = fromDrawer(R.id.audioLiked, LikedAudioListActivity.class).findViewById(R.id.audioListRV);
        AppHost.idleUntil(() -> rows.getAdapter().getItemCount() == 10);
        // The first page holds 10 items, newest id first: Extra 16 down to Extra 7.
        assertEquals("Extra 16", titles(rows).get(0));

        // Scrolling 5000 px reaches the end of the list, which loads the next page. The count goes
        // from 10 to 13.
        rows.scrollBy(0, 5000);
        AppHost.idleUntil(() -> rows.getAdapter().getItemCount() == 13);
        // Items 10 to 12 are read from the adapter's list because they may not be laid out as
        // views. The second page is Extra 6 followed by the two seeded likes.
        List<AudioItemEntity> list = ((AudioListAdapter) rows.getAdapter()).getCurrentList();
        assertEquals(List.of("Extra 6", "Slow Tide", "City Walk"),
                list.subList(10, 13).stream().map(AudioItemEntity::getTitle).collect(Collectors.toList()));
    }

    @Test
    public void theDrawerOpensTheSavedList() throws Exception {
        RecyclerView rows = fromDrawer(R.id.audioSaved, SavedAudioListActivity.class).findViewById(R.id.audioListRV);
        // The saved list has two laid-out rows, checked in order.
        AppHost.idleUntil(() -> rows.getChildCount() == 2);
        assertEquals(List.of("Night Story", "City Walk"), titles(rows));
    }

    private <T extends Activity> T fromDrawer(int item, Class<T> screen) {
        NavigationMainActivity main = Robolectric.buildActivity(NavigationMainActivity.class).setup().get();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // The drawer item's view is clicked directly, without opening the drawer.
        main.findViewById(item).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * Only laid-out children are read, in screen order.
     */
    private static List<String> titles(RecyclerView rows) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            titles.add(((TextView) rows.getChildAt(i).findViewById(R.id.titleTV)).getText().toString());
        }
        return titles;
    }
}
