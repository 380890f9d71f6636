/*
 * The drawer's payout entry: without a payout account it runs the provider's set-up page until its
 * return link and verifies the account; with one it opens the account page.
 */
package com.e.FanBib.Fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.Activity.InterceptingWebViewActivity;
import com.e.FanBib.Activity.NavigationMainActivity;
import com.e.FanBib.Activity.coinledger.CoinLedgerActivityTest;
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
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NavDrawerFragmentTest {

    @Before
    public void startServer() {
        AppHost.start();
        Preferences.save(ApplicationProvider.getApplicationContext(), Preferences.KEY_USER_ID, "1");
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    @Test
    public void thePayoutEntrySetsUpTheAccountThenOpensIt() throws Exception {
        NavigationMainActivity main = Robolectric.buildActivity(NavigationMainActivity.class).setup().get();
        AppHost.idleUntil(() -> ((TextView) main.findViewById(R.id.nameTV)).getText().toString().equals("Maya Rivers"));
        main.findViewById(R.id.payout).performClick();
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // The main screen also asked for the notification permission; its request is passed over.
        AppHost.idleUntil(() -> (started[0] = shadowOf(main).getNextStartedActivityForResult()) != null
                && started[0].intent.getComponent() != null);
        assertEquals(InterceptingWebViewActivity.class.getName(), started[0].intent.getComponent().getClassName());
        shadowOf(main).clearNextStartedActivities();

        InterceptingWebViewActivity setup = Robolectric.buildActivity(InterceptingWebViewActivity.class, started[0].intent).setup().get();
        WebView web = setup.findViewById(R.id.webView);
        String account = StubServer.db().get("users/1/payout/account_id").getAsString();
        assertEquals(StubServer.baseUrl() + "payout/pages/setup/" + account, shadowOf(web).getLastLoadedUrl());
        CoinLedgerActivityTest.navigate(web, StubServer.baseUrl() + "payout/return?connectedAccountId=" + account);
        Intent returned = shadowOf(setup).getResultIntent();
        TextView name = main.findViewById(R.id.nameTV);
        name.setText("");
        shadowOf(main).receiveResult(started[0].intent, shadowOf(setup).getResultCode(), returned);

        // Verified, the drawer reloads its header, whose profile now carries the payout account.
        AppHost.idleUntil(() -> name.getText().toString().equals("Maya Rivers"));
        assertEquals("active", StubServer.db().get("users/1/payout/status").getAsString());
        main.findViewById(R.id.payout).performClick();
        Intent[] view = new Intent[1];
        AppHost.idleUntil(() -> (view[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, view[0].getAction());
        assertEquals(StubServer.baseUrl() + "payout/pages/account/" + account, view[0].getDataString());
    }
}
