/*
 * Decides who handles a horizontal swipe: an image at minimum zoom lets the pager turn the page,
 * while a zoomed image keeps the swipe as long as it can still pan.
 */
package com.dranonia.consumer.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

import it.sephiroth.android.library.imagezoom.ImageViewTouch

/**
 * ViewPager that lets a zoomed-in ImageViewTouch scroll its image before the pager handles the swipe.
 */
class ImageViewTouchViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        return if (v is ImageViewTouch) {
            // At minimum scale the default check runs. Otherwise the image's own canScroll(dx)
            // decides, and true keeps the pager from paging.
            if (v.scale == v.minScale) {
                super.canScroll(v, checkV, dx, x, y)
            } else {
                v.canScroll(dx)
            }
        } else super.canScroll(v, checkV, dx, x, y)
    }

}
