/*
 * Receives the Cancel action of the video upload notification: it stops the running upload worker
 * through VideoUploadPauseEvent, cancels the queued upload work by its tag, and removes the
 * progress notification.
 */
package com.e.FanBib.videoupload

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.WorkManager
import org.greenrobot.eventbus.EventBus

class VideoUploadCancelReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != VideoUploadConstants.CANCEL_UPLOAD_ACTION) return
        EventBus.getDefault().post(VideoUploadPauseEvent("Upload cancelled by the user"))
        WorkManager.getInstance(context).cancelAllWorkByTag(VideoUploadConstants.WORKER_VIDEO_UPLOAD_TAG)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(UPLOAD_NOTIFICATION_ID)
    }

    companion object {
        /** The id VideoUploadWorker shows its progress notification under. */
        private const val UPLOAD_NOTIFICATION_ID = 10001
    }
}
