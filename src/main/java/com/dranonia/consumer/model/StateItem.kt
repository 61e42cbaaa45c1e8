/*
 * Pairs a US state name with its code, read from two parallel string-array resources. toString
 * returns only the name.
 */
package com.dranonia.consumer.model

import android.content.res.Resources
import com.dranonia.consumer.R

class StateItem(var name: String = "", var code: String = "") {
    override fun toString(): String {
        return name
    }

    companion object {
        const val STATE_LABEL = "State"

        fun getListOfUSStateItems(res: Resources): List<StateItem> {
            val names = res.getStringArray(R.array.state_names)
            val abbreviations = res.getStringArray(R.array.state_codes)
            val list: MutableList<StateItem> = ArrayList()

            for ((index, name) in names.withIndex()) {
                // The arrays are matched by index. A codes array shorter than the names array
                // throws ArrayIndexOutOfBoundsException, and extra codes are ignored.
                val abbreviation = abbreviations[index]
                list.add(StateItem(name, abbreviation))
            }
            return list
        }
    }
}
