/*
 * Drawer → Downloads: the purchased audio; a pending row is downloaded by VideoDownloadService, a
 * downloaded one plays through service.PlaybackService, a tap on the playing row stops it, and play all
 * and shuffle play the downloaded rows. The host creates the two bound services and hands over their
 * binders, and starts each started service's command on that same instance.
 */
package com.e.FanBib.features.downloads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.Activity.NavigationMainActivity;
import com.e.FanBib.AppHost;
import com.e.FanBib.DataBase.DownloadEntityState;
import com.e.FanBib.DataBase.MyAppDatabase;
import com.e.FanBib.R;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.features.downloads.domain.DownloadedRepository;
import com.e.FanBib.features.downloads.vo.DownloadVO;
import com.e.FanBib.features.downloads.vo.DownloadViewState;
import com.e.FanBib.service.PlaybackService;
import com.e.FanBib.service.VideoDownloadService;
import com.e.FanBib.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DownloadActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private ServiceController<VideoDownloadService> downloader;
    private ServiceController<PlaybackService> playback;

    @Before
    public void startServer() {
        AppHost.start();
        Preferences.save(app, Preferences.KEY_USER_ID, "1");
        DownloadedRepository.Companion.getInstance(app); // DownloadActivity's, which the playback service reuses
        downloader = Robolectric.buildService(VideoDownloadService.class).create();
        playback = Robolectric.buildService(PlaybackService.class).create();
        Intent download = new Intent(app, VideoDownloadService.class);
        Intent play = new Intent(app, PlaybackService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(download, download.getComponent(),
                downloader.get().onBind(download));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(play, play.getComponent(), playback.get().onBind(play));
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    @Test
    public void purchasedAudioDownloadsPlaysAndStops() throws Exception {
        NavigationMainActivity main = Robolectric.buildActivity(NavigationMainActivity.class).setup().get();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        main.findViewById(R.id.myDownloads).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), next.getComponent().getClassName());
        DownloadActivity screen = Robolectric.buildActivity(DownloadActivity.class, next).setup().get();
        RecyclerView rows = screen.findViewById(R.id.downloadListRV);
        AppHost.idleUntil(() -> row(rows, "City Walk", DownloadViewState.PENDING_DOWNLOAD) != null);
        AppHost.idleUntil(() -> row(rows, "Slow Tide", DownloadViewState.PENDING_DOWNLOAD) != null);

        while (shadowOf(app).getNextStartedService() != null) ;
        tap(rows, "Slow Tide", DownloadViewState.PENDING_DOWNLOAD);
        runStartedService();
        File saved = new File(app.getFilesDir(), "audioDownloads/3.mp3");
        AppHost.idleUntil(() -> MyAppDatabase.Companion.getInstance(app).getDownloadDao().getDownload(3).getState() == DownloadEntityState.SUCCESS);
        assertArrayEquals(StubServer.files().get("uploads/seed/tone.wav").data(), Files.readAllBytes(saved.toPath()));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.fromFile(saved)), new ShadowMediaPlayer.MediaInfo(1000, 0));

        tap(rows, "Slow Tide", DownloadViewState.NONE); // downloaded: plays
        runStartedService();
        AppHost.idleUntil(() -> Long.valueOf(3).equals(screen.getPlaybackInteraction().getCurrentlyPlayingId()));
        AppHost.idleUntil(() -> row(rows, "Slow Tide", DownloadViewState.PLAYING) != null
                && ((android.widget.ImageView) row(rows, "Slow Tide", DownloadViewState.PLAYING).findViewById(R.id.playIV)).getDrawable() != null);
        tap(rows, "Slow Tide", DownloadViewState.PLAYING); // playing: stops
        AppHost.idleUntil(() -> screen.getPlaybackInteraction().getCurrentlyPlayingId() == null);
        assertEquals(DownloadEntityState.PENDING, MyAppDatabase.Companion.getInstance(app).getDownloadDao().getDownload(2).getState());

        AppHost.idleUntil(() -> row(rows, "Slow Tide", DownloadViewState.NONE) != null); // a refresh empties the list first
        screen.findViewById(R.id.playContinuouslyBtn).performClick(); // only Slow Tide is downloaded
        runStartedService();
        AppHost.idleUntil(() -> Long.valueOf(3).equals(screen.getPlaybackInteraction().getCurrentlyPlayingId()));
        screen.getPlaybackInteraction().sendCommand(PlaybackService.PlaybackCommand.STOP);
        AppHost.idleUntil(() -> row(rows, "Slow Tide", DownloadViewState.NONE) != null);
        screen.findViewById(R.id.playShuffleBtn).performClick();
        runStartedService();
        AppHost.idleUntil(() -> Long.valueOf(3).equals(screen.getPlaybackInteraction().getCurrentlyPlayingId()));
    }

    /** Hands the next started service's command to the bound instance of its class. */
    private void runStartedService() {
        Intent started = shadowOf(app).getNextStartedService();
        while (!started.getComponent().getClassName().equals(VideoDownloadService.class.getName())
                && !started.getComponent().getClassName().equals(PlaybackService.class.getName())) {
            started = shadowOf(app).getNextStartedService();
        }
        if (started.getComponent().getClassName().equals(VideoDownloadService.class.getName())) {
            downloader.withIntent(started).startCommand(0, 1);
        } else {
            playback.withIntent(started).startCommand(0, 1);
        }
    }

    /** Taps the row of title once the list shows it in that state. */
    private static void tap(RecyclerView rows, String title, DownloadViewState state) throws InterruptedException {
        View[] shown = new View[1];
        AppHost.idleUntil(() -> (shown[0] = row(rows, title, state)) != null);
        shown[0].performClick();
    }

    /**
     * The shown row of title in that state, scrolled into view, or null. Each refresh of the list empties
     * it first (its InFlight state carries no rows), so a row is read only as the list lays it out.
     */
    private static View row(RecyclerView rows, String title, DownloadViewState state) {
        List<DownloadVO> items = ((DownloadListAdapter) rows.getAdapter()).getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getDownloadEntity().getTitle().equals(title) && items.get(i).getState() == state) {
                rows.scrollToPosition(i);
                RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(i);
                return holder == null ? null : holder.itemView;
            }
        }
        return null;
    }
}
