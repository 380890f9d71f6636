/*
 * Sign up by phone: from the log-in screen's sign-up link (and from the guest dialog's
 * LoginTwoActivity), the phone page takes country, phone, name and the terms box; the stand-in
 * creates the user and the code, and the code screen opens with the extras it reads.
 */
package com.e.FanBib.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.e.FanBib.AppHost;
import com.e.FanBib.R;
import com.e.FanBib.stubserver.StubServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SignUpActivityTest {

    @Before
    public void startServer() {
        AppHost.start();
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    /**
     * Only the phone and name fields are set; the terms box is toggled separately by clicking
     * image_right, so callers choose its state.
     */
    private static void fill(Activity signUp, String phone, String name) {
        ((EditText) signUp.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) signUp.findViewById(R.id.et_name)).setText(name);
    }

    @Test
    public void signingUpByPhoneCreatesTheUserAndOpensTheCodeScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_signup).performClick();
        Intent open = shadowOf(login).getNextStartedActivity();
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, open).setup().get();
        // In paused looper mode, work the screen posts while it starts runs only when the main
        // looper idles, so the pager's adapter is read after this.
        shadowOf(Looper.getMainLooper()).idle();
        // Only the phone page: the adapter's count keeps the email page hidden.
        assertEquals(1, ((ViewPager) signUp.findViewById(R.id.vp_Pager)).getAdapter().getCount());

        // Seven digits lies inside the 6 to 12 length range that the guest-page test checks
        // against.
        fill(signUp, "5550199", "Rosa Lind");
        signUp.findViewById(R.id.image_right).performClick();
        signUp.findViewById(R.id.btn_next_phone).performClick();
        // The sign-up request answers asynchronously; waiting on peek keeps the started intent in
        // the queue for the next line.
        AppHost.idleUntil(() -> shadowOf(signUp).peekNextStartedActivity() != null);
        Intent next = shadowOf(signUp).getNextStartedActivity();

        // The new user is expected at users/5, the same id the code screen receives in user_id.
        JsonObject user = StubServer.db().get("users/5").getAsJsonObject();
        assertEquals("Rosa Lind", user.get("name").getAsString());
        assertEquals("5550199", user.get("phone_no").getAsString());
        assertEquals(OtpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getStringExtra("user_id"));
        // The otp and message_id extras must equal what StubServer stored for the user, so the
        // code screen gets the values the server created.
        assertEquals(user.get("otp").getAsString(), next.getStringExtra("otp"));
        assertEquals(user.get("otp_message_id").getAsString(), next.getStringExtra("message_id"));
        assertEquals("5550199", next.getStringExtra("phone"));
        assertEquals("1", next.getStringExtra("email_type"));
        // The sent message is logged in Firestore with the phone number.
        AppHost.idleUntil(() -> StubServer.db().get("firestore/logs").isJsonObject());
        // The log collection is an object keyed by generated ids, so the test takes the first
        // entry's value instead of a known key.
        JsonObject log = StubServer.db().get("firestore/logs").getAsJsonObject().entrySet().iterator().next()
                .getValue().getAsJsonObject();
        assertEquals("5550199", log.get("phone").getAsString());
        assertEquals(user.get("otp_message_id").getAsString(), log.get("messageId").getAsString());
    }

    @Test
    public void leavingBeforeTheReplyArrivesLetsItGo() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_signup).performClick();
        ActivityController<SignUpActivity> screen =
                Robolectric.buildActivity(SignUpActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        fill(screen.get(), "5550199", "Rosa Lind");
        screen.get().findViewById(R.id.image_right).performClick();
        screen.get().findViewById(R.id.btn_next_phone).performClick();
        // The screen is paused, stopped and destroyed right after the click, while the sign-up
        // request is still outstanding.
        screen.pause().stop().destroy();
        // Waiting for every outstanding reply shows that the request still completes and the user
        // is created even though no screen remains to receive it.
        AppHost.idleUntilAnswered();
        assertTrue(StubServer.db().get("users/5").isJsonObject());
    }

    @Test
    public void theGuestDialogsSignUpPageChecksThePhoneAndTheTerms() throws Exception {
        // LoginTwoActivity is built without a start intent, as it needs no extras.
        LoginTwoActivity signUp = Robolectric.buildActivity(LoginTwoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        fill(signUp, "55501", "Rosa Lind");
        signUp.findViewById(R.id.image_right).performClick();
        signUp.findViewById(R.id.btn_next_phone).performClick();
        // "55501" has five digits, below the minimum of six, so the length check stops the attempt
        // before anything else.
        assertEquals("Enter mobile number length between 6 to 12", ShadowToast.getTextOfLatestToast());

        fill(signUp, "5550199", "Rosa Lind");
        signUp.findViewById(R.id.image_right).performClick();
        signUp.findViewById(R.id.btn_next_phone).performClick();
        // image_right has now been clicked twice, and with a valid seven-digit phone the attempt
        // is stopped by the terms check instead.
        assertEquals("Please check terms and condition", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        // Neither rejected attempt starts the code screen or creates users/5.
        assertNull(shadowOf(signUp).getNextStartedActivity());
        assertFalse(StubServer.db().get("users/5").isJsonObject());
    }
}
