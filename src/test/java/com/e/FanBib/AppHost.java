/*
 * The host's part that a device does for the app under Robolectric: the backend stand-in on the port of
 * the app's api_base_url setting, the media3 session service that the audio controllers bind to
 * (Robolectric creates no service on bindService, so it is created here and its binder handed over,
 * and destroyed at stop so the next test's session can start), audio taken at the speed it plays (a
 * device's audio track takes data as it plays it; Robolectric's takes it at once, which would play a
 * whole list in moments), and Retrofit callbacks on the main
 * looper as on a device (Retrofit picks its callback thread once, by the VM's name); also Picasso's
 * context provider, Firebase's init provider and WorkManager's start-up initialiser from the manifest
 * (Robolectric creates no providers).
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
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.e.FanBib.audio.PlaybackService;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.stubserver.StubServer;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioTrack;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public final class AppHost {
    private static ServiceController<PlaybackService> playback;
    private static volatile boolean playing;
    /** Sleeps as long as the data plays, in steps, so that stop() ends a long write at once. */
    private static final ShadowAudioTrack.OnAudioDataWrittenListener PLAYING = (track, data, format) -> {
        long ms = 1000L * data.length / ((long) format.getFrameSizeInBytes() * format.getSampleRate());
        try {
            for (; ms > 0 && playing; ms -= 10) Thread.sleep(Math.min(ms, 10));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    };

    private AppHost() {
    }

    public static void start() {
        Application app = ApplicationProvider.getApplicationContext();
        StubServer.start(Uri.parse(app.getString(R.string.api_base_url)).getPort());
        startWorkManager(app);
        callRetrofitBackOnTheMainThread();
        // Robolectric creates no content provider of the manifest; Picasso's gives it the context, and
        // Firebase's initialises the default FirebaseApp (anew for each test's application).
        Robolectric.setupContentProvider(PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
        FirebaseApp.clearInstancesForTest();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, app.getPackageName() + ".firebaseinitprovider");
        playing = true;
        ShadowAudioTrack.addAudioDataListener(PLAYING);
        Intent bind = new Intent(MediaSessionService.SERVICE_INTERFACE).setClass(app, PlaybackService.class);
        playback = Robolectric.buildService(PlaybackService.class, bind).create();
        PlaybackService service = playback.get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, PlaybackService.class), playback.get().onBind(bind));
    }

    /**
     * WorkManager's start-up initialiser, as the manifest's start-up provider runs it on a device. Its
     * instance is a static of the process, so each test's application gets a fresh one.
     */
    private static void startWorkManager(Application app) {
        try {
            Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(app, new Configuration.Builder().build());
    }

    /**
     * On Android, Retrofit hands enqueued calls' callbacks to the main thread; it tells Android by the
     * VM's name, which under Robolectric is the JVM's, so its platform is set up once under Android's.
     */
    private static void callRetrofitBackOnTheMainThread() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppHost.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Stops the stand-in and the session service, whose session id may be used once per process. */
    public static void stop() {
        playing = false; // Robolectric drops the listener after each test
        if (playback != null) playback.destroy();
        playback = null;
        StubServer.stop();
    }

    /** A controller of the app's audio session, to read what the player holds; release it after use. */
    public static MediaController audioPlayer() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ListenableFuture<MediaController> future = new MediaController.Builder(app,
                new SessionToken(app, new ComponentName(app, PlaybackService.class))).buildAsync();
        idleUntil(future::isDone);
        return future.get();
    }

    /** The number of rows a list's adapter holds, -1 before it has one. */
    public static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The view of row position of a list, bound by its adapter as the list would (no layout needed). */
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Runs the main looper until done holds, while the app's network calls come back. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; !done.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Runs the main looper until the app's API calls are answered and their callbacks have run. */
    public static void idleUntilAnswered() throws InterruptedException {
        Dispatcher calls = ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher();
        idleUntil(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
