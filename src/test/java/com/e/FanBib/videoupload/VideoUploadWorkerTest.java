/*
 * The background upload the publish form queues: WorkManager's own record of the request gives the
 * worker its input, and the worker is made and started through WorkManager's worker factory, as the
 * host does. It shows a notification with a Cancel action, asks for an upload link, PUTs the video to
 * it and so registers the post; the Cancel action stops it. The upload service's own run ends as not
 * taken when the video can't be stored.
 */
package com.e.FanBib.videoupload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.e.FanBib.AppHost;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.service.UploaderFactory;
import com.e.FanBib.service.VideoUpload;
import com.e.FanBib.stubserver.StubServer;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Set;
import java.util.concurrent.FutureTask;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VideoUploadWorkerTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private byte[] clip;

    @Before
    public void startServer() throws Exception {
        AppHost.start();
        Preferences.save(app, Preferences.KEY_USER_ID, "1");
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/clip.mp4")) {
            clip = in.readAllBytes();
        }
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    /** Queues the upload as the publish form does and starts its worker as WorkManager would. */
    private ListenableFuture<ListenableWorker.Result> startWorker() throws Exception {
        File video = new File(app.getFilesDir(), "picked-video");
        Files.write(video.toPath(), clip);
        VideoUploadWorkerUtility.INSTANCE.startVideoWorker(app, video.getPath(), "video-1", true, "Morning run #run",
                "public", "none", "", "", "3", "3");
        WorkInfo queued = WorkManager.getInstance(app).getWorkInfosByTag(VideoUploadConstants.WORKER_VIDEO_UPLOAD_TAG).get().get(0);
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(app);
        FutureTask<WorkSpec> read = new FutureTask<>(() ->
                workManager.getWorkDatabase().workSpecDao().getWorkSpec(queued.getId().toString()));
        new Thread(read).start();
        Configuration configuration = workManager.getConfiguration();
        WorkerParameters parameters = new WorkerParameters(queued.getId(), read.get().input, Set.of(VideoUploadConstants.WORKER_VIDEO_UPLOAD_TAG),
                new WorkerParameters.RuntimeExtras(), 0, 0, configuration.getExecutor(), Dispatchers.getDefault(),
                workManager.getWorkTaskExecutor(), configuration.getWorkerFactory(), null, null);
        ListenableWorker worker = configuration.getWorkerFactory()
                .createWorkerWithDefaultFallback(app, VideoUploadWorker.class.getName(), parameters);
        return worker.startWork();
    }

    /** The upload's notification, once the worker shows it. */
    private Notification uploadNotification() throws InterruptedException {
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            Notification shown = shadowOf(notifications).getNotification(10001);
            if (shown != null) return shown;
        }
        throw new AssertionError("no upload notification");
    }

    @Test
    public void theUploadShowsItsNotificationAndPostsTheVideo() throws Exception {
        int postsBefore = StubServer.db().get("posts").getAsJsonObject().size();
        ListenableFuture<ListenableWorker.Result> run;
        // The stand-in's store is held while the notification is looked at, so the upload waits for it.
        synchronized (StubServer.db()) {
            run = startWorker();
            Notification shown = uploadNotification();
            assertEquals("Video is being uploaded", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            assertEquals("Cancel", shown.actions[0].title.toString());
        }
        assertEquals(ListenableWorker.Result.success(), run.get());

        JsonObject post = StubServer.db().get("posts/" + (postsBefore + 1)).getAsJsonObject();
        assertEquals("1", post.get("user_id").getAsString());
        assertEquals("Morning run #run", post.get("video_describe").getAsString());
        assertEquals("Dance", post.get("category").getAsString());
        assertEquals("1", post.get("audio_permission").getAsString());
        assertEquals("3", post.get("tag_people_id").getAsString());
        String path = post.get("video").getAsString().substring(StubServer.baseUrl().length());
        assertArrayEquals(clip, StubServer.files().get(path).data());
        assertEquals(10, post.get("coins_earned").getAsInt());
        assertEquals(null, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(10001));
    }

    @Test
    public void theUploadServicesRunEndsAsNotTakenWhenTheStorageCannotBeReached() throws Exception {
        File video = new File(app.getFilesDir(), "picked-video");
        Files.write(video.toPath(), clip);
        // Storage on a port of this machine where nothing listens: the video is not stored, so the
        // post goes out without one and the server refuses it.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        AmazonS3Client storage = new AmazonS3Client(new BasicAWSCredentials("key", "secret"));
        storage.setEndpoint("http://localhost:" + closedPort);
        storage.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        double[] progress = {0};
        Boolean[] posted = {null};
        VideoUpload upload = new VideoUpload(new UploaderFactory(app, storage), app.getFilesDir());
        upload.init(video, "1", "Morning run", "public", "none", "", "", "", "3", "0",
                done -> { progress[0] = done; return Unit.INSTANCE; },
                taken -> { posted[0] = taken; return Unit.INSTANCE; }).join();
        assertEquals(Boolean.FALSE, posted[0]);
        assertTrue(progress[0] < 1.0);
    }

    @Test
    public void theNotificationsCancelActionStopsTheUpload() throws Exception {
        int postsBefore = StubServer.db().get("posts").getAsJsonObject().size();
        ListenableFuture<ListenableWorker.Result> run;
        synchronized (StubServer.db()) {
            run = startWorker();
            uploadNotification().actions[0].actionIntent.send();
            AppHost.idleUntil(() -> {
                try {
                    return WorkManager.getInstance(app).getWorkInfosByTag(VideoUploadConstants.WORKER_VIDEO_UPLOAD_TAG).get().get(0).getState()
                            == WorkInfo.State.CANCELLED;
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
            // WorkManager stops the running worker of a cancelled work by cancelling the future it started.
            run.cancel(true);
        }
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        AppHost.idleUntil(() -> shadowOf(notifications).getNotification(10001) == null);
        assertTrue(run.isDone());
        assertEquals(postsBefore, StubServer.db().get("posts").getAsJsonObject().size());
    }
}
