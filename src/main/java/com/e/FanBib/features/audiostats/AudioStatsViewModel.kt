/*
 * Holds the paged audio stats as a StateFlow that the screen renders. initialize stores the user
 * id and loads the first page, and loadMore loads the next one. Each load marks the state as
 * loading, fetches the page that follows the id of the last held item, and appends it to the held
 * items.
 */
package com.e.FanBib.features.audiostats

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.e.FanBib.retrofit.ApiClient
import com.e.FanBib.retrofit.FanBibRepository
import com.e.FanBib.retrofit.NewAPIInterface
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AudioStatsViewModel : ViewModel() {

    private val repository = FanBibRepository(ApiClient.getClient().create(NewAPIInterface::class.java))
    private val _state = MutableStateFlow<AudioStatsViewState>(AudioStatsViewState.Initial)
    val state: StateFlow<AudioStatsViewState> = _state.asStateFlow()

    /**
     * Stays 0 until initialize sets it, and every request uses this value.
     */
    private var userId: Long = 0

    fun initialize(userId: Long) {
        this.userId = userId
        loadItems()
    }

    fun loadMore() {
        loadItems()
    }

    private fun loadItems() {
        val currentState = state.value
        if (currentState is AudioStatsViewState.Loaded && currentState.isLoading) {
            // Already loading, do nothing
            return
        }

        viewModelScope.launch {
            val newLoadingState = when (currentState) {
                is AudioStatsViewState.Initial -> AudioStatsViewState.Loaded(emptyList(), isLoading = true)
                is AudioStatsViewState.Loaded -> currentState.copy(isLoading = true)
            }
            _state.emit(newLoadingState)

            // The id of the last held item is the cursor for the next page; for example, if the
            // held items end with id 57, then 57 is passed, and the first page passes null.
            val lastId = when (currentState) {
                is AudioStatsViewState.Initial -> null
                is AudioStatsViewState.Loaded -> currentState.items.lastOrNull()?.id
            }

            val newItems = repository.getAudioStats(userId, lastId)
            // This reads the state captured before the launch, not the current value, so the page
            // is appended to the items held at that moment.
            val currentItems = when (currentState) {
                is AudioStatsViewState.Initial -> emptyList()
                is AudioStatsViewState.Loaded -> currentState.items
            }
            
            val updatedItems = currentItems + newItems
            // An empty page leaves the items unchanged, and the next load asks with the same
            // cursor again.
            _state.emit(AudioStatsViewState.Loaded(updatedItems, isLoading = false))
        }
    }
}
