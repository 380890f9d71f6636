/*
 * The user-name step: the stand-in's suggestions fill the field on a tap; with a password and the
 * terms box the name is saved and the birth-date screen opens. Also the terms link and the empty
 * field check.
 */
package com.e.FanBib.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.AppHost;
import com.e.FanBib.R;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.datePicker.DateOfBirthPickerActivity;
import com.e.FanBib.stubserver.StubServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UserNameActivityTest {

    @Before
    public void startServer() {
        AppHost.start();
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    /** The screen as the code screen opens it for Kai. */
    private static UserNameActivity open() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), UserNameActivity.class).putExtra("user_id", "5");
        return Robolectric.buildActivity(UserNameActivity.class, intent).setup().get();
    }

    @Test
    public void aSuggestedNameAndAPasswordAreSavedAndTheBirthDateScreenOpens() throws Exception {
        UserNameActivity screen = open();
        RecyclerView suggestions = screen.findViewById(R.id.rv_usernaemsages);
        AppHost.idleUntil(() -> suggestions.getAdapter() != null && suggestions.getChildCount() > 0);
        suggestions.getChildAt(0).performClick();
        EditText name = screen.findViewById(R.id.et_username);
        assertEquals("kaimoreno", name.getText().toString());

        ((EditText) screen.findViewById(R.id.et_password)).setText("kai-secret");
        screen.findViewById(R.id.btn_signup).performClick();
        AppHost.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(DateOfBirthPickerActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        JsonObject user = StubServer.db().get("users/5").getAsJsonObject();
        assertEquals("kaimoreno", user.get("user_name").getAsString());
        assertEquals("kai-secret", user.get("password").getAsString());
        assertEquals("5", Preferences.get(screen, Preferences.KEY_USER_ID));
    }

    @Test
    public void anEmptyNameIsAskedForAndTheTermsLinkOpensTheTerms() throws Exception {
        UserNameActivity screen = open();
        screen.findViewById(R.id.btn_signup).performClick();
        assertEquals(screen.getString(R.string.enter_your_user_name),
                ((EditText) screen.findViewById(R.id.et_username)).getError().toString());

        screen.findViewById(R.id.tv_terms).performClick();
        Intent terms = shadowOf(screen).getNextStartedActivity();
        assertEquals(TermsAndConditions.class.getName(), terms.getComponent().getClassName());
        TermsAndConditions page = Robolectric.buildActivity(TermsAndConditions.class, terms).setup().get();
        ShadowWebView web = shadowOf((android.webkit.WebView) page.findViewById(R.id.tv_TermsTC));
        assertEquals("https://www.terms.example/Terms_and_condition_Controller", web.getLastLoadedUrl());
        assertTrue(StubServer.db().get("users/5/user_name").isJsonNull());
    }
}
