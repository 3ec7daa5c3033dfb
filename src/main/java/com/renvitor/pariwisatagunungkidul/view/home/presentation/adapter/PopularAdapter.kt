/*
 * Lists popular destinations with the same row logic as the nearest list: a Glide-loaded main
 * image, name and address per row, and a card tap that opens DetailDestinationActivity. The tap
 * passes the destination's master id as a string under DestinationId.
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
import com.renvitor.pariwisatagunungkidul.databinding.ItemPopularBinding
import com.renvitor.pariwisatagunungkidul.view.detail.presentation.DetailDestinationActivity
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.response.PopularResponse

class PopularAdapter(
        var context: Context,
        var items: List<PopularResponse.DATA.Data>
) : RecyclerView.Adapter<PopularAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemPopularBinding = ItemPopularBinding.bind(itemView)
    }

    /**
     * The row is inflated with attachToRoot false, letting RecyclerView attach and recycle the row
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_popular, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val data = items[position]
        // The placeholder covers both the loading state and a failed load, and dontAnimate shows
        // the loaded image without a fade.
        Glide.with(context)
                .load(data.mainImage)
                .dontAnimate()
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .into(holder.binding.ivDestinationImage)
        holder.binding.tvDestinationName.text = data.name
        holder.binding.tvDestinationLocation.text = data.address

        holder.binding.cvDetail.setOnClickListener {
            val intent = Intent(context, DetailDestinationActivity::class.java)
            // toString() means the id travels as a String extra, so the reader must fetch it as a
            // string, not an int.
            intent.putExtra("DestinationId", data.destinationMasterId.toString())
            context.startActivity(intent)
        }
    }

}
