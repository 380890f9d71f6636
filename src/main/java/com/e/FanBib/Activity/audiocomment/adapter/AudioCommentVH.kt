/*
 * Binds one audio comment onto a recycled comment row. It loads the avatar as a circle with Glide,
 * fills the name and comment text, formats the creation time, and always hides the delete button
 * for audio comments.
 */
package com.e.FanBib.Activity.audiocomment.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.e.FanBib.Response.AudioCommentEntity
import com.e.FanBib.databinding.CommentListLayoutBinding
import java.text.SimpleDateFormat
import java.util.Locale

class AudioCommentVH(private val binding: CommentListLayoutBinding): RecyclerView.ViewHolder(binding.root) {

    companion object {
        @SuppressLint("SimpleDateFormat")
        private val DATE_FORMAT = SimpleDateFormat("dd MMM yy - HH:mm", Locale.ENGLISH)
    }

    fun bind(entity: AudioCommentEntity) {
        with(binding) {
            Glide.with(imageCommnet)
                .load(entity.userImage)
                .circleCrop()
                .into(imageCommnet)
            tvNameComent.text = entity.userName
            tvCommentData.text = entity.comment
            deleteCommentIB.visibility = View.GONE
            // A null creation date sets an empty string, so the row never keeps the previous
            // comment's time.
            time.text = entity.createdAtDate?.let { DATE_FORMAT.format(it) } ?: ""
        }
    }
}
