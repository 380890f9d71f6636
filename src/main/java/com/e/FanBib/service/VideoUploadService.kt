/*
 * Starts a video upload when the service is launched and shows its progress in a notification.
 * startService packs the file path and nine text fields into an Intent. onStartCommand reads them
 * back, builds an S3 client, UploaderFactory and VideoUpload, and passes everything to
 * VideoUpload.init with a progress callback and a completion callback. Both callbacks redraw one
 * notification through showProgressNotification. The completion callback stops the service once no
 * upload is left.
 */
package com.e.FanBib.service

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.IBinder

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.services.s3.AmazonS3Client
import com.e.FanBib.Utils.Preferences

import java.io.File
import java.util.concurrent.atomic.AtomicInteger

import kotlin.math.roundToInt

class VideoUploadService : Service() {

    private val activeUploads = AtomicInteger(0)

    companion object {

        val TAG = "VideoUploadService"
        const val BUCKET_NAME = "fanbib-videos"

        /**
         * Each extra key is prefixed with TAG, so EXTRA_FILE_PATH is
         * "VideoUploadService.EXTRA_FILE_PATH". startService and onStartCommand must use the same
         * keys.
         */
        val EXTRA_FILE_PATH = "${TAG}.EXTRA_FILE_PATH"
        val EXTRA_USER_ID = "${TAG}.EXTRA_USER_ID"
        val EXTRA_DESCRIPTION = "${TAG}.EXTRA_DESCRIPTION"
        val EXTRA_SHARE_OPTIONS = "${TAG}.EXTRA_SHARE_OPTIONS"
        val EXTRA_CHALLENGE_OPTIONS = "${TAG}.EXTRA_CHALLENGE_OPTIONS"
        val EXTRA_SHARED_PEOPLE_ID = "${TAG}.EXTRA_SHARED_PEOPLE_ID"
        val EXTRA_CHALLENGE_USER_ID = "${TAG}.EXTRA_CHALLENGE_USER_ID"
        val EXTRA_TAG_PEOPLE_ID = "${TAG}.EXTRA_TAG_PEOPLE_ID"
        val EXTRA_CATEGORY_ID = "${TAG}.EXTRA_CATEGORY_ID"
        val EXTRA_IS_ALLOW = "${TAG}.EXTRA_IS_ALLOW"

        const val VIDEO_UPLOAD_NOTIFICATION_CHANNEL_ID = "videoUploadNotificationChannelId"
        /**
         * Every call to showProgressNotification posts under this id, so each update replaces the
         * one before instead of stacking.
         */
        const val NOTIFICATION_UPLOAD_NOTIFICATION_ID = 8000

        /*All the necessary params to upload the video to AWS*/
        fun startService(
            context: Context, filePath: String,
            userId: String,
            description: String,
            shareOptions: String,
            challengeOptions: String,
            sharedPeopleId: String,
            challengeUserId: String,
            tagPeopleId: String,
            categoryId: String,
            isAllow: String
        ) {

            // Every value goes in as a String, including isAllow. onStartCommand reads them with
            // getStringExtra.
            val intent = Intent(context, VideoUploadService::class.java).apply {
                putExtra(EXTRA_FILE_PATH, filePath)
                putExtra(EXTRA_USER_ID, userId)
                putExtra(EXTRA_DESCRIPTION, description)
                putExtra(EXTRA_SHARE_OPTIONS, shareOptions)
                putExtra(EXTRA_CHALLENGE_OPTIONS, challengeOptions)
                putExtra(EXTRA_SHARED_PEOPLE_ID, sharedPeopleId)
                putExtra(EXTRA_CHALLENGE_USER_ID, challengeUserId)
                putExtra(EXTRA_TAG_PEOPLE_ID, tagPeopleId)
                putExtra(EXTRA_CATEGORY_ID, categoryId)
                putExtra(EXTRA_IS_ALLOW, isAllow)
            }
            context.startService(intent)
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        val filePath = intent?.getStringExtra(EXTRA_FILE_PATH)
        // The file path is the only required extra. Without it the service stops at once unless
        // another upload is still running, and START_NOT_STICKY keeps the system from restarting it
        // with a null intent.
        filePath ?: run {
            if (activeUploads.get() == 0) stopSelf()
            return START_NOT_STICKY
        }

        // A path to a file that no longer exists is dropped the same way, before any client or
        // notification is created.
        val file = File(filePath)
        if (!file.exists()) {
            if (activeUploads.get() == 0) stopSelf()
            return START_NOT_STICKY
        }


        /*Initializing AWS Service*/
        val credentials = BasicAWSCredentials(
            Preferences.get(this@VideoUploadService, "key_access_key"),
            Preferences.get(this@VideoUploadService, "key_secret_key")
        )
        // The client is built from two values read from Preferences on every start.
        val s3 = AmazonS3Client(credentials)

        val uploaderFactory = UploaderFactory(
            this,
            s3
        )
        // VideoUpload gets the factory and the app's private filesDir.
        val videoUpload = VideoUpload(uploaderFactory, filesDir)

        /*Initialize notification*/
        val notificationManager = NotificationManagerCompat.from(this)
        // Notification channels exist only from API 26. On older versions this step is skipped and
        // the builder ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    VIDEO_UPLOAD_NOTIFICATION_CHANNEL_ID,
                    "Video Upload Notification",
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
        }

        // Shows an indeterminate bar at 0 before the first progress callback arrives.
        showProgressNotification(0.0, true)

        // Missing optional extras become empty strings, so VideoUpload.init never gets nulls.
        val userId = intent?.getStringExtra(EXTRA_USER_ID) ?: ""
        val description = intent?.getStringExtra(EXTRA_DESCRIPTION) ?: ""
        val shareOptions = intent?.getStringExtra(EXTRA_SHARE_OPTIONS) ?: ""
        val challengeOptions = intent?.getStringExtra(EXTRA_CHALLENGE_OPTIONS) ?: ""
        val sharedPeopleId = intent?.getStringExtra(EXTRA_SHARED_PEOPLE_ID) ?: ""
        val challengeUserId = intent?.getStringExtra(EXTRA_CHALLENGE_USER_ID) ?: ""
        val tagPeopleId = intent?.getStringExtra(EXTRA_TAG_PEOPLE_ID) ?: ""
        val categoryId = intent?.getStringExtra(EXTRA_CATEGORY_ID) ?: ""
        val isAllow = intent?.getStringExtra(EXTRA_IS_ALLOW) ?: ""

        /*AWS Info*/
        activeUploads.incrementAndGet()
        videoUpload.init(
            file,
            userId,
            description,
            shareOptions,
            challengeOptions,
            sharedPeopleId,
            challengeUserId,
            tagPeopleId,
            categoryId,
            isAllow,
            { percentage ->
                showProgressNotification(percentage * 100, false)
            },
            { posted ->
                // The final notification is drawn before stopSelf ends the service once no upload is left.
                showProgressNotification(100.0, false, posted)
                if (activeUploads.decrementAndGet() <= 0) stopSelf()
            }
        )

        // Returns as soon as the upload is handed to VideoUpload. The upload then runs through the
        // callbacks, and START_NOT_STICKY means it is not restarted if the process is killed.
        return START_NOT_STICKY
    }

    /**
     * Values of 100 or more show "Completed" with no bar and can be dismissed, or "Failed" when the
     * post was not taken. Lower values show a bar out of 100 that cannot be swiped away.
     */
    private fun showProgressNotification(percentage: Double, showAsIndeterminate: Boolean, posted: Boolean = true) {
        val context = this
        val builder = NotificationCompat.Builder(context, VIDEO_UPLOAD_NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(com.e.FanBib.R.drawable.fanbib)
            .setContentTitle("Fanbib video upload")
            .setContentText(
                if (!posted) "Failed"
                else if (percentage >= 100) "Completed"
                else "Uploading..."
            )
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        val builtNotification = if (percentage >= 100) {
            builder.setProgress(0, 0, false)
            builder.build()
        } else {
            // Rounds to a whole percent, so 42.6 shows as 43.
            builder.setProgress(100, percentage.roundToInt(), showAsIndeterminate).build().apply {
                flags = NotificationCompat.FLAG_ONGOING_EVENT
            }
        }

        // Without the notification permission the update is skipped silently. The upload itself
        // goes on either way.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        NotificationManagerCompat.from(context)
            .notify(NOTIFICATION_UPLOAD_NOTIFICATION_ID, builtNotification)
    }
}
