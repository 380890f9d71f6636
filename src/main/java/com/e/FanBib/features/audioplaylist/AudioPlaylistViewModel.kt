/*
 * Loads the audio list for the playlist screen off the main thread and publishes its progress
 * through a state flow. The state is Initial until a load starts, then Loading, then Loaded with
 * whatever list the chosen source returned.
 */
package com.e.FanBib.features.audioplaylist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.e.FanBib.Response.AudioListCommand
import com.e.FanBib.retrofit.ApiClient
import com.e.FanBib.retrofit.FanBibRepository
import com.e.FanBib.retrofit.NewAPIInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AudioPlaylistViewModel : ViewModel() {

    /**
     * Kept private so only this class changes the state, while observers get the read-only view
     * below.
     */
    private val _viewState = MutableStateFlow<AudioPlaylistViewState>(AudioPlaylistViewState.Initial)
    val viewState: StateFlow<AudioPlaylistViewState> = _viewState.asStateFlow()

    fun loadPlayListItems(categoryId: Long, type: AudioPlaylistActivity.PlaylistType?) {
        viewModelScope.launch(Dispatchers.IO) {
            _viewState.emit(AudioPlaylistViewState.Loading)
            val napii = ApiClient.getClient().create(NewAPIInterface::class.java)
            val repository = FanBibRepository(napii)

            // The playlist type picks the source: a category queries by id, and a duration
            // playlist passes the same id as text, so 42 becomes "42".
            val list = when (type) {
                AudioPlaylistActivity.PlaylistType.CATEGORY -> {
                    val audioListCommand = AudioListCommand(categoryId = categoryId)
                    repository.audioList(audioListCommand)
                }

                AudioPlaylistActivity.PlaylistType.DURATION_PLAYLIST -> {
                    repository.getAudioPlaylistSongs(categoryId.toString())
                }

                // A missing type still ends in Loaded with an empty list, so the screen leaves
                // Loading.
                null -> emptyList()
            }
            _viewState.emit(
                AudioPlaylistViewState.Loaded(list)
            )
        }
    }
}
