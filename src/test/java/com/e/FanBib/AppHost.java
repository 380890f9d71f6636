/*
 * The host's part that a device does for the app under Robolectric: the backend stand-in on the port of
 * the app's api_base_url setting, and the media3 session service that the audio controllers bind to
 * (Robolectric creates no service on bindService, so it is created here and its binder handed over).
 */
package com.e.FanBib;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.media3.session.MediaController;
import androidx.media3.session.MediaSessionService;
import androidx.media3.session.SessionToken;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.audio.PlaybackService;
import com.e.FanBib.stubserver.StubServer;
import com.google.common.util.concurrent.ListenableFuture;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

public final class AppHost {
    private static ServiceController<PlaybackService> player;

    private AppHost() {
    }

    public static void start() {
        Application app = ApplicationProvider.getApplicationContext();
        StubServer.start(Uri.parse(app.getString(R.string.api_base_url)).getPort());
        Intent bind = new Intent(MediaSessionService.SERVICE_INTERFACE).setClass(app, PlaybackService.class);
        player = Robolectric.buildService(PlaybackService.class, bind).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, PlaybackService.class), player.get().onBind(bind));
    }

    public static void stop() {
        StubServer.stop();
        // Releases the media session, whose id must be unique for the next test's service.
        if (player != null) player.destroy();
        player = null;
    }

    /** A controller of the app's audio session, to read what the player holds; release it after use. */
    public static MediaController audioPlayer() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ListenableFuture<MediaController> future = new MediaController.Builder(app,
                new SessionToken(app, new ComponentName(app, PlaybackService.class))).buildAsync();
        idleUntil(future::isDone);
        return future.get();
    }

    /** The list's row at position, scrolled into view. */
    public static View row(RecyclerView rows, int position) {
        rows.scrollToPosition(position);
        try {
            idleUntil(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                return rows.findViewHolderForAdapterPosition(position) != null;
            });
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the main looper until done holds, while the app's network calls come back. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; !done.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
