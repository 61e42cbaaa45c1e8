/*
 * A vertical two-line title built in code with no layout file. Both lines are plain TextViews that
 * are added in init. The subtitle setter shows or hides the second line depending on its text, so
 * the title sits alone when there is no subtitle.
 */
package com.dranonia.consumer.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A toolbar title with a subtitle under it, each on one line; the subtitle is hidden while it is
 * empty.
 */
class CustomToolbarTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These run before the init block because Kotlin runs property initializers and init blocks in
     * the order they are written.
     */
    private val titleView = line(TITLE_TEXT_SIZE_SP)
    private val subtitleView = line(SUBTITLE_TEXT_SIZE_SP)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        addView(titleView)
        addView(subtitleView)
        // Starts hidden because no subtitle has been set yet.
        subtitleView.visibility = GONE
    }

    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    var subtitle: CharSequence?
        get() = subtitleView.text
        set(value) {
            subtitleView.text = value
            // Both null and empty text collapse the line, so the title centres alone; the getter
            // still returns whatever was set.
            subtitleView.visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
        }

    /**
     * Each line is capped at one row with an ellipsis at its end. Sizes are in sp, so they follow
     * the user's font scale.
     */
    private fun line(textSizeSp: Float) = TextView(context).apply {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
    }

    private companion object {
        const val TITLE_TEXT_SIZE_SP = 18f
        const val SUBTITLE_TEXT_SIZE_SP = 14f
    }
}
