/*
 * The main screen's frame: the bottom tabs and their pause broadcast, the guest gate, the notification
 * badge, the drawer (header and entries) with the top bar's chat and coins buttons, and the shared
 * video link.
 */
package com.e.FanBib.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.Activity.Fragments.CreateGroupFragment;
import com.e.FanBib.Activity.Fragments.HelpFragment;
import com.e.FanBib.Activity.Fragments.ReportFragment;
import com.e.FanBib.Activity.Fragments.SettingsFragment;
import com.e.FanBib.Activity.bottom_ui.Add.AddFragment;
import com.e.FanBib.Activity.bottom_ui.Bell.BellFragment;
import com.e.FanBib.Activity.bottom_ui.Heart.HeartFragment;
import com.e.FanBib.Activity.coinhome.CoinHomeActivity;
import com.e.FanBib.AppHost;
import com.e.FanBib.R;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.audio.AudioPlayFragment;
import com.e.FanBib.features.downloads.DownloadActivity;
import com.e.FanBib.features.explore.presentation.ExploreFragment;
import com.e.FanBib.reelsPackage.ReelsViewFragment;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * Runs each screen under Robolectric with a paused main looper, so posted work, fragment commits
 * and network callbacks happen only when a test idles the looper or waits through AppHost; every
 * step below therefore idles or waits before it asserts.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NavigationMainActivityTest {
    /**
     * Application context shared by the helpers, used to save the signed-in user id and to read
     * the broadcasts the app has sent.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void startServer() {
        // Brings up the server behind AppHost before each test, so the screens built in a test can
        // make their calls as soon as they are set up.
        AppHost.start();
    }

    @After
    public void stopServer() {
        // Stops that server after each test, including one that failed, so the next test starts
        // its own.
        AppHost.stop();
    }

    /**
     * Builds the main screen as the given user; "0" is treated as a guest, as the guest test
     * shows.
     */
    private NavigationMainActivity open(String userId, Intent intent) {
        // The id is saved before the activity is built because the screen decides between guest
        // and member while it is set up, for example whether the drawer is locked.
        Preferences.save(app, Preferences.KEY_USER_ID, userId);
        NavigationMainActivity main = Robolectric.buildActivity(NavigationMainActivity.class, intent).setup().get();
        // An intent with no component is the implicit permission request the screen starts first;
        // it is consumed here so a later getNextStartedActivity returns the screen the test's own
        // tap opened.
        if (shadowOf(main).peekNextStartedActivity().getComponent() == null) {
            shadowOf(main).getNextStartedActivity(); // the notification permission request
        }
        return main;
    }

    /**
     * Class of the fragment currently hosted in the navigation container, which is how tests tell
     * which tab's page is showing.
     */
    private static Class<?> page(NavigationMainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getClass();
    }

    /** Taps the view, lets the drawer's slide finish (it moves as frames are drawn) and returns the screen it started. */
    private Intent tap(NavigationMainActivity main, int id) {
        main.findViewById(id).performClick();
        // A one-pixel canvas is enough, because drawing the decor view is only there to drive the
        // drawer's animation one frame at a time.
        Canvas frame = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // 20 rounds of 50 ms give one second of simulated time with a frame drawn after each step,
        // which is enough for the drawer to finish opening or closing.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            main.getWindow().getDecorView().draw(frame);
        }
        // Null when the tap only showed a dialog, which the guest test relies on.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Each tab's page, with what it loads. */
    @Test
    public void eachTabShowsItsPageAfterThePauseBroadcast() throws Exception {
        // A member starts on the explore page, before any tab is tapped.
        NavigationMainActivity main = open("1", null);
        assertEquals(ExploreFragment.class, page(main));
        // Parallel arrays: tab i must show page i; search is last, so every tap moves to a page
        // different from the one before it.
        int[] tabs = {R.id.navigation_home, R.id.navigation_notification, R.id.navigation_bell, R.id.navigation_add,
                R.id.navigation_search};
        Class<?>[] pages = {AudioPlayFragment.class, HeartFragment.class, BellFragment.class, AddFragment.class,
                ExploreFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            // Finishes the previous page's calls first, so a broadcast sent from their callbacks
            // cannot land between the count and the tap.
            settle();
            // The list is read before the tap and checked after it; together with the size check
            // this requires exactly one new broadcast per tap, and it must be the pause action.
            List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
            int sent = broadcasts.size();
            main.findViewById(tabs[i]).performClick();
            // Runs the fragment transaction the tap posted, because the paused looper would
            // otherwise leave the old page in place.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(pages[i], page(main));
            assertEquals(sent + 1, broadcasts.size());
            assertEquals(ReelsViewFragment.BroadCastAction, broadcasts.get(sent).getAction());
        }
        // Lets the last page's calls finish before the server is stopped.
        settle();
    }

    /** Lets the app's calls come back and their callbacks run, as a user waits for a page. */
    private static void settle() throws InterruptedException {
        // Takes the dispatcher from the app's shared Retrofit client; the cast holds only while
        // that client's call factory is an OkHttpClient.
        Dispatcher calls = ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher();
        // Both counts must reach zero, since a call can still be queued when none is running yet.
        AppHost.idleUntil(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
        // Responses are delivered to the main looper, so it is idled once more after the network
        // goes quiet to run their callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aGuestGetsTheSignUpDialogOnTheGatedTabsAndButtons() {
        // As a guest, the drawer cannot be swiped open.
        NavigationMainActivity main = open("0", null);
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                ((DrawerLayout) main.findViewById(R.id.drawer_layout)).getDrawerLockMode(GravityCompat.START));
        // Three tabs, the chat and coins buttons, and the toolbar, which opens the drawer for a
        // member.
        for (int id : new int[]{R.id.navigation_notification, R.id.navigation_bell, R.id.navigation_add, R.id.img_chat,
                R.id.coinsEntryIB, R.id.toolbar}) {
            // Null means the tap started no screen; the guest gets the dialog instead.
            assertEquals(null, tap(main, id));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Log in or create an account",
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            // Dismissed each time, so the next round's getLatestDialog cannot return a dialog
            // still left over from this round.
            dialog.dismiss();
        }
        // None of the gated taps switched the tab.
        assertEquals(ExploreFragment.class, page(main));
        main.findViewById(R.id.navigation_add).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginTwoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theNotificationDotShowsUnseenNotificationsOnly() throws Exception {
        NavigationMainActivity main = open("1", null);
        // User "1" has unseen notifications, so the dot appears once the count comes back.
        AppHost.idleUntil(() -> main.findViewById(R.id.tv_dot).getVisibility() == View.VISIBLE);
        // Listing the notifications marks them seen; the next main screen has no dot.
        tap(main, R.id.navigation_notification);
        // Waits until the server has changed notification 2's seen flag away from "false", which
        // the listing request does.
        AppHost.idleUntil(() -> !StubServer.db().get("notifications/2/seen").getAsString().equals("false"));
        // A fresh main screen for the same user asks for the count again and now gets nothing
        // unseen.
        NavigationMainActivity again = open("1", null);
        settle();
        assertEquals(View.GONE, again.findViewById(R.id.tv_dot).getVisibility());
    }

    /** The bell tab's dot follows pending challenges alone: maya has some; leo has none, only an unread chat. */
    @Test
    public void theBellDotShowsPendingChallengesNotUnreadChats() throws Exception {
        NavigationMainActivity maya = open("1", null);
        // User "1" has pending challenges, so the bell dot shows.
        AppHost.idleUntil(() -> maya.findViewById(R.id.tv_bell_dot).getVisibility() == View.VISIBLE);
        NavigationMainActivity leo = open("2", null);
        settle();
        // Calls MshApiCount again after the first load has settled, so the hidden dot is also
        // checked after a second request for the same user.
        leo.MshApiCount();
        settle();
        assertEquals(View.GONE, leo.findViewById(R.id.tv_bell_dot).getVisibility());
    }

    @Test
    public void theDrawerShowsTheProfileAndEachEntryOpensItsPage() throws Exception {
        NavigationMainActivity main = open("1", null);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // For a member the toolbar tap opens the drawer instead of showing the sign-up dialog.
        tap(main, R.id.toolbar);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        TextView name = main.findViewById(R.id.nameTV);
        // The header is filled from a profile call, so the test waits for the name before reading
        // any of the fields.
        AppHost.idleUntil(() -> name.getText().length() > 0);
        assertEquals("Maya Rivers", name.getText().toString());
        assertEquals("maya", ((TextView) main.findViewById(R.id.usernameTV)).getText().toString());
        // Counts come from the profile with the label appended, for example 1 followed user gives
        // "1 Following".
        assertEquals("1 Following", ((TextView) main.findViewById(R.id.followingTV)).getText().toString());
        assertEquals("2 Followers", ((TextView) main.findViewById(R.id.followersTV)).getText().toString());

        // The header photo opens the user's own profile and closes the drawer as it does so.
        assertEquals(My_Profile_Activity.class.getName(), tap(main, R.id.userImageIV).getComponent().getClassName());
        assertTrue(!drawer.isDrawerOpen(GravityCompat.START));
        // Parallel arrays: each entry opens the same container activity and names its fragment's
        // class in EXTRA_FRAGMENT_NAME.
        int[] entries = {R.id.myGroups, R.id.privacyAndSettingsTV, R.id.faqTV, R.id.suggestionsTV};
        Class<?>[] fragments = {CreateGroupFragment.class, SettingsFragment.class, HelpFragment.class, ReportFragment.class};
        for (int i = 0; i < entries.length; i++) {
            Intent page = tap(main, entries[i]);
            assertEquals(NavigationDrawerItemContainerActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(fragments[i].getName(), page.getStringExtra("EXTRA_FRAGMENT_NAME"));
        }
        // These buttons open their own activities directly rather than going through the
        // container.
        int[] buttons = {R.id.myDownloads, R.id.audioLiked, R.id.audioSaved, R.id.img_chat, R.id.coinsEntryIB};
        Class<?>[] screens = {DownloadActivity.class, LikedAudioListActivity.class, SavedAudioListActivity.class,
                Chat_List_Activity.class, CoinHomeActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(screens[i].getName(), tap(main, buttons[i]).getComponent().getClassName());
        }

        // Logout asks for confirmation; confirming opens the login screen, saves "" as the user id
        // and finishes this screen.
        main.findViewById(R.id.logoutTV).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", Preferences.get(app, Preferences.KEY_USER_ID));
        assertTrue(main.isFinishing());
    }

    @Test
    public void theVideoLinkOpensThePostAndAnUnknownPostShowsTheServersMessage() throws Exception {
        // A browsable view intent for a post's link, as a browser would send it.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://videoapp.example/video/3"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // The manifest's intent filter must route this link to the main screen.
        assertEquals(NavigationMainActivity.class.getName(),
                app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        NavigationMainActivity main = open("1", link);
        // A one-element array because the lambda cannot assign a local variable.
        Intent[] next = new Intent[1];
        // Skips intents with no component, such as the permission request, until the post's screen
        // is started.
        AppHost.idleUntil(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null
                && next[0].getComponent() != null);
        assertEquals(Video_DetailsScreen.class.getName(), next[0].getComponent().getClassName());
        assertEquals("3", next[0].getStringExtra("post_id"));
        // The video address is the server's base URL joined with the post's upload path.
        assertEquals(StubServer.baseUrl() + "uploads/seed/clip.mp4", next[0].getStringExtra("url"));
        assertEquals("maya", next[0].getStringExtra("name"));
        assertEquals("First take #acoustic", next[0].getStringExtra("description"));

        // Post 99 does not exist, so the server's message is shown as a toast instead of opening a
        // screen.
        open("1", new Intent(Intent.ACTION_VIEW, Uri.parse("https://videoapp.example/video/99")));
        AppHost.idleUntil(() -> "This video is no longer available".equals(ShadowToast.getTextOfLatestToast()));
    }
}
