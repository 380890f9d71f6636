/*
 * Queues a one-time WorkManager job that runs VideoUploadWorker with the upload details as input
 * data. The job runs only while the device has a network connection. A retried job waits longer
 * each time, in linear steps. Every job gets the shared upload tag.
 */
package com.e.FanBib.videoupload

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import java.util.concurrent.TimeUnit

object VideoUploadWorkerUtility {

    fun startVideoWorker(
        appContext: Context,
        filePath: String,
        randomVideo: String,
        isMusicChecked: Boolean,
        description: String,
        friendStatus: String,
        challengeStatus: String,
        friendUserId: String,
        challengeUserId: String,
        tagUserId: String,
        categoryId: String
    ) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Uses plain enqueue, not unique work, so two calls queue two separate jobs.
        val workRequest = OneTimeWorkRequestBuilder<VideoUploadWorker>()
            .setInputData(workDataOf(
                VideoUploadConstants.FILE_URI_PATH to filePath,
                VideoUploadConstants.CURRENT_TIME_STAMP to System.currentTimeMillis(),
                VideoUploadConstants.RANDOM_VIDEO_ID to randomVideo,
                VideoUploadConstants.IS_MUSIC_CHECKED to isMusicChecked,
                VideoUploadConstants.VIDEO_DESCRIPTION to description,
                VideoUploadConstants.FRIEND_STATUS to friendStatus,
                VideoUploadConstants.CHALLENGE_STATUS to challengeStatus,
                VideoUploadConstants.FRIEND_USER_ID to friendUserId,
                VideoUploadConstants.CHALLENGE_USER_ID to challengeUserId,
                VideoUploadConstants.TAG_USER_ID to tagUserId,
                VideoUploadConstants.CATEGORY_ID to categoryId
            ))
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
            .addTag(VideoUploadConstants.WORKER_VIDEO_UPLOAD_TAG)
            .build()

        WorkManager.getInstance(appContext).enqueue(workRequest)
    }
}
