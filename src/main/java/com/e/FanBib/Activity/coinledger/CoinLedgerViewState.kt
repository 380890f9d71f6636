/*
 * Ledger screen state: still loading, or loaded with data and a block-action flag.
 */
package com.e.FanBib.Activity.coinledger

sealed class CoinLedgerViewState {
    object Loading : CoinLedgerViewState()
    data class Loaded(
        val data: CoinLedgerData,
        val blockAction: Boolean
    ) : CoinLedgerViewState()
}
