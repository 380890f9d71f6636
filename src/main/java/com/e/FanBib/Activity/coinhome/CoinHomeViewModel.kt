/*
 * Fetches coin home data for a user and exposes it as a view state that starts as Loading.
 * loadData posts Loading, calls the API in viewModelScope, and posts Loaded on success or Failed
 * with a message on an error result or a thrown exception.
 */
package com.e.FanBib.Activity.coinhome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.e.FanBib.retrofit.CoinApi
import kotlinx.coroutines.launch

class CoinHomeViewModel : ViewModel() {
    private val coinApi by lazy { CoinApi.value }
    private val _viewState = MutableLiveData<CoinHomeViewState>(CoinHomeViewState.Loading)
    val viewState = _viewState as LiveData<CoinHomeViewState>

    fun loadData(userId: String) {
        viewModelScope.launch {
            try {
                _viewState.postValue(CoinHomeViewState.Loading)
                val result = coinApi.home(userId)
                result.onSuccess {
                    _viewState.postValue(CoinHomeViewState.Loaded(it))
                }.onError {
                    _viewState.postValue(CoinHomeViewState.Failed(it.message ?: "Error occured server message"))
                }
            } catch (exception: Exception) {
                _viewState.postValue(CoinHomeViewState.Failed("Error occurred check your internet connection"))
            }
        }
    }

}
