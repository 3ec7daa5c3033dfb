/*
 * Shows the destinations listed under a parent destination as cards, each opening that
 * destination's detail screen when tapped. The row layout is item_child_destination, bound once
 * per ItemViewHolder, and onBindViewHolder copies the image, name, address and type of
 * items[position] into it. The click handler builds the Intent itself and starts
 * DetailDestinationChildActivity with the entry's destinationId, so this adapter and
 * ChildCategoryAdapter lead to the same screen.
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
import com.renvitor.pariwisatagunungkidul.databinding.ItemChildDestinationBinding
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.response.DetailDestinationResponse
import com.renvitor.pariwisatagunungkidul.view.detail.presentation.DetailDestinationChildActivity

class ChildDestinationAdapter(
    var context: Context,
    var items: List<DetailDestinationResponse.DATA.Destination>,
    var listener: ItemClickListener
) : RecyclerView.Adapter<ChildDestinationAdapter.ItemViewHolder>() {

    interface ItemClickListener {
        fun onClicked(position: Int, id: Int)
    }

    /**
     * The view is inflated with the parent's context but not attached to it, leaving the attaching
     * to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_child_destination, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val children = items[position]
        // The same drawable covers both the loading state and a failed load, so a card never shows
        // an empty image area.
        Glide.with(context).load(children.mainImage).dontAnimate()
            .placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder)
            .into(holder.binding.ivChild)
        holder.binding.tvChildName.text = children.name
        holder.binding.tvChildLocation.text = children.address
        holder.binding.tvChildCategoty.text = children.typeName

        holder.binding.cvChild.setOnClickListener {
            // Sent under the same "DestinationChildId" key and String form that
            // ChildCategoryAdapter uses, so both lists can open one screen.
            val toDetailDestination = Intent(context, DetailDestinationChildActivity::class.java).apply {
                putExtra("DestinationChildId", children.destinationId.toString())
            }
            context.startActivity(toDetailDestination)
        }
    }

    /**
     * ItemChildDestinationBinding.bind works only if itemView is the root of
     * item_child_destination, which onCreateViewHolder provides.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemChildDestinationBinding.bind(itemView)
    }

}
