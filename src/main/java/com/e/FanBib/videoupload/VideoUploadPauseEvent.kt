/*
 * EventBus message that tells a running VideoUploadWorker to drop its notification and stop;
 * VideoUploadCancelReceiver posts it when the user cancels the upload.
 */
package com.e.FanBib.videoupload

class VideoUploadPauseEvent(val message: String)
