/*
 * Defines the upload-funnel analytics events, each reporting its own value as string parameters.
 */
package com.e.FanBib.analytics

/**
 * Sealed, so every upload event is one of these three, and all of them are passed to the base
 * under the UPLOAD2 funnel.
 */
sealed class UploadVideo2 : AnalyticEvent(AnalyticsFunnel.UPLOAD2) {

    data class VideoUploadStart(val fileSize: Int): UploadVideo2() {
        override val params: Map<String, String>
            get() = mapOf("fileSize" to fileSize.toString())
    }
    data class VideoUploadGotUrl(val uploadUrl: String): UploadVideo2() {
        override val params: Map<String, String>
            get() = mapOf("uploadUrl" to uploadUrl)
    }
    data class VideoUploadFinished(val uploadUrl: String): UploadVideo2() {
        override val params: Map<String, String>
            get() = mapOf("uploadUrl" to uploadUrl)
    }
}
