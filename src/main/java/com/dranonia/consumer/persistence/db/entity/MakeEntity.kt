/*
 * Stores a vehicle make, and toString returns its name.
 */
package com.dranonia.consumer.persistence.db.entity

import com.dranonia.consumer.api.Make

class MakeEntity {

  var id: Long = 0

  var name: String? = null

  var seoName: String? = null

  var cpoPartner: Boolean = false

  var popular: Boolean = false

  var makeType: Int = 0

  constructor()

  /**
   * Copies id, names and the cpoPartner flag from the API Make, takes popular from the caller, and
   * leaves makeType at 0.
   */
  constructor(apiMake: Make, popular: Boolean) {
    id = apiMake.id
    name = apiMake.name
    seoName = apiMake.seoName
    cpoPartner = apiMake.cpoPartner
    this.popular = popular
  }

  override fun toString(): String {
    return name!!
  }
}
