/*
 * Feeds a fixed list of genres into a RecyclerView, inflating one genre cell per row and handing
 * each its item by position.
 */
package com.e.FanBib.features.explore.presentation.adapter.genre

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.e.FanBib.databinding.ItemExploreGenreBinding
import com.e.FanBib.features.explore.domain.entity.GenreItem

class GenreListAdapter(
    private val genres: List<GenreItem>
) : RecyclerView.Adapter<GenreViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenreViewHolder {
        val binding = ItemExploreGenreBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GenreViewHolder(binding)
    }

    /**
     * The list is taken once in the constructor and never replaced, so the count stays the same
     * for this adapter's lifetime.
     */
    override fun getItemCount(): Int = genres.size

    /**
     * Position n binds genres[n], so an empty list shows no cells.
     */
    override fun onBindViewHolder(holder: GenreViewHolder, position: Int) =
        holder.bind(genres[position])
}
