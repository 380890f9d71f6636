/*
 * Shows the user's coin balance, the minimum needed to redeem, and the transaction list, and lets
 * the user start a redemption. onCreate sets up the click handlers and the list, subscribes
 * mapStateToUI to the view model's state, then asks the view model to load the ledger for the
 * stored user id. One-time events from the view model then report how a redemption went: a toast
 * on failure, an in-app web view for payout setup, or a dialog on success. Every state redraws the
 * whole screen, so Loading clears the balance, the hint and the transactions.
 */
package com.e.FanBib.Activity.coinledger

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.e.FanBib.Activity.InterceptingWebViewActivity
import com.e.FanBib.Activity.coinledger.list.CoinLedgerTransactionListAdapter
import com.e.FanBib.R
import com.e.FanBib.Utils.Preferences
import com.e.FanBib.Utils.extension.observeEvent
import com.e.FanBib.databinding.ActivityCoinLedgerBinding

class CoinLedgerActivity : AppCompatActivity() {

    private val viewModel: CoinLedgerViewModel by viewModels()

    /**
     * Created once per activity; setupList attaches it to the RecyclerView and mapStateToUI
     * replaces its contents on every state.
     */
    private val coinLedgerTransactionListAdapter = CoinLedgerTransactionListAdapter()

    private lateinit var binding: ActivityCoinLedgerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCoinLedgerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupActions()
        setupList()

        viewModel.viewState.observe(this) { mapStateToUI(it) }
        viewModel.loadLedger(Preferences.get(this, Preferences.KEY_USER_ID), null)

        observeEvents()
    }

    private fun setupActions() {
        binding.redeemTV.setOnClickListener {
            // The user id is read again from preferences on each tap rather than kept from
            // onCreate.
            val userId = Preferences.get(this, Preferences.KEY_USER_ID)
            viewModel.redeem(userId)
        }
        binding.backIB.setOnClickListener { finish() }
    }

    private fun observeEvents() {
        observeEvent(viewModel.events) { event ->
            when (event) {
                is CoinLedgerEvents.RedemptionFailure -> {
                    Toast.makeText(this, event.message, Toast.LENGTH_LONG).show()
                }
                is CoinLedgerEvents.RedemptionSetupPayout -> {
                    // Opens the payout setup link in the in-app web view, passing the confirmation
                    // link as the only entry of the list argument.
                    val intent = InterceptingWebViewActivity.getStartIntent(
                        this,
                        event.data.setupLink,
                        listOf(event.data.setupConfirmationLink),
                        true,
                    )
                    startActivity(intent)
                }
                is CoinLedgerEvents.RedemptionSuccess -> {
                    AlertDialog.Builder(this)
                        .setMessage(event.data.message)
                        .setPositiveButton("Check Balance") { dialog, _ ->
                            dialog.dismiss()
                            try {
                                // Hands the login link to whichever app handles ACTION_VIEW for
                                // that URI; the catch below covers the case where none is
                                // installed.
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data = Uri.parse(event.data.loginLink)
                                startActivity(intent)
                            } catch (ex: ActivityNotFoundException) {
                                // Ignore if no app can open the link.
                            }
                        }
                        .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .create()
                        .show()
                }
            }
        }
    }

    private fun setupList() {
        binding.transactionsRV.layoutManager = LinearLayoutManager(this)
        binding.transactionsRV.adapter = coinLedgerTransactionListAdapter
    }

    private fun mapStateToUI(viewState: CoinLedgerViewState) {
        // For example, a Loaded state with 120 coins shows "120", while Loading blanks the field.
        binding.coinBalanceTV.text = when (viewState) {
            is CoinLedgerViewState.Loaded -> viewState.data.coins.toString()
            CoinLedgerViewState.Loading, is CoinLedgerViewState.Failed -> ""
        }
        binding.redeemCoinMinimumBalanceTV.text = when (viewState) {
            is CoinLedgerViewState.Loaded -> getString(R.string.minimum_coin_redemption_error, viewState.data.minimumCoinsForRedemption)
            CoinLedgerViewState.Loading, is CoinLedgerViewState.Failed -> null
        }
        // While loading, the redeem text keeps the active colour; only a loaded ledger below the
        // minimum greys it out.
        binding.redeemTV.setTextColor(ContextCompat.getColor(this, when (viewState) {
            is CoinLedgerViewState.Loaded -> if (viewState.data.canRedeem) {
                R.color.coin_redemption_active
            } else {
                R.color.coin_redemption_inactive
            }
            CoinLedgerViewState.Loading, is CoinLedgerViewState.Failed -> R.color.coin_redemption_active
        }))

        // The overlay covers the screen while loading, and also when a loaded state sets
        // blockAction.
        val shouldBlock = when (viewState) {
            is CoinLedgerViewState.Loaded -> viewState.blockAction
            CoinLedgerViewState.Loading -> true
            is CoinLedgerViewState.Failed -> false
        }
        binding.loadingOverlay.visibility = if (shouldBlock) View.VISIBLE else View.GONE
        // Loaded with blockAction shows the overlay at half opacity, and Loading shows it fully
        // opaque; otherwise the overlay is GONE and its alpha has no visible effect.
        binding.loadingOverlay.alpha = when (viewState) {
            is CoinLedgerViewState.Loaded -> if (viewState.blockAction) 0.5f else 1f
            CoinLedgerViewState.Loading, is CoinLedgerViewState.Failed -> 1f
        }
        // Loading passes an empty list, so old transactions are cleared until the next Loaded
        // state arrives.
        coinLedgerTransactionListAdapter.transactions = when (viewState) {
            is CoinLedgerViewState.Loaded -> viewState.data.transactions
            CoinLedgerViewState.Loading, is CoinLedgerViewState.Failed -> emptyList()
        }
        if (viewState is CoinLedgerViewState.Failed) {
            Toast.makeText(this, viewState.message, Toast.LENGTH_LONG).show()
        }
    }

}
