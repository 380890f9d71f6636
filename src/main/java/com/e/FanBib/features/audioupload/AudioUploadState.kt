/*
 * Upload form inputs as observable LiveData fields, starting empty or null, except description, a
 * plain string, and the terms flag, which starts true.
 */
package com.e.FanBib.features.audioupload

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.e.FanBib.features.categorysearch.entity.CategoryEntity

data class AudioUploadState(
    val audioUri: MutableLiveData<Uri?> = MutableLiveData(null),
    val coverUri: MutableLiveData<Uri?> = MutableLiveData(null),
    val documentUri: MutableLiveData<Uri?> = MutableLiveData(null),
    val isDocumentRequired: MutableLiveData<Boolean> = MutableLiveData(false),
    val description: String = "",
    val categories: MutableLiveData<List<CategoryEntity>> = MutableLiveData(listOf()),
    val selectedCategory: MutableLiveData<ArrayDeque<CategoryEntity>> = MutableLiveData(ArrayDeque()),
    val hasCheckedTermsAndCondition : MutableLiveData<Boolean> = MutableLiveData(true),
)
