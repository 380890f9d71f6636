/*
 * Declares the app's HTTP endpoints as Retrofit suspend functions, so each must be called from a
 * coroutine, yields the converted body directly and throws on a failed call instead of using a
 * callback. Form posts take a string map whose keys become field names, while JSON posts take
 * typed request objects. Video and image uploads are split into link requests and a separate PUT
 * to an absolute URL. The audio endpoints cover listing with optional filters, comments, likes,
 * saves, details, playlists, categories and stats.
 */
package com.e.FanBib.retrofit

import com.e.FanBib.Response.AddAudioComment
import com.e.FanBib.Response.AudioStats
import com.e.FanBib.Response.AudioToggleAction
import com.e.FanBib.Response.CreateAudio
import com.e.FanBib.Response.DeleteMyVideoResponse
import com.e.FanBib.Response.EditProfile
import com.e.FanBib.Response.GetAudioCommentsResponse
import com.e.FanBib.Response.Like_UnlikeResponse
import com.e.FanBib.Response.LogoutTokenResponse
import com.e.FanBib.Response.Profile_Upload_Response
import com.e.FanBib.Response.VideoDetails_Response
import com.e.FanBib.Response.VideoUpload
import com.e.FanBib.Response.VideoUploadResponse
import com.e.FanBib.audio.AudioDetailResponse
import com.e.FanBib.audio.AudioItemEntity
import com.e.FanBib.datePicker.BirthdayAPIResponse
import com.e.FanBib.features.categorysearch.entity.CategoryEntity
import com.e.FanBib.features.explore.data.model.ExploreResponseModel
import com.google.gson.JsonObject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit interface for API calls
 */
interface NewAPIInterface {
    /**
     * Returns a raw JsonObject, so callers read its fields by name with no typed model.
     */
    @GET("getVideoUploadPermission")
    suspend fun getVideoUploadPermission(@Query("user_id") userId: Long): JsonObject

    @GET("explore")
    suspend fun getExploreSections(@Query("user_id") userId: String): ExploreResponseModel

    /**
     * With no declared return type the body is discarded, and only an exception signals failure.
     */
    @GET("requestVideoUpload")
    suspend fun requestVideoUpload(@Query("user_id") userId: Long)

    @POST("requestLinkForUpload")
    suspend fun requestLinkForUpload(
        @Body body: VideoUpload.Request,
    ): VideoUpload.Response

    @PUT
    suspend fun uploadFile(
        @Url url: String,
        @Body requestBody: RequestBody,
        @HeaderMap header: Map<String, String>
    )

    @GET("requestLinkForImageUpload")
    suspend fun requestLinkForImageUpload():JsonObject

    @Multipart
    @POST("uploadImageOnProfile")
    suspend fun uploadProfilePhoto(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part filePart: MultipartBody.Part?
    ): Profile_Upload_Response

    @FormUrlEncoded
    @POST("getCommentPostDetails")
    suspend fun getVideoDetails(@FieldMap params: Map<String, String>): VideoDetails_Response

    @POST("addLikeOnPost")
    @FormUrlEncoded
    suspend fun getLikeUnlikeDetails(@FieldMap params: Map<String, String>): Like_UnlikeResponse

    @FormUrlEncoded
    @POST("upload_videos")
    suspend fun putVideoUpload(@FieldMap params: Map<String, String>): VideoUploadResponse

    @FormUrlEncoded
    @POST("setViewCountOverPost")
    suspend fun setVideoViewCount(@FieldMap params: Map<String, String>): LogoutTokenResponse

    @FormUrlEncoded
    @POST("addBirthDate")
    suspend fun addBirthDate(@FieldMap params: Map<String, String>): BirthdayAPIResponse

    @FormUrlEncoded
    @POST("delete_home_video")
    suspend fun getDeleteVideResponse(@FieldMap params: Map<String, String>): DeleteMyVideoResponse

    @POST("audioComment")
    suspend fun addAudioComment(@Body request: AddAudioComment.Request): AddAudioComment.Response

    @POST("update_userDetails_v2")
    suspend fun updateUserDetails(@Body body: EditProfile.Request)

    @GET("getFileUploadLink")
    suspend fun getFileUploadLink(
        @Query("type") type: String
    ): JsonObject

    /**
     * A null lastFetchId or limit is left out of the query, so a call with only audioId sends just
     * audio_id.
     */
    @GET("getCommentsForAudio")
    suspend fun getCommentsForAudio(
        @Query("audio_id") audioId: Long,
        @Query("last_fetch_id") lastFetchId: Long? = null,
        @Query("limit") limit: Int? = null
    ): GetAudioCommentsResponse

    @GET("audioHome")
    suspend fun getAudioHome(): List<AudioItemEntity>

    /**
     * Every filter defaults to null and null ones are dropped, so audioList(userId = 7, likedOnly
     * = true) sends only user_id=7&liked_only=true.
     */
    @GET("audioList")
    suspend fun audioList(
        @Query("author_id") authorId: Long? = null,
        @Query("last_id") lastId: Long? = null,
        @Query("direction") direction: String? = null,
        @Query("user_id") userId: Long? = null,
        @Query("liked_only") likedOnly: Boolean? = null,
        @Query("saved_only") savedOnly: Boolean? = null,
        @Query("limit") limit: Int? = null,
        @Query("search_term") searchTerm: String? = null,
        @Query("category_id") categoryId: Long? = null
    ): List<AudioItemEntity>

    @POST("audioToggleLike")
    suspend fun audioToggleLike(
        @Body body: AudioToggleAction.Request
    ): AudioToggleAction.ToggleLikeResponse

    @POST("audioToggleSave")
    suspend fun audioToggleSave(
        @Body body: AudioToggleAction.Request
    ): AudioToggleAction.ToggleSaveResponse

    @POST("createAudio")
    suspend fun createAudio(
        @Body body: CreateAudio.Request
    ): CreateAudio.Response

    /**
     * audioId fills the path segment, so 42 requests audio/42; avoidStats is sent as the no_view
     * number.
     */
    @GET("audio/{audioId}")
    suspend fun getAudioDetails(
        @Path("audioId") audioId: Long,
        @Query("user_id") userId: Long,
        @Query("no_view") avoidStats: Int,
    ): AudioDetailResponse

    @GET("audioForCategory")
    suspend fun getAudioForCategory(
        @Query("category_id") id: Long,
    ): List<AudioItemEntity>

    @GET("audioPlaylist")
    suspend fun getAudioPlaylist(): List<CategoryEntity>

    @GET("audioPlaylistSongs")
    suspend fun getAudioPlaylistSongs(
        @Query("playlist_id") playlistId: String,
    ): List<AudioItemEntity>

    /**
     * lastId has no default, so callers must pass it, and passing null leaves last_id out of the
     * query.
     */
    @GET("getAudioStats")
    suspend fun getAudioStats(
        @Query("user_id") userId: Long,
        @Query("last_id") lastId: Long?
    ): AudioStats.Response

    @GET("audioCategories")
    suspend fun getAudioCategories(): List<CategoryEntity>
}
