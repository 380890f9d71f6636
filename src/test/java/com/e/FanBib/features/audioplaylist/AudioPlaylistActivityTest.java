/*
 * A playlist screen as explore opens it: a category (audioList) or a duration playlist
 * (audioPlaylistSongs), its empty text, a row tap that replaces the player's queue from that row, and the
 * compact player above the list, which opens the full player.
 */
package com.e.FanBib.features.audioplaylist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.media3.session.MediaController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.AppHost;
import com.e.FanBib.R;
import com.e.FanBib.audio.AudioPlayActivity;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.features.audioplaylist.AudioPlaylistActivity.PlaylistType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the same paused-looper setup as the other screen tests, so list loading and player updates
 * appear only while AppHost.idleUntil runs the looper.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AudioPlaylistActivityTest {
    private final Context app = ApplicationProvider.getApplicationContext();

    @Before
    public void startServer() {
        AppHost.start();
        Preferences.save(app, Preferences.KEY_USER_ID, "1");
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    @Test
    public void aCategoryListsItsAudioAndARowPlaysFromThere() throws Exception {
        // Category 2 titled "Chill". In the server data it holds two audio items, Slow Tide and
        // then City Walk, in that order.
        AudioPlaylistActivity screen = open(2, PlaylistType.CATEGORY, "Chill");
        RecyclerView rows = screen.findViewById(R.id.songListRV);
        AppHost.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        assertEquals(List.of("Slow Tide", "City Walk"), titles(rows));

        // Tapping row 1 (City Walk, media id "2") should replace the player queue with the whole
        // list and start at the tapped item. The queue therefore holds 2 items and the current id
        // is "2", not the first row's.
        AppHost.row(rows, 1).performClick();
        MediaController player = AppHost.audioPlayer();
        AppHost.idleUntil(() -> player.getMediaItemCount() == 2 && "2".equals(player.getCurrentMediaItem().mediaId));
        // Releases the controller taken from AppHost.audioPlayer once the queue check is done.
        player.release();

        // The compact player above the list shows the item, and a tap on it opens the full player.
        TextView playing = screen.findViewById(R.id.audioPlayerView).findViewById(R.id.mediaTitleTV);
        AppHost.idleUntil(() -> "City Walk".equals(playing.getText().toString()));
        playing.performClick();
        // getNextStartedActivity removes and returns the most recent recorded start, which must be
        // the full player opened from the compact view.
        assertEquals(AudioPlayActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDurationPlaylistListsTheAudioOfThatLength() throws Exception {
        // The same id 2, given as a duration playlist, yields a different list, so the type and
        // not only the id decides which audio are fetched.
        RecyclerView rows = open(2, PlaylistType.DURATION_PLAYLIST, "Long listens").findViewById(R.id.songListRV);
        AppHost.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        assertEquals(List.of("Night Story", "Slow Tide"), titles(rows));
    }

    @Test
    public void anEmptyPlaylistShowsItsEmptyText() throws Exception {
        // Id 99 matches no audio in the server data, so the list stays empty and emptyTV becomes
        // visible with R.string.empty_audio_list.
        AudioPlaylistActivity screen = open(99, PlaylistType.CATEGORY, "Nothing");
        TextView empty = screen.findViewById(R.id.emptyTV);
        AppHost.idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.empty_audio_list), empty.getText().toString());
    }

    /**
     * Builds the screen from the companion's getStartIntent, so the id, type and title extras use
     * the keys the activity reads.
     */
    private AudioPlaylistActivity open(long id, PlaylistType type, String title) {
        return Robolectric.buildActivity(AudioPlaylistActivity.class,
                AudioPlaylistActivity.Companion.getStartIntent(app, id, type, title)).setup().get();
    }

    /**
     * Collects each row's titleTV text in adapter order, fetching every position through
     * AppHost.row.
     */
    private static List<String> titles(RecyclerView rows) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) AppHost.row(rows, i).findViewById(R.id.titleTV)).getText().toString());
        }
        return titles;
    }
}
