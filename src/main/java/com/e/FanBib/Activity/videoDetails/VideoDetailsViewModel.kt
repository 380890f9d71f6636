/*
 * Backs a video details screen: it takes the post id from the launching intent, runs repository
 * calls on the IO dispatcher and publishes their results through flows. Every request reads the
 * shared postId, so initData must run before any of the loaders. Video data and like state are
 * StateFlows, which keep their latest value for new collectors. Delete results and UI events are
 * SharedFlows with no replay, so only collectors that are active when a value is emitted receive
 * it.
 */
package com.e.FanBib.Activity.videoDetails

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.e.FanBib.Response.VideoDetails_Response
import com.e.FanBib.Utils.Preferences
import com.e.FanBib.retrofit.ApiClient
import com.e.FanBib.retrofit.FanBibRepository
import com.e.FanBib.retrofit.NewAPIInterface
import com.e.FanBib.retrofit.ResultData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.HttpException
import java.util.TimeZone

class VideoDetailsViewModel : ViewModel() {

    /**
     * Each ViewModel instance builds its own repository from the client that ApiClient returns.
     */
    private val repository: FanBibRepository = FanBibRepository(
        ApiClient.getClient().create(NewAPIInterface::class.java)
    )

    var postId: String = ""
    var currentVideoData: VideoDetails_Response? = null

    companion object {
        const val POST_ID = "post_id"
        const val TAG = "VideoDetailsViewModel"
    }

    // StateFlow for video Data
    private val _videoData = MutableStateFlow<ResultData<Any>>(ResultData.Loading)
    /**
     * Starts at Loading, so collectors show a loading state before the first request finishes.
     */
    val videoData: StateFlow<ResultData<Any>> = _videoData.asStateFlow()

    // SharedFlow for delete video result
    private val _deleteVideoData = MutableSharedFlow<ResultData<Any>>()
    /**
     * A screen that starts collecting after deleteVideo has emitted misses that result.
     */
    val deleteVideoData: SharedFlow<ResultData<Any>> = _deleteVideoData.asSharedFlow()

    // StateFlow for video LikeCount Data
    private val _likeContData = MutableStateFlow<LikeCountData>(LikeCountData(false, 0))
    /**
     * Starts as not liked with a count of zero until getLikeUnlikeDetails or the UI supplies real
     * values.
     */
    val likeContData: StateFlow<LikeCountData> = _likeContData.asStateFlow()

    // Event flow for UI events
    private val _videoDetailEvents = MutableSharedFlow<VideoDetailsEvent>()
    /**
     * Carries one-off messages, such as error toasts, that should not be replayed to later
     * collectors.
     */
    val videoDetailsEvents: SharedFlow<VideoDetailsEvent> = _videoDetailEvents.asSharedFlow()


    /**
     * If the extra is missing, postId keeps its earlier value, which is "" on a new instance.
     */
    fun initData(intent: Intent) {
        if(intent.hasExtra(POST_ID)){
            postId = intent.getStringExtra(POST_ID) ?: ""
        }
    }

    /*
    * This function is used to Load Video Data
    * */
    fun getVideoDetails(context: Context) {
        // This request uses camelCase keys, while the other requests in this class use snake_case
        // keys.
        val userId = Preferences.get(context, Preferences.KEY_USER_ID)
        val request: HashMap<String, String> = HashMap()

        // Sends the device's zone ID, for example "Asia/Kolkata", not an offset.
        val tz = TimeZone.getDefault().id

        request["userId"] = userId
        request["postId"] = postId
        request["timezone"] = tz

        viewModelScope.launch(Dispatchers.IO) {
            // Re-emits Loading so a repeated call shows loading again after an earlier Success.
            _videoData.emit(ResultData.Loading)
            try {
                val videoResponse = repository.getVideoDetails(request)

                _videoData.emit(ResultData.Success(videoResponse))

            } catch (e: Exception) {
                // This default is replaced only when a 404 body parses as JSON with a "message"
                // field. Any parse failure keeps the default. videoData is not set to an error
                // here, so it stays at Loading.
                var errMsg = "Something went wrong";
                if (e is HttpException) {
                    if (e.code() == 404) {
                        try {
                            val errorResponse = e.response()?.errorBody()?.string() ?: ""
                            val jsonObj = JSONObject(errorResponse)
                            errMsg = jsonObj.getString("message")
                        }
                        catch (e: java.lang.Exception){

                        }
                    }
                }

                // Failures reach the UI only through this event. The message is lost if nothing is
                // collecting.
                _videoDetailEvents.emit(VideoDetailsEvent.ToastError(errMsg))

                Log.e(TAG, "getVideoDetails -> Error:  ${e.message}");
                e.stackTrace
            }
        }
    }

    fun getLikeUnlikeDetails(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val request: HashMap<String, String> = HashMap()
            val userId = Preferences.get(context, Preferences.KEY_USER_ID)
            request["user_id"] = userId
            request["post_id"] = postId
            request["type"] = "post"
            request["uploaded_from"] = "android"

            try {
                val likeUnlikeCount = repository.getLikeUnlikeDetails(request)

                // Only the value "1" counts as liked. Any other value gives false.
                val isLiked: Boolean = likeUnlikeCount.isLiked.equals("1")

                // Falls back to 0 when likeCount is not an integer: "12" gives 12, while "12a"
                // gives 0.
                var count = 0
                try {
                    count = likeUnlikeCount.likeCount.toInt()
                } catch (e: Exception) {

                }

                updateLikeAndCount(isLiked, count)


            } catch (e: Exception) {
                Log.e(TAG, "getLikeUnlikeDetails -> Error:  ${e.message}");
                e.stackTrace
            }
        }
    }

    /**
     * Counts a view against the device id rather than the user id. Failures are only logged.
     */
    fun callPostViewed(context : Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val request: HashMap<String, String> = HashMap()
            val deviceId = Preferences.get(context, Preferences.KEY_DEVICE_ID)

            request["device_id"] = deviceId;
            request["post_id"] = postId;

            try {
                val clickVideoData = repository.setVideoCount(request);
                Log.e(TAG, "callPostViewed -> Response : code : ${clickVideoData.status} message: ${clickVideoData.message}");
            } catch (e: Exception) {
                Log.e(TAG, "callPostViewed -> Error:  ${e.message}");
                e.stackTrace
            }
        }
    }

    /*
    * This function is used to Delete Video
    * */
    fun deleteVideo(context : Context){
        viewModelScope.launch(Dispatchers.IO) {
            _deleteVideoData.emit(ResultData.Loading)
            val request: HashMap<String, String> = HashMap()
            val userId = Preferences.get(context, Preferences.KEY_USER_ID)

           request["user_id"] = userId;
           request["post_id"] = postId;

            try {
                val videoDelData = repository.deleteVideo(request);
                _deleteVideoData.emit(ResultData.Success(videoDelData))
                Log.e(TAG, "deleteVideo -> Response : code : ${videoDelData.status} message: ${videoDelData.message}");
            } catch (e: Exception) {
                // Wraps the exception's cause, or an empty Throwable when there is none, with code
                // 101. The exception's own message is only logged.
                _deleteVideoData.emit(ResultData.Error(101, e.cause ?: Throwable("")))
                Log.e(TAG, "deleteVideo -> Error:  ${e.message}");
                e.stackTrace
            }
        }
    }
    /**
     * Also callable by the UI, for example after the user taps like. It launches on
     * viewModelScope's default main dispatcher.
     */
    fun updateLikeAndCount(isLiked: Boolean, likeCount: Int) {
        viewModelScope.launch {
            _likeContData.emit(LikeCountData(isLiked, likeCount))
        }
    }
}
