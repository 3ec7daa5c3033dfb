/*
 * Fills item_contact rows from a list of contact entries, showing each entry's name and url. The
 * view holder binds the row layout once, and onBindViewHolder fills it by position each time
 * RecyclerView reuses the row.
 */
package com.renvitor.pariwisatagunungkidul.view.other.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvitor.pariwisatagunungkidul.R
import com.renvitor.pariwisatagunungkidul.databinding.ItemContactBinding
import com.renvitor.pariwisatagunungkidul.view.other.data.remote.response.ContactsResponse

class ContactAdapter(var context: Context, var items: List<ContactsResponse.DATA.Data>) :
    RecyclerView.Adapter<ContactAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_contact, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    /**
     * getItemCount bounds position, so items[position] always addresses an existing entry.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        items[position].apply {
            holder.binding.tvContactName.text = name

            holder.binding.tvContactUrl.text = url

            // Clicking a contact currently does nothing
            holder.binding.clDetail.setOnClickListener {
            }
        }
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound once per holder, so rebinding a recycled row reuses the same view references
         * without looking them up again.
         */
        val binding = ItemContactBinding.bind(itemView)
    }
}
