/*
 * Fills item_other rows from a list of Menu entries, with an icon loaded by Glide and a title. A
 * tap on a row opens another screen. The row's position, not its Menu content, decides which
 * activity starts, so the order of the list must match that mapping.
 */
package com.renvitor.pariwisatagunungkidul.view.other.presentation.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvitor.pariwisatagunungkidul.R
import com.renvitor.pariwisatagunungkidul.databinding.ItemOtherBinding
import com.renvitor.pariwisatagunungkidul.view.other.domain.entity.Menu
import com.renvitor.pariwisatagunungkidul.view.other.presentation.AboutActivity
import com.renvitor.pariwisatagunungkidul.view.other.presentation.ContactActivity
import com.renvitor.pariwisatagunungkidul.view.other.presentation.TermsActivity

class OtherAdapter(var context: Context, var items: List<Menu>) :
    RecyclerView.Adapter<OtherAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_other, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        items[position].apply {
            // The placeholder shows while the image loads and also when loading fails, and
            // dontAnimate skips the transition when recycled rows are bound again.
            Glide.with(context)
                .load(icon)
                .dontAnimate()
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .into(holder.binding.ivMenuIcon)

            holder.binding.tvMenuTitle.text = name

            // Setting the listener on every bind replaces the old one, so a recycled holder opens
            // the screen for its current position.
            holder.binding.clDetail.setOnClickListener {
                // Position 0 opens About, 1 opens Contact, and any other position opens Terms. For
                // example, a three-item list maps to About, Contact, Terms, and a fourth item
                // would also open Terms.
                when(position) {
                    0 -> context.startActivity(Intent(context, AboutActivity::class.java))
                    1 -> context.startActivity(Intent(context, ContactActivity::class.java))
                    else -> context.startActivity(Intent(context, TermsActivity::class.java))
                }
            }
        }
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound once per holder and reused on every rebind of that row.
         */
        val binding = ItemOtherBinding.bind(itemView)
    }
}
