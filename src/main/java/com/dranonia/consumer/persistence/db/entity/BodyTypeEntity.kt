/*
 * Holds a body type's id, name and SEO name; toString returns the name, so the name must be set
 * first.
 */
package com.dranonia.consumer.persistence.db.entity

data class BodyTypeEntity(
  var id: Long,
  var name: String? = null,
  var seoName: String? = null
) {
  override fun toString(): String {
    return name!!
  }
}
