/*
 * My profile → audio stats: a header and one row per own audio, newest first; a comment count opens
 * that audio's comments.
 */
package com.e.FanBib.features.audiostats;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.Activity.My_Profile_Activity;
import com.e.FanBib.Activity.audiocomment.AudioCommentActivity;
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

/**
 * Uses a paused looper, so the stats rows appear only while AppHost.idleUntil lets queued work
 * run.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AudioStatsActivityTest {
    private final Context app = ApplicationProvider.getApplicationContext();

    @Before
    public void startServer() {
        AppHost.start();
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    @Test
    public void theStatsListOwnAudioAndOpenTheirComments() throws Exception {
        // User 1 owns the audio listed in the stats.
        Preferences.save(app, Preferences.KEY_USER_ID, "1");
        My_Profile_Activity profile = Robolectric.buildActivity(My_Profile_Activity.class).setup().get();
        while (shadowOf(profile).getNextStartedActivity() != null) ;
        profile.findViewById(R.id.audioStatsBtn).performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(AudioStatsActivity.class.getName(), next.getComponent().getClassName());
        // The stats screen is built from the captured intent, so it receives whatever extras the
        // button set.
        AudioStatsActivity stats = Robolectric.buildActivity(AudioStatsActivity.class, next).setup().get();
        RecyclerView rows = stats.findViewById(R.id.statsRV);
        // Three laid-out children: the header at index 0 and then one row for each of the two
        // audio items.
        AppHost.idleUntil(() -> rows.getChildCount() == 3);

        // Header, then Paper Boats (4) and Morning Light (1): 12 views, 1 like, 2 comments.
        assertEquals("Paper Boats", text(rows.getChildAt(1), R.id.titleTV));
        // Index 2 holds Morning Light, the older item, which has audio id 1. Its counts (12 views,
        // 1 like, 2 comments) come from the server data.
        View morningLight = rows.getChildAt(2);
        assertEquals("Morning Light", text(morningLight, R.id.titleTV));
        assertEquals("12", text(morningLight, R.id.viewTV));
        assertEquals("1", text(morningLight, R.id.likeTV));
        assertEquals("2", text(morningLight, R.id.commentTV));

        // The comment count is itself the control that opens comments. getLongExtra defaults to 0,
        // so a missing EXTRA_AUDIO_ID would fail the check for 1.
        morningLight.findViewById(R.id.commentTV).performClick();
        Intent comments = shadowOf(stats).getNextStartedActivity();
        assertEquals(AudioCommentActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals(1, comments.getLongExtra("EXTRA_AUDIO_ID", 0));
    }

    /**
     * Reads a TextView's text inside a row by view id.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
