/*
 * Holds one string. bundleKey reads it and ignores null writes, so the string can never become
 * null.
 */
package com.dranonia.consumer.model

data class BundleToken(
    var string: String = ""
) {
    var bundleKey: String?
        get() = string
        set(value) {
            if (value != null) string = value
        }

    override fun toString(): String {
        return "Bundle Key {$string};"
    }
}
