package com.dranonia.consumer.viewmodel

import android.content.Context

/**
 * Gives view models and mappers the app's resources without holding a context themselves.
 */
interface IResourceProvider {

    fun getString(id: Int): String

    fun getString(id: Int, vararg formatArgs: Any?): String

    fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String

    fun getColor(color: Int): Int

    /**
     * The id of the drawable with this name, or 0 when there is none or the name is null.
     */
    fun getDrawableId(drawableName: String?): Int

    fun getStringArray(id: Int): Array<String>

    fun getContext(): Context
}
