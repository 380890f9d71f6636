/*
 * The code screen: the four boxes are checked by the stand-in against the code it made for the
 * user, then the user-name screen opens with the user id; a new code after the timer runs out.
 */
package com.e.FanBib.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.AppHost;
import com.e.FanBib.R;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.stubserver.StubServer;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OtpActivityTest {

    @Before
    public void startServer() {
        AppHost.start();
        kaiAwaitsHisCode();
    }

    /** Kai signed up by phone (and once set a password) but has not entered his code yet. */
    static void kaiAwaitsHisCode() {
        StubServer.db().set("users/5", JsonParser.parseString("{\"name\": \"Kai Moreno\", \"phone_no\": \"5550105\","
                + " \"country_code\": \"+1\", \"last_login_status\": \"1\", \"otp\": \"4821\", \"password\": \"kai-pass\","
                + " \"otp_message_id\": \"seed-msg-5\", \"otp_sent\": \"2026-12-10 09:00:00\"}"));
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    /** The screen as the phone sign-up page opens it for Kai, who waits for his code. */
    private static OtpActivity open() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OtpActivity.class)
                .putExtra("otp", "4821").putExtra("phone", "5550105").putExtra("ccList", "+1")
                .putExtra("email_type", "1").putExtra("user_id", "5").putExtra("message_id", "seed-msg-5");
        return Robolectric.buildActivity(OtpActivity.class, intent).setup().get();
    }

    /** Types code into the four boxes and taps next, as on the OTP and forgot-password code screens. */
    static void type(Activity otp, String code) {
        int[] boxes = {R.id.et_opt1, R.id.et_opt2, R.id.et_opt3, R.id.et_opt4};
        for (int i = 0; i < 4; i++) ((EditText) otp.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        otp.findViewById(R.id.btn_next_otp).performClick();
    }

    @Test
    public void theRightCodeOpensTheUserNameScreen() throws Exception {
        OtpActivity otp = open();
        type(otp, "4821");
        AppHost.idleUntil(() -> shadowOf(otp).peekNextStartedActivity() != null);
        Intent next = shadowOf(otp).getNextStartedActivity();
        assertEquals(UserNameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getStringExtra("user_id"));
        assertEquals("2", StubServer.db().get("users/5/last_login_status").getAsString());
        assertTrue(StubServer.db().get("users/5/otp").isJsonNull());
    }

    @Test
    public void aVerifiedUserWithANameAlsoReachesTheUserNameScreenWithTheId() throws Exception {
        // The stand-in answers login status "0" when the user already has a name.
        StubServer.db().set("users/5/user_name", new JsonPrimitive("kai"));
        OtpActivity otp = open();
        type(otp, "4821");
        AppHost.idleUntil(() -> shadowOf(otp).peekNextStartedActivity() != null);
        assertEquals("5", shadowOf(otp).getNextStartedActivity().getStringExtra("user_id"));
        assertEquals("5", Preferences.get(otp, Preferences.KEY_USER_ID));
        assertEquals("0", StubServer.db().get("users/5/last_login_status").getAsString());
    }

    @Test
    public void aWrongCodeKeepsTheUserHere() throws Exception {
        OtpActivity otp = open();
        type(otp, "1111");
        AppHost.idleUntil(() -> otp.findViewById(R.id.progressbar).getVisibility() != android.view.View.VISIBLE);
        assertNull(shadowOf(otp).getNextStartedActivity());
        assertEquals("1", StubServer.db().get("users/5/last_login_status").getAsString());
        assertEquals("4821", StubServer.db().get("users/5/otp").getAsString());
    }

    @Test
    public void aNewCodeCanBeAskedForWhenTheTimerRunsOut() throws Exception {
        OtpActivity otp = open();
        assertFalse(otp.findViewById(R.id.tv_resendotp).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(otp.findViewById(R.id.tv_resendotp).isEnabled());
        otp.findViewById(R.id.tv_resendotp).performClick();
        AppHost.idleUntil(() -> !StubServer.db().get("users/5/otp_message_id").getAsString().equals("seed-msg-5"));
        assertNotEquals("", StubServer.db().get("users/5/otp").getAsString());
        assertFalse(otp.findViewById(R.id.tv_resendotp).isEnabled());
    }
}
