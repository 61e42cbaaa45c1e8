/*
 * Result with an optional status and a total result count, which default to null and zero.
 */
package com.dranonia.consumer.filter.data.result

import com.dranonia.consumer.repository.Status
import com.dranonia.consumer.results.Result

class FilterSearchResult(
    var status: Status? = null,
    var totalResultsCount: Int = 0
) : Result
