/*
 * The coin ledger the coin home's history link opens: balance, minimum hint and entries from the
 * stand-in's ledger, and Redeem, whose answer depends on the user's payout account.
 */
package com.e.FanBib.Activity.coinledger;

import static com.e.FanBib.Activity.Priview_Video_ActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.Activity.InterceptingWebViewActivity;
import com.e.FanBib.AppHost;
import com.e.FanBib.R;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.stubserver.StubServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;

/**
 * Opens the ledger for different users and checks the balance, entries and the outcomes of Redeem
 * against the server's data, including changes made to that data mid-test.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CoinLedgerActivityTest {

    /**
     * Each test starts from the server's seeded data, so debits written by one test don't carry
     * into the next.
     */
    @Before
    public void startServer() {
        AppHost.start();
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    /**
     * The loading overlay goes GONE after both a good and a failed load, so this wait also serves
     * the failure test.
     */
    private static CoinLedgerActivity openLedger(String userId) throws InterruptedException {
        Preferences.save(ApplicationProvider.getApplicationContext(), Preferences.KEY_USER_ID, userId);
        CoinLedgerActivity ledger = Robolectric.buildActivity(CoinLedgerActivity.class).setup().get();
        AppHost.idleUntil(() -> ledger.findViewById(R.id.loadingOverlay).getVisibility() == View.GONE);
        return ledger;
    }

    /**
     * Reads a TextView's text as a String, for comparing against expected values.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A navigation of the page to url, as the WebView hands it to its client. */
    public static boolean navigate(WebView web, String url) {
        return shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        });
    }

    @Test
    public void theLedgerShowsTheBalanceTheMinimumAndEachEntry() throws Exception {
        CoinLedgerActivity ledger = openLedger("2");
        assertEquals("130", text(ledger, R.id.coinBalanceTV));
        // The minimum hint is the app's string resource formatted with 100, so any change to that
        // wording is caught.
        assertEquals(ledger.getString(R.string.minimum_coin_redemption_error, 100), text(ledger, R.id.redeemCoinMinimumBalanceTV));
        // A balance of 130 is at or above the 100-coin minimum, so Redeem is drawn in the active
        // colour.
        assertEquals(ContextCompat.getColor(ledger, R.color.coin_redemption_active), ((TextView) ledger.findViewById(R.id.redeemTV)).getCurrentTextColor());

        // The "Redeemed" entry is a debit of 20 coins.
        View debit = row(ledger.findViewById(R.id.transactionsRV), "Redeemed");
        assertEquals("20", ((TextView) debit.findViewById(R.id.transactionTV)).getText().toString());
        // A debit's icon is rotated 180 degrees; the credit below keeps 0, so one image serves
        // both directions.
        assertEquals(180f, debit.findViewById(R.id.leadingIconIV).getRotation(), 0);
        // The time is the entry's UTC instant shown in the device's zone in English. For example,
        // in a UTC zone, 2026-12-02T08:00Z shows as "02 Dec 26 @ 08:00".
        assertEquals(DateTimeFormatter.ofPattern("dd MMM yy '@' HH:mm", Locale.ENGLISH).withZone(ZoneId.systemDefault())
                .format(Instant.parse("2026-12-02T08:00:00Z")), ((TextView) debit.findViewById(R.id.timeTV)).getText().toString());
        assertEquals(0f, row(ledger.findViewById(R.id.transactionsRV), "Welcome bonus").findViewById(R.id.leadingIconIV).getRotation(), 0);
    }

    @Test
    public void aFailedLoadLiftsTheOverlayAndSaysWhy() throws Exception {
        // User 99 is unknown to the server; openLedger still returns because the overlay is lifted
        // on failure, and the reason is shown in a toast.
        openLedger("99");
        assertEquals("Unknown user", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void belowTheMinimumRedeemIsOff() throws Exception {
        // User 3 holds 20 coins, below the 100 minimum, so Redeem is drawn inactive.
        CoinLedgerActivity ledger = openLedger("3");
        assertEquals(ContextCompat.getColor(ledger, R.color.coin_redemption_inactive), ((TextView) ledger.findViewById(R.id.redeemTV)).getCurrentTextColor());
        // Even after the click and an idle loop, no dialog and no activity appear, so the inactive
        // Redeem does nothing at all.
        ledger.findViewById(R.id.redeemTV).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(null, shadowOf(ledger).getNextStartedActivity());
    }

    @Test
    public void redeemWithAPayoutAccountPaysOutAndDebitsTheLedger() throws Exception {
        // User 2 has a payout account, so Redeem pays out at once instead of opening the set-up.
        CoinLedgerActivity ledger = openLedger("2");
        ledger.findViewById(R.id.redeemTV).performClick();
        AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The message reads 130 coins for $1.30, which works out to one cent per coin for the
        // whole balance.
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("Redeemed 130 coins for $1.30."));
        // After the payout, the ledger reloads and the balance shows 0.
        AppHost.idleUntil(() -> text(ledger, R.id.coinBalanceTV).equals("0"));
        // The payout is also written to the server as ledger entry 6, a debit of the 130 coins
        // just redeemed.
        JsonObject debit = StubServer.db().get("coins/ledger/6").getAsJsonObject();
        assertEquals("debit", debit.get("type").getAsString());
        assertEquals(130, debit.get("value").getAsInt());

        // The dialog's positive button opens the user's payout account page with ACTION_VIEW,
        // outside the app's web view.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent account = shadowOf(ledger).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, account.getAction());
        assertEquals(StubServer.baseUrl() + "payout/pages/account/acct_leo000000001", account.getDataString());
    }

    @Test
    public void redeemWithoutAPayoutAccountOpensTheSetUpUntilItsConfirmation() throws Exception {
        // User 1 has no payout account yet, so Redeem first opens the account set-up instead of
        // showing a dialog.
        CoinLedgerActivity ledger = openLedger("1");
        ledger.findViewById(R.id.redeemTV).performClick();
        Intent[] started = new Intent[1];
        // The set-up opens only after the server answers, so the test polls for the started intent
        // and keeps it in a one-element array the lambda can write to.
        AppHost.idleUntil(() -> (started[0] = shadowOf(ledger).getNextStartedActivity()) != null);
        assertEquals(InterceptingWebViewActivity.class.getName(), started[0].getComponent().getClassName());

        InterceptingWebViewActivity setup = Robolectric.buildActivity(InterceptingWebViewActivity.class, started[0]).setup().get();
        WebView web = setup.findViewById(R.id.webView);
        // The account id is read from the server's data, because the server creates it during the
        // redeem call.
        String account = StubServer.db().get("users/1/payout/account_id").getAsString();
        assertEquals(StubServer.baseUrl() + "payout/pages/setup/" + account, shadowOf(web).getLastLoadedUrl());
        // An in-page anchor on the set-up page isn't intercepted, so the WebView loads it itself.
        assertEquals(false, navigate(web, StubServer.baseUrl() + "payout/pages/setup/" + account + "#details"));
        // Finish set-up: the web view loads the page's link, whose answer leads on to the return link.
        String page = new String(new URL(shadowOf(web).getLastLoadedUrl()).openStream().readAllBytes(), StandardCharsets.UTF_8);
        // (?s) lets .* span line breaks, so the whole page is replaced by the href of the element
        // with id "finish".
        String finish = page.replaceAll("(?s).*id=\"finish\" href=\"([^\"]+)\".*", "$1");
        // The finish link itself isn't intercepted; the client only acts once the server redirects
        // onward.
        assertEquals(false, navigate(web, finish));
        // Redirects aren't followed, so the Location header gives the return link exactly as the
        // server sends it.
        HttpURLConnection load = (HttpURLConnection) new URL(finish).openConnection();
        load.setInstanceFollowRedirects(false);
        // Only the return link is taken over by the client: it closes the web view and makes the
        // ledger reload, which now shows 110.
        assertTrue(navigate(web, load.getHeaderField("Location")));
        assertTrue(setup.isFinishing());
        assertEquals("110", text(ledger, R.id.coinBalanceTV));

        // Back on the ledger, Redeem pays out to the account now.
        ledger.findViewById(R.id.redeemTV).performClick();
        // The second Redeem shows a dialog and starts no activity, so the account created during
        // set-up is now used.
        AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(ledger).getNextStartedActivity());
    }

    @Test
    public void anotherAnswerShowsItsErrorMessage() throws Exception {
        // The ledger loads with Redeem active, and only after that is the server's data changed
        // under it.
        CoinLedgerActivity ledger = openLedger("1");
        // Meanwhile the balance dropped below the minimum on the server.
        StubServer.db().set("coins/ledger/9", com.google.gson.JsonParser.parseString(
                "{\"user_id\": \"1\", \"title\": \"Redeemed\", \"type\": \"debit\", \"value\": 50, \"date_time\": \"2026-12-05T08:00:00.000Z\"}"));
        // The app still shows the old balance, so Redeem is allowed to send its request.
        ledger.findViewById(R.id.redeemTV).performClick();
        // With the 50-coin debit added, the balance on the server is below 100, so the server
        // refuses the payout and its error message is shown in a toast.
        AppHost.idleUntil(() -> "You need at least 100 coins to redeem".equals(ShadowToast.getTextOfLatestToast()));
    }
}
