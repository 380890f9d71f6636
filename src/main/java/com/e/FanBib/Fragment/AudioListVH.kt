/*
 * Binds one audio item into a list row: taps on the whole row go to a callback the caller
 * supplies, the cover image loads in the background with a placeholder, and the share button sends
 * a plain-text intent built from the item's id. The four child views are looked up once, when the
 * holder is created, and reused on every bind.
 */
package com.e.FanBib.Fragment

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

class AudioListVH(itemView: View): RecyclerView.ViewHolder(itemView) {

    private val imageIV: ImageView = itemView.findViewById(R.id.imageIV)
    private val titleTV: TextView = itemView.findViewById(R.id.titleTV)
    private val artistTV: TextView = itemView.findViewById(R.id.artistTV)
    private val shareIB: ImageButton = itemView.findViewById(R.id.shareIB)

    fun bind(item: AudioItemEntity, onClick: () -> Unit) {
        itemView.setOnClickListener {
            onClick()
        }
        // Glide ties the request to the view, so rebinding a recycled row replaces its earlier
        // load. The image is center-cropped first and then given rounded corners.
        Glide.with(imageIV)
            .load(item.cover)
            .transform(CenterCrop(), RoundedCorners(8.dp))
            .placeholder(R.drawable.fanbib_bw)
            .into(imageIV)
        titleTV.text = item.title
        // The artist line shows the name of the item's nested user, not a field of the item
        // itself.
        artistTV.text = item.user.name

        shareIB.setOnClickListener {
            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.putExtra(
                Intent.EXTRA_TEXT,
                "Listen to this song on Songhub.\n\n" +
                        "https://songhub.example/audio/${item.id}",
            )
            share.type = "text/plain"
            itemView.context.startActivity(share)
        }
    }
}
