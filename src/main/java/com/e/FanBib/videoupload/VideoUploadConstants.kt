/*
 * Defines string keys for WorkManager uploads. The file and status keys name the input data fields
 * that VideoUploadWorkerUtility writes, so any code reading that data must use the same names.
 */
package com.e.FanBib.videoupload

object VideoUploadConstants {
    // AWS Constants
    const val AWS_MAIN_VIDEO_PATH = "aws_main_video_path"


    // File and Upload Constants
    const val FILE_URI_PATH = "file_uri_path"
    /**
     * Holds a Long, set to System.currentTimeMillis() when the request is enqueued.
     */
    const val CURRENT_TIME_STAMP = "current_time_stamp"
    const val RANDOM_VIDEO_ID = "random_video_id"
    /**
     * Stored as a Boolean, not a String.
     */
    const val IS_MUSIC_CHECKED = "is_music_checked"
    const val VIDEO_DESCRIPTION = "video_description"


    // Status Constants
    const val FRIEND_STATUS = "friend_status"
    const val CHALLENGE_STATUS = "challenge_status"
    const val FRIEND_USER_ID = "friend_user_id"
    const val CHALLENGE_USER_ID = "challenge_user_id"
    const val TAG_USER_ID = "tag_user_id"
    const val CATEGORY_ID = "category_id"

    // Worker Tags
    const val WORKER_VIDEO_UPLOAD_TAG = "worker_video_upload_tag"
    const val VIDEO_WORKER_TAG = "worker_tag"

    // Result Constants
    const val RESULT_SUCCESS = "result_success"

    const val CANCEL_UPLOAD_ACTION = "CANCEL_UPLOAD_ACTION"
}
