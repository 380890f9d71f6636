/*
 * Wraps a Media3 MediaController connected to PlaybackService and uses it for playlist control.
 * Callers create it through Builder and register onReady before build(), because build() starts an
 * asynchronous connection and onReady fires once the controller arrives. Until then the controller
 * field stays null, so every method except pause() throws IllegalStateException, while pause()
 * does nothing. Item transitions from the player go to whichever change listener is set at that
 * moment.
 */
package com.e.FanBib.audio

import android.content.ComponentName
import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors

internal class AppAudioPlayerControllerImpl private constructor(private val context: Context): IAppAudioPlayerController {

    /**
     * Null until the connect future completes, and assigned only inside initialize().
     */
    private var mediaController: MediaController? = null
    private var mediaControllerFuture: ListenableFuture<MediaController>? = null
    private var onCurrentMediaChange: ((MediaItem?) -> Unit)? = null
    private var onReady: ((IAppAudioPlayerController) -> Unit)? = null

    @OptIn(UnstableApi::class)
    fun initialize() {
        val sessionToken = SessionToken(
            context, ComponentName(context, PlaybackService::class.java)
        )
        val mediaControllerFuture
                = MediaController.Builder(context, sessionToken).buildAsync()
        this.mediaControllerFuture = mediaControllerFuture
        // The direct executor runs this callback on the thread that completes the future, so the
        // field, the transition listener and onReady are set up there in that order; get() does
        // not block here because the future is already done.
        mediaControllerFuture.addListener({
           mediaController = mediaControllerFuture.get()
            mediaController?.addListener(object : Player.Listener{
                override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                    onCurrentMediaChange?.invoke(mediaItem)
                }
            })
           onReady?.invoke(this)
        }, MoreExecutors.directExecutor())
    }

    override val currentMedia: MediaItem? get() {
        return (mediaController
            ?: throw IllegalStateException("Wait for the initialization to happen"))
            .currentMediaItem
    }

    /**
     * Appends to the current queue rather than replacing it, and starts playback only when nothing
     * is playing.
     */
    override fun addToPlaylist(items: List<MediaItem>) {
        val controller = mediaController
            ?: throw IllegalStateException("Wait for the initialization to happen")
        controller.addMediaItems(items)
        if (!controller.isPlaying) {
            controller.play()
        }
    }

    override fun replacePlaylist(items: List<MediaItem>, startIndex: Int) {
        val controller = mediaController
            ?: throw IllegalStateException("Wait for the initialization to happen")
        // Stopping and clearing first means the new list starts fresh at startIndex from position
        // 0, with no items left from the old queue.
        controller.stop()
        controller.clearMediaItems()
        controller.setMediaItems(items, startIndex, 0L)
        controller.play()
    }

    override fun setOnCurrentMediaChangeListener(onChange: (MediaItem?) -> Unit) {
        this.onCurrentMediaChange = onChange
    }

    override fun pause() {
        mediaController?.pause()
    }

    /**
     * Releases the controller, or cancels the connection if it has not arrived yet.
     */
    override fun release() {
        mediaControllerFuture?.let { MediaController.releaseFuture(it) }
    }

    @OptIn(UnstableApi::class) protected fun finalize() {
        try {
            mediaController?.release()
        } catch (_: Exception) {

        }
    }

    class Builder(context: Context) {

        private val controller = AppAudioPlayerControllerImpl(context)

        fun onReady(onReady: (IAppAudioPlayerController) -> Unit): Builder {
            this.controller.onReady = onReady
            return this
        }

        fun build(): IAppAudioPlayerController {
            controller.initialize()
            return controller
        }
    }
}
