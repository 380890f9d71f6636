/*
 * Shows one playlist's items, chosen by an id and a type taken from the launching Intent, and
 * starts playback from whichever item the user taps. onCreate sets up the views and back button,
 * starts collecting the view model's state, then asks the view model to load. Each emitted state
 * is drawn by updateUI, which rebuilds the list adapter. Callers should build the Intent with
 * getStartIntent so the extras use the keys this screen reads back.
 */
package com.e.FanBib.features.audioplaylist

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.e.FanBib.R
import com.e.FanBib.audio.AppAudioPlayerControllerImpl
import com.e.FanBib.audio.toMediaItem
import com.e.FanBib.features.audioplaylist.adapter.AudioPlayListAdapter
import kotlinx.coroutines.launch

/**
 * An Activity that manages the UI for displaying audio playlist and duration based playlist lists.
 * It uses [AudioPlaylistViewModel] to fetch data and displays it in a [RecyclerView].
 */
class AudioPlaylistActivity : AppCompatActivity() {

    // Uses the Activity-KTX `viewModels()` delegate for easy ViewModel creation.
    private val viewModel: AudioPlaylistViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_dummy)

        setupView()
        setupActions()
        observeState()

        // Fetch playlist items for the ID and type passed in the Intent
        val playListId = intent.getLongExtra(PLAYLIST_ID, 0L)
        // The type extra must be present. On API 33 and above the typed lookup returns null when
        // it is absent. On older versions the cast of the untyped lookup throws instead.
        val playListType = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(PLAYLIST_TYPE, PlaylistType::class.java)
        } else {
            intent.getSerializableExtra(PLAYLIST_TYPE) as PlaylistType
        }
        // A missing id extra arrives here as 0L, the default given above.
        viewModel.loadPlayListItems(playListId, playListType)

    }

    /**
     * Collects the ViewState  from the ViewModel on the lifecycleScope.
     * Uses [repeatOnLifecycle] to ensure the collection only runs when the Activity is STARTED.
     */
    private fun observeState() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and relaunched each time it starts
            // again, so nothing is drawn while the screen is hidden.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewState.collect { state ->
                    updateUI(state)
                }
            }
        }
    }

    private fun setupView() {
        findViewById<RecyclerView>(R.id.songListRV).layoutManager = LinearLayoutManager(this)
    }

    /**
     * Updates the UI elements based on the provided view state.
     * @param viewState The current state to render.
     */
    internal fun updateUI(viewState: AudioPlaylistViewState) {
        findViewById<View>(R.id.progressPB).isVisible = viewState is AudioPlaylistViewState.Loading
        // A new adapter is set on every state. Any state other than Loaded sets it to null, which
        // clears the list.
        findViewById<RecyclerView>(R.id.songListRV).let { recyclerView ->
            recyclerView.adapter =
                if (viewState is AudioPlaylistViewState.Loaded) {
                    // Create data entity list for player and adapter
                    val audioItemsEntity = viewState.items
                    AudioPlayListAdapter(audioItemsEntity).apply {
                        // Each tap builds a fresh player controller. Once it is ready, the whole
                        // loaded list is mapped to media items and playback starts at the tapped
                        // item's index. indexOf returns the first equal item, so with duplicates
                        // playback starts at the earliest match.
                        onItemClick = { clickedAudioItemEntity ->
                            AppAudioPlayerControllerImpl.Builder(this@AudioPlaylistActivity).onReady {
                                // Synchronize the media player
                                it.replacePlaylist(
                                    items = audioItemsEntity.map { it.toMediaItem() },
                                    startIndex = audioItemsEntity.indexOf(clickedAudioItemEntity)
                                )
                            }.build()
                        }
                    }
                } else null
        }
        // The empty message shows only for a Loaded state with zero items. Loading and every other
        // state hide it.
        findViewById<View>(R.id.emptyTV).isVisible =
            (viewState is AudioPlaylistViewState.Loaded && viewState.items.isEmpty())
        findViewById<View>(R.id.progressPB).isVisible = (viewState is AudioPlaylistViewState.Loading)
        // The title is read again from the Intent on every render and is null if the extra was
        // never set.
        findViewById<TextView>(R.id.titleTV).text = intent.getStringExtra(PLAYLIST_TITLE)
    }

    private fun setupActions() {
        // Handle the back button click..
        findViewById<ImageButton>(R.id.backIB).setOnClickListener { finish() }
    }

    companion object {
        /**
         * These keys link getStartIntent to the reads in onCreate and updateUI, so both sides must
         * use the same constants.
         */
        private const val PLAYLIST_ID = "EXTRA_PLAYLIST_ID"
        private const val PLAYLIST_TITLE = "EXTRA_PLAYLIST_TITLE"
        private const val PLAYLIST_TYPE = "EXTRA_PLAYLIST_TYPE"

        /**
         * Creates an Intent to start this activity with the necessary playlist information.
         * @param context The context to start the activity from.
         * @param categoryId The ID of the category or duration key.
         * @param type The type of playlist (CATEGORY or DURATION_PLAYLIST).
         * @param title The title to display on the screen.
         */
        fun getStartIntent(
            context: Context,
            categoryId: Long,
            type: PlaylistType,
            title: String
        ): Intent {
            // The id and title go in as a long and a string. The enum goes in as a Serializable.
            return Intent(context, AudioPlaylistActivity::class.java).apply {
                putExtra(PLAYLIST_ID, categoryId)
                // Sending Enum requires Serializable
                putExtra(PLAYLIST_TYPE, type)
                putExtra(PLAYLIST_TITLE, title)
            }
        }
    }

    /**
     * Enum to define the type of playlist being requested.
     * Maps each constant to the corresponding API string value.
     */
    enum class PlaylistType(val apiValue: String) {
        /**
         * apiValue holds each type's string form, which is separate from the constant's name.
         */
        CATEGORY("category"),
        DURATION_PLAYLIST("duration")
    }
}
