package com.renvitor.pariwisatagunungkidul.core.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing between the rows of a vertical list; with includeEdge above the first and below the last
 * row too.
 */
class VerticalItemDecoration(
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position > 0 || includeEdge) outRect.top = spacing
        if (includeEdge && position == (parent.adapter?.itemCount ?: 0) - 1) outRect.bottom = spacing
    }
}
