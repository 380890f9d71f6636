/*
 * Keeps a paged audio list in one immutable state flow. load resets the state to a new base
 * command with no results and starts the first fetch. next appends later pages by running that
 * command again from the id of the last loaded item. Each fetch sets isFetching before it calls
 * the repository and clears it when the page is appended, and next checks that flag to skip
 * overlapping requests.
 */
package com.e.FanBib.Fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.e.FanBib.Response.AudioListCommand
import com.e.FanBib.retrofit.ApiClient
import com.e.FanBib.retrofit.FanBibRepository
import com.e.FanBib.retrofit.NewAPIInterface

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AudioListViewModel: ViewModel() {

    private val _viewState = MutableStateFlow(AudioListState(null, emptyList(), false))
    val viewState: StateFlow<AudioListState> = _viewState.asStateFlow()


    private val repository: FanBibRepository

    init {
        val api = ApiClient.getClient().create(NewAPIInterface::class.java)
        repository = FanBibRepository(api)
    }

    fun load(baseCommand: AudioListCommand) {
        viewModelScope.launch {
            _viewState.emit(AudioListState(baseCommand, emptyList(), false))
            executeCommand(baseCommand)
        }
    }

    fun next() {
        val value = _viewState.value
        // Paging does nothing while a fetch is running, before any load, or while the list is
        // still empty.
        if (value.isFetching) return
        val baseCommand = value.baseCommand ?: return
        val lastItem = value.results.lastOrNull() ?: return
        // fetch the page that follows the last loaded item
        executeCommand(baseCommand.copy(lastId = lastItem.id.toLong()))
    }

    private fun executeCommand(command: AudioListCommand) {
        viewModelScope.launch {
            _viewState.emit(
                _viewState.value.copy(isFetching = true)
            )
            // The new page is added to the results the state holds when the fetch finishes, so 20
            // loaded items plus a page of 20 gives 40.
            val response = repository.audioList(command)
            _viewState.emit(
                _viewState.value.copy(
                    results = _viewState.value.results + response,
                    isFetching = false
                )
            )
        }
    }

}
