/*
 * Stores a vehicle model, optionally tagged with its make's name, and toString returns the model
 * name.
 */
package com.dranonia.consumer.persistence.db.entity

import com.dranonia.consumer.api.Model

class ModelEntity {

  var id: Long = 0

  var name: String? = null

  var current: Boolean = false

  var make: String? = null

  var seoName: String? = null

  constructor()

  /**
   * Sets only the name, so id stays 0 and current stays false.
   */
  constructor(modelName: String?) {
    name = modelName
  }

  /**
   * Converts the API id to Long; make comes from the caller rather than from apiModel.
   */
  constructor(makeName: String?, apiModel: Model, current: Boolean) {
    id = apiModel.id.toLong()
    name = apiModel.name
    this.current = current
    seoName = apiModel.seoName
    make = makeName
  }

  override fun toString(): String {
    return name!!
  }
}
