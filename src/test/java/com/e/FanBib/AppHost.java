/*
 * The host's part that a device does for the app under Robolectric: the backend stand-in on the port of
 * the app's api_base_url setting, and the media3 session service that the audio controllers bind to
 * (Robolectric creates no service on bindService, so it is created here and its binder handed over,
 * and destroyed after each test), and the content providers a device creates at start.
 */
package com.e.FanBib;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.media3.session.MediaSessionService;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.audio.PlaybackService;
import com.e.FanBib.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

public final class AppHost {
    private static ServiceController<PlaybackService> playback;

    private AppHost() {
    }

    public static void start() {
        Application app = ApplicationProvider.getApplicationContext();
        StubServer.start(Uri.parse(app.getString(R.string.api_base_url)).getPort());
        // A device creates the manifest's content providers at start (Picasso takes its context from its
        // own); Robolectric creates one when it is first asked for.
        app.getContentResolver().acquireContentProviderClient(app.getPackageName() + ".com.squareup.picasso").close();
        Intent bind = new Intent(MediaSessionService.SERVICE_INTERFACE).setClass(app, PlaybackService.class);
        playback = Robolectric.buildService(PlaybackService.class, bind).create();
        PlaybackService service = playback.get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, PlaybackService.class), service.onBind(bind));
    }

    public static void stop() {
        // Its media session's id must be free for the next test's service.
        if (playback != null) playback.destroy();
        playback = null;
        StubServer.stop();
    }

    /** The number of rows of a list's adapter, -1 before it has one. */
    public static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Row position of a list as its adapter binds it, whether or not it fits on the screen. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Runs the main looper until done holds, while the app's network calls come back; its clock moves
     * on with the time waited, so layout frames and delayed posts run too.
     */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; !done.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
