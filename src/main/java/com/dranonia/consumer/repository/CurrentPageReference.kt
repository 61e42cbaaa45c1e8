/*
 * Exposes SearchPageEntity.currentPage as a shared mutable property reference whose get and set
 * cast the receiver to SearchPageEntity, so a receiver of any other type throws ClassCastException
 * and set needs an Int value.
 */
package com.dranonia.consumer.repository

import com.dranonia.consumer.persistence.db.entity.SearchPageEntity
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private class CurrentPageReference : MutablePropertyReference1() {
  override fun get(receiver: Any?): Any = (receiver as SearchPageEntity).currentPage

  override fun set(receiver: Any?, value: Any?) {
    (receiver as SearchPageEntity).currentPage = value as Int
  }

  /**
   * JVM descriptor of the Int-returning getter.
   */
  override fun getSignature(): String = "getCurrentPage()I"

  override val name: String get() = "currentPage"

  override fun getOwner(): KDeclarationContainer =
      Reflection.getOrCreateKotlinClass(SearchPageEntity::class.java)

  companion object {
    val instance = CurrentPageReference()
  }
}
