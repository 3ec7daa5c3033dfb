/*
 * Shows a parent destination's gallery images as small thumbnails. It uses the same
 * item_image_small layout as ChildImagesSmallAdapter, but binds DestinationMasterImage entries.
 * onBindViewHolder only loads each image's url into the thumbnail and sets no click handler, so
 * tapping a thumbnail does nothing.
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
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.response.DetailDestinationResponse

class ParentImagesSmallAdapter(
    var context: Context,
    var items: List<DetailDestinationResponse.DATA.DestinationMasterImage>,
    var listener: ItemClickListener
) : RecyclerView.Adapter<ParentImagesSmallAdapter.ItemViewHolder>() {

    interface ItemClickListener {
        fun onClicked(position: Int, id: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_image_small, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val image = items[position]
        // Loading and failed loads both show ic_placeholder, and dontAnimate avoids a fade on
        // recycled thumbnails.
        Glide.with(context).load(image.url).dontAnimate().placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_placeholder).into(holder.binding.ivImage)
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemImageSmallBinding.bind(itemView)
    }

}
