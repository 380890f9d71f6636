/*
 * The reel feed (notifications tab, then its close icon) and the actions on its pages: like, follow,
 * the likes list, comments, the author, share, the side menu (block, report, delete, download audio,
 * share to chat), "challenge me", the challenge list and buying a post's audio.
 */
package com.e.FanBib.Activity.bottom_ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.e.FanBib.Activity.AllLikeActivity;
import com.e.FanBib.Activity.Challenge_videos_list_Activity;
import com.e.FanBib.Activity.Challenging_Post_Reply_Activity;
import com.e.FanBib.Activity.CommentActivity;
import com.e.FanBib.Activity.NavigationMainActivity;
import com.e.FanBib.Activity.OtherProfileActivity;
import com.e.FanBib.AppHost;
import com.e.FanBib.R;
import com.e.FanBib.RelatedCaseLawBottomSheet;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.stubserver.StubServer;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Paused looper mode: clicks, playback and network callbacks advance only when the test idles or
 * moves the clock.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeFragmentTest {
    /**
     * Set by openFeed and read by page and menu, so openFeed must run first in every test.
     */
    private NavigationMainActivity main;
    private HomeFragment home;

    @Before
    public void startServer() {
        AppHost.start();
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    @Test
    public void theFeedFillsItsPagesPlaysTheFirstAndCountsItsViewOnce() throws Exception {
        openFeed();
        ViewPager2 pager = home.getView().findViewById(R.id.recyclerView);
        // The feed holds five posts, one page each.
        assertEquals(5, pager.getAdapter().getItemCount());
        // Newest first: Ana's answer (post 5) is the first page.
        assertEquals("ana", ((TextView) page(0).requireView().findViewById(R.id.tv_name)).getText().toString());
        // advance always returns true, so each check of the condition moves the clock by 100 ms,
        // and the wait ends once post 5 has a view count on the server.
        AppHost.idleUntil(() -> advance() && StubServer.db().get("posts/5/view_count").isJsonPrimitive());
        // Twenty more steps move the clock another 2 seconds; the count stays at 1, so playing on
        // does not count the view again.
        for (int i = 0; i < 20; i++) advance();
        assertEquals(1, StubServer.db().get("posts/5/view_count").getAsInt());
        // The start-up calls stored the realtime tree's keys.
        assertEquals("local-access-key", Preferences.get(main, "key_access_key"));
    }

    @Test
    public void aPageLikesFollowsAndOpensLikesCommentsAuthorAndShare() throws Exception {
        openFeed();
        View page = page(0).requireView();
        page.findViewById(R.id.image_like).performClick();
        AppHost.idleUntil(() -> StubServer.db().get("posts/5/likes/1").isJsonPrimitive());
        // The server has the like by now; this idle lets the page's own update of the count run.
        shadowOf(Looper.getMainLooper()).idle();
        TextView likes = page.findViewById(R.id.tv_like_count);
        assertEquals("1", likes.getText().toString());

        Button follow = page.findViewById(R.id.btn_Follow);
        assertEquals(View.VISIBLE, follow.getVisibility());
        follow.performClick();
        // The follow button hides itself once the follow succeeds, and the server then holds a
        // record for user 1 following user 3, the post's author.
        AppHost.idleUntil(() -> follow.getVisibility() == View.GONE);
        assertTrue(StubServer.db().get("follows/1/3").isJsonPrimitive());

        likes.performClick();
        Intent likers = shadowOf(main).getNextStartedActivity();
        assertEquals(AllLikeActivity.class.getName(), likers.getComponent().getClassName());
        // Robolectric only records started intents, so the likes screen is built by hand from the
        // captured intent.
        AllLikeActivity list = Robolectric.buildActivity(AllLikeActivity.class, likers).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.rv_userList);
        AppHost.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        assertEquals("Maya Rivers liked your video",
                ((TextView) AppHost.row(rows, 0).findViewById(R.id.tv_user_name)).getText().toString());

        page.findViewById(R.id.tv_comment).performClick();
        Intent comments = shadowOf(main).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals("5", comments.getStringExtra("postId"));

        page.findViewById(R.id.imagre_person).performClick();
        Intent author = shadowOf(main).getNextStartedActivity();
        assertEquals(OtherProfileActivity.class.getName(), author.getComponent().getClassName());
        assertEquals("3", author.getStringExtra("otherUserid"));

        page.findViewById(R.id.img_share).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // A chooser wraps the actual share intent in its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Have a look https://videoapp.example/video/5", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theSideMenuBlocksReportsSharesToChatAndDeletesAnOwnPost() throws Exception {
        openFeed();
        menu(page(0), R.id.add_report);
        AppHost.idleUntil(() -> StubServer.db().get("posts/5/reports/1").isJsonPrimitive());

        // The share-to-chat item shows a bottom sheet, found among the activity's fragments rather
        // than started as an activity.
        menu(page(0), R.id.shareto);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RelatedCaseLawBottomSheet).findFirst().orElse(null);
        assertNotNull(sheet);

        // Blocking asks first; the positive button sends it, and the server stores user 3 under
        // user 1's blocked entries.
        menu(page(0), R.id.block);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idleUntil(() -> StubServer.db().get("users/1/blocked/3").isJsonPrimitive());
        AppHost.idleUntil(() -> "Ana Silva is blocked".equals(ShadowToast.getTextOfLatestToast()));

        // Page 2 is Maya's own post 3: her menu deletes it.
        menu(page(2), R.id.delete_video);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Deleting post 3 also removes its comments on the server.
        AppHost.idleUntil(() -> StubServer.db().get("posts/3").isJsonNull());
        assertTrue(StubServer.db().get("comments/3").isJsonNull());
        // The page stays until the feed reloads; a like on the deleted post is refused and changes nothing.
        page(2).requireView().findViewById(R.id.image_like).performClick();
        // Once the OkHttp dispatcher has no running or queued calls, the like's request has
        // finished; the idle after it runs its callback before the post is checked again.
        Dispatcher calls = ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher();
        AppHost.idleUntil(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(StubServer.db().get("posts/3").isJsonNull());
    }

    @Test
    public void omarsPostOffersChallengesAndItsAudioForSaleWhichEndsCancelled() throws Exception {
        openFeed();
        ViewPager2 pager = home.getView().findViewById(R.id.recyclerView);
        // Jumping without smooth scroll lets page 3 be created by the next idle, so its fragment
        // can be fetched right away.
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment omar = page(3);
        View page = omar.requireView();
        assertEquals("omar", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());

        page.findViewById(R.id.tv_challengeMe).performClick();
        Intent reply = shadowOf(main).getNextStartedActivity();
        assertEquals(Challenging_Post_Reply_Activity.class.getName(), reply.getComponent().getClassName());
        // Both the challenge-me reply and the challenge list are opened for post 2.
        assertEquals("2", reply.getStringExtra("postId"));
        page.findViewById(R.id.tv_challenge_video).performClick();
        Intent challenges = shadowOf(main).getNextStartedActivity();
        assertEquals(Challenge_videos_list_Activity.class.getName(), challenges.getComponent().getClassName());
        assertEquals("2", challenges.getStringExtra("postId"));

        menu(omar, R.id.download);
        DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        // The audio download hands exactly one request to the DownloadManager.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals("Downloading Started", ShadowToast.getTextOfLatestToast());

        // Buying: the stand-in hands out a payment intent, the Stripe stand-in answers unpaid.
        assertEquals(View.VISIBLE, page.findViewById(R.id.downloadAudio2TV).getVisibility());
        page.findViewById(R.id.downloadAudio2TV).performClick();
        // The dialog appears only after the payment round trip, so the wait covers both the server
        // and the payment reply.
        AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Payment cancelled", message.getText().toString());
        // A cancelled payment leaves post 2 without any purchases entry.
        assertFalse(StubServer.db().get("posts/2").getAsJsonObject().has("purchases"));
    }

    /** Signed in as Maya (user 1): the notifications tab, then its close icon, opens the feed. */
    private void openFeed() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Saving user 1 before the activity is built makes the whole feed load as that user.
        Preferences.save(app, Preferences.KEY_USER_ID, "1");
        main = Robolectric.buildActivity(NavigationMainActivity.class).setup().get();
        main.findViewById(R.id.navigation_notification).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.img_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        ViewPager2 pager = home.getView().findViewById(R.id.recyclerView);
        // The wait ends when the adapter has items and the first page's fragment has its view, so
        // page(0) is usable by each test.
        AppHost.idleUntil(() -> pager.getAdapter().getItemCount() > 0 && page(0) != null && page(0).getView() != null);
    }

    /** The reel page at position (ViewPager2 tags its fragments "f" + item id). */
    private Fragment page(int position) {
        // ViewPager2 tags each page "f" plus its item id, and with item ids equal to positions
        // this finds the page; it returns null for a page not yet created.
        return home.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    /** Opens a page's side menu and picks an item. */
    private void menu(Fragment page, int item) {
        // The side-menu icon shows a popup; the item must be visible before its listener is called
        // directly with it.
        page.requireView().findViewById(R.id.side_menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(popup.getMenu().findItem(item).isVisible());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    /** Lets playback move on: advances the shared clock a little. */
    private static boolean advance() {
        // Moves the paused main looper's clock by 100 ms and runs what falls due; returning true
        // lets it sit inside an && condition.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return true;
    }
}
