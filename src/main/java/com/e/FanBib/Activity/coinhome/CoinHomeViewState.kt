/*
 * The coin home screen is loading, loaded with its data, or failed with a message to show.
 */
package com.e.FanBib.Activity.coinhome

sealed class CoinHomeViewState {

    object Loading : CoinHomeViewState()
    data class Loaded(
            val data: CoinHomeData
    ) : CoinHomeViewState()
    data class Failed(val message: String) : CoinHomeViewState()
}
