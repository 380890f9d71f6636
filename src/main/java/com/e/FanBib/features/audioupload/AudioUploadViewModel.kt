/*
 * Holds the audio upload form state and keeps it in sync with user input. When the ViewModel is
 * created, `init` starts a coroutine in `viewModelScope` that fetches the audio categories from
 * the repository and posts them into `state`. The remaining methods each post one user choice into
 * its own LiveData field of `state`: media, cover and document URIs, the terms checkbox and the
 * document requirement. Because `postValue` is used, observers get updates on the main thread even
 * when a method is called from another thread.
 */
package com.e.FanBib.features.audioupload

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.e.FanBib.features.categorysearch.entity.CategoryEntity
import com.e.FanBib.retrofit.ApiClient
import com.e.FanBib.retrofit.FanBibRepository
import com.e.FanBib.retrofit.NewAPIInterface
import kotlin.collections.ArrayDeque
import kotlinx.coroutines.launch

class AudioUploadViewModel : ViewModel() {
    val state = AudioUploadState()
    init {
        loadData()
    }

    private fun loadData() {
        val apiInterface = ApiClient.getClient().create(NewAPIInterface::class.java)
        val repository = FanBibRepository(apiInterface)
        // The coroutine is cancelled when the ViewModel is cleared, so a slow category request
        // never posts into a dead screen.
        viewModelScope.launch {
            val categories = repository.getAudioCategories()
            state.categories.postValue(categories)
        }
    }

    // Toggles a category; at most three stay selected, the oldest is dropped first
    fun tapCategory(category: CategoryEntity) {
        // The deque already held by the LiveData is changed in place and posted again. For
        // example, with [A, B, C] selected, tapping D leaves [B, C, D], and tapping B instead
        // leaves [A, C].
        val currentDeque = state.selectedCategory.value ?: ArrayDeque()
        if (currentDeque.contains(category)) {
            currentDeque.remove(category)
        } else {
            while (currentDeque.size >= 3) {
                currentDeque.removeFirst()
            }
            currentDeque.addLast(category)
        }
        state.selectedCategory.postValue(currentDeque)
    }

    fun updateMedia(uri: Uri?) {
        state.audioUri.postValue(uri)
    }

    fun updateCover(uri: Uri?) {
        state.coverUri.postValue(uri)
    }

    fun updateDocument(uri: Uri?) {
        state.documentUri.postValue(uri)
    }

    fun updateTermsAndConditionCheck(isChecked: Boolean) {
        state.hasCheckedTermsAndCondition.postValue(isChecked)
    }

    fun updateDocumentMandate(isMandatory: Boolean) {
        state.isDocumentRequired.postValue(isMandatory)
    }
}
