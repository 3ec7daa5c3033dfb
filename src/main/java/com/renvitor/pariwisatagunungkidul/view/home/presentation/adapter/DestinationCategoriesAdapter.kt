/*
 * Lists destination categories, each row showing a Glide-loaded image and the category name.
 * Tapping a row's card opens DetailCategoryActivity with the category's id and name passed as
 * string extras under the keys CategoryId and CategoryName.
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
import com.renvitor.pariwisatagunungkidul.databinding.ItemDestinationCategoryBinding
import com.renvitor.pariwisatagunungkidul.view.detail.presentation.DetailCategoryActivity
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.response.DestinationTypesResponse

class DestinationCategoriesAdapter(
        var context: Context,
        var items: List<DestinationTypesResponse.DATA.Data>
) : RecyclerView.Adapter<DestinationCategoriesAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemDestinationCategoryBinding = ItemDestinationCategoryBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_destination_category, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val data = items[position]
        // dontAnimate skips Glide's transition, and ic_placeholder is shown both while loading and
        // when the load fails, so a recycled row does not keep the previous item's picture.
        Glide.with(context)
                .load(data.image)
                .dontAnimate()
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .into(holder.binding.ivDestinationImage)
        holder.binding.tvCategoryName.text = data.name
        // The listener is set again on every bind, so a recycled holder always captures the item
        // now at this position. It starts the activity from the adapter's context, not the view's.
        holder.binding.cvDetail.setOnClickListener {
            val intent = Intent(context, DetailCategoryActivity::class.java)
            // Both values go through toString(), so the receiver gets strings, and a null id or
            // name would arrive as the text null.
            intent.putExtra("CategoryId", data.destinationTypeId.toString())
            intent.putExtra("CategoryName", data.name.toString())
            context.startActivity(intent)
        }
    }

}
