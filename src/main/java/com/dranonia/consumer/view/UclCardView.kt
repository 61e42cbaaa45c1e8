/*
 * Card whose measured width is always fixed to 80% of the display width, whatever width the parent
 * offers.
 */
package com.dranonia.consumer.view

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/**
 * Simple card view that takes 80% of the current screen width
 */
class UclCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is replaced with EXACTLY 80% of the screen (1080 px gives 864), while the
        // height spec passes through unchanged.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(
                     (context.resources.displayMetrics.widthPixels * .8).toInt(),
                     MeasureSpec.EXACTLY
                 ),
            heightMeasureSpec
        )
    }
}
