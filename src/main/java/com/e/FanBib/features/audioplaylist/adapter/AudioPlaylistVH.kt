/*
 * Fills one playlist row with an item's title, author name and rounded cover image, and wires two
 * actions. Tapping the row runs the caller's callback, and the share button starts a plain-text
 * send intent built from the item's id.
 */
package com.e.FanBib.features.audioplaylist.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.e.FanBib.R
import com.e.FanBib.Utils.extension.dp
import com.e.FanBib.audio.AudioItemEntity

class AudioPlaylistVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val audioIV = itemView.findViewById<ImageView>(R.id.audioIV)
    private val titleTV = itemView.findViewById<TextView>(R.id.titleTV)
    private val authorTV = itemView.findViewById<TextView>(R.id.authorTV)
    private val shareIB = itemView.findViewById<ImageButton>(R.id.shareIB)

    fun bind(audio : AudioItemEntity,  onClick: () -> Unit) {
        titleTV.text = audio.title
        authorTV.text = audio.user.name

        // The corner radius is 8 passed through dp, and it is applied after the centre crop so
        // the rounding fits the cropped image.
        val radius = 8.dp

        // Glide replaces any earlier request on this recycled view, and the placeholder shows
        // until the cover arrives.
        Glide.with(audioIV)
            .load(audio.cover)
            .transform(CenterCrop(), RoundedCorners(radius))
            .placeholder(R.drawable.fanbib_bw)
            .into(audioIV)

        // Listeners are set again on every bind, so a recycled row never keeps the previous item's
        // click or share target.
        itemView.setOnClickListener {
            onClick()
        }

        shareIB.setOnClickListener {
            // The message ends with this item's id, and the plain-text type lets any app that
            // accepts text receive it.
            val shareIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(
                    Intent.EXTRA_TEXT,
                    "Listen to this song on SongShelf.\n\nhttps://songshelf.example/audio/" + audio.id
                )
                type = "text/plain"
            }
            itemView.context.startActivity(shareIntent)
        }
    }
}
