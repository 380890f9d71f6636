/*
 * Loads one list of category entries for the category search screen and exposes it as LiveData
 * that only this class can change. Construction starts the fetch, which builds a repository from
 * the shared API client and fetches the audio playlist.
 */
package com.e.FanBib.features.categorysearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.e.FanBib.features.categorysearch.entity.CategoryEntity
import com.e.FanBib.retrofit.ApiClient
import com.e.FanBib.retrofit.FanBibRepository
import com.e.FanBib.retrofit.NewAPIInterface
import kotlinx.coroutines.launch

class CategorySearchViewModel : ViewModel() {

    /**
     * Starts as an empty list, so observers get an empty list before the fetch finishes.
     */
    private val _categories = MutableLiveData<List<CategoryEntity>>(emptyList())
    val categories: LiveData<List<CategoryEntity>> = _categories

    init {
        loadPlaylist()
    }

    private fun loadCategories() {
        val api = ApiClient.getClient().create(NewAPIInterface::class.java)
        val repository = FanBibRepository(api)

        viewModelScope.launch {
            val result = repository.getAudioCategories()
            _categories.value = result
        }
    }

    private fun loadPlaylist() {
        val api = ApiClient.getClient().create(NewAPIInterface::class.java)
        val repository = FanBibRepository(api)

        // The coroutine is cancelled when the ViewModel is cleared, and viewModelScope runs on the
        // main thread, so assigning value directly is allowed.
        viewModelScope.launch {
            val result = repository.getAudioPlaylist()
            _categories.value = result
        }
    }
}
