/*
 * A name and value pair, either of which may be null.
 */
package com.dranonia.consumer.persistence.db.entity

data class SearchFilter(var name: String?, var value: String?)
