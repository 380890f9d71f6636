/*
 * Ledger screen state: still loading, loaded with data and a block-action flag, or failed with a
 * message to show.
 */
package com.e.FanBib.Activity.coinledger

sealed class CoinLedgerViewState {
    object Loading : CoinLedgerViewState()
    data class Loaded(
        val data: CoinLedgerData,
        val blockAction: Boolean
    ) : CoinLedgerViewState()
    data class Failed(val message: String) : CoinLedgerViewState()
}
