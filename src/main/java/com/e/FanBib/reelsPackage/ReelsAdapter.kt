/*
 * Creates one ReelsFragment page per list item and drives a single shared ExoPlayer and PlayerView
 * across all pages. When scrolling settles, or playVideo() is called, the first visible position
 * is chosen, that page's views are looked up by ID, and the player is prepared with the item's
 * URL. The PlayerView is inserted into the page's container only once the player reaches READY.
 * Mutable fields such as playPosition, viewHolderParent, thumbnail, progressBar, frameLayout and
 * isVideoViewAdded record which page currently holds the player view. The init block builds the
 * player and data source factories; after releasePlayer the null player turns later playback calls
 * into no-ops.
 */
package com.e.FanBib.reelsPackage

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.dash.DefaultDashChunkSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.smoothstreaming.DefaultSsChunkSource
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.e.FanBib.R
import com.e.FanBib.Response.HomeDetailListData
import com.e.FanBib.Utils.FanBibApp

/**
 * Adapter class that handles video list.
 */
class ReelsAdapter private constructor(

    private val applicationContext: Context,
    val list: List<HomeDetailListData>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Saved in onAttachedToRecyclerView so the no-argument playVideo can reach the list; it stays
     * null until then, and that playVideo returns early while it is null.
     */
    private var attachedRecyclerView: RecyclerView? = null
    private var viewHolderParent: View? = null
    /**
     * Adapter position currently given to the player, or -1 when none; playVideo compares it with
     * the first visible position so that the same item is not prepared twice.
     */
    private var playPosition = -1
    private var frameLayout: FrameLayout? = null
    private var videoSurfaceView: PlayerView? = null
    /**
     * One player instance serves every page; releasePlayer sets it to null.
     */
    internal var player: ExoPlayer? = null
    private var videoSurfaceDefaultHeight = 0
    private var screenDefaultHeight = 0
    private var thumbnail: ImageView? = null
    /**
     * True while videoSurfaceView is a child of a page's playerContainer; addVideoView sets it and
     * removeVideoView clears it, and the READY handler checks it so the view is never added twice.
     */
    internal var isVideoViewAdded = false
    internal var progressBar: ProgressBar? = null
    var reelListener: ReelListener? = null


    private var httpDataSourceFactory: HttpDataSource.Factory? = null
    /**
     * Every media source type reads through this cache-backed factory with !!, so it must be set
     * in init before buildMediaSource runs.
     */
    private var cacheDataSourceFactory: DataSource.Factory? = null

    /**
     * onAutoPlayed fires on every transition to READY, including after rebuffering, and
     * onVideoEnded fires on ENDED.
     */
    interface ReelListener {
        fun onVideoEnded()

        fun onAutoPlayed()
    }

    // Ordinary constructor. Called with Fragment as the parameter.
    constructor(fragment: Fragment, list: List<HomeDetailListData>) : this(
        fragment.requireContext(), list,
        fragment.childFragmentManager, fragment.lifecycle
    )

    // Ordinary constructor. Called with FragmentActivity as the parameter.
    constructor(activity: FragmentActivity, list: List<HomeDetailListData>) : this(
        activity, list,
        activity.supportFragmentManager, activity.lifecycle
    )

    /**
     * Positions range over 0 until getItemCount, so list[position] stays in bounds.
     */
    override fun createFragment(position: Int): Fragment {
        return ReelsFragmentKt.newInstance(list[position], position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Removing before adding keeps a repeated attach from registering the same listener twice.
        recyclerView.removeOnScrollListener(onScrollListener)
        recyclerView.addOnScrollListener(onScrollListener)
        recyclerView.removeOnChildAttachStateChangeListener(onChildAttachStateChangeListener)
        recyclerView.addOnChildAttachStateChangeListener(onChildAttachStateChangeListener)
        attachedRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Releasing nulls the player, and init is the only place that builds one, so later play,
        // pause and resume calls do nothing.
        pauseVideo()
        releasePlayer()
    }

    /*
        recyclerView Scroll state listener. Notifies every time when a user
        scroll the recyclerview.
     */
    private val onScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The previous page's thumbnail is shown first; if playVideo then finds the same
                // position still visible, it hides the thumbnail again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (thumbnail != null) {
                        thumbnail!!.visibility = View.VISIBLE
                    }
                    playVideo(recyclerView)
                }
            }
        }

    private val onChildAttachStateChangeListener: RecyclerView.OnChildAttachStateChangeListener =
        object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {}
            override fun onChildViewDetachedFromWindow(view: View) {
                // When the page holding the player view leaves the window, resetVideoView detaches
                // the view and sets playPosition to -1, so returning to that page prepares it
                // again.
                if (viewHolderParent != null && viewHolderParent == view) {
                    resetVideoView()
                }
            }
        }

    //Will play a video automatically with delay of 500 millis
    fun playVideo() {
        val recyclerview = attachedRecyclerView ?: return
        // The lookup runs on the main thread 500 ms after the call, using the RecyclerView
        // captured now.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            playVideo(recyclerview)
        }, 500)
    }

    //Checks for a specific video position and plays the specific video
    fun playVideo(recyclerView: RecyclerView) {
        // The cast relies on the RecyclerView using a LinearLayoutManager, which ViewPager2's
        // internal RecyclerView does.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val targetPosition = layoutManager.findFirstVisibleItemPosition()
        // For example, if position 3 is playing and 3 is still first visible, only the thumbnail
        // is hidden; -1 means no item is visible.
        if (targetPosition == playPosition || targetPosition < 0) {
            if (thumbnail != null) {
                thumbnail!!.visibility = View.INVISIBLE
            }
            return
        }

        // set the position of the list-item that is to be played
        playPosition = targetPosition
        if (videoSurfaceView == null) return
        videoSurfaceView!!.visibility = View.INVISIBLE
        // The view leaves the old page here and is added to the new page only when the player
        // reports READY.
        removeVideoView(videoSurfaceView)

        val child = recyclerView.findViewHolderForAdapterPosition(targetPosition) ?: return

        //Binds the design that has been added in xml
        val itemView = child.itemView
        val media: HomeDetailListData = list.get(targetPosition)
        // The page layout must contain placeHolder, progressBar and playerContainer; a missing ID
        // yields null, and the later safe calls skip it.
        thumbnail = itemView.findViewById(R.id.placeHolder)
        progressBar = itemView.findViewById(R.id.progressBar)
        viewHolderParent = itemView
        frameLayout = itemView.findViewById(R.id.playerContainer)
        videoSurfaceView?.player = player
        // videoVod wins unless it is null or empty; for example, videoVod "" and video "a.mp4"
        // plays "a.mp4".
        val vodesUrl = if (media.videoVod == null || media.videoVod?.isEmpty() == true) {
            media.video;
        } else {
            media.videoVod;
        }
        Log.d(TAG, vodesUrl)
        if (vodesUrl != null) {
            val videoUri = Uri.parse(vodesUrl)
            // A null override extension means the stream type is inferred from the URI alone.
            val mediaSource = buildMediaSource(videoUri, null);
            // Prepare the player with the source.
            player?.setMediaSource(mediaSource);
            player?.prepare();
            player?.playWhenReady = true;
        }
    }

    private fun buildMediaSource(uri: Uri, overrideExtension: String?): MediaSource {
        var mediaSource: MediaSource
        // Media3 infers the type from the URI, so for example a path ending in .m3u8 gives HLS,
        // .mpd gives DASH and .ism gives SmoothStreaming.
        val type: Int = Util.inferContentType(uri, overrideExtension)
        when (type) {
            // DASH and SmoothStreaming read chunks through the cache factory and their manifests
            // through the app's data source factory.
            C.TYPE_DASH -> {
                mediaSource = DashMediaSource.Factory(
                    DefaultDashChunkSource.Factory(cacheDataSourceFactory!!),
                    buildDataSourceFactory(false)
                ).createMediaSource(MediaItem.fromUri(uri))
            }
            C.TYPE_SS -> {
                mediaSource = SsMediaSource.Factory(
                    DefaultSsChunkSource.Factory(cacheDataSourceFactory!!),
                    buildDataSourceFactory(false)
                ).createMediaSource(MediaItem.fromUri(uri))
            }
            C.TYPE_HLS -> {
                // HLS and progressive media read everything through cacheDataSourceFactory.
                buildDataSourceFactory(true)
                mediaSource = HlsMediaSource.Factory(cacheDataSourceFactory!!)
                    .createMediaSource(MediaItem.fromUri(uri))
            }
            C.TYPE_OTHER -> mediaSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory!!)
                .createMediaSource(MediaItem.fromUri(uri))
            else -> {
                // Any other inferred type, such as RTSP, throws, and the exception leaves
                // playVideo uncaught.
                throw IllegalStateException("Unsupported type: $type")
            }
        }
        return mediaSource;
    }

    /**
     * Passes DefaultBandwidthMeter's shared instance when the flag is true and null otherwise.
     */
    private fun buildDataSourceFactory(useBandwidthMeter: Boolean): DataSource.Factory {
        return (FanBibApp.getAppContext() as FanBibApp).buildDataSourceFactory(
            if (useBandwidthMeter) DefaultBandwidthMeter.getSingletonInstance(applicationContext) else null
        );
    }

    //Removes the video player view
    private fun removeVideoView(videoView: PlayerView?) {
        // Does nothing when the view has no parent, so the flag and click listener are only
        // cleared when a removal actually happens.
        val parent = videoView?.parent as? ViewGroup ?: return
        val index = parent.indexOfChild(videoView)
        if (index >= 0) {
            parent.removeViewAt(index)
            isVideoViewAdded = false
            viewHolderParent?.setOnClickListener(null)
        }
    }

    //Resets the view
    private fun resetVideoView() {
        // Acts only while the view is attached; otherwise playPosition keeps its value.
        if (isVideoViewAdded) {
            removeVideoView(videoSurfaceView)
            playPosition = -1
            videoSurfaceView?.visibility = View.INVISIBLE
            thumbnail?.visibility = View.VISIBLE
        }
    }

    //Adds video player view
    internal fun addVideoView() {
        // addView throws if the view already has a parent, which is why callers remove it first or
        // check isVideoViewAdded.
        frameLayout?.addView(videoSurfaceView)
        isVideoViewAdded = true
        videoSurfaceView?.requestFocus()
        videoSurfaceView?.visibility = View.VISIBLE
        videoSurfaceView?.alpha = 1f
    }

    //Sets up the player, its view and the data source factories
    init {


        //Creates track selector class
        val trackSelector = DefaultTrackSelector(applicationContext, AdaptiveTrackSelection.Factory())
        // Adaptive track selection is capped at standard definition video sizes.
        trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSizeSd());

        //Buffering strategy
        val loadControl = DefaultLoadControl.Builder().setAllocator(DefaultAllocator(true, 16))
            .setBufferDurationsMs(
                MIN_BUFFER_DURATION,
                MAX_BUFFER_DURATION,
                MIN_PLAYBACK_START_BUFFER,
                MIN_PLAYBACK_RESUME_BUFFER)
            .setTargetBufferBytes(-1)
            .setPrioritizeTimeOverSizeThresholds(true).build()

        // Create the player
        player = ExoPlayer.Builder(applicationContext)
            .setTrackSelector(trackSelector).setLoadControl(loadControl).build();
        // Bind the player to the view.
        videoSurfaceView = PlayerView(applicationContext)
        videoSurfaceView!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.black))

        videoSurfaceView!!.useController = false
        videoSurfaceView!!.player = player

        //Updates the progress bar, the video view and the listener on playback state changes
        player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                val playWhenReady: Boolean =
                    player != null && player!!.playWhenReady
                // The screen is kept on only while buffering or ready with playWhenReady true; it
                // is recomputed only on state changes.
                videoSurfaceView!!.keepScreenOn =
                    !(state == Player.STATE_IDLE || state == Player.STATE_ENDED) && playWhenReady
                when (state) {
                    Player.STATE_BUFFERING -> {
                        progressBar?.visibility = View.VISIBLE
                    }
                    Player.STATE_READY -> {
                        progressBar?.visibility = View.GONE
                        // The first READY for a page attaches the view; onAutoPlayed then fires on
                        // every READY.
                        if (!isVideoViewAdded) {
                            addVideoView()
                        }
                        reelListener?.onAutoPlayed()
                    }
                    Player.STATE_ENDED -> {
                        reelListener?.onVideoEnded()
                    }
                }
            }
        })

        // Produces DataSource instances through which media data is loaded.
        httpDataSourceFactory = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
        // FanBibApp.simpleCache must already exist; after a cache read error, that read skips the
        // cache and goes straight to the HTTP factory.
        cacheDataSourceFactory = CacheDataSource.Factory().setCache(FanBibApp.simpleCache).setUpstreamDataSourceFactory(httpDataSourceFactory!!).setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);

    }


    // Release ExoPlayer
    fun releasePlayer() {
        player?.release()
        player = null
        // Clearing viewHolderParent keeps the detach listener from resetting a page after release.
        viewHolderParent = null
    }

    fun pauseVideo() {
        player?.pause();
        player?.playWhenReady = false
        Log.d(TAG, "Sett player to false: " + player?.playWhenReady)
    }

    fun resumeVideo() {
        player?.play()
        player?.playWhenReady = true
    }

    /**
     * Buffer durations are in milliseconds and feed DefaultLoadControl in init.
     */
    companion object {
        private const val TAG = "ReelsAdapterTAG"
        private const val MIN_BUFFER_DURATION = 2000
        //Max Video you want to buffer during PlayBack
        private const val MAX_BUFFER_DURATION = 5000
        //Min Video you want to buffer before start Playing it
        private const val MIN_PLAYBACK_START_BUFFER = 200
        //Min video You want to buffer when user resumes video
        private const val MIN_PLAYBACK_RESUME_BUFFER = 500
    }
}
