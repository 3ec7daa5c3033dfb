package com.renvitor.pariwisatagunungkidul.core.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a horizontal list: verticalSpace above and below each item, horizontalSpace between
 * neighbouring items.
 */
class HorizontalItemDecoration(
    private val verticalSpace: Int,
    private val horizontalSpace: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = verticalSpace
        outRect.bottom = verticalSpace
        if (parent.getChildAdapterPosition(view) > 0) outRect.left = horizontalSpace
    }
}
