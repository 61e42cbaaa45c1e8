/*
 * A RecyclerView decoration that reserves a gap under every row and paints the divider drawable
 * into it. getItemOffsets makes room, and onDraw then walks the attached children to draw a line
 * below each one.
 */
package com.dranonia.consumer.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dranonia.consumer.R

/**
 * Draws a thin divider under each make or body type row of the search lists, and leaves room for
 * it.
 */
class MakeItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * The !! makes construction throw if the drawable can't be loaded.
     */
    private val divider = ContextCompat.getDrawable(context, R.drawable.divider_make_item)!!

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every row, including the last, gets a gap as tall as the drawable.
        outRect.bottom = divider.intrinsicHeight
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Drawn below the child's bottom margin, so the line lands in the gap reserved above.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
