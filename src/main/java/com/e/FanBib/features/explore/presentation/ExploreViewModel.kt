/*
 * Loads the explore sections for one user and exposes them as a state flow that starts in Loading.
 * loadData starts one repository request in the view model scope. It maps the result to Error or
 * Loaded.
 */
package com.e.FanBib.features.explore.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.e.FanBib.common.resource.Resource
import com.e.FanBib.retrofit.ApiClient
import com.e.FanBib.retrofit.FanBibRepository
import com.e.FanBib.retrofit.NewAPIInterface
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ExploreViewModel : ViewModel() {

    private val _state = MutableStateFlow<ExploreViewState>(ExploreViewState.Loading)
    val state: StateFlow<ExploreViewState> = _state.asStateFlow()

    private val repository = FanBibRepository(ApiClient.getClient().create(NewAPIInterface::class.java))

    fun loadData(userId: String) {

        viewModelScope.launch {
            val viewState = when(val resource = repository.getExploreSections(userId)) {
                is Resource.Failed -> ExploreViewState.Error(resource.throwable.message ?:"Unknown Error")
                is Resource.Success -> ExploreViewState.Loaded(resource.data)
                is Resource.Initial, is Resource.InFlight -> null
            }
            // Initial and InFlight map to null, so nothing is emitted for them and the current
            // state stays on screen. A failure without a message shows "Unknown Error".
            viewState?.let {
                _state.emit(viewState)
            }
        }
    }

}
