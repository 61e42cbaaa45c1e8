package com.dranonia.consumer.search.data.api

/**
 * The search result the web APIs return is the one in the api package; the search code names it
 * here.
 */
typealias SearchResponse = com.dranonia.consumer.api.SearchResponse
