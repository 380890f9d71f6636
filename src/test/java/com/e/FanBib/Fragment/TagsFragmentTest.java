/*
 * Hashtags: the search screen's tags tab finds "#chill" with its post count and keeps the search as
 * a recent one; the tag opens its grid of videos, a cell opens the tag's reels at that video, whose
 * page shows live counts and follows its author.
 */
package com.e.FanBib.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.e.FanBib.Activity.HashTagDetailActivity;
import com.e.FanBib.Activity.SecondSearchActivity;
import com.e.FanBib.Activity.TagGifVideosScreen;
import com.e.FanBib.Activity.hashTag.HashTagActivityViewModel;
import com.e.FanBib.AppHost;
import com.e.FanBib.R;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.stubserver.StubServer;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * Runs with the main looper paused. One test walks the whole path from the search screen's tags
 * tab to the reel pages.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TagsFragmentTest {

    @Before
    public void startServer() {
        AppHost.start();
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    @Test
    public void aTagSearchOpensItsGridAndTheTagsReelsWithLiveCounts() throws Exception {
        // Signs in as user 1, so the follow made later is stored under follows/1/4.
        Preferences.save(ApplicationProvider.getApplicationContext(), Preferences.KEY_USER_ID, "1");
        SecondSearchActivity search = Robolectric.buildActivity(SecondSearchActivity.class).setup().get();
        ((ViewPager) search.findViewById(R.id.vp_Pager)).setCurrentItem(2);
        // Moving the pager to index 2 and idling creates the tags tab's fragment. It is then found
        // by its type among the attached fragments, and get() throws if none is attached.
        shadowOf(Looper.getMainLooper()).idle();
        TagsFragment tags = (TagsFragment) search.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TagsFragment).findFirst().get();
        ((EditText) tags.requireView().findViewById(R.id.ed_search_upload)).setText("ch");
        RecyclerView found = tags.requireView().findViewById(R.id.rv_userList);
        // Typing "ch" must narrow the tag results to exactly one row.
        AppHost.idleUntil(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
        View chill = AppHost.row(found, 0);
        assertEquals("#chill", ((TextView) chill.findViewById(R.id.tv_user_name)).getText().toString());
        // The post count matches the three cells the grid is later expected to hold.
        assertEquals("3 Posts", ((TextView) chill.findViewById(R.id.tv_postcount)).getText().toString());
        chill.performClick();
        // The tap starts TagGifVideosScreen. Its intent is kept so that screen can be built later
        // with the same extras.
        Intent grid = shadowOf(search).getNextStartedActivity();
        assertEquals(TagGifVideosScreen.class.getName(), grid.getComponent().getClassName());

        // The search is kept: an empty box lists it among the recent ones.
        ((EditText) tags.requireView().findViewById(R.id.ed_search_upload)).setText("");
        RecyclerView recent = tags.requireView().findViewById(R.id.rv_groupList222);
        // Emptying the box shows the recent searches. A count of 1 shows the search for "ch" was
        // saved once.
        AppHost.idleUntil(() -> recent.getAdapter().getItemCount() == 1);

        TagGifVideosScreen cells = Robolectric.buildActivity(TagGifVideosScreen.class, grid).setup().get();
        RecyclerView videos = cells.findViewById(R.id.recyclerView);
        AppHost.idleUntil(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() == 3);
        // A comment added meanwhile shows on the reel page through the live details.
        StubServer.db().set("comments/9", JsonParser.parseString(
                "{\"post_id\": \"1\", \"user_id\": \"4\", \"comment\": \"Yes\", \"created_date\": \"2026-12-06 10:00:00\"}"));
        // Taps the third cell, at index 2. The reel screen is expected to open at that same
        // position.
        AppHost.row(videos, 2).performClick();
        Intent reels = shadowOf(cells).getNextStartedActivity();
        assertEquals(HashTagDetailActivity.class.getName(), reels.getComponent().getClassName());

        HashTagDetailActivity detail = Robolectric.buildActivity(HashTagDetailActivity.class, reels).setup().get();
        assertEquals("#chill", ((TextView) detail.findViewById(R.id.textView_title)).getText().toString());
        ViewPager2 pager = detail.findViewById(R.id.recyclerView);
        assertEquals(3, pager.getAdapter().getItemCount());
        // The pager holds the tag's three posts, and it starts on the tapped cell's index.
        assertEquals(2, pager.getCurrentItem());
        // With the activity as owner, the provider returns the instance already stored for this
        // class, if the screen created one that way.
        HashTagActivityViewModel live = new ViewModelProvider(detail).get(HashTagActivityViewModel.class);
        // Waits until page 2 exists with a view and the live comments map has an entry for post
        // "1".
        AppHost.idleUntil(() -> page(detail, 2) != null && page(detail, 2).getView() != null
                && live.getCommentsData().getValue() != null && live.getCommentsData().getValue().containsKey("1"));

        // Omar's post 2 is the page before: following him works inside this screen too.
        pager.setCurrentItem(1, false);
        // setCurrentItem with smooth scrolling off switches pages at once. The wait covers page 1
        // being created.
        AppHost.idleUntil(() -> page(detail, 1) != null && page(detail, 1).getView() != null);
        page(detail, 1).requireView().findViewById(R.id.btn_Follow).performClick();
        // The follow is stored as a primitive under follows/1/4: the current user, then the author
        // followed.
        AppHost.idleUntil(() -> StubServer.db().get("follows/1/4").isJsonPrimitive());
        shadowOf(Looper.getMainLooper()).idle();

        // Back on post 1, its page shows the live comment count.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The count shown for post 1 must read "3".
        assertEquals("3", ((TextView) page(detail, 2).requireView().findViewById(R.id.tv_comment_count)).getText().toString());
        assertTrue(!detail.isFinishing());
    }

    private static Fragment page(HashTagDetailActivity detail, int position) {
        // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which by default
        // is the position. The result is null if that page has not been created.
        return detail.getSupportFragmentManager().findFragmentByTag("f" + position);
    }
}
