package com.dranonia.consumer.results

/**
 * The facets are being fetched again for new criteria.
 */
class LoadingFacetsResult : Result
