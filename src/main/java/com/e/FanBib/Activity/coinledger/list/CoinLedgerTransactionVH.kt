/*
 * Fills one ledger row from a transaction. It flips the leading icon for debits, sets the title,
 * formatted date and amount text, and loads the emoji image into the row's image view with Glide.
 */
package com.e.FanBib.Activity.coinledger.list

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.e.FanBib.Activity.coinledger.CoinLedgerTransaction
import com.e.FanBib.Activity.coinledger.TransactionType
import com.e.FanBib.databinding.ItemCoinLedgerTransactionBinding

class CoinLedgerTransactionVH(
    private val binding: ItemCoinLedgerTransactionBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CoinLedgerTransaction) = with(binding) {
        // Debit entries show the leading icon flipped; rotation is in degrees
        leadingIconIV.rotation = when(item.getTypeEnum()) {
            // A transaction with no type is drawn like a credit, unrotated.
            TransactionType.CREDIT, null -> 0f
            TransactionType.DEBIT -> 180f
        }
        titleTV.text = item.title
        timeTV.text = item.toDisplayDate()
        transactionTV.text = item.transactionValue.toString()
        // Loading into this view replaces any pending load for it, so a recycled row doesn't show
        // its previous item's emoji.
        Glide.with(emojiIV)
            .load(item.emoji)
            .fitCenter()
            .into(emojiIV)
    }
}
