/*
 * The coin home the main screen's coins button opens: balance, rewards and milestones from the
 * stand-in's ledger, and where each of its links leads (a reward's page, an upload on the add tab,
 * sharing the profile, the ledger).
 */
package com.e.FanBib.Activity.coinhome;

import static com.e.FanBib.Activity.Priview_Video_ActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.Activity.InterceptingWebViewActivity;
import com.e.FanBib.Activity.NavigationMainActivity;
import com.e.FanBib.Activity.bottom_ui.Add.AddFragment;
import com.e.FanBib.Activity.coinledger.CoinLedgerActivity;
import com.e.FanBib.AppHost;
import com.e.FanBib.R;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Each test signs in a user by id, builds the screens itself from the intents Robolectric records,
 * and checks the results against what the stub server serves for that user.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CoinHomeActivityTest {

    /**
     * A fresh stub server, WorkManager and playback service come up before each test, so no test
     * sees another's ledger changes or session.
     */
    @Before
    public void startServer() {
        AppHost.start();
    }

    /**
     * Destroys the playback service and stops the server, so the next test can bind a new session
     * and start the server on the same port.
     */
    @After
    public void stopServer() {
        AppHost.stop();
    }

    /** Taps the main screen's coins button and opens the coin home it starts, once loaded. */
    private static CoinHomeActivity openCoinHome(String userId) throws InterruptedException {
        // The screens read the signed-in user from preferences, so the id must be saved before the
        // main screen is built; it decides whose coins load.
        Preferences.save(ApplicationProvider.getApplicationContext(), Preferences.KEY_USER_ID, userId);
        NavigationMainActivity main = Robolectric.buildActivity(NavigationMainActivity.class).setup().get();
        main.findViewById(R.id.coinsEntryIB).performClick();
        // Under Robolectric, startActivity only records the intent, so the coin home is built here
        // from that intent, with any extras it carries.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(CoinHomeActivity.class.getName(), started.getComponent().getClassName());
        CoinHomeActivity home = Robolectric.buildActivity(CoinHomeActivity.class, started).setup().get();
        // The load is asynchronous, and the content turns visible only once it is answered;
        // idleUntil runs the main looper in 20 ms steps and gives up after 15 s.
        AppHost.idleUntil(() -> home.findViewById(R.id.scrollContent).getVisibility() == View.VISIBLE);
        return home;
    }

    @Test
    public void theCoinHomeShowsTheBalanceRewardsAndMilestonesAndLeadsOn() throws Exception {
        CoinHomeActivity home = openCoinHome("3");
        assertEquals("20", ((TextView) home.findViewById(R.id.coinHeaderTV)).getText().toString());
        // The 80 is derived, not stored: the 100-coin minimum the ledger test also uses, less the
        // balance of 20 shown above.
        assertEquals("Earn more 80 coins to redeem.", ((TextView) home.findViewById(R.id.coinHeaderDescriptionTV)).getText().toString());

        // The row is looked up by its text, so the assertions below hold whatever order the list
        // shows.
        View posts = row(home.findViewById(R.id.achievementsListRV), "Post 5 videos");
        assertEquals(20, ((ProgressBar) posts.findViewById(R.id.progressBar)).getProgress());
        assertEquals("50", ((TextView) posts.findViewById(R.id.targetCoinTV)).getText().toString());
        row(home.findViewById(R.id.achievementsListRV), "Reach 5 followers").findViewById(R.id.actionTV).performClick();
        // The started intent is a chooser, and the share itself is the intent held in its
        // EXTRA_INTENT; its text ends with the profile path of user 3.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/u/3"));

        RecyclerView rewards = home.findViewById(R.id.rewardsListRV);
        assertEquals(2, rewards.getAdapter().getItemCount());
        // Learn more on the 100-coin reward leads to that reward's page, numbered 1 on the server.
        row(rewards, "Gift card at 100 coins").findViewById(R.id.learnMoreBtn).performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(InterceptingWebViewActivity.class.getName(), page.getComponent().getClassName());
        InterceptingWebViewActivity web = Robolectric.buildActivity(InterceptingWebViewActivity.class, page).setup().get();
        // The page opens in the app's own web view, loaded from the server's base URL rather than
        // from an external browser.
        assertEquals(StubServer.baseUrl() + "coins/rewards/1", shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

        home.findViewById(R.id.coinHistoryTV).performClick();
        // The history link opens the ledger with no further loading to wait for, since only the
        // started intent is checked.
        assertEquals(CoinLedgerActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedLoadHidesTheSpinnerAndSaysWhy() throws Exception {
        // User 99 is one the server answers with an "Unknown user" error, and the coin home is
        // built directly, without going through the main screen.
        Preferences.save(ApplicationProvider.getApplicationContext(), Preferences.KEY_USER_ID, "99");
        CoinHomeActivity home = Robolectric.buildActivity(CoinHomeActivity.class).setup().get();
        // Waiting for the spinner to be GONE shows that a failed load also hides it, not only a
        // successful one.
        AppHost.idleUntil(() -> home.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals("Unknown user", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGuestTappingCoinsIsAskedToSignUp() {
        // User id "0" is the guest case: tapping the coins button must ask for a sign-up instead
        // of opening the coin home.
        Preferences.save(ApplicationProvider.getApplicationContext(), Preferences.KEY_USER_ID, "0");
        NavigationMainActivity main = Robolectric.buildActivity(NavigationMainActivity.class).setup().get();
        main.findViewById(R.id.coinsEntryIB).performClick();
        shadowOf(Looper.getMainLooper()).idle();        shadowOf(main).clearNextStartedActivities();

        // The latest dialog is the sign-up prompt that the tap shows.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theUploadVideoCallToActionOpensTheAddTab() throws Exception {
        // User 1's achievements include the upload call to action checked below.
        CoinHomeActivity home = openCoinHome("1");
        row(home.findViewById(R.id.achievementsListRV), "Post 5 videos").findViewById(R.id.actionTV).performClick();
        Intent upload = shadowOf(home).getNextStartedActivity();
        // The upload action leaves the coin home and goes back to the main screen, marked by this
        // extra.
        assertTrue(upload.getBooleanExtra(NavigationMainActivity.EXTRA_SHOULD_START_UPLOAD, false));

        // The main screen is built from that intent, and idling lets its navigation switch tabs,
        // so the host fragment is then the add tab.
        NavigationMainActivity main = Robolectric.buildActivity(NavigationMainActivity.class, upload).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof AddFragment);
    }
}
