/*
 * Shows a destination's gallery as small thumbnails and reports taps back to the caller. Each row
 * inflates item_image_small, and onBindViewHolder loads items[position].url with Glide. A tap
 * calls listener.onClicked with the bound position and the image's destinationId, so the hosting
 * screen, not the adapter, decides what happens next.
 */
package com.renvitor.pariwisatagunungkidul.view.detail.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvitor.pariwisatagunungkidul.R
import com.renvitor.pariwisatagunungkidul.databinding.ItemImageSmallBinding
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.response.DetailDestinationChildResponse

class ChildImagesSmallAdapter(
    var context: Context,
    var items: List<DetailDestinationChildResponse.DATA.DestinationImage>,
    var listener: ItemClickListener
) : RecyclerView.Adapter<ChildImagesSmallAdapter.ItemViewHolder>() {

    interface ItemClickListener {
        fun onClicked(position: Int, id: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_image_small, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount() = items.size

    /**
     * The click lambda captures position as it was at bind time, so the reported index is the one
     * this row was last bound with.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val image = items[position]
        Glide.with(context).load(image.url).dontAnimate().placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_placeholder).into(holder.binding.ivImage)

        holder.binding.cvImage.setOnClickListener {
            // A null destinationId is reported as 0: an image at position 2 without an id calls
            // onClicked(2, 0).
            listener.onClicked(position, image.destinationId ?: 0)
        }
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemImageSmallBinding.bind(itemView)
    }

}
