package com.dranonia.consumer.util.extensions

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.Gravity
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import kotlin.math.max
import kotlin.math.pow

/**
 * Tints this drawable with the colour resource and sets it as the text view's left (start)
 * compound drawable, keeping the view's other compound drawables. A null drawable does nothing.
 */
fun Drawable?.setTintOnLeftDrawable(context: Context, textView: TextView, @ColorRes colorRes: Int) {
    val drawable = this ?: return
    val wrapped = DrawableCompat.wrap(drawable.mutate())
    DrawableCompat.setTint(wrapped, ContextCompat.getColor(context, colorRes))
    val current = textView.compoundDrawables
    textView.setCompoundDrawablesWithIntrinsicBounds(wrapped, current[1], current[2], current[3])
}

/** A plain drawable of the colour resource (e.g. a toolbar's content scrim). */
fun getDrawableFromColor(context: Context, @ColorRes colorRes: Int): Drawable =
    ColorDrawable(ContextCompat.getColor(context, colorRes))

/**
 * A scrim that fades [baseColor] out along a cubic curve, from the edge named by [gravity]
 * (Gravity.TOP = 48, BOTTOM, LEFT, RIGHT; TOP|LEFT etc. run diagonally) to transparent, in
 * [numStops] colour stops (at least 2). The gradient is laid out anew for each size the drawable
 * gets, with [tileMode].
 */
fun createCubicGradientDrawable(baseColor: Int, numStops: Int, gravity: Int, tileMode: Shader.TileMode): Drawable {
    val stops = max(numStops, 2)
    val drawable = PaintDrawable()
    drawable.shape = RectShape()

    val colors = IntArray(stops)
    val alpha = android.graphics.Color.alpha(baseColor)
    val red = android.graphics.Color.red(baseColor)
    val green = android.graphics.Color.green(baseColor)
    val blue = android.graphics.Color.blue(baseColor)
    for (i in 0 until stops) {
        val opacity = (1f * i / (stops - 1)).toDouble().pow(3.0).toFloat()
        colors[i] = android.graphics.Color.argb((alpha * opacity).toInt(), red, green, blue)
    }

    val x0: Float
    val x1: Float
    val y0: Float
    val y1: Float
    when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
        Gravity.LEFT -> { x0 = 1f; x1 = 0f }
        Gravity.RIGHT -> { x0 = 0f; x1 = 1f }
        else -> { x0 = 0f; x1 = 0f }
    }
    when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
        Gravity.TOP -> { y0 = 1f; y1 = 0f }
        Gravity.BOTTOM -> { y0 = 0f; y1 = 1f }
        else -> { y0 = 0f; y1 = 0f }
    }

    drawable.shaderFactory = object : ShapeDrawable.ShaderFactory() {
        override fun resize(width: Int, height: Int): Shader =
            LinearGradient(width * x0, height * y0, width * x1, height * y1, colors, null, tileMode)
    }
    return drawable
}
