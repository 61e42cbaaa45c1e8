package com.dranonia.consumer.search.data.db

import com.dranonia.consumer.api.Color
import com.dranonia.consumer.api.DriveType
import com.dranonia.consumer.api.Engine
import com.dranonia.consumer.api.FuelType
import com.dranonia.consumer.api.Option
import com.dranonia.consumer.api.Transmission
import com.dranonia.consumer.api.Trim
import com.dranonia.consumer.search.data.db.entity.SearchMetadataEntity
import com.dranonia.consumer.vdp.VehicleEntity

/**
 * One search as stored: its metadata row (counts, pages and the facets of this search) and the
 * vehicles stored for its query string. The facet lists are those of this search, empty when the
 * search has none.
 */
data class SearchResult(val metadata: SearchMetadataEntity, val vehicles: List<VehicleEntity>) {

    val exteriorColors: List<Color> get() = metadata.searchFacets?.exteriorColors?.toList().orEmpty()
    val interiorColors: List<Color> get() = metadata.searchFacets?.interiorColors?.toList().orEmpty()
    val engineArray: Array<Engine> get() = metadata.searchFacets?.engines ?: emptyArray()
    val driveTypeArray: Array<DriveType> get() = metadata.searchFacets?.driveTypes ?: emptyArray()
    val transmissionArray: Array<Transmission> get() = metadata.searchFacets?.transmissions ?: emptyArray()
    val trimsArray: Array<Trim> get() = metadata.searchFacets?.trims ?: emptyArray()
    val fuelTypeArray: Array<FuelType> get() = metadata.searchFacets?.fuelTypes ?: emptyArray()
    val optionsArray: Array<Option> get() = metadata.searchFacets?.options ?: emptyArray()
}
