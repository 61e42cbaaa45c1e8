/*
 * Converts SaveSearchRequestBody to and from JSON objects with Moshi. Each property goes through a
 * per-type adapter fetched once when this adapter is built. fromJson matches names by index
 * against options and keeps each value in a local, along with a flag or mask bit that records
 * whether the name appeared. It then builds the object through one of two constructors and assigns
 * the other properties only when they were present. toJson writes all thirteen names in a fixed
 * order, and the only mutable state shared between calls is the cached constructor.
 */
package com.dranonia.consumer.api

import com.dranonia.consumer.filter.data.api.FilteringParam
import com.dranonia.consumer.viewmodel.SearchParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SaveSearchRequestBodyJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SaveSearchRequestBody>() {
    /**
     * Each name's position is the index selectName returns, so it must match its branch in
     * fromJson; inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("searchParams", "bodyType",
            "dynamicRadius", "make", "mileageRange", "model", "paramsList", "priceMax", "priceRange",
            "radius", "sort", "yearRange", "zip")

    private val nullableSearchParamsAdapter: JsonAdapter<SearchParams?> =
            moshi.adapter(SearchParams::class.java, emptySet<Annotation>(), "searchParams")
    /**
     * This one adapter serves bodyType, make, model and sort alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet<Annotation>(), "bodyType")
    /**
     * For this adapter, intAdapter, stringAdapter and the list adapter, a null result in fromJson
     * raises Util.unexpectedNull naming the property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet<Annotation>(), "dynamicRadius")
    private val nullableRangeAdapter: JsonAdapter<Range?> = moshi.adapter(Range::class.java,
            emptySet<Annotation>(), "mileageRange")
    /**
     * Built from the parameterized ArrayList<FilteringParam> type so that list elements decode as
     * FilteringParam.
     */
    private val arrayListOfFilteringParamAdapter: JsonAdapter<ArrayList<FilteringParam>> =
            moshi.adapter(Types.newParameterizedType(ArrayList::class.java, FilteringParam::class.java),
                    emptySet<Annotation>(), "paramsList")
    /**
     * Shared by priceMax and radius.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet<Annotation>(),
            "priceMax")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet<Annotation>(), "zip")

    @Volatile
    private var constructorRef: Constructor<SaveSearchRequestBody>? = null

    /**
     * Capacity 43 is the exact length of the built text: 21 + 21 + 1.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SaveSearchRequestBody").append(')')
    }

    override fun fromJson(reader: JsonReader): SaveSearchRequestBody {
        var searchParams: SearchParams? = null
        var bodyType: String? = null
        // Set flags tell an explicit JSON null, which must overwrite the property, apart from an
        // absent name, which keeps the constructed value.
        var bodyTypeSet = false
        // Non-null properties need no flag: a null local can only mean the name never appeared,
        // because a JSON null for them throws.
        var dynamicRadius: Boolean? = null
        var make: String? = null
        var makeSet = false
        var mileageRange: Range? = null
        var mileageRangeSet = false
        var model: String? = null
        var modelSet = false
        var paramsList: ArrayList<FilteringParam>? = null
        var priceMax: Int? = null
        var priceRange: Range? = null
        var priceRangeSet = false
        var radius: Int? = null
        var sort: String? = null
        var sortSet = false
        var yearRange: Range? = null
        var yearRangeSet = false
        var zip: String? = null
        // All bits start set, and clearing bit 0 records that searchParams arrived; no other bit
        // is touched, so mask0 ends as -1 (absent) or -2 (present).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // searchParams
                    searchParams = nullableSearchParamsAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    bodyType = nullableStringAdapter.fromJson(reader)
                    bodyTypeSet = true
                }
                2 -> {
                    // dynamicRadius
                    dynamicRadius = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "dynamicRadius", "dynamicRadius", reader)
                }
                3 -> {
                    make = nullableStringAdapter.fromJson(reader)
                    makeSet = true
                }
                4 -> {
                    mileageRange = nullableRangeAdapter.fromJson(reader)
                    mileageRangeSet = true
                }
                5 -> {
                    model = nullableStringAdapter.fromJson(reader)
                    modelSet = true
                }
                6 -> {
                    paramsList = arrayListOfFilteringParamAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "paramsList", "paramsList", reader)
                }
                7 -> {
                    priceMax = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceMax",
                            "priceMax", reader)
                }
                8 -> {
                    priceRange = nullableRangeAdapter.fromJson(reader)
                    priceRangeSet = true
                }
                9 -> {
                    radius = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("radius",
                            "radius", reader)
                }
                10 -> {
                    sort = nullableStringAdapter.fromJson(reader)
                    sortSet = true
                }
                11 -> {
                    yearRange = nullableRangeAdapter.fromJson(reader)
                    yearRangeSet = true
                }
                12 -> {
                    // zip
                    zip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zip", "zip",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Primary constructor only when searchParams was read; otherwise the defaults constructor.
        @Suppress("UNCHECKED_CAST")
        val result = if (mask0 == 1.inv()) {
            SaveSearchRequestBody(searchParams)
        } else {
            // The lookup runs only while the cache is empty; later calls reuse the stored
            // constructor.
            if (constructorRef == null) {
                constructorRef = SaveSearchRequestBody::class.java.getDeclaredConstructor(
                        SearchParams::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            }
            // mask0 = -1 tells the defaults constructor to substitute searchParams' declared
            // default; the trailing null fills the marker parameter.
            constructorRef!!.newInstance(
                    searchParams,
                    mask0,
                    null)
        }
        // With {"make":null}, makeSet is true and make becomes null even if the constructor set
        // another value; with no "make" key, the constructed value stays.
        if (bodyTypeSet) result.bodyType = bodyType
        // The elvis keeps the constructed value when the name was absent: {"radius":25} sets
        // radius to 25, and without it radius is unchanged.
        result.dynamicRadius = dynamicRadius ?: result.dynamicRadius
        if (makeSet) result.make = make
        if (mileageRangeSet) result.mileageRange = mileageRange
        if (modelSet) result.model = model
        result.paramsList = paramsList ?: result.paramsList
        result.priceMax = priceMax ?: result.priceMax
        if (priceRangeSet) result.priceRange = priceRange
        result.radius = radius ?: result.radius
        if (sortSet) result.sort = sort
        if (yearRangeSet) result.yearRange = yearRange
        result.zip = zip ?: result.zip
        return result
    }

    /**
     * Writes every property, nullable ones included, in the same order as options; a null value_
     * is rejected rather than written.
     */
    override fun toJson(writer: JsonWriter, value_: SaveSearchRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("searchParams")
        nullableSearchParamsAdapter.toJson(writer, value_.searchParams)
        writer.name("bodyType")
        nullableStringAdapter.toJson(writer, value_.bodyType)
        writer.name("dynamicRadius")
        booleanAdapter.toJson(writer, value_.dynamicRadius)
        writer.name("make")
        nullableStringAdapter.toJson(writer, value_.make)
        writer.name("mileageRange")
        nullableRangeAdapter.toJson(writer, value_.mileageRange)
        writer.name("model")
        nullableStringAdapter.toJson(writer, value_.model)
        writer.name("paramsList")
        arrayListOfFilteringParamAdapter.toJson(writer, value_.paramsList)
        writer.name("priceMax")
        intAdapter.toJson(writer, value_.priceMax)
        writer.name("priceRange")
        nullableRangeAdapter.toJson(writer, value_.priceRange)
        writer.name("radius")
        intAdapter.toJson(writer, value_.radius)
        writer.name("sort")
        nullableStringAdapter.toJson(writer, value_.sort)
        writer.name("yearRange")
        nullableRangeAdapter.toJson(writer, value_.yearRange)
        writer.name("zip")
        stringAdapter.toJson(writer, value_.zip)
        writer.endObject()
    }
}
