/*
 * Result that carries search metadata, which defaults to a newly constructed SearchMetadataEntity.
 */
package com.dranonia.consumer.filter.data.result

import com.dranonia.consumer.results.Result
import com.dranonia.consumer.search.data.db.entity.SearchMetadataEntity

class FacetsResult(
    var metadata: SearchMetadataEntity = SearchMetadataEntity()
) : Result
