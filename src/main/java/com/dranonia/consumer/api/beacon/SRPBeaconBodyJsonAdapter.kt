/*
 * Converts SRPBeaconBody to and from a JSON object of 21 named properties using Moshi. fromJson
 * reads each known key into a local variable and raises a matching flag, skipping keys it does not
 * know. It then builds an SRPBeaconBody with its no-argument constructor and copies in only the
 * flagged values. toJson writes every property in a fixed order. String properties share one
 * nullable String adapter, while priceRange and total go through a non-null Int adapter.
 */
package com.dranonia.consumer.api.beacon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SRPBeaconBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SRPBeaconBody>() {
    /**
     * selectName returns the position of a key in this list, and fromJson's when branches are
     * keyed to those positions. Reordering or inserting a name therefore shifts every later
     * branch. For example, index 11 must stay "priceRange" and index 13 must stay "search_uuid".
     * The JSON key "search_uuid" is read into the local searchUuid and stored in the property
     * search_uuid.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bodyType",
        "dealerId", "exteriorColor", "iceVariants", "make", "model",
        "noAccidents", "oneOwner", "personalUse", "placed", "price",
        "priceRange", "searchZip", "search_uuid", "serviceRecords",
        "total", "trim", "typeOfResult", "vin", "year", "uid")

    /**
     * One instance is reused for every String property, reading and writing JSON null as Kotlin
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "bodyType")

    /**
     * Backs both priceRange and total. Its result type is non-null Int, so fromJson treats a JSON
     * null for either key as an error rather than storing null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "priceRange")

    @Volatile
    private var
            constructorRef: Constructor<SRPBeaconBody>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SRPBeaconBody").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): SRPBeaconBody {
        var bodyType: String? = null
        var dealerId: String? = null
        var exteriorColor: String? = null
        var iceVariants: String? = null
        var make: String? = null
        var model: String? = null
        var noAccidents: String? = null
        var oneOwner: String? = null
        var personalUse: String? = null
        var placed: String? = null
        var price: String? = null
        var priceRange: Int? = null
        var searchZip: String? = null
        var searchUuid: String? = null
        var serviceRecords: String? = null
        var total: Int? = null
        var trim: String? = null
        var typeOfResult: String? = null
        var vin: String? = null
        var year: String? = null
        var uid: String? = null
        // The flags separate an absent key from a key given as JSON null. With {"make": null},
        // make is set to null on the result. If "make" is missing, the result keeps whatever value
        // SRPBeaconBody() gave it.
        var bodyTypeSet = false
        var dealerIdSet = false
        var exteriorColorSet = false
        var iceVariantsSet = false
        var makeSet = false
        var modelSet = false
        var noAccidentsSet = false
        var oneOwnerSet = false
        var personalUseSet = false
        var placedSet = false
        var priceSet = false
        var priceRangeSet = false
        var searchZipSet = false
        var searchUuidSet = false
        var serviceRecordsSet = false
        var totalSet = false
        var trimSet = false
        var typeOfResultSet = false
        var vinSet = false
        var yearSet = false
        var uidSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // A return of -1 means the name is not in options. Any other value is the index of a
            // matched name.
            when (reader.selectName(options)) {
                0 -> {
                    bodyType = nullableStringAdapter.fromJson(reader)
                    bodyTypeSet = true
                }
                1 -> {
                    dealerId = nullableStringAdapter.fromJson(reader)
                    dealerIdSet = true
                }
                2 -> {
                    exteriorColor = nullableStringAdapter.fromJson(reader)
                    exteriorColorSet = true
                }
                3 -> {
                    iceVariants = nullableStringAdapter.fromJson(reader)
                    iceVariantsSet = true
                }
                4 -> {
                    make = nullableStringAdapter.fromJson(reader)
                    makeSet = true
                }
                5 -> {
                    model = nullableStringAdapter.fromJson(reader)
                    modelSet = true
                }
                6 -> {
                    noAccidents = nullableStringAdapter.fromJson(reader)
                    noAccidentsSet = true
                }
                7 -> {
                    oneOwner = nullableStringAdapter.fromJson(reader)
                    oneOwnerSet = true
                }
                8 -> {
                    personalUse = nullableStringAdapter.fromJson(reader)
                    personalUseSet = true
                }
                9 -> {
                    placed = nullableStringAdapter.fromJson(reader)
                    placedSet = true
                }
                10 -> {
                    price = nullableStringAdapter.fromJson(reader)
                    priceSet = true
                }
                11 -> {
                    // A JSON null here throws the exception built by Util.unexpectedNull, naming
                    // priceRange and the reader's path. The object is then never built.
                    priceRange = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceRange", "priceRange", reader)
                    priceRangeSet = true
                }
                12 -> {
                    searchZip = nullableStringAdapter.fromJson(reader)
                    searchZipSet = true
                }
                13 -> {
                    // The JSON key is "search_uuid", but the local is named searchUuid.
                    searchUuid = nullableStringAdapter.fromJson(reader)
                    searchUuidSet = true
                }
                14 -> {
                    serviceRecords = nullableStringAdapter.fromJson(reader)
                    serviceRecordsSet = true
                }
                15 -> {
                    // Uses the same null rule as priceRange: a JSON null for "total" aborts
                    // parsing.
                    total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                    totalSet = true
                }
                16 -> {
                    trim = nullableStringAdapter.fromJson(reader)
                    trimSet = true
                }
                17 -> {
                    typeOfResult = nullableStringAdapter.fromJson(reader)
                    typeOfResultSet = true
                }
                18 -> {
                    vin = nullableStringAdapter.fromJson(reader)
                    vinSet = true
                }
                19 -> {
                    year = nullableStringAdapter.fromJson(reader)
                    yearSet = true
                }
                20 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    uidSet = true
                }
                -1 -> {
                    // Unknown names and their values, including whole nested objects or arrays,
                    // are consumed so the loop can move on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object is made first and filled afterwards through its mutable properties. Unflagged
        // properties keep their constructor defaults, and flagged ones are overwritten even when
        // the parsed value is null.
        val result = SRPBeaconBody()
        return result.apply {
            if (bodyTypeSet) {
                this.bodyType = bodyType
            }
            if (dealerIdSet) {
                this.dealerId = dealerId
            }
            if (exteriorColorSet) {
                this.exteriorColor = exteriorColor
            }
            if (iceVariantsSet) {
                this.iceVariants = iceVariants
            }
            if (makeSet) {
                this.make = make
            }
            if (modelSet) {
                this.model = model
            }
            if (noAccidentsSet) {
                this.noAccidents = noAccidents
            }
            if (oneOwnerSet) {
                this.oneOwner = oneOwner
            }
            if (personalUseSet) {
                this.personalUse = personalUse
            }
            if (placedSet) {
                this.placed = placed
            }
            if (priceSet) {
                this.price = price
            }
            if (priceRangeSet) {
                // When priceRangeSet is true, a non-null Int was read, because a JSON null threw
                // above. The elvis fallback only satisfies the nullable local's type. total below
                // follows the same pattern.
                this.priceRange = priceRange ?: this.priceRange
            }
            if (searchZipSet) {
                this.searchZip = searchZip
            }
            if (searchUuidSet) {
                // The local searchUuid maps back to the property search_uuid.
                this.search_uuid = searchUuid
            }
            if (serviceRecordsSet) {
                this.serviceRecords = serviceRecords
            }
            if (totalSet) {
                this.total = total ?: this.total
            }
            if (trimSet) {
                this.trim = trim
            }
            if (typeOfResultSet) {
                this.typeOfResult = typeOfResult
            }
            if (vinSet) {
                this.vin = vin
            }
            if (yearSet) {
                this.year = year
            }
            if (uidSet) {
                this.uid = uid
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: SRPBeaconBody?) {
        // A null top-level value is refused here. Callers that need null support wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, in a different order from options. With the Int adapters,
        // priceRange and total always appear as numbers. Whether null strings show up as JSON null
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("bodyType")
        nullableStringAdapter.toJson(writer, value_.bodyType)
        writer.name("dealerId")
        nullableStringAdapter.toJson(writer, value_.dealerId)
        writer.name("exteriorColor")
        nullableStringAdapter.toJson(writer, value_.exteriorColor)
        writer.name("iceVariants")
        nullableStringAdapter.toJson(writer, value_.iceVariants)
        writer.name("make")
        nullableStringAdapter.toJson(writer, value_.make)
        writer.name("model")
        nullableStringAdapter.toJson(writer, value_.model)
        writer.name("noAccidents")
        nullableStringAdapter.toJson(writer, value_.noAccidents)
        writer.name("oneOwner")
        nullableStringAdapter.toJson(writer, value_.oneOwner)
        writer.name("personalUse")
        nullableStringAdapter.toJson(writer, value_.personalUse)
        writer.name("placed")
        nullableStringAdapter.toJson(writer, value_.placed)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.name("priceRange")
        intAdapter.toJson(writer, value_.priceRange)
        writer.name("searchZip")
        nullableStringAdapter.toJson(writer, value_.searchZip)
        writer.name("search_uuid")
        nullableStringAdapter.toJson(writer, value_.search_uuid)
        writer.name("serviceRecords")
        nullableStringAdapter.toJson(writer, value_.serviceRecords)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("trim")
        nullableStringAdapter.toJson(writer, value_.trim)
        writer.name("typeOfResult")
        nullableStringAdapter.toJson(writer, value_.typeOfResult)
        writer.name("vin")
        nullableStringAdapter.toJson(writer, value_.vin)
        writer.name("year")
        nullableStringAdapter.toJson(writer, value_.year)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
