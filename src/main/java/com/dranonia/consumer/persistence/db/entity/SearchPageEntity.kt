package com.dranonia.consumer.persistence.db.entity

/**
 * The page of search results a search has loaded up to, 1 for the first. Its currentPage is the
 * property repository/CurrentPageReference stands for.
 */
data class SearchPageEntity(var currentPage: Int = 1)
