/*
 * Converts a Facets object to and from a JSON object with thirteen fixed keys, handing each value
 * to a Moshi adapter for its own type. Every per-key adapter is wrapped in nullSafe, so a JSON
 * null reads as a Kotlin null and a null property is written as a JSON null instead of failing.
 * Reading matches each name against one options table, stores the value and marks that key as
 * seen. A fresh Facets is then filled in, and only the keys that were seen replace its defaults.
 * Writing emits all thirteen names in the same order as the table, so output from toJson can be
 * read back by fromJson.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

internal class FacetsJsonAdapter(moshi: Moshi) : JsonAdapter<Facets>() {
    /**
     * The position of each name here is the index that selectName returns and that the branches in
     * fromJson match on. Adding, removing or reordering a name means renumbering those branches. A
     * name that is not in the table yields -1.
     */
    private val options = JsonReader.Options.of(
        "bodyStyle", "driveType", "engines",
        "exteriorColor", "fuelType", "interiorColor", "mileageRange",
        "options", "pillarCombos", "price", "transmission", "trim", "yearRange"
    )

    /**
     * Serves the JSON key "bodyStyle", which fills the bodyType property, so the JSON name and the
     * property name differ.
     */
    private val nullableBodyTypeContentAdapter = moshi.adapter(BodyTypeContent::class.java).nullSafe()

    private val nullableDriveTypeContentAdapter = moshi.adapter(DriveTypeContent::class.java).nullSafe()

    private val nullableEngineContentAdapter = moshi.adapter(
        EngineContent::class.java
    ).nullSafe()

    /**
     * One instance is shared by exteriorColor and interiorColor, because both hold a ColorContent.
     */
    private val nullableColorContentAdapter = moshi.adapter(ColorContent::class.java).nullSafe()

    private val nullableFuelTypeContentAdapter = moshi.adapter(
        FuelTypeContent::class.java
    ).nullSafe()

    private val nullableMileageContentAdapter = moshi.adapter(
        MileageContent::class.java
    ).nullSafe()

    private val nullableOptionsContentAdapter = moshi.adapter(OptionsContent::class.java).nullSafe()

    private val nullablePillarCombosAdapter = moshi.adapter(
        PillarCombos::class.java
    ).nullSafe()

    private val nullablePricesAdapter = moshi.adapter(Prices::class.java).nullSafe()

    private val nullableTransmissionContentAdapter = moshi.adapter(
        TransmissionContent::class.java
    ).nullSafe()

    private val nullableTrimContentAdapter = moshi.adapter(TrimContent::class.java).nullSafe()

    private val nullableYearContentAdapter = moshi.adapter(YearContent::class.java).nullSafe()

    @Throws(
        IOException::class
    )
    /**
     * Each key has a presence flag next to its value, which separates an absent key from an
     * explicit null. For example, {"price": null} sets price to null, while a body with no "price"
     * key leaves the default from Facets(). If a key appears twice, the branch runs again and the
     * last value wins.
     */
    override fun fromJson(reader: JsonReader): Facets {
        var bodyTypePresent = false
        var bodyType: BodyTypeContent? = null
        var driveTypePresent = false
        var driveType: DriveTypeContent? = null
        var enginesPresent = false
        var engines: EngineContent? = null
        var exteriorColorPresent = false
        var exteriorColor: ColorContent? = null
        var fuelTypePresent = false
        var fuelType: FuelTypeContent? = null
        var interiorColorPresent = false
        var interiorColor: ColorContent? = null
        var mileageRangePresent = false
        var mileageRange: MileageContent? = null
        var optionsPresent = false
        var optionsContent: OptionsContent? = null
        var pillarCombosPresent = false
        var pillarCombos: PillarCombos? = null
        var pricePresent = false
        var price: Prices? = null
        var transmissionPresent = false
        var transmission: TransmissionContent? = null
        var trimPresent = false
        var trim: TrimContent? = null
        var yearRangePresent = false
        var yearRange: YearContent? = null
        // beginObject fails if the next token is not an object, so a top-level array or primitive
        // is rejected before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a matched name and returns its index. On -1 it leaves the name
            // unread, which is why the unknown branch must skip the name as well as the value.
            when (reader.selectName(options)) {
                0 -> {
                    bodyType = nullableBodyTypeContentAdapter.fromJson(reader)
                    bodyTypePresent = true
                }

                1 -> {
                    driveType = nullableDriveTypeContentAdapter.fromJson(reader)
                    driveTypePresent = true
                }

                2 -> {
                    engines = nullableEngineContentAdapter.fromJson(reader)
                    enginesPresent = true
                }

                3 -> {
                    exteriorColor = nullableColorContentAdapter.fromJson(reader)
                    exteriorColorPresent = true
                }

                4 -> {
                    fuelType = nullableFuelTypeContentAdapter.fromJson(reader)
                    fuelTypePresent = true
                }

                5 -> {
                    interiorColor = nullableColorContentAdapter.fromJson(reader)
                    interiorColorPresent = true
                }

                6 -> {
                    mileageRange = nullableMileageContentAdapter.fromJson(reader)
                    mileageRangePresent = true
                }

                7 -> {
                    optionsContent = nullableOptionsContentAdapter.fromJson(reader)
                    optionsPresent = true
                }

                8 -> {
                    pillarCombos = nullablePillarCombosAdapter.fromJson(reader)
                    pillarCombosPresent = true
                }

                9 -> {
                    price = nullablePricesAdapter.fromJson(reader)
                    pricePresent = true
                }

                10 -> {
                    transmission = nullableTransmissionContentAdapter
                        .fromJson(reader)
                    transmissionPresent = true
                }

                11 -> {
                    trim = nullableTrimContentAdapter.fromJson(reader)
                    trimPresent = true
                }

                12 -> {
                    yearRange = nullableYearContentAdapter.fromJson(reader)
                    yearRangePresent = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the whole value, even if it is a nested object or array, keeps the
                    // reader in step for the next key. Unknown keys are ignored instead of
                    // stopping the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Facets is built with its no-argument constructor and filled in afterwards, so every
        // property set below must be a mutable var.
        val result = Facets()
        // When the key was absent, the property is assigned its own current value, which keeps the
        // constructor default unchanged.
        result.bodyType = if (bodyTypePresent) bodyType else result.bodyType
        result.driveType = if (driveTypePresent) driveType else result.driveType
        result.engines = if (enginesPresent) engines else result.engines
        result.exteriorColor = if (exteriorColorPresent) exteriorColor else result.exteriorColor
        result.fuelType = if (fuelTypePresent) fuelType else result.fuelType
        result.interiorColor = if (interiorColorPresent) interiorColor else result.interiorColor
        result.mileageRange = if (mileageRangePresent) mileageRange else result.mileageRange
        // The JSON key "options" is read into a local named optionsContent. A local named options
        // would shadow the options name table that selectName uses in the loop.
        result.options = if (optionsPresent) optionsContent else result.options
        result.pillarCombos = if (pillarCombosPresent) pillarCombos else result.pillarCombos
        result.price = if (pricePresent) price else result.price
        result.transmission = if (transmissionPresent) transmission else result.transmission
        result.trim = if (trimPresent) trim else result.trim
        result.yearRange = if (yearRangePresent) yearRange else result.yearRange
        return result
    }

    @Throws(
        IOException::class
    )
    /**
     * A null model throws instead of writing a JSON null. A caller that needs to write null Facets
     * values must wrap this adapter in nullSafe.
     */
    override fun toJson(writer: JsonWriter, model: Facets?) {
        if (model == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The bodyType property is written under "bodyStyle", matching the name fromJson reads it
        // from, so a round trip keeps the value.
        writer.name("bodyStyle")
        nullableBodyTypeContentAdapter.toJson(writer, model.bodyType)
        writer.name("driveType")
        nullableDriveTypeContentAdapter.toJson(writer, model.driveType)
        writer.name("engines")
        nullableEngineContentAdapter.toJson(writer, model.engines)
        writer.name("exteriorColor")
        nullableColorContentAdapter.toJson(writer, model.exteriorColor)
        writer.name("fuelType")
        nullableFuelTypeContentAdapter.toJson(writer, model.fuelType)
        writer.name("interiorColor")
        nullableColorContentAdapter.toJson(writer, model.interiorColor)
        writer.name("mileageRange")
        nullableMileageContentAdapter.toJson(writer, model.mileageRange)
        writer.name("options")
        nullableOptionsContentAdapter.toJson(writer, model.options)
        writer.name("pillarCombos")
        nullablePillarCombosAdapter.toJson(writer, model.pillarCombos)
        writer.name("price")
        nullablePricesAdapter.toJson(writer, model.price)
        writer.name("transmission")
        nullableTransmissionContentAdapter.toJson(
            writer, model.transmission
        )
        writer.name("trim")
        nullableTrimContentAdapter.toJson(writer, model.trim)
        writer.name("yearRange")
        nullableYearContentAdapter.toJson(writer, model.yearRange)
        writer.endObject()
    }

    /**
     * Gives a fixed label so this adapter can be identified in logs and error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Facets)"
    }
}
