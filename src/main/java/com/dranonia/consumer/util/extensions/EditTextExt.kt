/*
 * Registers a TextWatcher that reports only the finished text, as a String, to one callback after
 * each edit.
 */
package com.dranonia.consumer.util.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Calls [afterTextChanged] with the new text after every edit of the field.
 */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        // The two earlier hooks stay empty, since callers only need the text once the edit has
        // been applied.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }
    })
}
