/*
 * Other profile: an artist, author or search row opens OtherProfileActivity, which shows the user and
 * whether one follows them; Follow changes the stand-in's follows and the label, Message opens the
 * pair's chat room, About me and share show their bio and link; a guest gets the sign-up prompt.
 */
package com.e.FanBib.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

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
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Profile tests under Robolectric with a paused looper; server answers arrive only while AppHost
 * waits.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OtherProfileActivityTest {
    /**
     * Application context used to save the signed-in user id before each screen is built.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void startServer() {
        AppHost.start();
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    @Test
    public void followMessageAboutAndShareOnAnotherProfile() throws Exception {
        // User "1" is viewing user "4"'s profile.
        Preferences.save(app, Preferences.KEY_USER_ID, "1");
        // getStartIntent builds the intent the artist, author and search rows use, carrying the
        // viewed user's id.
        OtherProfileActivity profile = Robolectric.buildActivity(OtherProfileActivity.class,
                OtherProfileActivity.getStartIntent(app, "4")).setup().get();
        Button follow = profile.findViewById(R.id.btn_Follow);
        // The name arrives from a call, so the test waits for it before checking the follow label
        // that comes with it.
        AppHost.idleUntil(() -> ((TextView) profile.findViewById(R.id.tv_fullname)).getText().toString().equals("Omar Haddad"));
        assertEquals("Follow", follow.getText().toString());

        // The first tap follows: the label turns to Unfollow and the server stores a follow from
        // user 1 to user 4.
        follow.performClick();
        AppHost.idleUntil(() -> follow.getText().toString().equals("Unfollow"));
        assertFalse(StubServer.db().get("follows/1/4").isJsonNull());

        ShadowActivity shadow = shadowOf(profile);
        // The message button starts the chat at once, without waiting on a call, with the pair's
        // room as channelId.
        profile.findViewById(R.id.btn_message).performClick();
        Intent chat = shadow.getNextStartedActivity();
        assertEquals(Chatting_Activity.class.getName(), chat.getComponent().getClassName());
        assertEquals("2", chat.getStringExtra("channelId"));

        profile.findViewById(R.id.btn_about_me).performClick();
        // The about screen is built from the intent the profile started and shows the viewed
        // user's bio.
        AboutMeActivity about = Robolectric.buildActivity(AboutMeActivity.class, shadow.getNextStartedActivity()).setup().get();
        assertEquals("Street dance", ((TextView) about.findViewById(R.id.aboutMeTV)).getText().toString());

        // Share starts a chooser, so the text is read from the intent wrapped in EXTRA_INTENT; it
        // ends with the profile's path for user 4.
        shadow.clickMenuItem(R.id.share_profile);
        Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/u/4"));

        // A second tap unfollows, and the stored follow becomes JSON null.
        follow.performClick();
        AppHost.idleUntil(() -> follow.getText().toString().equals("Follow"));
        assertTrue(StubServer.db().get("follows/1/4").isJsonNull());
    }

    @Test
    public void aGuestWhoTapsFollowIsAskedToSignUp() throws Exception {
        // Id "0" makes the viewer a guest.
        Preferences.save(app, Preferences.KEY_USER_ID, "0");
        OtherProfileActivity profile = Robolectric.buildActivity(OtherProfileActivity.class,
                OtherProfileActivity.getStartIntent(app, "4")).setup().get();
        // Waits for the profile to load, so the tap lands on a fully shown screen.
        AppHost.idleUntil(() -> ((TextView) profile.findViewById(R.id.tv_fullname)).getText().length() > 0);
        profile.findViewById(R.id.btn_Follow).performClick();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Log in or create an account", shadowOf(prompt).getMessage().toString());
        // The tap stores no follows for the guest.
        assertTrue(StubServer.db().get("follows/0").isJsonNull());
    }
}
