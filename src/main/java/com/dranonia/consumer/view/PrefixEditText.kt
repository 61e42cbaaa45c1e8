/*
 * Draws the view's tag, which must be a String, as a fixed prefix left of the typed text, and
 * widens the left compound padding so input starts after it.
 */
package com.dranonia.consumer.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class PrefixEditText : AppCompatEditText {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val prefixRect = Rect()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        paint.getTextBounds(tag as String, 0, (tag as String).length, prefixRect)
        // Adds one space's width as a gap after the prefix.
        prefixRect.right += (paint.measureText(" ").toInt())
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Uses the unextended padding from super, so the prefix sits where the text would start
        // without it.
        canvas.drawText(tag as String, super.getCompoundPaddingLeft().toFloat(), baseline.toFloat(), paint)
    }

    override fun getCompoundPaddingLeft(): Int {
        return super.getCompoundPaddingLeft() + prefixRect.width()
    }
}
