/*
 * Loads a user's coin ledger through CoinApi into a LiveData view state and runs redemptions,
 * reporting their one-off outcomes through a channel-backed flow. A redemption starts only from a
 * Loaded state whose data allows it. A successful redemption starts a fresh ledger load.
 */
package com.e.FanBib.Activity.coinledger

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.e.FanBib.retrofit.CoinApi

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class CoinLedgerViewModel: ViewModel() {

    private val coinApi by lazy { CoinApi.value }
    private val _viewState = MutableLiveData<CoinLedgerViewState>(CoinLedgerViewState.Loading)
    val viewState: LiveData<CoinLedgerViewState> = _viewState
    private var loadingJob: Job? = null

    fun loadLedger(userId: String, next: String?) {
        // A call made while an earlier load is still running is ignored, so repeated calls do not
        // stack requests.
        if(loadingJob != null && loadingJob?.isCompleted == false) {
            return
        }
        loadingJob = viewModelScope.launch {
            _viewState.postValue(CoinLedgerViewState.Loading)
            try {
                coinApi.ledger(userId)
                    .onSuccess { result ->
                        _viewState.postValue(
                            CoinLedgerViewState.Loaded(
                                data = result,
                                blockAction = false
                            )
                        )
                    }
                    .onError {
                        _viewState.postValue(CoinLedgerViewState.Failed(it.message ?: "Error occured server message"))
                    }
            } catch (e: Exception) {
                _viewState.postValue(CoinLedgerViewState.Failed("Error occurred check your internet connection"))
            }
        }
    }

    /**
     * The channel has no buffer, so send suspends until a collector takes the event; receiveAsFlow
     * hands each event to one collector, and events are not replayed later.
     */
    private val _events = Channel<CoinLedgerEvents>()
    val events = _events.receiveAsFlow()

    fun redeem(userId: String) {
        // The captured Loaded state is reused both to set the redeeming flag and to clear it
        // afterwards.
        val state= viewState.value as? CoinLedgerViewState.Loaded ?: return
        if(!state.data.canRedeem) return
        viewModelScope.launch {
            _viewState.postValue(state.copy(blockAction = true))
            val result = CoinRedemptionResponse.fromResponse(coinApi.redeem(userId))
            when (result) {
                is CoinRedemptionResponse.Failed -> {
                    _events.send(CoinLedgerEvents.RedemptionFailure(result.message))
                }
                is CoinRedemptionResponse.SetupNeeded -> {
                    _events.send(CoinLedgerEvents.RedemptionSetupPayout(result))
                }
                is CoinRedemptionResponse.Success -> {
                    // The reload runs in its own coroutine and is skipped if a load is already
                    // running.
                    loadLedger(userId, null)
                    _events.send(CoinLedgerEvents.RedemptionSuccess(result))
                }
            }
            // Clears the redeeming flag on failure and setup responses; after a success the
            // reloaded ledger replaces the state instead.
            if (result !is CoinRedemptionResponse.Success) {
                _viewState.postValue(state.copy(blockAction = false))
            }
        }
    }

}
