package com.dranonia.consumer.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the last item of a vertical list at the bottom of the list's area when the items do not
 * fill it, as a footer; a list that scrolls shows it after the other items.
 */
class StickyFooterItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position != state.itemCount - 1) return
        val footerHeight = measuredHeight(view, parent)
        var othersHeight = 0
        var othersShown = 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child !== view && parent.getChildAdapterPosition(child) != RecyclerView.NO_POSITION) {
                othersHeight += parent.layoutManager?.getDecoratedMeasuredHeight(child) ?: child.height
                othersShown++
            }
        }
        // Only when every other item is laid out is it known that they leave room.
        if (othersShown == state.itemCount - 1) {
            val free = parent.height - parent.paddingTop - parent.paddingBottom - othersHeight - footerHeight
            outRect.top = free.coerceAtLeast(0)
        }
    }

    private fun measuredHeight(view: View, parent: RecyclerView): Int {
        if (view.measuredHeight > 0) return view.measuredHeight
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec, heightSpec)
        return view.measuredHeight
    }
}
