/*
 * Shows coin ledger transactions in a RecyclerView. Assigning to transactions hands the list to
 * ListAdapter, which uses Diff to compare it with the previous list. It then creates view holders
 * from the item layout and binds each row by its position.
 */
package com.e.FanBib.Activity.coinledger.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.e.FanBib.Activity.coinledger.CoinLedgerTransaction
import com.e.FanBib.databinding.ItemCoinLedgerTransactionBinding

class CoinLedgerTransactionListAdapter :
    ListAdapter<CoinLedgerTransaction, CoinLedgerTransactionVH>(Diff()) {

    /**
     * The field keeps the last assigned list so it can be read back. The rows on screen come from
     * submitList, which works out the changes asynchronously.
     */
    var transactions = listOf<CoinLedgerTransaction>()
        set(value) {
            field = value
            submitList(value)
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CoinLedgerTransactionVH {
        return CoinLedgerTransactionVH(
            ItemCoinLedgerTransactionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CoinLedgerTransactionVH, position: Int) {
        holder.bind(getItem(position))
    }


    /**
     * Tells ListAdapter which rows match and which need rebinding, so only changed rows are
     * updated.
     */
    class Diff : DiffUtil.ItemCallback<CoinLedgerTransaction>() {
        override fun areItemsTheSame(
            oldItem: CoinLedgerTransaction,
            newItem: CoinLedgerTransaction
        ): Boolean {
            // Rows are matched across updates by id alone. An entry with the same id but different
            // fields is updated in place, not removed and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: CoinLedgerTransaction,
            newItem: CoinLedgerTransaction
        ): Boolean {
            // Uses the class's equals to decide whether a matched row must be rebound.
            return oldItem == newItem
        }
    }
}
