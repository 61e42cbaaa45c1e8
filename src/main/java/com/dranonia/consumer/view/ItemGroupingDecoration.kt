/*
 * Draws a divider across the top of each visible item that the adapter reports as the start of a
 * group, and reserves room below every item equal to the divider's height. The divider is read
 * once from android:attr/listDivider at construction. onDraw skips drawing when there is no
 * divider or the list has no layout manager.
 */
package com.dranonia.consumer.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import timber.log.Timber

/**
 *
 * This [RecyclerView.ItemDecoration] can be used as a divider between items of a [RecyclerView].
 */
class ItemGroupingDecoration constructor(
    context: Context,
    private val adapter: GroupingAdapter
) : RecyclerView.ItemDecoration() {
    private val mDivider: Drawable?

    init {
        val a = context.obtainStyledAttributes(ATTRS)
        mDivider = a.getDrawable(0)
        if (mDivider == null) {
            Timber.w("@android:attr/listDivider was not set in the theme used for this DividerItemDecoration. Please set that attribute all call setDrawable()")
        }
        a.recycle()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null || mDivider == null) {
            return
        }

        // Iteration starts at child 1, so the topmost visible child never gets a divider even when
        // it starts a group. Children without an adapter position, such as ones being removed, are
        // skipped too.
        val childCount = parent.childCount

        (1 until childCount)
            .filter {
                val pos = parent.getChildAdapterPosition(parent.getChildAt(it))   // the current view is index 0
                pos != RecyclerView.NO_POSITION && adapter.isGroupStart(pos)
            }
            .forEach {
                // we must grab the LayoutParams for the view you're drawing above to get overall margin
                val view = parent.getChildAt(it)
                drawDivider(c, parent, view)
            }
    }

    private fun drawDivider(c: Canvas, parent: RecyclerView, childView: View) {
        val layoutParams = childView.layoutParams as RecyclerView.LayoutParams

        // The divider starts 250 pixels past the parent's left padding and ends at its right
        // padding; a paddingLeft of 16 gives a dividerLeft of 266.
        val sidePadding = 250
        val dividerLeft = parent.paddingLeft + sidePadding
        val dividerRight = parent.width - parent.paddingRight

        val dividerTop = childView.top + layoutParams.topMargin
        // onDraw only calls this after checking that mDivider is non-null.
        val dividerBottom = dividerTop + mDivider!!.intrinsicHeight

        mDivider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
        mDivider.draw(c)
    }


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, mDivider!!.intrinsicHeight)
    }

    interface GroupingAdapter {
        fun isGroupStart(adapterPosition: Int): Boolean
    }

    companion object {
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }
}
