/*
 * Serializable record of one owner, built from an API OwnerHistoryElement. Owner number, city and
 * state are copied as they are. The purchase and end-of-ownership dates pass through
 * formatNumericDate and are stored as strings.
 */
package com.dranonia.consumer.persistence.db.entity

import com.dranonia.consumer.api.OwnerHistoryElement
import com.dranonia.consumer.util.extensions.formatNumericDate

import java.io.Serializable

class OwnerHistoryEntry : Serializable {
  var ownerNumber: Int = 0

  var purchaseDate: String = ""

  var endOwnershipDate: String = ""

  var city: String? = null

  var state: String? = null

  constructor(ownerHistoryElement: OwnerHistoryElement) {
    ownerNumber = ownerHistoryElement.ownerNumber
    // Both dates are formatted once, at construction, so toString and readers see only the
    // formatted text.
    purchaseDate = ownerHistoryElement.purchaseDate.formatNumericDate()
    endOwnershipDate =
        ownerHistoryElement.endOwnershipDate.formatNumericDate()
    city = ownerHistoryElement.city
    state = ownerHistoryElement.state
  }

  /**
   * City and state are quoted in the output; the dates and owner number are not.
   */
  override fun toString(): String {
    return "OwnerHistoryEntry{" +
        "ownerNumber=" + ownerNumber +
        ", purchaseDate=" + purchaseDate +
        ", endOwnershipDate=" + endOwnershipDate +
        ", city='" + city + '\'' +
        ", state='" + state + '\'' +
        '}'
  }

  companion object {
    /**
     * @see History.serialVersionUID
     */
    private const val serialVersionUID = -5628659332012329892L
  }
}
