/*
 * Plays a queue of downloaded items one after another, using a single MediaPlayer at a time.
 * Starting the service with play replaces the queue and begins with its first id. When a track
 * finishes, or an item is not fully downloaded, playback moves on to the next id, and it stops
 * after the last one. Bound clients get PlaybackInteraction to read the current id, subscribe to
 * changes or send STOP. Every change to the current id, including a reset to null, is pushed to
 * all subscribers.
 */
package com.e.FanBib.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Binder
import android.os.IBinder
import com.e.FanBib.DataBase.DownloadEntityState
import com.e.FanBib.features.downloads.domain.DownloadedRepository
import java.util.UUID

class PlaybackService : Service() {
    private val interaction = PlaybackInteraction()
    private val downloadRepository = DownloadedRepository.getInstance(this)
    private val subscriptions = mutableMapOf<String, (Long?) -> Unit>()

    private var currentlyPlayingId: Long? = null
        set(value) {
            field = value
            subscriptions.forEach { it.value(field) }
        }
    private var idsToPlay: List<Long>? = null
    private var mediaPlayer: MediaPlayer? = null

    enum class PlaybackCommand {
        STOP
    }

    inner class PlaybackInteraction : Binder() {
        fun subscribeToPlaybackChanges(changes: (Long?) -> Unit): String {
            // A random UUID keys each listener; the caller keeps it in order to unsubscribe later.
            val id = UUID.randomUUID().toString()
            subscriptions[id] = changes
            return id
        }

        fun getCurrentlyPlayingId(): Long? = currentlyPlayingId

        fun unsubscribeFromChanges(id: String) {
            subscriptions.remove(id)
        }

        fun sendCommand(command: PlaybackCommand) {
            when (command) {
                PlaybackCommand.STOP -> {
                    // STOP releases the player and sends null to subscribers, but the service
                    // itself keeps running.
                    resetPlayer()
                    subscriptions.values
                }
            }
        }
    }

    override fun onBind(intent: Intent): IBinder? = interaction

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val flg = super.onStartCommand(intent, flags, startId)
        // The ids arrive as Integers because play narrows them to Int, and they are widened back
        // to Long here.
        val ids = intent?.getIntegerArrayListExtra(EXTRA_ITEM_IDS)
        idsToPlay = ids?.map { it.toLong() }
        when {
            // A missing or empty list stops whatever is playing instead of keeping the old queue.
            !idsToPlay.isNullOrEmpty() -> {
                startPlaying(idsToPlay!!.first())
            }
            else -> {
                resetPlayer()
            }
        }
        return flg
    }

    override fun onDestroy() {
        resetPlayer()
        super.onDestroy()
    }

    private fun startPlaying(id: Long) {
        // Resetting first releases any previous player so that two players never sound at once.
        resetPlayer()
        currentlyPlayingId = id
        val download = downloadRepository.getDownload(id)
        // The current id is set before this skip so that playNext can find its position in the
        // queue.
        if (download.state != DownloadEntityState.SUCCESS) {
            playNext()
        } else {
            // The completion listener is registered only for a successful download, so each
            // finished track advances the queue by exactly one step.
            mediaPlayer = MediaPlayer.create(this, Uri.fromFile(download.getFile()))
            mediaPlayer?.start()
            mediaPlayer?.setOnCompletionListener {
                playNext()
            }
        }
    }

    private fun resetPlayer() {
        currentlyPlayingId = null
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun playNext() {
        // Example: with queue [5, 8, 9] and 8 playing, the index is 1 and 9 plays next. With 9
        // playing, index 2 leads to getOrNull(3), which is null, and the player resets. An id not
        // in the queue gives -1 and also resets.
        val currentIndex = idsToPlay?.indexOf(currentlyPlayingId) ?: -1
        when {
            currentIndex < 0 -> {
                resetPlayer()
                return
            }

            else -> {
                val nextIndex = currentIndex + 1
                val nextId = idsToPlay?.getOrNull(nextIndex)
                when (nextId) {
                    null -> {
                        resetPlayer()
                    }
                    else -> {
                        startPlaying(nextId)
                    }
                }
            }
        }
    }

    companion object {
        private const val EXTRA_ITEM_IDS = "EXTRA_ITEM_IDS"

        fun play(context: Context, items: List<Long>) {
            context.startService(Intent(context, PlaybackService::class.java)
                .putIntegerArrayListExtra(EXTRA_ITEM_IDS, ArrayList(items.map { it.toInt() })))
        }

        /**
         * Stopping the service triggers onDestroy, which releases the player and sends null to
         * subscribers.
         */
        fun stop(context: Context) {
            context.stopService(Intent(context, PlaybackService::class.java))
        }
    }
}
