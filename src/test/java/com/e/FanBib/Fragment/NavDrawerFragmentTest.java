/*
 * The drawer's jobs for a signed-in user: change the password (Settings), send a suggestion, read
 * the FAQ, log out, and the payout entry (without a payout account it runs the provider's set-up page
 * until its return link and verifies the account; with one it opens the account page).
 */
package com.e.FanBib.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.Activity.LoginActivity;
import com.e.FanBib.Activity.NavigationDrawerItemContainerActivity;
import com.e.FanBib.Activity.NavigationMainActivity;
import com.e.FanBib.Activity.ResetPasswordActivity;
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

import java.io.ByteArrayInputStream;
import android.widget.TextView;
import com.e.FanBib.Activity.InterceptingWebViewActivity;
import com.e.FanBib.Activity.coinledger.CoinLedgerActivityTest;
import org.robolectric.shadows.ShadowActivity;

/**
 * Runs under Robolectric with the main looper paused. Posted work and callbacks run only when a
 * test idles the looper or waits through AppHost.idleUntil, so every step that expects a UI change
 * or a server write idles first.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NavDrawerFragmentTest {
    /**
     * The main screen, built in signIn for user "1". Every test except the settings and suggestion
     * ones, which open a separate screen through it, taps its drawer entries directly.
     */
    private NavigationMainActivity main;

    @Before
    public void signIn() {
        AppHost.start();
        // ImageFile is a static on NavigationMainActivity. It is cleared before and after each
        // test so that a value left by one test cannot reach the next screen built in the same
        // JVM.
        NavigationMainActivity.ImageFile = null;
        // Saving user id "1" before the activity is built makes it start as signed in. Every later
        // assertion reads or writes records under users/1.
        Preferences.save(ApplicationProvider.getApplicationContext(), Preferences.KEY_USER_ID, "1");
        main = Robolectric.buildActivity(NavigationMainActivity.class).setup().get();
        // Idling lets the work the screen posted during setup finish before a test taps anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stopServer() {
        NavigationMainActivity.ImageFile = null;
        // @After runs even when a test fails, so the server started in signIn is always stopped.
        AppHost.stop();
    }

    /** Taps a drawer entry and opens the screen it starts. */
    private <T extends Activity> T open(int entry, Class<T> screen) {
        // The click records an intent on main. The helper builds the requested screen from that
        // recorded intent, so the screen receives whatever extras the drawer put on it.
        main.findViewById(entry).performClick();
        T opened = Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup().get();
        // Idling lets the new screen's own setup work run before the caller inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return opened;
    }

    /**
     * Three submissions on one screen. A confirm field that differs from the new password is
     * caught on the device. A wrong old password is refused by the server and nothing is stored. A
     * correct one stores the new password and closes the screen.
     */
    @Test
    public void settingsChangesThePasswordAfterTheStandInChecksTheOldOne() throws Exception {
        NavigationDrawerItemContainerActivity settings = open(R.id.privacyAndSettingsTV, NavigationDrawerItemContainerActivity.class);
        // The Settings page's password entry starts ResetPasswordActivity, which is built next
        // from that recorded intent.
        settings.findViewById(R.id.tv_passwordreset).performClick();
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        EditText old = reset.findViewById(R.id.et_old_pass), fresh = reset.findViewById(R.id.et_new_pass),
                confirm = reset.findViewById(R.id.et_confirm_pass);

        old.setText("maya-pass");
        fresh.setText("maya-new-pass");
        confirm.setText("maya-other");
        reset.findViewById(R.id.btn_signup).performClick();
        // The toast is asserted without idling, which shows that the mismatch is caught before any
        // request is sent.
        assertEquals("Confirm Password not match", ShadowToast.getTextOfLatestToast());

        old.setText("not-mayas");
        confirm.setText("maya-new-pass");
        reset.findViewById(R.id.btn_signup).performClick();
        // The refusal needs a server round trip, so the test waits for the toast. The stored
        // password still being the old one shows that the refusal wrote nothing.
        AppHost.idleUntil(() -> "Old password is wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("maya-pass", StubServer.db().get("users/1/password").getAsString());

        old.setText("maya-pass");
        // All three fields now agree: the old password is right and the confirm field equals the
        // new one.
        reset.findViewById(R.id.btn_signup).performClick();
        AppHost.idleUntil(() -> "Password changed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("maya-new-pass", StubServer.db().get("users/1/password").getAsString());
        // isFinishing shows that the screen closes itself after a successful change.
        assertTrue(reset.isFinishing());
    }

    /**
     * Picks an image through ACTION_GET_CONTENT, submits a suggestion and checks the stored record
     * and uploaded file. It then submits again with no new pick and checks that the second record
     * has no attachment.
     */
    @Test
    public void aSuggestionWithAnAttachmentIsStored() throws Exception {
        NavigationDrawerItemContainerActivity page = open(R.id.suggestionsTV, NavigationDrawerItemContainerActivity.class);
        page.findViewById(R.id.pic_botton).performClick();
        Intent pick = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/9");
        // Registers a two-byte stream for the picked Uri so the screen can read it. The uploaded
        // file's length is later checked against these 2 bytes.
        shadowOf(page.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{4, 5}));
        // Delivers the chooser's result against the same intent the screen started, as the
        // platform would.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        // Drains the remaining recorded starts, so that the wait after submit sees only the screen
        // started once the save is done.
        while (shadowOf(page).getNextStartedActivity() != null) {
            // The permission request made when the screen opened.
        }

        // Ticking the checkbox is what makes the stored "suggestion" field read "1".
        page.findViewById(R.id.checkbox_sugg).performClick();
        ((EditText) page.findViewById(R.id.et_bio)).setText("A dark mode please");
        page.findViewById(R.id.btn_signup).performClick();
        // Returning to NavigationMainActivity happens only after the save completes, so the record
        // can be read once a start is seen.
        AppHost.idleUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(NavigationMainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        JsonObject stored = StubServer.db().get("suggestions/1").getAsJsonObject();
        assertEquals("1", stored.get("user_id").getAsString());
        assertEquals("1", stored.get("suggestion").getAsString());
        assertEquals("A dark mode please", stored.get("description").getAsString());
        String attachment = stored.get("attachment").getAsString();
        // The attachment is stored as a full URL, and stripping the server's base URL gives the
        // key that files() uses. For example, base plus "uploads/x" becomes "uploads/x", and its
        // data must be the 2 registered bytes.
        assertEquals(2, StubServer.files().get(attachment.substring(StubServer.baseUrl().length())).data().length);

        // A second suggestion, with no picture picked, carries none.
        page.findViewById(R.id.btn_signup).performClick();
        // The second record lands under id 2, and it carries no attachment key.
        AppHost.idleUntil(() -> StubServer.db().get("suggestions/2").isJsonObject());
        assertFalse(StubServer.db().get("suggestions/2").getAsJsonObject().has("attachment"));
    }

    @Test
    public void theFaqPageIsLoaded() {
        // The FAQ page holds its WebView under the id tv_TermsTC. getLastLoadedUrl shows which
        // page the screen asked it to load.
        NavigationDrawerItemContainerActivity page = open(R.id.faqTV, NavigationDrawerItemContainerActivity.class);
        assertEquals("https://www.help-pages.example/faq.html",
                shadowOf((WebView) page.findViewById(R.id.tv_TermsTC)).getLastLoadedUrl());
    }

    /**
     * Logging out asks for confirmation first. After the positive button, the saved user id is
     * empty, the login screen is started and the main screen finishes.
     */
    @Test
    public void logOutClearsTheUserAndLeavesOnlyTheLogInScreen() {
        main.findViewById(R.id.logoutTV).performClick();
        // Idling lets the dialog show, so getLatestDialog returns it.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", Preferences.get(main, Preferences.KEY_USER_ID));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /**
     * Without a payout account, the entry starts the set-up page for a result. Returning from it
     * verifies the account and reloads the header. A second tap then opens the account page in a
     * browser through ACTION_VIEW.
     */
    @Test
    public void thePayoutEntrySetsUpTheAccountThenOpensIt() throws Exception {
        // Waiting for the header name means the profile has been fetched before the payout entry
        // is tapped.
        AppHost.idleUntil(() -> ((TextView) main.findViewById(R.id.nameTV)).getText().toString().equals("Maya Rivers"));
        main.findViewById(R.id.payout).performClick();
        // A one-element array lets the lambda below keep the intent it finds, since a lambda can
        // only capture effectively final locals.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // The main screen also asked for the notification permission; its request is passed over.
        AppHost.idleUntil(() -> (started[0] = shadowOf(main).getNextStartedActivityForResult()) != null
                && started[0].intent.getComponent() != null);
        assertEquals(InterceptingWebViewActivity.class.getName(), started[0].intent.getComponent().getClassName());
        // Clears the recorded starts, so that the wait after the second tap sees only the account
        // page.
        shadowOf(main).clearNextStartedActivities();

        InterceptingWebViewActivity setup = Robolectric.buildActivity(InterceptingWebViewActivity.class, started[0].intent).setup().get();
        WebView web = setup.findViewById(R.id.webView);
        // The account id is read only now, because starting the set-up page is what created it.
        String account = StubServer.db().get("users/1/payout/account_id").getAsString();
        assertEquals(StubServer.baseUrl() + "payout/pages/setup/" + account, shadowOf(web).getLastLoadedUrl());
        // Loading the return link that carries the account id is what makes the set-up screen set
        // the result read next.
        CoinLedgerActivityTest.navigate(web, StubServer.baseUrl() + "payout/return?connectedAccountId=" + account);
        Intent returned = shadowOf(setup).getResultIntent();
        TextView name = main.findViewById(R.id.nameTV);
        // Blanking the name gives the wait below something to detect. Without it the header would
        // already show the name, and the wait would pass before any reload.
        name.setText("");
        // Hands the set-up result back to main against the intent it started, as if the set-up
        // page had closed.
        shadowOf(main).receiveResult(started[0].intent, shadowOf(setup).getResultCode(), returned);

        // Verified, the drawer reloads its header, whose profile now carries the payout account.
        AppHost.idleUntil(() -> name.getText().toString().equals("Maya Rivers"));
        // The verification step marks the stored account as active.
        assertEquals("active", StubServer.db().get("users/1/payout/status").getAsString());
        main.findViewById(R.id.payout).performClick();
        Intent[] view = new Intent[1];
        // With an account now on the profile, the same entry opens the account page instead of the
        // set-up page.
        AppHost.idleUntil(() -> (view[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, view[0].getAction());
        assertEquals(StubServer.baseUrl() + "payout/pages/account/" + account, view[0].getDataString());
    }
}
