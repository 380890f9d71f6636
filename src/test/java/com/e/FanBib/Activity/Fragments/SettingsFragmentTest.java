/*
 * Settings, opened from the drawer: clear history asks, then empties the app's Room tables; the
 * blocked-users and reset-password entries open their screens.
 */
package com.e.FanBib.Activity.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.Activity.BlockUsesListActivity;
import com.e.FanBib.Activity.NavigationDrawerItemContainerActivity;
import com.e.FanBib.Activity.NavigationMainActivity;
import com.e.FanBib.Activity.ResetPasswordActivity;
import com.e.FanBib.AppHost;
import com.e.FanBib.DataBase.DownloadDao;
import com.e.FanBib.DataBase.DownloadEntity;
import com.e.FanBib.DataBase.DownloadEntityState;
import com.e.FanBib.DataBase.MyAppDatabase;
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

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SettingsFragmentTest {
    /**
     * The application context is used for preferences, string lookups and the Room database
     * instance.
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
    public void clearHistoryEmptiesTheTablesAndTheEntriesOpenTheirScreens() {
        Preferences.save(app, Preferences.KEY_USER_ID, "1");
        NavigationMainActivity main = Robolectric.buildActivity(NavigationMainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity(); // the notification permission request
        main.findViewById(R.id.privacyAndSettingsTV).performClick();
        // The next queued intent opens the settings page in NavigationDrawerItemContainerActivity.
        Intent open = shadowOf(main).getNextStartedActivity();
        NavigationDrawerItemContainerActivity settings =
                Robolectric.buildActivity(NavigationDrawerItemContainerActivity.class, open).setup().get();
        // The container must host SettingsFragment in fragmentContainer for the ids below to
        // exist.
        assertTrue(settings.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof SettingsFragment);

        // The Room database is reached through its Kotlin companion's getInstance, and the test
        // uses its download table.
        DownloadDao downloads = MyAppDatabase.Companion.getInstance(app).getDownloadDao();
        // One download row is added so clearing has something to remove; the count is checked as 1
        // before confirming.
        downloads.add(new DownloadEntity(1, "Morning Light", "Maya Rivers", "", "", "", DownloadEntityState.PENDING, -1, 1));
        settings.findViewById(R.id.clear_history).performClick();
        // Clicking clear history only shows a confirmation dialog; the table keeps its row until
        // the positive button is pressed.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.clear), ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        assertEquals(1, downloads.getDownloads().size());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The main looper is idled after confirming so any deletion posted by the click has run
        // before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, downloads.getDownloads().size());

        // The blocked-users and reset-password entries each start their own activity, checked by
        // class name.
        settings.findViewById(R.id.tv_block).performClick();
        assertEquals(BlockUsesListActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.tv_passwordreset).performClick();
        assertEquals(ResetPasswordActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
