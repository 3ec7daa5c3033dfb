/*
 * Shows a list of category child entries as cards and opens a destination detail screen when one
 * is tapped. onCreateViewHolder inflates item_child_category and ItemViewHolder binds it once,
 * then onBindViewHolder fills each card from items[position]: Glide loads the main image, and the
 * name, address and type text views are set. Tapping the card starts
 * DetailDestinationChildActivity straight from the adapter's context, passing the entry's
 * destinationId.
 */
package com.renvitor.pariwisatagunungkidul.view.detail.presentation.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvitor.pariwisatagunungkidul.R
import com.renvitor.pariwisatagunungkidul.databinding.ItemChildCategoryBinding
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.response.DetailCategoryResponse
import com.renvitor.pariwisatagunungkidul.view.detail.presentation.DetailDestinationChildActivity

class ChildCategoryAdapter(
    var context: Context,
    var items: List<DetailCategoryResponse.DATA.Data>,
    var listener: ItemClickListener
) : RecyclerView.Adapter<ChildCategoryAdapter.ItemViewHolder>() {

    interface ItemClickListener {
        fun onClicked(position: Int, id: Int)
    }

    /**
     * attachToRoot is false because RecyclerView adds the row itself, while parent still supplies
     * the layout params for the row root.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_child_category, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val children = items[position]
        // ic_placeholder shows while the image loads and stays if the load fails; dontAnimate
        // skips Glide's fade, so a recycled card doesn't flash its previous image.
        Glide.with(context).load(children.mainImage).dontAnimate()
            .placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder)
            .into(holder.binding.ivChild)
        holder.binding.tvChildName.text = children.name
        holder.binding.tvChildLocation.text = children.address
        holder.binding.tvChildCategoty.text = children.typeName

        holder.binding.cvChild.setOnClickListener {
            // The id is sent as a String, so the receiving activity must read "DestinationChildId"
            // with getStringExtra, not as an Int.
            val toDetailDestination = Intent(context, DetailDestinationChildActivity::class.java).apply {
                putExtra("DestinationChildId", children.destinationId.toString())
            }
            context.startActivity(toDetailDestination)
        }
    }

    /**
     * Binding happens once per inflated view, so onBindViewHolder reuses the same view references
     * each time the row is recycled.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemChildCategoryBinding.bind(itemView)
    }

}
