/*
 * Holds the state for a hashtag screen. initData reads the tag and post list from the launching
 * Intent. makeCommentsApiCall fetches post details on the IO dispatcher and publishes them through
 * commentsData, keyed by post id. processResponseFromCommentApi copies comment count, like count
 * and like state back into hashTagList. mapOfPostIdsAndPosition records which list position asked
 * for each post, so an observer can find where a result belongs, and deletePostDetailsFetched
 * clears that entry from both maps.
 */
package com.e.FanBib.Activity.hashTag

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.e.FanBib.Response.HomeDetailListData
import com.e.FanBib.Response.VideoDetails_Response
import com.e.FanBib.Utils.Preferences
import com.e.FanBib.retrofit.ApiClient
import com.e.FanBib.retrofit.FanBibRepository
import com.e.FanBib.retrofit.NewAPIInterface
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HashTagActivityViewModel : ViewModel() {
    private val repository = FanBibRepository(ApiClient.getClient().create(NewAPIInterface::class.java))
    var tag = ""
    var hashTagList = ArrayList<HomeDetailListData>()

    private val _commentsData = MutableLiveData<HashMap<String, VideoDetails_Response>>()
    val commentsData: LiveData<HashMap<String, VideoDetails_Response>> = _commentsData

    /**
     * Maps a post id to the adapter position that requested its details. A later request for the
     * same post overwrites the stored position.
     */
    val mapOfPostIdsAndPosition: HashMap<String, Int> = HashMap()

    fun initData(intent: Intent) {
        if (intent.hasExtra(TAG)) {
            tag = intent.getStringExtra(TAG) ?: ""
        }
        // Expects the list to be serialized under HASH_TAG_LIST inside a bundle extra named
        // "extra".
        hashTagList = intent.getBundleExtra("extra")?.getSerializable(HASH_TAG_LIST) as ArrayList<HomeDetailListData>
    }

    fun makeCommentsApiCall(position: Int, context: Context, videoItem: HomeDetailListData) {
        mapOfPostIdsAndPosition[videoItem.post_id] = position
        viewModelScope.launch(Dispatchers.IO) {
            val userId = Preferences.get(context, Preferences.KEY_USER_ID)
            val map = HashMap<String, String>()
            val timeZone = TimeZone.getDefault().id
            map["userId"] = userId
            map["postId"] = videoItem.post_id
            map["timezone"] = timeZone

            try {
                val response: VideoDetails_Response =
                    repository.getVideoDetails(map) as VideoDetails_Response
                // The existing map is reused, mutated and posted again, so each emission carries
                // every response stored so far. Entries are keyed by the id inside the response,
                // not by videoItem.post_id.
                withContext(Dispatchers.Main) {
                    val mapOfAPICalls: HashMap<String, VideoDetails_Response> =
                        _commentsData.value ?: HashMap()
                    mapOfAPICalls[response.getCmtPostDetails.id] = response
                    _commentsData.value = mapOfAPICalls
                }
            } catch (e: Exception) {
                e.stackTrace
            }
        }
    }

    /**
     * Call this after a response has been applied, so the same entry is not handled again on the
     * next emission. The LiveData map is only changed if it already holds a value.
     */
    fun deletePostDetailsFetched(postId: String) {
        mapOfPostIdsAndPosition.remove(postId)
        _commentsData.value?.let { postsHashMap ->
            postsHashMap.remove(postId)
            _commentsData.postValue(postsHashMap)
        }
    }

    fun processResponseFromCommentApi(
        notifyPos: Int,
        videoDetailsResponse: VideoDetails_Response
    ) {
        // notifyPos must be a valid index into hashTagList. Setting commentsApiCalled marks this
        // item as already having server details.
        hashTagList[notifyPos].isCommentsApiCalled = true
        hashTagList[notifyPos].commentCount =
            videoDetailsResponse.getCmtPostDetails.commment_count
        hashTagList[notifyPos].likeCount = videoDetailsResponse.getCmtPostDetails.likeCount
        hashTagList[notifyPos].isLiked = videoDetailsResponse.getCmtPostDetails.isLiked
    }



    companion object {
        const val TAG = "tag"
        const val HASH_TAG_LIST = "HashTagList"
    }
}
