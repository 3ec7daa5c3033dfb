/*
 * Shows a list of banner images in a RecyclerView. Each row inflates item_banner, binds it through
 * ItemBannerBinding and loads the item's image with Glide. Rows carry no text, and the bind step
 * attaches no click handling.
 */
package com.renvitor.pariwisatagunungkidul.view.home.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvitor.pariwisatagunungkidul.R
import com.renvitor.pariwisatagunungkidul.databinding.ItemBannerBinding
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.response.BannerResponse

/**
 * items is read on every bind and by getItemCount, so assigning a new list does not redraw any
 * rows until the adapter is notified of the change.
 */
class BannerAdapter(
    var context: Context,
    var items: List<BannerResponse.DATA.Data>,
    var listener: ItemClickListener
) : RecyclerView.Adapter<BannerAdapter.ItemViewHolder>() {

    interface ItemClickListener {
        fun onClicked(position: Int, id: Int)
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemBannerBinding = ItemBannerBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_banner, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val data = items[position]
        Glide.with(context)
            .load(data.image)
            .dontAnimate()
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_placeholder)
            .into(holder.binding.ivBanner)
    }

}
