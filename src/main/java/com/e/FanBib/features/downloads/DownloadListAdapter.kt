/*
 * Shows the list of downloads in a RecyclerView, one row per item with its title, author, a
 * circular cover image and an icon for its state. The adapter holds the whole list and redraws
 * every row when a new list is assigned. Each view holder looks up its child views once, fills
 * them for the item it is bound to, and passes row taps to the adapter's callback.
 */
package com.e.FanBib.features.downloads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.e.FanBib.R
import com.e.FanBib.features.downloads.vo.DownloadVO
import com.e.FanBib.features.downloads.vo.DownloadViewState

class DownloadListAdapter : RecyclerView.Adapter<DownloadListAdapter.DownloadListViewHolder>() {

    /**
     * The display only changes when a new list is assigned, which redraws every row, not just the
     * items that differ.
     */
    var items: List<DownloadVO> = listOf()
    set(value) {
        field = value
        notifyDataSetChanged()
    }

    /**
     * Read each time a row is bound; while it is null, tapping a row does nothing.
     */
    var onItemClicked:((DownloadVO)->Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_downloaded_list, parent,false)
        return  DownloadListViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: DownloadListViewHolder, position: Int) {
        // The current callback is captured here, so setting it later only affects rows bound after
        // that.
        holder.bind(items[position], onItemClicked)
    }

    class DownloadListViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        /**
         * Views are looked up once per holder and reused each time the holder is bound to another
         * item.
         */
        private val textView = itemView.findViewById<TextView>(R.id.titleTV)
        private val playIV = itemView.findViewById<ImageView>(R.id.playIV)
        private val subtitleTV = itemView.findViewById<TextView>(R.id.subtitleTV)
        private val coverIV = itemView.findViewById<ImageView>(R.id.coverIV)
        private val endProgressBar: ProgressBar = itemView.findViewById(R.id.progressBar)

        fun bind(item: DownloadVO, onItemClicked: ((DownloadVO) -> Unit)? = null) {
            // The listener is replaced on every bind so that a recycled row reports the item it
            // now shows.
            itemView.setOnClickListener {
                onItemClicked?.invoke(item)
            }
            textView.text = item.downloadEntity.title
            subtitleTV.text = item.downloadEntity.author
            Glide.with(coverIV)
                .load(item.downloadEntity.coverImage)
                .circleCrop()
                .into(coverIV)

            // PENDING_DOWNLOAD and DOWNLOADING both map to the pending-download drawable, and NONE
            // gives no icon.
            val drawable = when(item.getState()) {
                DownloadViewState.PENDING_DOWNLOAD -> ContextCompat.getDrawable(itemView.context, R.drawable.download_item_pending_download)
                DownloadViewState.DOWNLOADING -> ContextCompat.getDrawable(itemView.context, R.drawable.download_item_pending_download)
                DownloadViewState.PLAYING -> ContextCompat.getDrawable(itemView.context, R.drawable.download_item_pause)
                DownloadViewState.NONE -> null
            }
            // INVISIBLE rather than GONE keeps the bar's space, so the row layout does not shift
            // between states.
            endProgressBar.visibility = when(item.getState()) {
                DownloadViewState.DOWNLOADING -> View.VISIBLE
                else -> View.INVISIBLE
            }

            // A null drawable clears any icon left over from the item this row showed before.
            playIV.setImageDrawable(drawable)
        }
    }
}
