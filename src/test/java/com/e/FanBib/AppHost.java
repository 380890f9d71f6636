/*
 * The host's part that a device does for the app under Robolectric: the backend stand-in on the port of
 * the app's api_base_url setting, and the media3 session service that the audio controllers bind to
 * (Robolectric creates no service on bindService, so it is created here and its binder handed over),
 * and Picasso's context provider.
 */
package com.e.FanBib;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.media3.session.MediaSessionService;
import androidx.test.core.app.ApplicationProvider;

import com.e.FanBib.audio.PlaybackService;
import com.e.FanBib.stubserver.StubServer;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.util.function.BooleanSupplier;

public final class AppHost {
    private static ServiceController<PlaybackService> playback;

    private AppHost() {
    }

    public static void start() {
        Application app = ApplicationProvider.getApplicationContext();
        StubServer.start(Uri.parse(app.getString(R.string.api_base_url)).getPort());
        // A device creates the manifest's providers at start; Robolectric only on first use.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Intent bind = new Intent(MediaSessionService.SERVICE_INTERFACE).setClass(app, PlaybackService.class);
        playback = Robolectric.buildService(PlaybackService.class, bind).create();
        PlaybackService service = playback.get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, PlaybackService.class), service.onBind(bind));
    }

    public static void stop() {
        // Releases the media session, whose id must stay unique in this JVM.
        playback.destroy();
        StubServer.stop();
    }

    /** Runs the main looper until done holds, while the app's network calls come back. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; !done.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
