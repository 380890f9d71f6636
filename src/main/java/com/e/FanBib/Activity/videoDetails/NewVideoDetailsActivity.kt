/*
 * Shows one video post's details and plays its video in a looping player, with likes, comments,
 * sharing, challenges, deletion and a paid audio purchase. onCreate hands the launch intent to
 * VideoDetailsViewModel, asks it to load the post and record a view, then collects its flows. A
 * Success result binds the player and text views and then wires the click handlers to the loaded
 * post; an Error result or a delete result closes the screen. The player is built on first bind
 * from an HTTP source behind the app's shared cache, and the lifecycle callbacks pause, resume and
 * release it. Purchasing asks the server for a payment intent and passes its secret and
 * publishable key to Stripe's PaymentSheet, whose outcome appears in a dialog.
 */
package com.e.FanBib.Activity.videoDetails

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.dash.DefaultDashChunkSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.smoothstreaming.DefaultSsChunkSource
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.e.FanBib.Activity.Challenge_videos_list_Activity
import com.e.FanBib.Activity.Challenging_Post_Reply_Activity
import com.e.FanBib.Activity.CommentActivity
import com.e.FanBib.Activity.Group_Profile_Screen
import com.e.FanBib.Activity.My_Profile_Activity
import com.e.FanBib.Activity.NavigationMainActivity
import com.e.FanBib.Activity.OtherProfileActivity
import com.e.FanBib.R
import com.e.FanBib.Response.DeleteMyVideoResponse
import com.e.FanBib.Response.DoPurchaseRequest
import com.e.FanBib.Response.DoPurchaseResponse
import com.e.FanBib.Response.GetVideoPostDetail_ListData
import com.e.FanBib.Response.VideoDetails_Response
import com.e.FanBib.Utils.FanBibApp
import com.e.FanBib.Utils.Preferences
import com.e.FanBib.Utils.extension.handleAnonymousClick
import com.e.FanBib.audio.AppAudioPlayerControllerImpl
import com.e.FanBib.databinding.ActivityNewVideoDetailsBinding
import com.e.FanBib.retrofit.ApiClient
import com.e.FanBib.retrofit.ApiInterface
import com.e.FanBib.retrofit.ResultData
import com.squareup.picasso.Picasso
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewVideoDetailsActivity : AppCompatActivity() {

    private val TAG = "NewVideoDetailsActivity"
    lateinit var binding: ActivityNewVideoDetailsBinding

    /**
     * Created in initViews and shown while a delete request is Loading. It is not cancelable, so
     * it stays up until parseObservedDeleteData hides it on Success or Error.
     */
    var progressBar: ProgressDialog? = null


    /**
     * These three factories are assigned together in prepareVideoPlayer. The cache factory wraps
     * the HTTP factory, and every branch of buildMediaSource reads through it, so it must exist
     * before media is prepared.
     */
    private var httpDataSourceFactory: HttpDataSource.Factory? = null
    private var defaultDataSourceFactory: DefaultDataSourceFactory? = null
    private var cacheDataSourceFactory: DataSource.Factory? = null
    /**
     * Null until getPlayer first runs. Every playback helper checks it before use, so lifecycle
     * calls made before the post loads do nothing.
     */
    private var simpleExoPlayer: Player? = null
    private val playerEventListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {}
        override fun onEvents(player: Player, events: Player.Events) {}
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}
        override fun onTimelineChanged(timeline: Timeline, @Player.TimelineChangeReason reason: Int) {}
        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
        override fun onRepeatModeChanged(@Player.RepeatMode repeatMode: Int) {}
        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
        override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}
        override fun onIsLoadingChanged(isLoading: Boolean) {}
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}
        // Of all the listener callbacks, only playback state changes touch the UI. errorMessage is
        // visible while buffering and hidden in the idle, ready and ended states, and imgplay is
        // hidden in all four.
        override fun onPlaybackStateChanged(@Player.State playbackState: Int) {
            if (playbackState == Player.STATE_IDLE) {

                binding.errorMessage.visibility = View.GONE
                binding.imgplay.visibility = View.GONE
            } else if (playbackState == Player.STATE_BUFFERING) {
                binding.errorMessage.visibility = View.VISIBLE
                binding.imgplay.visibility = View.GONE
            } else if (playbackState == Player.STATE_READY) {
                binding.errorMessage.visibility = View.GONE

                binding.imgplay.visibility = View.GONE
            } else if (playbackState == Player.STATE_ENDED) {
                binding.errorMessage.visibility = View.GONE
                binding.imgplay.visibility = View.GONE
            }
        }

    }

    /**
     * Scoped to this activity through viewModels(), so it survives configuration changes and holds
     * postId, currentVideoData and the flows collected below.
     */
    private val viewModel: VideoDetailsViewModel by viewModels()

    /**
     * The binding is inflated before any step touches views. initData receives the intent before
     * the load and view-count calls are made. PaymentSheet is created here because Stripe
     * registers an activity-result launcher in its constructor, and AndroidX requires that
     * registration before the activity is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewVideoDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.initData(intent)
        initViews()
        viewModel.getVideoDetails(this)
        viewModel.callPostViewed(this)
        observeData()
        observeEvents()
        // Builds the app's audio player controller and pauses it as soon as it reports ready, so
        // its audio does not play over this video.
        AppAudioPlayerControllerImpl.Builder(this).onReady {
            it.pause()
            it.release()
        }.build()

        paymentSheet = PaymentSheet(this, ::onPaymentSheetResult)

    }

    /**
     * Maps each of the three sealed outcomes to a message and shows it in a plain dialog. The OK
     * button only dismisses the dialog and changes no state.
     */
    private fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        val message = when (paymentSheetResult) {
            is PaymentSheetResult.Canceled -> {
                "Payment cancelled"
            }
            is PaymentSheetResult.Failed -> {
                "Payment failed"
            }
            is PaymentSheetResult.Completed -> {
                "Payment is done. Please got to download to view song"
            }
        }
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(getString(android.R.string.ok)) { dialog, _ ->
                dialog.dismiss()

            }.show()

    }

    /**
     * Assigned in onCreate. checkout reads it inside a network callback, which can only run after
     * onCreate has finished.
     */
    private lateinit var paymentSheet: PaymentSheet

    /**
     * Returns without any request when the launch intent has no "post_id" extra. Otherwise it
     * sends the post id and the stored user id to doPurchase. A successful response with a null
     * body does nothing.
     */
    private fun checkout() {
        val postId = intent.getStringExtra("post_id") ?: return

        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)

        val userId = Preferences.get(this, Preferences.KEY_USER_ID)
        val purchaseRequest =
            DoPurchaseRequest(postId, userId)

        apiInterface.doPurchase(purchaseRequest).enqueue(object :
            Callback<DoPurchaseResponse> {
            override fun onResponse(
                call: Call<DoPurchaseResponse>,
                response: Response<DoPurchaseResponse>
            ) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        // The publishable key must be set before presenting, because PaymentSheet
                        // reads it from PaymentConfiguration.
                        PaymentConfiguration.init(this@NewVideoDetailsActivity, it.publishableKey)
                        paymentSheet.presentWithPaymentIntent(
                            it.paymentIntentSecret,
                            PaymentSheet.Configuration(merchantDisplayName = "Sample Store")
                        )
                    }

                } else {
                    // Reads "message" from a JSON error body. A missing body, non-JSON text or an
                    // absent key makes JSONObject or getString throw, and the fallback text is
                    // shown instead. For example, a body of {"message":"Already purchased"}
                    // produces a toast saying Already purchased.
                    val message = try {
                        JSONObject(response.errorBody()?.string()).getString("message")
                    } catch (_: java.lang.Exception) {
                        "Something Went Wrong"
                    }
                    Toast.makeText(this@NewVideoDetailsActivity, message, Toast.LENGTH_LONG).show()
                }
            }

            override fun onFailure(call: Call<DoPurchaseResponse>, t: Throwable) {

            }
        })
    }

    private fun observeEvents() {
        // launchWhenStarted suspends collection while the activity is below STARTED. A ToastError
        // hides the shimmer and leaves the screen; any other event type is ignored.
        lifecycleScope.launchWhenStarted {
            viewModel.videoDetailsEvents.collect {
                if (it is VideoDetailsEvent.ToastError) {
                    Toast.makeText(this@NewVideoDetailsActivity, it.toast, Toast.LENGTH_LONG)
                        .show()
                    binding?.lytShimmerParent?.stopShimmerAnimation()
                    binding?.lytShimmerParent?.visibility = View.GONE
                    onBackPressed()
                }
            }
        }
    }

    private fun initViews() {
        // Both branches leave through onBackPressed. When a player exists, playWhenReady is
        // cleared first so audio stops before the activity finishes.
        binding.imgBackDetail.setOnClickListener {
            if (simpleExoPlayer != null) {
                simpleExoPlayer?.playWhenReady = false
                Log.e(TAG, "initViews backpress 1")
                onBackPressed()
            } else {
                Log.e(TAG, "initViews backpress 1")
                onBackPressed()
            }
        }

        // Only configured here; parseObservedDeleteData shows and hides it.
        progressBar = ProgressDialog(this)
        progressBar!!.setMessage("Please wait..")
        progressBar!!.isIndeterminate = false
        progressBar!!.setCancelable(false)


    }

    /**
     * Called on every Success result, so each call replaces the listeners with ones that capture
     * the newest post data.
     */
    private fun initClicks(data: GetVideoPostDetail_ListData) {

        // Choosing "Yes" calls deleteVideo. Its Loading, Success and Error results come back
        // through deleteVideoData to parseObservedDeleteData.
        binding.deleteOption.setOnClickListener {
            val dialog = AlertDialog.Builder(this)
                .setTitle(resources.getString(R.string.deletevideo))
                .setMessage(resources.getString(R.string.delete))
                // Specifying a listener allows you to take an action before dismissing the dialog.
                // The dialog is automatically dismissed when a dialog button is clicked.
                .setPositiveButton("Yes") { dialog, which ->
                    viewModel.deleteVideo(this)
                }

                .setNegativeButton("No") { dialog, which ->

                }
                .create()
            dialog.show()
        }

        binding.likeImage.setOnClickListener {
            // When handleAnonymousClick returns true, the tap does nothing further. Otherwise the
            // like request goes out and the UI updates optimistically: the current LikeCountData
            // is read, the flag is flipped and the count moves by one. For example, 12 liked
            // becomes 11 not liked. The cast requires likeContData to already hold a
            // LikeCountData.
            if (!handleAnonymousClick()) {
                viewModel.getLikeUnlikeDetails(this)

                val likeData = viewModel.likeContData.value as LikeCountData
                var likeCount = likeData.likeCount
                val isLiked = likeData.isLiked
                likeCount = if (isLiked) {
                    likeCount.minus(1)
                } else {
                    likeCount.plus(1)
                }
                viewModel.updateLikeAndCount(!isLiked, likeCount)
            }
        }

        // Stops playback and switches imgplay to the play drawable. Nothing in this handler
        // resumes playback.
        binding.rvImgMore.setOnClickListener {
            if (simpleExoPlayer != null) {
                simpleExoPlayer?.playWhenReady = false
                binding.imgplay.setImageResource(R.drawable.ic_play_video)
            }
        }

        binding.rvShareMain.setOnClickListener {
            shareUrl()
        }

        // Taps are ignored until a post with a non-empty audio_url is loaded into
        // currentVideoData.
        binding.sideMenu.setOnClickListener {
            if (viewModel.currentVideoData?.getCmtPostDetails?.audio_url.isNullOrEmpty()) {
                return@setOnClickListener
            }
            showDownloadPopup()
        }

        binding.imgPerson.setOnClickListener {
            handleProfileImageClick(data)
        }

        // Opens the reply screen for this post with type "1" and position 0. postId comes from the
        // view model, not from the bound data.
        binding.tvChallengeMe.setOnClickListener {
            val intent = Intent(this, Challenging_Post_Reply_Activity::class.java)
            intent.putExtra("type", "1")
            intent.putExtra("postId", viewModel.postId)
            intent.putExtra("possition", 0)
            startActivity(intent)
        }

        binding.challengeBtn.setOnClickListener {
            val intent = Intent(this, Challenge_videos_list_Activity::class.java)
            intent.putExtra("postId", viewModel.postId)
            startActivity(intent)
        }

        binding.commentBtn.setOnClickListener {
            if (!handleAnonymousClick()) {
                handleCommentClick(data)
            }
        }

        // Starts the server-side purchase flow. The button is visible only when the post's
        // audio_permission is "1", as set in initViewData.
        binding.downloadAudio2TV.setOnClickListener {
            checkout()
        }
    }

    /**
     * Group posts open the group profile. Otherwise the post owner's userIdPK is compared with the
     * stored user id: a match opens the user's own profile, and any other owner opens
     * OtherProfileActivity with that id.
     */
    private fun handleProfileImageClick(data: GetVideoPostDetail_ListData) {
        if (data.type == "group") {
            val intent = Intent(this, Group_Profile_Screen::class.java)
            intent.putExtra("groupId", data.group_id)
            intent.putExtra("groupName", data.group_name)
            intent.putExtra("type", "0")
            startActivity(intent)
        } else {
            val loggedInUserId = Preferences.get(this, Preferences.KEY_USER_ID)
            if (loggedInUserId == data.userIdPK) {
                val intent = Intent(this, My_Profile_Activity::class.java)
                startActivity(intent)
            } else {
                val intent = Intent(this, OtherProfileActivity::class.java)
                intent.putExtra("otherUserid", data.userIdPK)
                startActivity(intent)
            }
        }
    }

    /**
     * The username extra is the group name for group posts and the poster's user name otherwise.
     * The other extras are copied from the post unchanged.
     */
    private fun handleCommentClick(data: GetVideoPostDetail_ListData) {
        val intent = Intent(this, CommentActivity::class.java)
        intent.putExtra("profileImage", data.profileImage)
        intent.putExtra("postId", viewModel.postId)
        if (data.type == "group") {
            intent.putExtra("username", data.group_name)
        } else {
            intent.putExtra("username", data.userName)
        }
        intent.putExtra("name", data.name)
        intent.putExtra("description", data.description)
        intent.putExtra("userId", data.userIdPK)
        startActivity(intent)
    }

    /**
     * Does nothing when the loaded post has no share link. Otherwise it sends "Have a look "
     * followed by the link as plain text through the system chooser.
     */
    private fun shareUrl() {
        if (!viewModel.currentVideoData?.getCmtPostDetails?.shareLink.isNullOrEmpty()) {
            val intent = Intent(android.content.Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "Have a look " + viewModel.currentVideoData?.getCmtPostDetails?.shareLink
            )
            startActivity(Intent.createChooser(intent, "Share via"))
        }
    }

    /**
     * Picking the download item returns true, which marks the click as handled; any other item
     * returns false, so the menu's default handling applies.
     */
    private fun showDownloadPopup() {
        PopupMenu(this, binding.sideMenu).apply {
            inflate(R.menu.detailmenu)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.download -> {
                        true
                    }
                    else -> false
                }
            }
        }.show()
    }

    /**
     * Three independent coroutines run in lifecycleScope. Because they use launch rather than
     * launchWhenStarted, they keep collecting while the activity is stopped and end only on
     * destroy. collectLatest cancels a previous handler when a new value arrives, but these
     * handlers do not suspend, so each value is handled in full.
     */
    private fun observeData() {
        lifecycleScope.launch {
            viewModel.videoData.collectLatest { parseObservedVideoData(it) }
        }
        lifecycleScope.launch {
            viewModel.likeContData.collectLatest { setLikeDataToView(it) }

        }
        lifecycleScope.launch {
            viewModel.deleteVideoData.collectLatest {
                parseObservedDeleteData(it)

            }
        }
    }


    /**
     * Renders the count as text and picks the selected or unselected like icon from isLiked.
     */
    fun setLikeDataToView(likeData: LikeCountData) {
        binding.lIKECount.text = likeData.likeCount.toString()
        if (likeData.isLiked) {
            binding.likeImage.setImageResource(R.drawable.ic_like_selected_new)
        } else {
            binding.likeImage.setImageResource(R.drawable.ic_like_unselected_new)
        }
    }

    /**
     * On Success, data is cast to VideoDetails_Response and stored as currentVideoData, which
     * shareUrl and the side menu read. The shimmer is then swapped for the content, the player and
     * views are bound, and the clicks are wired. Error leaves the screen, Loading shows the
     * shimmer over hidden content, and any other ResultData is ignored.
     */
    fun parseObservedVideoData(it: ResultData<*>) {
        Log.e(TAG, "parseObservedVideoData : ${it}")
        if (it is ResultData.Success) {
            val successData = it.data as VideoDetails_Response
            viewModel.currentVideoData = successData
            Log.e(TAG, "parseObservedVideoData->  successData : ${successData}")
            Log.e(
                TAG,
                "parseObservedVideoData->  successData getCmtPostDetails  : ${successData.getCmtPostDetails}"
            )
            binding?.lytShimmerParent?.visibility = View.GONE
            binding?.lytShimmerParent?.stopShimmerAnimation()
            binding?.lytContentParent?.visibility = View.VISIBLE
            bindVideoData(successData)
            val data = successData.getCmtPostDetails
            initClicks(data)

        } else if (it is ResultData.Error) {
            binding?.lytShimmerParent?.stopShimmerAnimation()
            binding?.lytShimmerParent?.visibility = View.GONE
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
            Log.e(TAG, "Video Data Error")
            onBackPressed()
        } else if (it is ResultData.Loading) {
            binding?.lytShimmerParent?.visibility = View.VISIBLE
            binding?.lytShimmerParent?.startShimmerAnimation()
            binding?.lytContentParent?.visibility = View.GONE
        }
    }

    /**
     * The server status is compared as the string "true". On "true" the screen closes after the
     * message toast; any other status keeps the screen open with the server's message. An Error
     * result closes the screen.
     */
    fun parseObservedDeleteData(it: ResultData<*>) {
        if (it is ResultData.Success) {
            val successData = it.data as DeleteMyVideoResponse
            progressBar?.hide()
            if (successData.status.equals("true")) {
                Toast.makeText(this, successData.message, Toast.LENGTH_SHORT).show()
                Log.e(TAG, "onbserve delete true")
                onBackPressed()
            } else {
                Toast.makeText(this, successData.message, Toast.LENGTH_SHORT).show()
            }
        } else if (it is ResultData.Error) {
            progressBar?.hide()
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
            Log.e(TAG, "onbserve delete error")
            onBackPressed()
        } else if (it is ResultData.Loading) {
            progressBar?.show()
        }
    }

    /**
     * The player is attached to the PlayerView before prepareMedia runs. getPlayer builds the
     * player on its first call, so prepareMedia finds it non-null.
     */
    private fun bindVideoData(data: VideoDetails_Response) {
        binding.playerView.player = getPlayer()
        val videoUrl = data.getCmtPostDetails.video_vod
        prepareMedia(videoUrl)
        val viewData = data.getCmtPostDetails
        initViewData(viewData)
    }

    private fun initViewData(data: GetVideoPostDetail_ListData) {
        binding.tvName.text = data.userName

        val tvHeadLine = binding.tvHeadLine
        tvHeadLine.text = data.description
        tvHeadLine.maxLines = 2
        tvHeadLine.ellipsize = TextUtils.TruncateAt.END
        tvHeadLine.tag = "ellipsized"
        // The tag "ellipsized" records the collapsed state. Each tap flips between two lines
        // ending in an ellipsis and an unlimited number of lines.
        tvHeadLine.setOnClickListener {
            if (tvHeadLine.tag == "ellipsized") {
                tvHeadLine.maxLines = Integer.MAX_VALUE
                tvHeadLine.ellipsize = null
                tvHeadLine.tag = null
            } else {
                tvHeadLine.maxLines = 2
                tvHeadLine.ellipsize = TextUtils.TruncateAt.END
                tvHeadLine.tag = "ellipsized"
            }
        }

        binding.tvTimeLine.text = data.postDate

        // For showing the upload button on challenges
        val showButton = data.show_uploaded_button.equals("1")
        // showImageChallengeButtonBasedOnType runs afterwards and can override this for main_video
        // posts. For example, show_uploaded_button "0" with challange_with_option "public" ends up
        // visible.
        binding.challengeBtn.visibility = if (showButton) View.VISIBLE else View.GONE


        //For showing the Deletebutton to user

        val isOwner = data.userIdPK.equals(Preferences.get(this, Preferences.KEY_USER_ID))
        // The delete option appears only when the post's userIdPK equals the stored user id.
        binding.deleteOption.visibility = if (isOwner) View.VISIBLE else View.GONE
        showImageChallengeButtonBasedOnType(data)
        // When the count is "0", the view keeps the text it already had, such as the layout's
        // default.
        if (!data.commment_count.equals("0")) binding.commnetCount.text =
            data.commment_count
        binding.tvViewCount.text = data.viewCount

        //isLiked 0 for not liked 1 for liked
        val isLiked = data.isLiked.equals("1")
        val likeCount = data.likeCount
        setVideoLikedAndCountUpdate(isLiked, likeCount)

        // An audio_permission of "1" shows the purchase button; any other value, including null,
        // hides it.
        binding?.downloadAudio2TV?.visibility =
            if (data.audio_permission == "1") View.VISIBLE else View.GONE


    }

    /**
     * The picture comes from group_image for group posts and from profileImage otherwise, and is
     * loaded only when the value is non-empty. For main_video posts, "public" or "friends" shows
     * the challenge views and "none" hides them. Any other value leaves them as initViewData set
     * them.
     */
    private fun showImageChallengeButtonBasedOnType(data: GetVideoPostDetail_ListData) {
        if (data.type == "group") {
             data.group_image?.let { if (!it.isNullOrEmpty()) Picasso.get().load(data.group_image).into(binding.imgPerson) }
        } else {
          data.profileImage?.let { if (!it.isNullOrEmpty()) Picasso.get().load(data.profileImage).into(binding.imgPerson) }
        }

        if (data.type == "main_video") {
            //public or friend
            if (data.challange_with_option == "public" || data.challange_with_option == "friends") {
                binding.challengeBtn.visibility = View.VISIBLE
                binding.tvCh.visibility = View.VISIBLE
            }
            //none
            if (data.challange_with_option == "none") {
                binding.challengeBtn.visibility = View.GONE
                binding.tvCh.visibility = View.GONE
            }
        }
    }

    /**
     * A count that is not a plain integer, such as "abc", becomes 0 rather than throwing. The
     * parsed value then goes to the view model.
     */
    private fun setVideoLikedAndCountUpdate(isLiked: Boolean, likeCount: String) {
        val count = try {
            (likeCount.toInt())
        } catch (e: Exception) {
            0
        }
        viewModel.updateLikeAndCount(isLiked, count)

    }


    /**
     * Builds the player on the first call and returns the same instance afterwards.
     */
    private fun getPlayer(): Player? {
        if (simpleExoPlayer == null) {
            prepareVideoPlayer()
        }
        return simpleExoPlayer
    }

    private fun prepareVideoPlayer() {
        // Cross-protocol redirects let an HTTP URL redirect to HTTPS and the reverse.
        httpDataSourceFactory = DefaultHttpDataSource.Factory().apply {
            setAllowCrossProtocolRedirects(true)
        }
        defaultDataSourceFactory = DefaultDataSourceFactory(
            /*context = */this,
            /*baseDataSourceFactory= */httpDataSourceFactory!!
        )

        // Reads go through FanBibApp.simpleCache with the HTTP factory upstream.
        // FLAG_IGNORE_CACHE_ON_ERROR makes a cache read error fall back to the network instead of
        // failing playback.
        cacheDataSourceFactory = CacheDataSource.Factory().apply {
            setCache(FanBibApp.simpleCache)
            setUpstreamDataSourceFactory(httpDataSourceFactory)
            setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        }

        simpleExoPlayer = ExoPlayer.Builder(this)
            .setMediaSourceFactory(DefaultMediaSourceFactory(cacheDataSourceFactory!!))
            .build()
        simpleExoPlayer!!.addListener(playerEventListener)

    }

    /**
     * A MediaSource is built for the inferred type, but only its MediaItem goes to the player. The
     * player then resolves that item through DefaultMediaSourceFactory backed by the cache
     * factory. A null mediaItem returns early. Playback starts from position 0 and loops because
     * of REPEAT_MODE_ONE, and prepare() begins loading.
     */
    private fun prepareMedia(videoUrl: String) {

        val uri = Uri.parse(videoUrl)

        val mediaSource: MediaSource = buildMediaSource(uri, null)
        if (simpleExoPlayer != null) {
            simpleExoPlayer!!.setMediaItem((mediaSource.mediaItem ?: return))
        }

        if (simpleExoPlayer != null) {
            simpleExoPlayer!!.playWhenReady = true
            simpleExoPlayer!!.seekTo(0, 0)
            simpleExoPlayer!!.repeatMode = Player.REPEAT_MODE_ONE
            if (simpleExoPlayer != null) {
                simpleExoPlayer!!.setMediaItem(mediaSource.mediaItem ?: return)
            }
            simpleExoPlayer!!.prepare()
        }
    }


    private fun buildDataSourceFactory(useBandwidthMeter: Boolean): DataSource.Factory? {
        return null
    }

    /**
     * inferContentType works from the path's extension unless overrideExtension is given. For
     * example, a path ending in .m3u8 gives C.TYPE_HLS and .mpd gives C.TYPE_DASH, while a path
     * ending in .mp4 gives TYPE_OTHER and plays progressively. cacheDataSourceFactory must already
     * be set by prepareVideoPlayer, or the !! throws.
     */
    private fun buildMediaSource(uri: Uri, overrideExtension: String?): MediaSource {
        @C.ContentType val type = Util.inferContentType(uri, overrideExtension)
        return when (type) {
            C.TYPE_DASH -> DashMediaSource.Factory(
                DefaultDashChunkSource.Factory(cacheDataSourceFactory!!),
                buildDataSourceFactory(false)
            )
                .createMediaSource(MediaItem.fromUri(uri))
            C.TYPE_SS -> SsMediaSource.Factory(
                DefaultSsChunkSource.Factory(cacheDataSourceFactory!!),
                buildDataSourceFactory(false)
            )
                .createMediaSource(MediaItem.fromUri(uri))
            C.TYPE_HLS -> HlsMediaSource.Factory(cacheDataSourceFactory!!)
                .createMediaSource(MediaItem.fromUri(uri))
            C.TYPE_OTHER -> ProgressiveMediaSource.Factory(cacheDataSourceFactory!!)
                .createMediaSource(MediaItem.fromUri(uri))
            else -> {
                // Raised for inferred types with no branch here, such as RTSP, and aborts binding
                // of the post.
                throw IllegalStateException("Unsupported type: $type")
            }
        }
    }


    /**
     * The player is released only if it was built.
     */
    override fun onDestroy() {
        Log.e(TAG, "onDestroy")
        if (simpleExoPlayer != null) {
            releasePlayer()
        }
        super.onDestroy()
    }

    /**
     * Playback pauses before the superclass pause runs.
     */
    override fun onPause() {
        Log.e(TAG, "onPause")
        pauseVideo()
        super.onPause()
    }

    override fun onResume() {
        Log.e(TAG, "onResume")
        super.onResume()
        // After onStop released the player, a new one is built for the video already fetched;
        // otherwise playback restarts once the activity is resumed.
        val data = viewModel.currentVideoData
        if (simpleExoPlayer == null && data != null) bindVideoData(data) else playVideo()
    }

    override fun onStop() {
        Log.e(TAG, "onStop")
        // Releases the player's resources whenever the activity is no longer visible.
        releasePlayer()
        simpleExoPlayer = null
        super.onStop()
    }


    private fun releasePlayer() {
        Log.d(TAG, "releasePlayer() called")
        if (simpleExoPlayer != null) {
            // stop is called before release, so playback halts before resources are freed.
            simpleExoPlayer!!.stop()
            simpleExoPlayer!!.release()
        }
    }

    private fun pauseVideo() {
        Log.d(TAG, "pauseVideo() called")
        if (simpleExoPlayer != null) {
            simpleExoPlayer!!.playWhenReady = false
            if (simpleExoPlayer != null) {
                simpleExoPlayer!!.pause()
            }
        }
    }

    private fun playVideo() {
        Log.d(TAG, "playVideo() called")
        if (simpleExoPlayer != null) {
            simpleExoPlayer!!.playWhenReady = true
            simpleExoPlayer!!.play()
        }
    }

    /**
     * When this activity is the task's root, the main navigation screen is started before
     * finishing, so leaving lands in the app instead of exiting it. Otherwise the activity just
     * finishes and returns to the previous screen.
     */
    override fun onBackPressed() {
        Log.e(TAG, "isTaskRoot : ${isTaskRoot()}")
        if (isTaskRoot()) {//if no other activities in the stack
            val intent = Intent(this, NavigationMainActivity::class.java)
            startActivity(intent)
            finish()
        } else {
            finish()
        }

        super.onBackPressed()
    }
}
