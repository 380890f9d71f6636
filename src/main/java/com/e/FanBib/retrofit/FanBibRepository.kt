/*
 * Serves as the app's data layer over the NewAPIInterface network client. Most methods forward one
 * call unchanged and return the client's result. The file and profile-photo flows first ask the
 * server for upload links, then send the files to those links, and only then register the result.
 * The audio-comment, stats, permission and explore methods catch any exception and return a
 * fallback value, so their callers never see network errors from them.
 */
package com.e.FanBib.retrofit

import android.content.Context

import com.e.FanBib.Response.AddAudioComment
import com.e.FanBib.Response.AudioCommentEntity
import com.e.FanBib.Response.AudioListCommand
import com.e.FanBib.Response.AudioStats
import com.e.FanBib.Response.AudioToggleAction
import com.e.FanBib.Response.CreateAudio
import com.e.FanBib.Response.DeleteMyVideoResponse
import com.e.FanBib.Response.EditProfile
import com.e.FanBib.Response.Like_UnlikeResponse
import com.e.FanBib.Response.LogoutTokenResponse
import com.e.FanBib.Response.Profile_Upload_Response
import com.e.FanBib.Response.VideoDetails_Response
import com.e.FanBib.Response.VideoUpload
import com.e.FanBib.Response.VideoUploadResponse
import com.e.FanBib.analytics.AnalyticsRepository
import com.e.FanBib.analytics.UploadVideo2
import com.e.FanBib.audio.AudioDetailEntity
import com.e.FanBib.audio.AudioItemEntity
import com.e.FanBib.common.resource.Resource
import com.e.FanBib.datePicker.BirthdayAPIResponse
import com.e.FanBib.features.categorysearch.entity.CategoryEntity
import com.e.FanBib.features.explore.domain.entity.ExploreSection

import java.io.File

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Holds no state besides the client, so one instance can serve concurrent coroutines.
 */
class FanBibRepository(
    val apiInterface: NewAPIInterface
) {
    suspend fun getVideoDetails(params: MutableMap<String, String>): VideoDetails_Response {
        return this.apiInterface.getVideoDetails(params)
    }

    suspend fun setVideoCount(params: Map<String, String>): LogoutTokenResponse {
        return this.apiInterface.setVideoViewCount(params)
    }

    suspend fun getLikeUnlikeDetails(params: Map<String, String>): Like_UnlikeResponse {
        return this.apiInterface.getLikeUnlikeDetails(params)
    }

    suspend fun deleteVideo(params: MutableMap<String, String>): DeleteMyVideoResponse {
        return this.apiInterface.getDeleteVideResponse(params)
    }

    suspend fun uploadVideo(params: Map<String, String>): VideoUploadResponse {
        return this.apiInterface.putVideoUpload(params)
    }

    suspend fun addBirthdateToProfile(params: MutableMap<String, String>): BirthdayAPIResponse {
        return this.apiInterface.addBirthDate(params)
    }

    suspend fun uploadProfilePhoto(params: Map<String, RequestBody>, image: MultipartBody.Part): Profile_Upload_Response {
        return this.apiInterface.uploadProfilePhoto(params, image)
    }

    /**
     * Gets signed video and GIF links for the request body first, because both uploads need their
     * URL and headers. The finished event is sent only after both uploads return. Because of
     * coroutineScope, a failure in either upload cancels the other and is rethrown, so no finished
     * event is sent.
     */
    suspend fun uploadVideo(context: Context, body: VideoUpload.Request, videoFile: File, gifFile: File?): Unit = coroutineScope {
        val urls = apiInterface.requestLinkForUpload(
            body
        )
        AnalyticsRepository.getInstance(context).sendEvent(UploadVideo2.VideoUploadGotUrl(urls.urls.video.url))
        // Runs both uploads in parallel. When gifFile is null, the first async finishes at once
        // with null and sends nothing.
        awaitAll(async {
            gifFile?.let {
                apiInterface.uploadFile(
                    urls.urls.gif.url,
                    gifFile.asRequestBody("image/gif".toMediaTypeOrNull()),
                    urls.urls.gif.headers
                )
            }
        },
            async {
            apiInterface.uploadFile(urls.urls.video.url, videoFile.asRequestBody("video/*".toMediaTypeOrNull()), urls.urls.video.headers)
        }
        )
        AnalyticsRepository.getInstance(context).sendEvent(UploadVideo2.VideoUploadFinished(urls.urls.video.url))
    }

    /**
     * Uploads the new photo, if there is one, before updating the profile, so the update can point
     * at the stored image. Returns the stored URL, or null when no file was given.
     */
    suspend fun editProfile(file: File?, data: EditProfile.Request): String? {
        val profileImageURL = if (file != null) {
            val uploadUrl = apiInterface.requestLinkForImageUpload() ["url"].asString
            // Sends an empty header map here, unlike the other uploads, which pass headers
            // returned by the server.
            apiInterface.uploadFile(uploadUrl, file.asRequestBody("image/*".toMediaTypeOrNull()), mapOf())

            // Keeps only the part of the signed URL before the first '?', dropping its query
            // parameters. For example, "x/p.jpg?sig=1" becomes "x/p.jpg".
            uploadUrl.split("?")[0]
        } else null

        // Replaces image only when an image was uploaded. Otherwise the caller's request is
        // sent as it is.
        val requestWithImageURLifNeeded = profileImageURL?.let { data.copy(image = profileImageURL) } ?: data
        apiInterface.updateUserDetails(requestWithImageURLifNeeded)

        return profileImageURL
    }

    suspend fun getAudioCategories() = apiInterface.getAudioCategories()
    suspend fun getAudioPlaylist(): List<CategoryEntity> = apiInterface.getAudioPlaylist()
    suspend fun getHomeAudio() = apiInterface.getAudioHome()
    suspend fun getAudioForCategory(categoryId: Long) = apiInterface.getAudioForCategory(categoryId)
    /**
     * Spreads the command's fields as positional arguments, so their order must match the client
     * method's parameter order.
     */
    suspend fun audioList(command: AudioListCommand): List<AudioItemEntity> = apiInterface.audioList(command.authorId, command.lastId, command.direction, command.userId, command.likedOnly, command.savedOnly, command.limit, command.searchTerm, command.categoryId)
    suspend fun getAudioPlaylistSongs(id: String): List<AudioItemEntity> = this.apiInterface.getAudioPlaylistSongs(id)
    suspend fun getAudioDetails(
        audioId: Long,
        userId: Long,
        avoidStats: Boolean
    ): AudioDetailEntity = apiInterface.getAudioDetails(
        audioId, userId, if (avoidStats) 1 else 0).data
    suspend fun toggleLike(audioId: Long, userId: Long) = apiInterface.audioToggleLike(AudioToggleAction.Request(userId, audioId))
    suspend fun toggleSave(audioId: Long, userId: Long) = apiInterface.audioToggleSave(AudioToggleAction.Request(userId, audioId))




    /**
     * Returns the id of the created audio. Any failing link request or upload aborts the whole
     * call before createAudio, so no record is created.
     */
    suspend fun uploadAudio(
        audio: File,
        cover: File,
        document: File?,
        description: String,
        categoryIds: List<Long>,
        language: String,
        userId: Long
    ): Long = coroutineScope {
        // All link requests run one after another before any upload starts.
        val url = apiInterface.getFileUploadLink("MEDIA_AUDIO")
        val uploadUrl = url["url"].asString
        // Builds the header map from the JSON headers object, storing each value as a plain string.
        val headers = buildMap { url["headers"].asJsonObject.asMap().forEach { (k, v) -> put(k, v.asString) } }

        val url2 = apiInterface.getFileUploadLink("AUDIO_COVER")
        val uploadUrl2 = url2["url"].asString
        val headers2 = buildMap { url2["headers"].asJsonObject.asMap().forEach { (k, v) -> put(k, v.asString) } }

        // Asks for a document link only when a document is given. Otherwise the URL and headers
        // stay null.
        val url3 =
            if (document != null) apiInterface.getFileUploadLink("AUDIO_DOCUMENT")
            else null
        val uploadUrl3 = url3?.let { it["url"].asString }
        val headers3 = url3?.let {
            buildMap { it["headers"].asJsonObject.asMap().forEach { (k, v) -> put(k, v.asString) } }
        }

        // Uploads the audio, cover and optional document in parallel and waits for all of them.
        awaitAll(
            async {
                apiInterface.uploadFile(uploadUrl, audio.asRequestBody("audio/*".toMediaTypeOrNull()), headers)
            },
            async {
                apiInterface.uploadFile(uploadUrl2, cover.asRequestBody("image/*".toMediaTypeOrNull()), headers2)
            },
            async {
                // Does nothing when no document was given, because all three values are null then.
                if (document != null && uploadUrl3 != null && headers3 != null) {
                    apiInterface.uploadFile(
                        uploadUrl3,
                        document.asRequestBody("application/*".toMediaTypeOrNull()),
                        headers3
                    )
                }
            }
        )

        // Registers the audio with the full upload URLs, document URL possibly null, only after
        // every upload has finished.
        apiInterface.createAudio(CreateAudio.Request(uploadUrl, uploadUrl2, uploadUrl3, description, categoryIds, language, userId)).id
    }

    /**
     * Any error, including a missing field, reads as not allowed.
     */
    suspend fun getVideoUploadPermission(userId: Long): Boolean = try {
        apiInterface.getVideoUploadPermission(userId)["video_upload_allowed"].asBoolean
    } catch (e: Exception) {
        false
    }

    suspend fun getCommentsForAudio(audioId: Long): List<AudioCommentEntity> = try {
        // Fetches at most 100 comments. On failure, returns an empty list, which looks the same as
        // an audio with no comments.
        apiInterface.getCommentsForAudio(audioId, limit = 100).comments
    } catch (e: Exception) {
        listOf()
    }

    /**
     * Returns null on failure, so callers can tell a failure apart from a created comment id.
     */
    suspend fun addAudioComment(command: AddAudioComment.Request): Long? = try {
        apiInterface.addAudioComment(command).commentId
    } catch (e: Exception) {
        null
    }

    /**
     * Sends the request and ignores any error, so callers can't learn whether it went through.
     */
    suspend fun requestVideoUploadPermission(userId: Long) {
        try {
            apiInterface.requestVideoUpload(userId)
        } catch (e: Exception) {
            Unit
        }
    }

    /**
     * lastId is passed through for paging, and null is allowed. Any error gives an empty page.
     */
    suspend fun getAudioStats(userId: Long, lastId: Long?): List<AudioStats.Response.StatsItem> = try {
        apiInterface.getAudioStats(userId, lastId).result
    } catch (e: Exception) {
        listOf()
    }

    /**
     * Unlike the other error-catching methods, keeps the exception by wrapping it in
     * Resource.Failed, so callers can tell a failure from an empty result.
     */
    suspend fun getExploreSections(userId: String): Resource<List<ExploreSection>> = try {
        Resource.Success(apiInterface.getExploreSections(userId).data)
    } catch (e: Exception) {
        Resource.Failed(e)
    }
}
