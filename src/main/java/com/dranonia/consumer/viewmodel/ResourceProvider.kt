/*
 * Wraps an Android Context so that callers can read strings, plurals, colors, string arrays and
 * drawable IDs through IResourceProvider without holding the Context themselves.
 */
package com.dranonia.consumer.viewmodel

import android.content.Context
import androidx.core.content.ContextCompat

class ResourceProvider(private val context: Context) : IResourceProvider {

    override fun getString(id: Int): String {
        return context.getString(id)
    }

    override fun getString(id: Int, vararg formatArgs: Any?): String {
        return context.getString(id, *formatArgs)
    }
    override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String {
        // The quantity picks the plural form, and formatArgs fill that form's placeholders.
        return context.resources.getQuantityString(id, quantity, *formatArgs)
    }

    override fun getColor(color: Int): Int {
        // ContextCompat resolves the color with the context's theme where the platform supports
        // it.
        return ContextCompat.getColor(context, color)
    }

    override fun getDrawableId(drawableName: String?): Int {
        // get the id of drawable resource id by its name
        return if (drawableName != null) {
            // getIdentifier looks up the drawable by name in this app's package and returns 0 when
            // no drawable has that name, so a null name and an unknown name give the same result.
            context.resources.getIdentifier(drawableName, "drawable", context.packageName)
        } else {
            0
        }
    }

    override fun getStringArray(id: Int): Array<String> {
        return context.resources.getStringArray(id)
    }

    override fun getContext(): Context {
        return context
    }

}
