/*
 * The log-in screen's jobs: log in by user name or phone and password (where the stand-in's
 * last_login_status sends the user), the guest way in with its sign-up gate, and the checks the
 * screen makes before it asks the stand-in.
 */
package com.e.FanBib.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.AppHost;
import com.e.FanBib.R;
import com.e.FanBib.Utils.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginActivityTest {
    private final Context app = ApplicationProvider.getApplicationContext();

    @Before
    public void startServer() {
        AppHost.start();
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    /** Types the name and password, taps log in and waits for the screen it opens. */
    static Intent logIn(LoginActivity login, String name, String password) throws InterruptedException {
        ((EditText) login.findViewById(R.id.et_login_username)).setText(name);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        AppHost.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void aSignedUpUserLogsInToTheMainScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = logIn(login, "maya", "maya-pass");
        assertEquals(NavigationMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", Preferences.get(app, Preferences.KEY_USER_ID));
        assertTrue(Preferences.get(app, Preferences.KEY_USER_IMAGE).endsWith("uploads/seed/avatar.png"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void aUserWhoNeverEnteredTheCodeIsSentToTheOtpScreen() throws Exception {
        // Kai signed up by phone but stopped before the code; he logs in with his phone number.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = logIn(login, "5550105", "kai-pass");
        assertEquals(OtpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getStringExtra("user_id"));
        assertEquals("5550105", next.getStringExtra("phone"));
        assertEquals("1", next.getStringExtra("email_type"));

        // The code screen he lands on can tell him where the code went.
        OtpActivity otp = Robolectric.buildActivity(OtpActivity.class, next).setup().get();
        otp.findViewById(R.id.tv_whereisMyOtp).performClick();
        AppHost.idleUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("Your code was sent to +15550105"));
    }

    @Test
    public void aWrongPasswordShowsTheStandInsMessage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_username)).setText("");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(app.getString(R.string.enter_your_username),
                ((EditText) login.findViewById(R.id.et_login_username)).getError().toString());

        ((EditText) login.findViewById(R.id.et_login_username)).setText("leo");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("not-leos");
        login.findViewById(R.id.btn_login).performClick();
        AppHost.idleUntil(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", Preferences.get(app, Preferences.KEY_USER_ID));
    }

    @Test
    public void aGuestGetsInAndTheGatesOfferSignUp() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_guest).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(NavigationMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0", Preferences.get(app, Preferences.KEY_USER_ID));

        NavigationMainActivity main = Robolectric.buildActivity(NavigationMainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (int gate : new int[]{R.id.navigation_notification, R.id.navigation_bell, R.id.navigation_add, R.id.img_chat, R.id.coinsEntryIB, R.id.toolbar}) {
            main.findViewById(gate).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(LoginTwoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
