/*
 * Runs downloads as a started Android service. A caller passes a stored download row's id through
 * startDownload, onStartCommand reads it, and downloadUrl loads the row from the DAO and enqueues
 * a Retrofit request. Every state change goes through updateDownloads. That method keeps the
 * in-memory map of active downloads with their notification ids, refreshes the notification,
 * writes the row back, drops finished entries and tells bound subscribers the new list of active
 * ids. The saveAsFile extension streams the response body to the row's local path. onCreate must
 * run before any download because it sets the DAO.
 */
package com.e.FanBib.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.e.FanBib.DataBase.DownloadDao
import com.e.FanBib.DataBase.DownloadEntity
import com.e.FanBib.DataBase.DownloadEntityState
import com.e.FanBib.DataBase.MyAppDatabase
import com.e.FanBib.retrofit.ApiClient
import com.e.FanBib.retrofit.ApiInterface
import java.io.File
import java.io.InputStream
import java.util.UUID
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideoDownloadService : Service() {
    companion object {
        /**
         * Only the entity's id travels in the intent, and the service re-reads the row from the
         * database, so the row must already be stored.
         */
        fun startDownload(context: Context, downloadEntity: DownloadEntity) {
            context.startService(
                Intent(
                    context,
                    VideoDownloadService::class.java
                ).putExtra(EXTRA_ID, downloadEntity.id)
            )
        }

        const val DOWNLOAD_DIR_NAME = "audioDownloads"
        private const val EXTRA_ID = "EXTRA_ID"
        const val TAG = "VideoDownloadService"

    }

    /**
     * Returned by onBind. Bound clients can read the active download ids and register callbacks
     * that receive the full list after every state change. The random UUID returned by subscribe
     * is the key to pass to unsubscribeChange.
     */
    abstract class VideoServiceInteraction : Binder() {
        abstract fun getCurrentlyDownloadingVideoIds(): List<Long>
        abstract fun subscribeToQueueChanges(changes: (List<Long>) -> Unit): String
        abstract fun unsubscribeChange(id: String)

    }

    private lateinit var downloadDao: DownloadDao
    /**
     * Keyed by download id, and each value pairs the notification id with the latest entity. An
     * entry exists only while its download is active.
     */
    private val downloadsInProgress = mutableMapOf<Long, Pair<Int, DownloadEntity>>()
    private val changeSubscribers = mutableMapOf<String, (List<Long>) -> Unit>()
    private var lastGeneratedNotificationId: Int? = null
    private val serviceInteraction = object : VideoServiceInteraction() {
        override fun getCurrentlyDownloadingVideoIds(): List<Long> {
            return downloadsInProgress.keys.toList()
        }

        override fun subscribeToQueueChanges(changes: (List<Long>) -> Unit): String {
            val id = UUID.randomUUID().toString()
            changeSubscribers[id] = changes
            return id
        }

        override fun unsubscribeChange(id: String) {
            changeSubscribers.remove(id)
        }

    }

    override fun onCreate() {
        super.onCreate()
        downloadDao = MyAppDatabase.getInstance(this).downloadDao
    }

    override fun onBind(p0: Intent?): IBinder {
        return serviceInteraction
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val res = super.onStartCommand(intent, flags, startId)
        // A missing intent or extra yields -1, and every non-positive id is ignored, so an id of 0
        // never starts a download.
        val extraId = intent?.getLongExtra(EXTRA_ID, -1) ?: -1L
        if (extraId <=0) return res
        downloadUrl(extraId)
        return res
    }

    // Continues from the last id, or starts 10000 above the highest id in use
    private fun generateNotificationId(): Int {
        // lastGeneratedNotificationId stays set for the service's lifetime, so the map branch runs
        // only on the first call. With an empty map that gives 0 + 10000 = 10000, and later calls
        // give 10001, 10002 and so on.
        val newId =
        lastGeneratedNotificationId?.inc()?:((downloadsInProgress.values.maxOfOrNull { it.first }?:0) + 10000)
        lastGeneratedNotificationId = newId
        return newId
    }

    private fun updateDownloads(downloadEntity: DownloadEntity) {
        // An already active download keeps its notification id, so its notification is replaced
        // rather than duplicated. Only a new id draws a fresh one.
        val (notificationId) = downloadsInProgress[downloadEntity.id] ?: Pair(generateNotificationId(), null)
        downloadsInProgress[downloadEntity.id] = notificationId to downloadEntity
        // The notification is posted before a finished entry is removed, because
        // updateNotification looks up the id in the map. Removing first would post it under id 0.
        updateNotification(downloadEntity)
        downloadDao.update(downloadEntity)
        if (downloadEntity.state == DownloadEntityState.SUCCESS || downloadEntity.state == DownloadEntityState.FAILED)
        {
            downloadsInProgress.remove(downloadEntity.id)
        }
        // Subscribers receive the list after removal, so finished downloads are already absent
        // from it.
        changeSubscribers.forEach {
            it.value.invoke(downloadsInProgress.keys.toList())
        }


    }

    private fun downloadUrl(id: Long){
        val download = downloadDao.getDownload(id)
        // The row is recorded with its stored state before the request is sent, so it is active
        // and has a notification while the transfer runs.
        updateDownloads(download)
        val file = File(download.localPath)
        ApiClient.getClient().create(ApiInterface::class.java).downloadFile(download.remoteUrl).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // The streamed body is written to the row's local path off the main thread; the
                // row is done only when the file was saved.
                Thread {
                    val now = if (response.isSuccessful && response.body()?.saveAsFile(this@VideoDownloadService, file) != null) {
                        DownloadEntityState.SUCCESS
                    } else {
                        DownloadEntityState.FAILED
                    }
                    // The latest entity is read from the map, not from the captured row, and only its
                    // state is changed. If the id is no longer active, nothing is updated.
                    Handler(Looper.getMainLooper()).post {
                        downloadsInProgress[id]?.second?.copy(state = now)?.let {
                            updateDownloads(it)
                        }
                    }
                }.start()

            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                downloadsInProgress[id]?.second?.copy(state = DownloadEntityState.FAILED)?.let {
                    updateDownloads(it)
                }

            }

        })
    }

    /**
     * The "Downloads" channel is registered on every call, so it exists before the first post.
     * PENDING shows an indeterminate progress bar, SUCCESS shows a done icon, and any other state
     * shows the failure text.
     */
    private fun updateNotification(downloadEntity: DownloadEntity) {
        val notificationManagerCompat = NotificationManagerCompat.from(this)
        notificationManagerCompat.createNotificationChannel(
            NotificationChannelCompat.Builder(
                "Downloads",
                NotificationManagerCompat.IMPORTANCE_HIGH
            ).setName("Downloads").setSound(null, null).build()
        )
        val notification = NotificationCompat
            .Builder(this, "Downloads")
            .setTicker("")
            .setSound(null)
            .setOnlyAlertOnce(true)
            .setContentTitle(downloadEntity.title)
            .run {
                when (downloadEntity.state) {
                    DownloadEntityState.PENDING -> {
                        setProgress(100, 0, true)
                            .setSmallIcon(android.R.drawable.stat_sys_download)
                    }
                    DownloadEntityState.SUCCESS -> {
                        setContentText("Successfully downloaded").setSmallIcon(android.R.drawable.stat_sys_download_done)
                    }
                    else -> {
                        setContentText("Failed to download").setSmallIcon(android.R.drawable.stat_sys_warning)
                    }

                }
            }

            .build()

        val notificationId = downloadsInProgress[downloadEntity.id]?.first ?: 0
        // Without the POST_NOTIFICATIONS permission, the row and subscribers are still updated but
        // nothing is shown.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "Notification ID: $notificationId")
            notificationManagerCompat.notify(notificationId, notification)
        }
    }
}

/**
 * Copies the body in 4096-byte chunks into the given file, or into "download" under filesDir when
 * none is given. It returns the file, or null after logging any exception. The input is closed in
 * finally and the output by use, on both paths.
 */
fun ResponseBody.saveAsFile(context: Context, file: File? = null): File? {
    var input: InputStream? = null

    try {
        input = byteStream()
        val file = file?: File(context.filesDir, "download")
        file.outputStream().use { output ->
            val buffer = ByteArray(4096)
            while (true) {
                // read returns -1 at end of stream, and only the count actually read is written,
                // so a short last chunk is not padded.
                val read = input.read(buffer)
                if (read == -1) break
                output.write(buffer, 0, read)
            }
            output.flush()
        }
        return file
    } catch (e: Exception) {
        Log.e("saveFile", e.toString())
    } finally {
        input?.close()
    }
    return null
}
