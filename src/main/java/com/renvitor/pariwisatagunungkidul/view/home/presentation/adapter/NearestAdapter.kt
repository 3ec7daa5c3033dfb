/*
 * Lists the nearest destinations. Each row loads the destination's main image with Glide and shows
 * its name and address, and tapping the row's card starts DetailDestinationActivity with the
 * destination's master id as the string extra DestinationId.
 */
package com.renvitor.pariwisatagunungkidul.view.home.presentation.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvitor.pariwisatagunungkidul.R
import com.renvitor.pariwisatagunungkidul.databinding.ItemNearestBinding
import com.renvitor.pariwisatagunungkidul.view.detail.presentation.DetailDestinationActivity
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.response.NearestResponse

/**
 * items is indexed by adapter position in onBindViewHolder, so the size reported by getItemCount
 * must match the list being read. An empty list renders no rows.
 */
class NearestAdapter(
        var context: Context,
        var items: List<NearestResponse.DATA.Data>
) : RecyclerView.Adapter<NearestAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemNearestBinding = ItemNearestBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_nearest, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val data = items[position]
        Glide.with(context)
                .load(data.mainImage)
                .dontAnimate()
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .into(holder.binding.ivDestinationImage)
        holder.binding.tvDestinationName.text = data.name
        holder.binding.tvDestinationLocation.text = data.address

        // The listener is set on each bind, so the captured data always belongs to the item
        // currently bound to this holder.
        holder.binding.cvDetail.setOnClickListener {
            val intent = Intent(context, DetailDestinationActivity::class.java)
            // PopularAdapter uses the same key, so both lists open the detail screen the same way.
            intent.putExtra("DestinationId", data.destinationMasterId.toString())
            context.startActivity(intent)
        }
    }

}
