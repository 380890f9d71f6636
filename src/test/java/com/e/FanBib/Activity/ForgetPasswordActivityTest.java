/*
 * Forgotten password: from the log-in screen's link, the phone or email tab asks the stand-in for a
 * code, the code screen compares it, and the new password is saved; the user then logs in with it.
 */
package com.e.FanBib.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.e.FanBib.AppHost;
import com.e.FanBib.R;
import com.e.FanBib.stubserver.StubServer;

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
public class ForgetPasswordActivityTest {

    @Before
    public void startServer() {
        AppHost.start();
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    /**
     * Clicks the log-in screen's link, then builds ForgetPasswordActivity from the intent that
     * click started. One idle lets the pager attach its tab pages before their fields are looked
     * up.
     */
    private static ForgetPasswordActivity openFromLogin(LoginActivity login) {
        login.findViewById(R.id.tv_forgetpassword).performClick();
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return forget;
    }

    /**
     * Waits with peekNextStartedActivity, which leaves the intent queued, then takes it with
     * getNextStartedActivity, so the caller gets it exactly once.
     */
    private static Intent next(Activity screen) throws InterruptedException {
        AppHost.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void aNewPasswordByPhoneLogsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ForgetPasswordActivity forget = openFromLogin(login);
        ((EditText) forget.findViewById(R.id.et_phones)).setText("5550102");
        forget.findViewById(R.id.btn_next_phones).performClick();
        Intent codeScreen = next(forget);
        // The code the server stored for user 2 must match the "otpss" extra, so the code screen
        // compares what was typed against the intent's copy.
        String code = StubServer.db().get("users/2/reset_otp").getAsString();
        assertEquals(code, codeScreen.getStringExtra("otpss"));

        ForgetPasswordOtpActivity otp = Robolectric.buildActivity(ForgetPasswordOtpActivity.class, codeScreen).setup().get();
        // Picks a wrong code that always differs from the real one: "2222" when the code is
        // "1111", otherwise "1111".
        OtpActivityTest.type(otp, code.equals("1111") ? "2222" : "1111");
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        // A wrong code shows a toast and starts no activity.
        assertNull(shadowOf(otp).getNextStartedActivity());
        OtpActivityTest.type(otp, code);
        Intent create = shadowOf(otp).getNextStartedActivity();
        assertEquals("1", create.getStringExtra("type"));

        CreateNewPasswordActivity newPassword = Robolectric.buildActivity(CreateNewPasswordActivity.class, create).setup().get();
        EditText field = newPassword.findViewById(R.id.et_reset_password);
        // "leo12" has five characters, so it fails the length rule and sets an error on the field
        // instead of saving.
        field.setText("leo12");
        newPassword.findViewById(R.id.btn_resetpassword).performClick();
        assertEquals("Password must be more than 6 characters", field.getError().toString());
        field.setText("leo-new-pass");
        newPassword.findViewById(R.id.btn_resetpassword).performClick();
        Intent back = next(newPassword);
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        // Saving sends the user back to log in, and the server now holds the new password for user
        // 2.
        assertEquals("leo-new-pass", StubServer.db().get("users/2/password").getAsString());

        // The same login intent is reused, and logging in as leo with the new password must reach
        // NavigationMainActivity.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, back).setup().get();
        assertEquals(NavigationMainActivity.class.getName(),
                LoginActivityTest.logIn(again, "leo", "leo-new-pass").getComponent().getClassName());
    }

    @Test
    public void leavingBeforeTheCodeArrivesLetsTheReplyGo() throws Exception {
        // The screen is destroyed right after the request is sent. The server still stores a code,
        // and the late reply arriving for a dead screen must not fail the test.
        ActivityController<ForgetPasswordActivity> forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) forget.get().findViewById(R.id.et_phones)).setText("5550102");
        forget.get().findViewById(R.id.btn_next_phones).performClick();
        forget.pause().stop().destroy();
        AppHost.idleUntilAnswered();
        assertFalse(StubServer.db().get("users/2/reset_otp").isJsonNull());
    }

    @Test
    public void aNewPasswordByEmailIsSaved() throws Exception {
        ForgetPasswordActivity forget = openFromLogin(Robolectric.buildActivity(LoginActivity.class).setup().get());
        ((ViewPager) forget.findViewById(R.id.vp_Pagers)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) forget.findViewById(R.id.et_emails)).setText("ana@example.com");
        forget.findViewById(R.id.btn_next_emails).performClick();
        Intent codeScreen = next(forget);
        assertEquals("ana@example.com", codeScreen.getStringExtra("email"));

        ForgetPasswordOtpActivity otp = Robolectric.buildActivity(ForgetPasswordOtpActivity.class, codeScreen).setup().get();
        // Types the code carried in the intent, which is the correct one, so the new-password
        // screen opens.
        OtpActivityTest.type(otp, codeScreen.getStringExtra("otpss"));
        CreateNewPasswordActivity newPassword = Robolectric.buildActivity(CreateNewPasswordActivity.class,
                shadowOf(otp).getNextStartedActivity()).setup().get();
        ((EditText) newPassword.findViewById(R.id.et_reset_password)).setText("ana-new-pass");
        newPassword.findViewById(R.id.btn_resetpassword).performClick();
        assertEquals(LoginActivity.class.getName(), next(newPassword).getComponent().getClassName());
        assertEquals("ana-new-pass", StubServer.db().get("users/3/password").getAsString());
    }
}
