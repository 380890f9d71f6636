/*
 * Fills one category row by loading its image through Glide centre-cropped and showing its name.
 * Tapping the row opens AudioPlaylistActivity for that category.
 */
package com.e.FanBib.features.categorysearch.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.e.FanBib.R
import com.e.FanBib.features.audioplaylist.AudioPlaylistActivity
import com.e.FanBib.features.categorysearch.entity.CategoryEntity

class CategorySearchVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val categoryImageIV: ImageView = itemView.findViewById(R.id.categoryImageIV)
    private val categoryNameTV: TextView = itemView.findViewById(R.id.categoryNameTV)

    fun bind(category: CategoryEntity) {
        // Glide.with(view) ties the load to the view's lifecycle, and into() replaces any earlier
        // load still pending on this recycled view.
        Glide.with(categoryImageIV)
            .load(category.imageUrl)
            .centerCrop()
            .into(categoryImageIV)

        categoryNameTV.text = category.name
        itemView.setOnClickListener {

            // The playlist type is the PlaylistType whose apiValue equals the entity's type
            // string; when no value matches, CATEGORY is used.
            categoryImageIV.context.startActivity(
                AudioPlaylistActivity.getStartIntent(
                    categoryImageIV.context,
                    category.id,
                    AudioPlaylistActivity.PlaylistType
                        .values()
                        .firstOrNull { it.apiValue == category.type } ?: AudioPlaylistActivity.PlaylistType.CATEGORY,
                    category.name
                )
            )
        }
    }
}
