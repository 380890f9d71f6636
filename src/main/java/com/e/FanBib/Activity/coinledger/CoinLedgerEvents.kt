/*
 * One-off redemption outcomes the view model emits, each wrapping the matching response variant or
 * a failure message.
 */
package com.e.FanBib.Activity.coinledger

sealed class CoinLedgerEvents {
    data class RedemptionSuccess(val data: CoinRedemptionResponse.Success) : CoinLedgerEvents()
    data class RedemptionSetupPayout(val data: CoinRedemptionResponse.SetupNeeded) :
        CoinLedgerEvents()

    data class RedemptionFailure(val message: String) : CoinLedgerEvents()
}
