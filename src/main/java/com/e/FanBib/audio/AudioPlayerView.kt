/*
 * Shows the track that PlaybackService is playing, in a full or compact layout chosen by a custom
 * attribute. When attached to a window, it builds a MediaController for that service's session
 * asynchronously, binds it to the inner PlayerView and registers a listener; detaching releases
 * the controller. Each media item transition assigns currentlyPlayingMediaItem, whose setter
 * redraws the title, artist and cover. Playback state changes toggle the loading spinner. In the
 * compact layout any tap opens AudioPlayActivity, while in the full layout tapping the artist
 * opens that uploader's profile.
 */
package com.e.FanBib.audio

import android.content.ComponentName
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import androidx.media3.ui.PlayerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.e.FanBib.Activity.OtherProfileActivity
import com.e.FanBib.R
import com.e.FanBib.Utils.extension.dp
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors

@OptIn(UnstableApi::class)
class AudioPlayerView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    // Declared before init so the value set there is not overwritten afterwards
    private var isCompactLayout: Boolean = false

    init {
        // 1. Parse custom attributes
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.AudioPlayerView,
            0, 0
        )
        // The TypedArray must be recycled, so recycle runs in finally even when reading the
        // attribute throws.
        val layoutType = try {
            // Get layout_size attribute, default to 0 (full)
            attributes.getInt(R.styleable.AudioPlayerView_layout_size, 0)
        } finally {
            attributes.recycle()
        }

        // 2. Inflate the correct layout based on attribute
        val layoutRes = if (layoutType == 0) {
            R.layout.view_audio_player // Full size
        } else {
            R.layout.view_audio_player_compact // Compact size
        }
        // The layout is inflated without attaching and then added explicitly. Any non-zero
        // layout_size selects the compact layout and sets isCompactLayout.
        LayoutInflater.from(context).inflate(layoutRes, this, false).also { isCompactLayout = layoutType != 0 }
            .also { addView(it) }
    }

    /**
     * This is null until the async build completes and again after detach, so every method reads
     * it with safe calls.
     */
    private var attachedController: MediaController? = null
    private var controllerFuture: ListenableFuture<MediaController>? = null
    /**
     * The listener is kept so setupUI can remove the previous one before adding another, which
     * avoids duplicate callbacks.
     */
    private var playerListener: Player.Listener? = null
    /**
     * Every assignment calls updateUI, even a repeated item. A null value returns early and leaves
     * the last title and cover on screen.
     */
    private var currentlyPlayingMediaItem: MediaItem? = null
        set(value) {
            field = value
            updateUI()
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val sessionToken =
            SessionToken(context, ComponentName(context, PlaybackService::class.java))
        val mediaControllerFuture = MediaController.Builder(context, sessionToken).buildAsync()
        controllerFuture = mediaControllerFuture
        // directExecutor runs this callback on whichever thread completes the future. get()
        // returns at once because the future is already done when listeners fire.
        mediaControllerFuture.addListener({
            if (mediaControllerFuture.isCancelled) return@addListener
            attachedController = mediaControllerFuture.get()
            setupUI()
        }, MoreExecutors.directExecutor())
    }

    override fun onDetachedFromWindow() {
        // Each attach builds its own controller, so releasing it here ends this view's connection
        // to the session; a reattach makes a new one.
        controllerFuture?.let { MediaController.releaseFuture(it) }
        controllerFuture = null
        attachedController?.release()
        attachedController = null
        super.onDetachedFromWindow()
    }

    private fun setupUI() {
        // The view stays hidden until a controller is connected, and stays hidden if none arrives.
        visibility = INVISIBLE
        attachedController?.also {
            // Initialize UI with the currently playing media item
            visibility = if (it.currentMediaItem == null) INVISIBLE else VISIBLE
            findViewById<PlayerView>(R.id.playerView).player = it
            findViewById<PlayerView>(R.id.playerView)?.showController()
            playerListener?.let { listener ->
                it.removeListener(listener)
            }
            playerListener = object : Player.Listener {
                override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                    currentlyPlayingMediaItem = mediaItem
                    // Visibility follows the controller's current item, so an empty playlist hides
                    // the whole view.
                    visibility = if (it.currentMediaItem == null) INVISIBLE else VISIBLE
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    updateProgressBarUI()
                    super.onPlaybackStateChanged(playbackState)
                }
            }.also(it::addListener)
            // No transition event fires for an item that was already playing before this view
            // attached, so it is assigned directly to draw it.
            currentlyPlayingMediaItem = it.currentMediaItem
            updateProgressBarUI()
        }
    }

    private fun updateProgressBarUI() {
        with(findViewById<ProgressBar>(R.id.progressBar)) {
            progressTintList = ColorStateList.valueOf(
                Color.parseColor("#37DD77")
            )
            // The spinner shows only while the player is idle or buffering. With no controller the
            // state is null and the spinner is hidden.
            visibility = when (attachedController?.playbackState) {
                Player.STATE_IDLE, Player.STATE_BUFFERING -> VISIBLE
                else -> GONE
            }
        }
    }

    private fun updateUI() {
        val startPlay = {
            AudioPlayActivity.getIntentForAudio(context, 0).apply {
                context.startActivity(this)
            }
        }
        val current = currentlyPlayingMediaItem ?: return
        val title = current.mediaMetadata.displayTitle
        val cover = current.mediaMetadata.artworkUri
        findViewById<TextView>(R.id.mediaTitleTV)?.apply {
            text = title
            setOnClickListener {
                if (isCompactLayout) startPlay()
            }
        }
        findViewById<TextView>(R.id.artistTV)?.apply {
            text = current.mediaMetadata.artist?.toString()
            setOnClickListener {
                if (isCompactLayout) {
                    startPlay()
                    return@setOnClickListener
                }
                // userId is 0 when the extras lack user_id, so only positive ids open a profile.
                current.userId.takeIf { it > 0 }?.let {
                    OtherProfileActivity.getStartIntent(context, it.toString()).apply {
                        context.startActivity(this)
                    }
                }
            }
        }

        findViewById<ImageView>(R.id.coverArt)?.apply {
            // The artwork is center-cropped and then given rounded corners of 8.dp. The
            // placeholder shows until the load finishes or if the artwork URI is null.
            Glide.with(this)
                .load(cover)
                .transform(CenterCrop(), RoundedCorners(8.dp))
                .placeholder(R.drawable.fanbib_bw)
                .into(this)
            setOnClickListener {
                if (isCompactLayout) startPlay()
            }
        }
    }
}
