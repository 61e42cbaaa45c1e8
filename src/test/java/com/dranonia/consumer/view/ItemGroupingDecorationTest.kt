/*
 * Checks under Robolectric that ItemGroupingDecoration reserves room below an item equal to the
 * theme's list divider height, reading the divider from the same themed context the decoration
 * gets.
 */
package com.dranonia.consumer.view

import android.app.Application
import android.content.Context
import android.graphics.Rect
import android.view.ContextThemeWrapper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dranonia.consumer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ItemGroupingDecorationTest {

    @Test
    fun everyItemReservesTheThemesDividerBelowIt() {
        // The AppTheme wrapper makes android.R.attr.listDivider resolve for both the decoration
        // and the lookup below.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), R.style.AppTheme)
        val decoration = ItemGroupingDecoration(context, object : ItemGroupingDecoration.GroupingAdapter {
            override fun isGroupStart(adapterPosition: Int) = adapterPosition % 2 == 0
        })
        // The TypedArray must be recycled once the drawable is read.
        val divider = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).run {
            getDrawable(0).also { recycle() }
        }
        val item = View(context).apply { layoutParams = RecyclerView.LayoutParams(10, 10) }
        val offsets = Rect()

        decoration.getItemOffsets(offsets, item, RecyclerView(context), RecyclerView.State())

        // This keeps the test from passing emptily, since a zero-height divider would expect an
        // all-zero Rect.
        assertTrue(divider!!.intrinsicHeight > 0)
        assertEquals(Rect(0, 0, 0, divider.intrinsicHeight), offsets)
    }
}
