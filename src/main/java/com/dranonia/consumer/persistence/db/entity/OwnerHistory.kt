/*
 * Extends History with a vehicle's ownership entries, built from the API OwnerHistory. The base
 * constructor copies text and icon. Each API element then becomes an OwnerHistoryEntry, and the
 * array is sorted by owner number.
 */
package com.dranonia.consumer.persistence.db.entity

import com.dranonia.consumer.api.OwnerHistoryElement

import java.util.Arrays

class OwnerHistory : History {
  var entries: Array<OwnerHistoryEntry>? = null

  constructor()

  constructor(ownerHistory: com.dranonia.consumer.api.OwnerHistory) : super(ownerHistory) {
    entries = getOwnerHistoryEntries(ownerHistory.history)
  }

  override fun toString(): String {
    return "OwnerHistory{" +
        "entries=" + Arrays.toString(entries) +
        "}"
  }

  companion object {
    /**
     * Returns null for a null input; a null element inside the array makes the !! throw.
     */
    private fun getOwnerHistoryEntries(ownerHistoryElements: Array<OwnerHistoryElement?>?): Array<OwnerHistoryEntry>? {
      if (ownerHistoryElements == null) {
        return null
      }

      val length = ownerHistoryElements.size
      // Placeholder entries let the array be typed non-null, and the loop overwrites each one.
      val entrys = Array(length) { OwnerHistoryEntry(OwnerHistoryElement()) }
      for (i in 0 until length) {
        with(ownerHistoryElements[i]!!) {
          entrys[i] = OwnerHistoryEntry(this)
        }
      }
      // Sorts ascending by ownerNumber, so owners 3, 1, 2 end up as 1, 2, 3.
      Arrays.sort(entrys) { entry1, entry2 -> entry1.ownerNumber - entry2.ownerNumber }

      return entrys
    }

    /**
     * @see History.serialVersionUID
     */
    private const val serialVersionUID = 8012550951706665737L
  }
}
