package com.dranonia.consumer.results

import com.dranonia.consumer.viewmodel.SearchParams

/**
 * The search criteria changed to [searchParams].
 */
class SelectedCriteriaResult(val searchParams: SearchParams) : Result
