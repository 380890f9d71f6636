/*
 * Shows upload progress in a low-priority, ongoing notification with a Cancel action.
 * showProgressNotification makes sure the channel exists, then posts under the caller's
 * notificationId. cancelNotification removes it by the same id. Each progress update replaces the
 * earlier notification because the id stays the same. Completion is signalled by a progress of
 * exactly 100, which posts and then removes the notification.
 */
package com.e.FanBib.videoupload

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Color
import android.os.Build

import androidx.core.app.NotificationCompat

import com.e.FanBib.R

object VideoUploadNotificationUseCase {

    private const val CHANNEL_ID = "progress_notification_channel"

    /**
     * Low importance keeps updates quiet. Private lock-screen visibility hides the content on a
     * locked screen. Creating a channel that already exists does not add a second one, so this can
     * run on every update.
     */
    private fun createNotificationChannel(notificationManager: NotificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = "Progress Notification Channel"
            val channel = NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_LOW)
            channel.lightColor = Color.BLUE
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * The progress value is used as-is on a bar out of 100. The cancelIntent is attached to the
     * Cancel button unchanged and may be null.
     */
    fun showProgressNotification(context: Context, progress: Int, message: String, notificationId: Int, cancelIntent: PendingIntent?) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        createNotificationChannel(notificationManager)

        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setWhen(System.currentTimeMillis())
            .setTicker(message)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(message)
            .setSmallIcon(R.drawable.fanbib) // Set your app logo icon
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOngoing(true) // Prevent user from dismissing
            .addAction( // Add Cancel Action
                NotificationCompat.Action(
                    android.R.drawable.ic_delete,
                    "Cancel",
                    cancelIntent
                )
            )
            .setProgress(100, progress, false) // Update progress

        val notification = builder.build()
        notificationManager.notify(notificationId, notification)

        // Only exactly 100 removes the notification. A value of 99 stays on screen until a later
        // call.
        if (progress == 100) {
            cancelNotification(context, notificationId) // Remove notification after completion
        }
    }

    fun cancelNotification(context: Context, notificationId: Int) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(notificationId)
    }
}
