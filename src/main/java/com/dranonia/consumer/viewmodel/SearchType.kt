package com.dranonia.consumer.viewmodel

/**
 * The two ways a search is started: by make and model, or by body style and price. The code is
 * the value stored in SearchParams.type.
 */
enum class SearchType(val code: Int) {
    TYPE_MAKE_AND_MODEL(SearchParams.TYPE_MAKE_AND_MODEL),
    TYPE_BODY_STYLE_AND_PRICE(SearchParams.TYPE_BODY_STYLE_AND_PRICE)
}
