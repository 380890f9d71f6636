/*
 * Lists the comments of one audio in CommentListLayout rows; ListAdapter diffs each submitted list
 * by comment id.
 */
package com.e.FanBib.Activity.audiocomment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.e.FanBib.Response.AudioCommentEntity
import com.e.FanBib.databinding.CommentListLayoutBinding

/**
 * submitList hands each new list to ListAdapter, which works out the changed rows with
 * CommentDiffCallback.
 */
class AudioCommentsAdapter : ListAdapter<AudioCommentEntity, AudioCommentVH>(CommentDiffCallback()) {

    /**
     * attachToRoot is false because RecyclerView adds the row view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioCommentVH {
        return AudioCommentVH(
            CommentListLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: AudioCommentVH, position: Int) {
        // getItem reads from the list most recently submitted.
        holder.bind(getItem(position))
    }

    class CommentDiffCallback : DiffUtil.ItemCallback<AudioCommentEntity>() {
        /**
         * Rows with the same comment id count as one row, so a changed comment is redrawn in place
         * rather than removed and added again.
         */
        override fun areItemsTheSame(oldItem: AudioCommentEntity, newItem: AudioCommentEntity): Boolean =
            oldItem.id == newItem.id

        /**
         * In Kotlin, == calls equals, so AudioCommentEntity's equals decides whether a row needs
         * redrawing.
         */
        override fun areContentsTheSame(oldItem: AudioCommentEntity, newItem: AudioCommentEntity): Boolean =
            oldItem == newItem
    }
}
