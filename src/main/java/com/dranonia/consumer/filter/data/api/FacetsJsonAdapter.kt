/*
 * Converts Facets to and from JSON with Moshi, handing each facet group to a Moshi adapter for its
 * type. Reading walks the object once, matching each key by index against a fixed name table. It
 * keeps each parsed value together with a flag saying the key was seen, and only then builds
 * Facets and copies the seen values in. Writing emits the thirteen keys in table order. Member
 * adapters are looked up once, when this adapter is built, and are reused on every call.
 */
package com.dranonia.consumer.filter.data.api

import com.dranonia.consumer.api.BodyTypeContent
import com.dranonia.consumer.api.ColorContent
import com.dranonia.consumer.api.DriveTypeContent
import com.dranonia.consumer.api.EngineContent
import com.dranonia.consumer.api.FuelTypeContent
import com.dranonia.consumer.api.MileageContent
import com.dranonia.consumer.api.OptionsContent
import com.dranonia.consumer.api.PillarCombos
import com.dranonia.consumer.api.Prices
import com.dranonia.consumer.api.TransmissionContent
import com.dranonia.consumer.api.TrimContent
import com.dranonia.consumer.api.YearContent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FacetsJsonAdapter(moshi: Moshi) : JsonAdapter<Facets>() {
    /**
     * The index of each name here is its branch number in fromJson, so reordering or inserting
     * names must be matched there; bodyStyle at index 0 is the JSON key for the bodyType property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bodyStyle",
            "driveType",
            "engines",
            "exteriorColor",
            "fuelType",
            "interiorColor",
            "mileageRange",
            "options",
            "pillarCombos",
            "price",
            "transmission",
            "trim",
            "yearRange")

    /**
     * The empty set means no qualifier annotations; the last argument only names the property for
     * Moshi when it describes a lookup failure.
     */
    private val nullableBodyTypeContentAdapter: JsonAdapter<BodyTypeContent?> =
            moshi.adapter(BodyTypeContent::class.java, emptySet(), "bodyType")

    private val nullableDriveTypeContentAdapter: JsonAdapter<DriveTypeContent?> =
            moshi.adapter(DriveTypeContent::class.java, emptySet(), "driveType")

    private val nullableEngineContentAdapter: JsonAdapter<EngineContent?> =
            moshi.adapter(EngineContent::class.java, emptySet(), "engines")

    /**
     * One adapter serves both exteriorColor and interiorColor, since both hold ColorContent; the
     * name passed here only labels it.
     */
    private val nullableColorContentAdapter: JsonAdapter<ColorContent?> =
            moshi.adapter(ColorContent::class.java, emptySet(), "exteriorColor")

    private val nullableFuelTypeContentAdapter: JsonAdapter<FuelTypeContent?> =
            moshi.adapter(FuelTypeContent::class.java, emptySet(), "fuelType")

    private val nullableMileageContentAdapter: JsonAdapter<MileageContent?> =
            moshi.adapter(MileageContent::class.java, emptySet(), "mileageRange")

    private val nullableOptionsContentAdapter: JsonAdapter<OptionsContent?> =
            moshi.adapter(OptionsContent::class.java, emptySet(), "options")

    private val nullablePillarCombosAdapter: JsonAdapter<PillarCombos?> =
            moshi.adapter(PillarCombos::class.java, emptySet(), "pillarCombos")

    private val nullablePricesAdapter: JsonAdapter<Prices?> =
            moshi.adapter(Prices::class.java, emptySet(), "price")

    private val nullableTransmissionContentAdapter: JsonAdapter<TransmissionContent?> =
            moshi.adapter(TransmissionContent::class.java, emptySet(), "transmission")

    private val nullableTrimContentAdapter: JsonAdapter<TrimContent?> =
            moshi.adapter(TrimContent::class.java, emptySet(), "trim")

    private val nullableYearContentAdapter: JsonAdapter<YearContent?> =
            moshi.adapter(YearContent::class.java, emptySet(), "yearRange")

    /**
     * A capacity of 28 is the exact length of GeneratedJsonAdapter(Facets), so the builder never
     * has to grow.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Facets").append(')')
    }

    /**
     * Expects the reader at the start of an object and leaves it just past the matching end;
     * malformed input throws from the reader or from a member adapter.
     */
    override fun fromJson(reader: JsonReader): Facets {
        reader.beginObject()

        // The seen flags tell a key that was read apart from one that was absent, even when the
        // value read was null.
        var bodyTypeSet = false
        var driveTypeSet = false
        var enginesSet = false
        var exteriorColorSet = false
        var fuelTypeSet = false
        var interiorColorSet = false
        var mileageRangeSet = false
        var optionsSet = false
        var pillarCombosSet = false
        var priceSet = false
        var transmissionSet = false
        var trimSet = false
        var yearRangeSet = false

        // Values stay local until the whole object is read, so a failure partway through builds no
        // Facets.
        var bodyTypeValue: BodyTypeContent? = null
        var driveTypeValue: DriveTypeContent? = null
        var enginesValue: EngineContent? = null
        var exteriorColorValue: ColorContent? = null
        var fuelTypeValue: FuelTypeContent? = null
        var interiorColorValue: ColorContent? = null
        var mileageRangeValue: MileageContent? = null
        var optionsValue: OptionsContent? = null
        var pillarCombosValue: PillarCombos? = null
        var priceValue: Prices? = null
        var transmissionValue: TransmissionContent? = null
        var trimValue: TrimContent? = null
        var yearRangeValue: YearContent? = null

        // A duplicate key is parsed each time, and the later value overwrites the earlier one; a
        // missing key leaves its flag false.
        while (reader.hasNext()) {
            // selectName returns the key's position in options, for example 4 for fuelType, or -1
            // when the key is not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    // The whole value, whether an object or null, goes to the member adapter,
                    // which consumes it before the loop reads the next key.
                    bodyTypeValue = nullableBodyTypeContentAdapter.fromJson(reader)
                    bodyTypeSet = true
                }
                1 -> {
                    driveTypeValue = nullableDriveTypeContentAdapter.fromJson(reader)
                    driveTypeSet = true
                }
                2 -> {
                    enginesValue = nullableEngineContentAdapter.fromJson(reader)
                    enginesSet = true
                }
                3 -> {
                    exteriorColorValue = nullableColorContentAdapter.fromJson(reader)
                    exteriorColorSet = true
                }
                4 -> {
                    fuelTypeValue = nullableFuelTypeContentAdapter.fromJson(reader)
                    fuelTypeSet = true
                }
                5 -> {
                    // This uses the same adapter as exteriorColor but reads into a separate value.
                    interiorColorValue = nullableColorContentAdapter.fromJson(reader)
                    interiorColorSet = true
                }
                6 -> {
                    mileageRangeValue = nullableMileageContentAdapter.fromJson(reader)
                    mileageRangeSet = true
                }
                7 -> {
                    optionsValue = nullableOptionsContentAdapter.fromJson(reader)
                    optionsSet = true
                }
                8 -> {
                    pillarCombosValue = nullablePillarCombosAdapter.fromJson(reader)
                    pillarCombosSet = true
                }
                9 -> {
                    priceValue = nullablePricesAdapter.fromJson(reader)
                    priceSet = true
                }
                10 -> {
                    transmissionValue = nullableTransmissionContentAdapter.fromJson(reader)
                    transmissionSet = true
                }
                11 -> {
                    trimValue = nullableTrimContentAdapter.fromJson(reader)
                    trimSet = true
                }
                12 -> {
                    yearRangeValue = nullableYearContentAdapter.fromJson(reader)
                    yearRangeSet = true
                }
                -1 -> {
                    // skipName and skipValue drop an unknown key and its whole value, nested
                    // content included, so extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace; without this step an enclosing reader would stay positioned
        // inside this object.
        reader.endObject()
        // Only seen keys are copied, and since every field starts null, an absent key and a key
        // holding JSON null both end up null.
        return Facets().apply {
            if (bodyTypeSet) {
                this.bodyType = bodyTypeValue
            }
            if (driveTypeSet) {
                this.driveType = driveTypeValue
            }
            if (enginesSet) {
                this.engines = enginesValue
            }
            if (exteriorColorSet) {
                this.exteriorColor = exteriorColorValue
            }
            if (fuelTypeSet) {
                this.fuelType = fuelTypeValue
            }
            if (interiorColorSet) {
                this.interiorColor = interiorColorValue
            }
            if (mileageRangeSet) {
                this.mileageRange = mileageRangeValue
            }
            if (optionsSet) {
                this.options = optionsValue
            }
            if (pillarCombosSet) {
                this.pillarCombos = pillarCombosValue
            }
            if (priceSet) {
                this.price = priceValue
            }
            if (transmissionSet) {
                this.transmission = transmissionValue
            }
            if (trimSet) {
                this.trim = trimValue
            }
            if (yearRangeSet) {
                this.yearRange = yearRangeValue
            }
        }
    }

    /**
     * A null Facets is rejected rather than written as JSON null; to allow it, callers must wrap
     * the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: Facets?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named even when its field is null; whether such a null pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("bodyStyle")
        nullableBodyTypeContentAdapter.toJson(writer, value.bodyType)
        writer.name("driveType")
        nullableDriveTypeContentAdapter.toJson(writer, value.driveType)
        writer.name("engines")
        nullableEngineContentAdapter.toJson(writer, value.engines)
        writer.name("exteriorColor")
        nullableColorContentAdapter.toJson(writer, value.exteriorColor)
        writer.name("fuelType")
        nullableFuelTypeContentAdapter.toJson(writer, value.fuelType)
        writer.name("interiorColor")
        nullableColorContentAdapter.toJson(writer, value.interiorColor)
        writer.name("mileageRange")
        nullableMileageContentAdapter.toJson(writer, value.mileageRange)
        writer.name("options")
        nullableOptionsContentAdapter.toJson(writer, value.options)
        writer.name("pillarCombos")
        nullablePillarCombosAdapter.toJson(writer, value.pillarCombos)
        writer.name("price")
        nullablePricesAdapter.toJson(writer, value.price)
        writer.name("transmission")
        nullableTransmissionContentAdapter.toJson(writer, value.transmission)
        writer.name("trim")
        nullableTrimContentAdapter.toJson(writer, value.trim)
        writer.name("yearRange")
        nullableYearContentAdapter.toJson(writer, value.yearRange)
        writer.endObject()
    }
}
