/*
 * The coin home screen is either loading or loaded with its data.
 */
package com.e.FanBib.Activity.coinhome

sealed class CoinHomeViewState {

    object Loading : CoinHomeViewState()
    data class Loaded(
            val data: CoinHomeData
    ) : CoinHomeViewState()
}
