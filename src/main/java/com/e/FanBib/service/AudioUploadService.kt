/*
 * Uploads an audio file to the server in the background, together with a cover image, an optional
 * document, a description, category ids and a language. Callers go through startUpload, which
 * packs the arguments into intent extras; onStartCommand unpacks them and launches a coroutine
 * that does the network call. While the upload runs, a notification shows an indeterminate
 * progress bar. A second notification then reports success, and the new audio id is broadcast to
 * AudioUploadCompletionReceiver within the app. Both notifications use id 10, so the success
 * notice replaces the uploading one.
 */
package com.e.FanBib.service

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.IBinder
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.net.toFile
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.e.FanBib.R
import com.e.FanBib.Utils.Preferences
import com.e.FanBib.receiver.AudioUploadCompletionReceiver
import com.e.FanBib.retrofit.ApiClient
import com.e.FanBib.retrofit.FanBibRepository
import com.e.FanBib.retrofit.NewAPIInterface
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AudioUploadService: Service() {
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.apply {
            // Audio, cover, description and language are required, and a missing extra throws at
            // its !!. The document may be absent, and missing category ids become an empty list.
            val audio: Uri = getParcelableExtra("audio")!!
            val cover: Uri = getParcelableExtra("cover")!!
            val document: Uri? = getParcelableExtra("document")
            val description: String = getStringExtra("description")!!
            val categoryIds: List<Long> = getLongArrayExtra("categoryIds")?.toList() ?: emptyList()
            val language: String = getStringExtra("language")!!

            startAudioUpload(audio, cover, document, description, categoryIds, language)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun startAudioUpload(audio: Uri, cover: Uri, document: Uri?, description: String, categoryIds: List<Long>, language: String) {
        // The work runs in GlobalScope, which is not tied to the service's lifecycle, so the
        // coroutine goes on after stopSelf below and can still post the final notification and the
        // broadcast.
        GlobalScope.launch {
            val notificationManager = NotificationManagerCompat.from(this@AudioUploadService)
            // Notification channels exist only from API 26. Creating a channel with an id that
            // already exists does not make a duplicate, so repeating this on every upload is
            // harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelId = AUDIO_UPLOAD_NOTIFICATION_CHANNEL_ID
                val channel = NotificationChannel(
                    channelId,
                    "Audio Upload Notification",
                    NotificationManager.IMPORTANCE_HIGH
                )
                notificationManager.createNotificationChannel(channel)
            }
            val uploadingNotification = NotificationCompat.Builder(this@AudioUploadService, AUDIO_UPLOAD_NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.fanbib)
                .setContentTitle("Fanbib Audio upload")
                .setContentText("Uploading...")
                .setProgress(0, 0, true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build().apply {
                    // Marks the notification as ongoing so the user cannot swipe it away while the
                    // upload runs.
                    flags = Notification.FLAG_ONGOING_EVENT
                }

            // Without the notification permission the notice is skipped, but the upload still
            // runs.
            if (ActivityCompat.checkSelfPermission(
                    this@AudioUploadService, Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                NotificationManagerCompat.from(this@AudioUploadService)
                    .notify(10, uploadingNotification)
            }
            val napii = ApiClient.getClient().create(NewAPIInterface::class.java)
            val repository= FanBibRepository(napii)
            // Uri.toFile accepts only file-scheme URIs and throws for others, such as content
            // URIs.
            val audioId = try {
                val audiof = audio.toFile()
                val imagef = cover.toFile()
                val doc = document?.toFile()
                // The stored user id is parsed with toLong, so a missing or non-numeric value throws
                // here and the upload never starts. Execution continues only after the repository
                // returns the new audio id.
                repository.uploadAudio(audiof,imagef,doc,description,categoryIds,language, Preferences.get(this@AudioUploadService,Preferences.KEY_USER_ID).toLong())
            } catch (e: Exception) {
                // On failure the uploading notice is removed and the service stops.
                NotificationManagerCompat.from(this@AudioUploadService).cancel(10)
                stopSelf()
                return@launch
            }
            // Stopping the service here does not cancel the GlobalScope coroutine, so the steps
            // below still run.
            stopSelf()

            val doneNotification = NotificationCompat.Builder(this@AudioUploadService, AUDIO_UPLOAD_NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.fanbib)
                .setContentTitle("Fanbib Audio upload")
                .setContentText("Uploaded Successfully")
                .setProgress(0, 0, false)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build()

            if (ActivityCompat.checkSelfPermission(
                    this@AudioUploadService, Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                NotificationManagerCompat.from(this@AudioUploadService)
                    .notify(10, doneNotification)
            }
            // The broadcast is local, so only receivers in this process get the new audio id.
            LocalBroadcastManager.getInstance(
                this@AudioUploadService
            ).sendBroadcast(AudioUploadCompletionReceiver.getIntent(audioId))
        }
    }

    /**
     * The service supports only started use; binding returns no interface.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        private const val AUDIO_UPLOAD_NOTIFICATION_CHANNEL_ID = "audioUploadNotificationChannelId"

        /**
         * Entry point for callers. The category list goes in as a LongArray because intent extras
         * do not carry a List<Long>, and a null document is read back as null by onStartCommand.
         */
        fun startUpload(
            context: Context,
            audio: Uri,
            cover: Uri,
            document: Uri?,
            description: String,
            categoryIds: List<Long>,
            language: String
        ) {
            context.startService(
                Intent(context, AudioUploadService::class.java)
                    .putExtra("audio", audio)
                    .putExtra("cover", cover)
                    .putExtra("document", document)
                    .putExtra("description", description)
                    .putExtra("categoryIds", categoryIds.toLongArray())
                    .putExtra("language", language)
            )
        }
    }
}
