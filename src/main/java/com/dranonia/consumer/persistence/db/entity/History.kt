/*
 * Serializable holder for a history item's text and icon. The second constructor copies both from
 * the API History object, and OwnerHistory extends this class to add its entries.
 */
package com.dranonia.consumer.persistence.db.entity

import java.io.Serializable

open class History : Serializable {
  var text: String? = null
  var icon: String? = null

  constructor()

  constructor(history: com.dranonia.consumer.api.History) {
    icon = history.icon
    text = history.text
  }

  override fun toString(): String {
    return "History{" +
        "text='" + text + "'" +
        ", icon='" + icon + "'" +
        "}"
  }

  companion object {
    private const val serialVersionUID = -3167478751088700526L
  }
}
