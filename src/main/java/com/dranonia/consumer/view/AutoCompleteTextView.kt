package com.dranonia.consumer.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * The location field's auto-complete text view. It lets a screen see keys before the input method
 * does (the back key that closes the keyboard), which the platform view only offers to subclasses.
 */
class AutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

    /** Told of each key before the input method; returning true consumes it. */
    interface OnKeyPreImeListener {
        fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean
    }

    private var onKeyPreImeListener: OnKeyPreImeListener? = null

    fun setOnKeyPreImeListener(listener: OnKeyPreImeListener?) {
        onKeyPreImeListener = listener
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (onKeyPreImeListener?.onKeyPreIme(keyCode, event) == true) return true
        return super.onKeyPreIme(keyCode, event)
    }
}
