/*
 * Shows the list of downloaded videos and lets the user start a download, play from an item, stop
 * playback, or play everything in order or shuffled. While the screen is started it binds to the
 * download and playback services, and each service's change callback calls notifyChanges on the
 * repository. The list flow collected in fetchList then emits again, and the items are rebuilt
 * with fresh downloading and playing flags. updateUI derives the empty-state visibility and the
 * highlighted play button from the adapter items and playCTAState.
 */
package com.e.FanBib.features.downloads

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.e.FanBib.common.resource.Resource
import com.e.FanBib.databinding.ActivityDownloadBinding
import com.e.FanBib.features.downloads.domain.DownloadedRepository
import com.e.FanBib.features.downloads.vo.DownloadVO
import com.e.FanBib.features.downloads.vo.DownloadViewState
import com.e.FanBib.service.PlaybackService
import com.e.FanBib.service.VideoDownloadService
import kotlinx.coroutines.launch

class DownloadActivity : AppCompatActivity() {

    lateinit var binding: ActivityDownloadBinding

    /**
     * Ids returned by the services' subscribe calls, kept so the same listener can be removed
     * later, both on disconnect and in onStop.
     */
    private var videoInteractionSubscriptionId: String? = null
    private var playbackSubscriptionId: String? = null

    /**
     * Records which play-all button was pressed last; updateUI reads it to set the activated state
     * of the two buttons.
     */
    private var playCTAState: PlayCTAState = PlayCTAState.NONE

    enum class PlayCTAState {
        NONE, CONTINUOUS, SHUFFLE
    }

    var videoServiceInteraction: VideoDownloadService.VideoServiceInteraction? = null

    var playbackInteraction: PlaybackService.PlaybackInteraction? = null

    /**
     * The binder is cast to the service's interaction type, so the bound VideoDownloadService must
     * hand back that object. Each queue change calls notifyChanges, so the list re-emits and the
     * downloading flags are recomputed.
     */
    private val downloadConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {

            videoServiceInteraction = service as VideoDownloadService.VideoServiceInteraction
            videoInteractionSubscriptionId =
                videoServiceInteraction?.subscribeToQueueChanges {
                    downloadRepository.notifyChanges()
                }
        }

        override fun onServiceDisconnected(name: ComponentName) {

            videoInteractionSubscriptionId?.let { id ->
                videoServiceInteraction?.unsubscribeChange(id)
            }
        }
    }

    /**
     * Works like downloadConnection but for PlaybackService: playback changes re-emit the list so
     * the playing flag follows currentlyPlayingId.
     */
    private val playbackConnection = object : ServiceConnection {

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            playbackInteraction = service as PlaybackService.PlaybackInteraction

            playbackSubscriptionId = playbackInteraction?.subscribeToPlaybackChanges {
                downloadRepository.notifyChanges()
            }

        }

        override fun onServiceDisconnected(name: ComponentName?) {
            playbackSubscriptionId?.let {
                playbackInteraction?.unsubscribeFromChanges(it)
            }
        }
    }

    private val downloadRepository by lazy {
        DownloadedRepository.getInstance(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDownloadBinding.inflate(LayoutInflater.from(this))

        setContentView(binding.root)

        setupActions()

        setupList()

        fetchList()

        // Starts with the continuous button not highlighted; later updateUI calls set it from
        // playCTAState.
        binding.playContinuouslyBtn.isActivated = false
    }

    override fun onDestroy() {

        // Playback is tied to this screen, so destroying the activity stops the playback service.
        PlaybackService.stop(this)

        super.onDestroy()
    }

    override fun onStart() {

        super.onStart()

        // Binding in onStart and unbinding in onStop matches the list collection in fetchList,
        // which also runs only while the lifecycle is STARTED.
        startToListenToDownloads()

        startToListenToPlayback()
    }

    override fun onStop() {
        super.onStop()

        // Each listener is unsubscribed before its unbind, so the services drop callbacks into
        // this activity once it stops.
        videoInteractionSubscriptionId?.let { id ->
            videoServiceInteraction?.unsubscribeChange(id)
        }

        unbindService(downloadConnection)

        playbackSubscriptionId?.let {
            playbackInteraction?.unsubscribeFromChanges(it)
        }

        unbindService(playbackConnection)
    }

    private fun startToListenToPlayback() {

        val intent = Intent(this, PlaybackService::class.java)

        bindService(intent, playbackConnection, BIND_AUTO_CREATE)
    }

    private fun startToListenToDownloads() {

        val intent = Intent(this, VideoDownloadService::class.java)

        bindService(intent, downloadConnection, BIND_AUTO_CREATE)
    }

    private fun setupActions() {
        with(binding) {
            backBtn.setOnClickListener { finish() }

            // Starts from the first item in list order; startPlaying wraps around, so every item
            // ends up in the playlist.
            playContinuouslyBtn.setOnClickListener {

                playCTAState = PlayCTAState.CONTINUOUS

                (binding.downloadListRV.adapter as? DownloadListAdapter)?.items?.firstOrNull()?.let {
                    startPlaying(it, false)
                }

                updateUI()
            }

            // A random item becomes the start, and startPlaying shuffles the whole id list again
            // because shuffle is true.
            playShuffleBtn.setOnClickListener {

                playCTAState = PlayCTAState.SHUFFLE

                (binding.downloadListRV.adapter as? DownloadListAdapter)?.items?.shuffled()
                    ?.firstOrNull()?.let {
                        startPlaying(it, true)
                    }

                updateUI()
            }
        }
    }

    private fun reset() {

        binding.emptyTV.visibility = View.GONE
    }

    private fun setupList() {
        binding.downloadListRV.adapter = DownloadListAdapter().apply {
            onItemClicked = { entity ->

                when (entity.getState()) {
                    DownloadViewState.PENDING_DOWNLOAD -> {
                        startDownload(entity)
                    }

                    DownloadViewState.PLAYING -> {
                        playbackInteraction?.sendCommand(PlaybackService.PlaybackCommand.STOP)
                    }

                    DownloadViewState.NONE -> {
                        startPlaying(entity, false)
                    }

                    else -> {}
                }
            }
        }

        binding.downloadListRV.layoutManager = LinearLayoutManager(this)
    }

    private fun startDownload(entity: DownloadVO) {
        VideoDownloadService.startDownload(this, entity.downloadEntity)
    }

    /**
     * Builds the playlist from the ids of all adapter items, optionally shuffled, and rotates it
     * so the clicked entity comes first. For example, ids [10, 20, 30, 40] with entity 30 and no
     * shuffle give a start index of 2. The loop then adds 30 and 40, wraps to 10 and 20, and stops
     * when i is back at 2, giving [30, 40, 10, 20].
     */
    private fun startPlaying(entity: DownloadVO, shuffle: Boolean) {

        // make a playlist of it
        val list = (binding.downloadListRV.adapter as? DownloadListAdapter)?.items?.map {
            it.downloadEntity.id
        } ?: emptyList()

        val shuffled = if (shuffle) list.shuffled() else list

        val availableItems = shuffled.indexOf(entity.downloadEntity.id).let {

            val items = mutableListOf<Long>()

            var i = it
            // A do-while adds the start element before i is compared with the start index; a
            // one-item list yields just that item, because (0 + 1) % 1 is 0.
            do {
                items.add(shuffled[i])
                i = (i + 1) % shuffled.size
            } while (i != it)

            items
        }

        PlaybackService.play(this, availableItems)
    }

    private fun fetchList() {
        lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the activity stops and relaunches it
            // on each start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                downloadRepository.getDownloads(true).collect { state ->

                    (binding.downloadListRV.adapter as? DownloadListAdapter)?.items = (
                        when (state) {
                            is Resource.Failed -> state.preFailureData ?: emptyList()
                            is Resource.InFlight -> state.data ?: emptyList()
                            is Resource.Initial -> state.data ?: emptyList()
                            is Resource.Success -> state.data
                        }.map {
                            // Each entity is wrapped and flagged from the services' current state;
                            // before a service connects its interaction is null, so the flag is
                            // false.
                            DownloadVO(it).apply {

                                this.setIsDownloading(
                                    videoServiceInteraction?.getCurrentlyDownloadingVideoIds()?.contains(
                                        it.id
                                    ) ?: false
                                )

                                this.setIsPlaying(
                                    playbackInteraction?.getCurrentlyPlayingId()?.let { id ->
                                        id == it.id
                                    } ?: false
                                )
                            }
                        }
                    )

                    // Called after each emission so the empty state and button highlights follow
                    // the new items.
                    updateUI()
                }
            }
        }
    }

    internal fun updateUI() {
        // A missing adapter and an empty item list both count as empty, and the empty text and the
        // RecyclerView are always shown one at a time.
        val isListEmpty = (binding.downloadListRV.adapter as? DownloadListAdapter)?.items.isNullOrEmpty()

        binding.emptyTV.visibility = if (isListEmpty) View.VISIBLE else View.GONE

        binding.downloadListRV.visibility = if (!isListEmpty) View.VISIBLE else View.GONE

        binding.playShuffleBtn.isActivated = playCTAState == PlayCTAState.SHUFFLE

        binding.playContinuouslyBtn.isActivated = playCTAState == PlayCTAState.CONTINUOUS
    }
}
