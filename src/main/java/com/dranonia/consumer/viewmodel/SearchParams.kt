/*
 * Holds one vehicle search's filters as mutable properties and turns them into text: request paths
 * through SearchQueryBuilder, a debug string, and a one-entry tracking map. Instances come from
 * the no-arg constructor, from a stored AccountSearchEntity, or from Builder. Builder's build
 * passes the Builder to a private constructor that copies each field across. Builder can also be
 * seeded from an existing instance, so a caller can copy it, change a few filters and build a new
 * object. Integer bounds use 0 for unset, and nine filter strings read back as empty strings
 * rather than null.
 */
package com.dranonia.consumer.viewmodel

import android.content.Context
import com.dranonia.consumer.persistence.db.entity.AccountSearchEntity
import com.dranonia.consumer.retrofit.SearchQueryBuilder
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * Moshi generates a JSON adapter for this class, and Serializable lets instances travel as
 * Java-serialized values. Both act on the properties below, so renaming or retyping one changes
 * the stored or serialized form.
 */
@JsonClass(generateAdapter = true)
public class SearchParams() : Serializable {

    /**
     * make and model have no normalizing getter, so null stays null here. toString prints null as
     * null, while getTrackingData writes None for null or empty.
     */
    public var make: String? = null
    public var model: String? = null

    /**
     * Reads never return null: a null or empty backing value comes back as an empty string. Code
     * that tests bodyType against null, such as the entity constructor, therefore always finds it
     * non-null.
     */
    public var bodyType: String? = null
        get() = if (field.isNullOrEmpty()) kotlin.String() else field

    /**
     * zipCode is kept as text and radius as a plain number. getTrackingData writes both raw, so a
     * null zipCode appears there as the word null.
     */
    public var zipCode: String? = null
    public var radius: Int = 0

    /**
     * A bound of 0 means that side is unset. isPriceFiltering treats the range as active when
     * either bound is nonzero.
     */
    public var lowerPrice: Int = 0
    public var upperPrice: Int = 0

    /**
     * Same 0-means-unset rule as price, read by isYearFiltering and by the Year tracking segment.
     */
    public var lowerYear: Int = 0
    public var upperYear: Int = 0

    /**
     * Same rule again, read by isMileageFiltering and by the Mile tracking segment.
     */
    public var lowerMileage: Int = 0
    public var upperMileage: Int = 0

    /**
     * Raw search-kind code, set by the entity constructor or by Builder and interpreted by
     * searchType.
     */
    public var type: Int = 0

    /**
     * Determines Certified Pre-Owned vehicles.
     */
    public var isCertifiedPreOwned: Boolean = false


    // ==============================================================================================
    // Common Features
    // ==============================================================================================
    public var isNoAccidents: Boolean = false

    /**
     * Like isNoAccidents above, each ownership-history flag becomes its own label, or None, in
     * getTrackingData.
     */
    public var isOneOwner: Boolean = false

    public var isPersonalUse: Boolean = false

    public var isServiceRecords: Boolean = false

    /**
     * Same normalizing getter as bodyType, shared by all eight filter strings from here down to
     * options. A read yields an empty string for null or empty, while the backing field may still
     * hold null.
     */
    public var exteriorColor: String? = null
        get() = if (field.isNullOrEmpty()) String() else field

    public var driveType: String? = null
        get() = if (field.isNullOrEmpty()) String() else field

    public var engine: String? = null
        get() = if (field.isNullOrEmpty()) String() else field

    public var fuel: String? = null
        get() = if (field.isNullOrEmpty()) String() else field

    public var interiorColor: String? = null
        get() = if (field.isNullOrEmpty()) String() else field

    public var transmission: String? = null
        get() = if (field.isNullOrEmpty()) String() else field

    public var trim: String? = null
        get() = if (field.isNullOrEmpty()) String() else field

    /**
     * Holds what Builder calls features; toString prints it as options, and tracking reports it as
     * Feat.
     */
    public var options: String? = null
        get() = if (field.isNullOrEmpty()) String() else field


    /**
     * city and state are set only through Builder. The entity constructor leaves them null, and
     * tracking does not report them.
     */
    public var city: String? = null
    public var state: String? = null

    /**
     * Set only through Builder; toString and getTrackingData both leave it out.
     */
    public var listingId: String? = null

    /**
     * A flag kept apart from radius; toString reports both.
     */
    public var isDynamicRadius: Boolean = false

    /**
     * sortValues is what Builder calls sortValue, and the entity constructor sets it to BEST.
     * sortLabel supplies the first tracking segment, and toString prints it under the key
     * sortLabels.
     */
    public var sortValues: String? = null
    public var sortLabel: String? = null

    /**
     * MPG bounds follow the 0-means-unset convention but have no filtering flag and are left out
     * of tracking.
     */
    public var lowerMpg: Int = 0
    public var upperMpg: Int = 0

    /**
     * Builder calls this branch.
     */
    public var isBranchSearch: Boolean = false

    /**
     * These three tp fields are set only through Builder and are left out of toString and
     * tracking. The threshold is nullable, so null stays distinct from 0.0.
     */
    public var tpPositions: String? = null
    public var tpQualityThreshold: Double? = null

    public var tpValueBadges: String? = null

    /**
     * Compares type against the codes of the two SearchType values. A default or unknown type,
     * such as 0 on a fresh instance, falls back to TYPE_MAKE_AND_MODEL.
     */
    public val searchType: SearchType
        get() = if (type == SearchType.TYPE_MAKE_AND_MODEL.code) SearchType.TYPE_MAKE_AND_MODEL
        else if (type == SearchType.TYPE_BODY_STYLE_AND_PRICE.code) SearchType.TYPE_BODY_STYLE_AND_PRICE
        else SearchType.TYPE_MAKE_AND_MODEL

    /**
     * Example: lowerMileage 0 and upperMileage 60000 gives true, since only both bounds at 0 means
     * no mileage filter. The same test holds for price and year below.
     */
    public val isMileageFiltering: Boolean
        get() = lowerMileage != 0 || upperMileage != 0

    public val isPriceFiltering: Boolean
        get() = lowerPrice != 0 || upperPrice != 0

    public val isYearFiltering: Boolean
        get() = lowerYear != 0 || upperYear != 0

    /**
     * Rebuilt by SearchQueryBuilder on every read, so it always reflects the current field values;
     * nothing is cached.
     */
    public val queryString: String
        get() = SearchQueryBuilder.buildUrlPath(this)

    public val baseQueryString: String
        get() = SearchQueryBuilder.buildBaseQueryString(this)

    /**
     * A function rather than a property but, like the two above, it delegates to
     * SearchQueryBuilder with this instance on each call.
     */
    public fun getFacetsQueryString(): String {
        return SearchQueryBuilder.buildFacetsQueryString(this)
    }

    /**
     * Rebuilds search parameters from a stored account search. The entity keeps no dynamic radius
     * or sort, so these start as a new search's do (dynamic radius, best match); anything else the
     * entity does not carry, such as MPG, city, state and listingId, keeps its default.
     */
    public constructor(accountSearch: AccountSearchEntity) : this() {
        make = accountSearch.make
        model = accountSearch.model
        zipCode = accountSearch.zip
        bodyType = accountSearch.bodyType
        radius = accountSearch.radius
        isDynamicRadius = true
        sortValues = "BEST"
        // A missing range leaves both bounds at 0, which the filtering flags read as no filter.
        lowerPrice = accountSearch.priceRange?.min ?: 0
        upperPrice = accountSearch.priceRange?.max ?: 0
        lowerYear = accountSearch.yearRange?.min ?: 0
        upperYear = accountSearch.yearRange?.max ?: 0
        lowerMileage = accountSearch.mileageRange?.min ?: 0
        upperMileage = accountSearch.mileageRange?.max ?: 0

        // Runs after make, zipCode and bodyType are assigned. Because bodyType's getter never
        // returns null, the second test only checks zipCode. A zip with no make picks
        // body-style-and-price. No zip leaves type at 0, which searchType reads as make-and-model.
        if (make != null && zipCode != null) {
            type = SearchType.TYPE_MAKE_AND_MODEL.code
        } else if (bodyType != null && zipCode != null) {
            type = SearchType.TYPE_BODY_STYLE_AND_PRICE.code
        }

        // Entity names differ slightly from these (isCertified, fuelType), but each value maps one
        // to one.
        isCertifiedPreOwned = accountSearch.isCertified
        isNoAccidents = accountSearch.noAccidents

        isOneOwner = accountSearch.oneOwner
        isPersonalUse = accountSearch.personalUse
        isServiceRecords = accountSearch.serviceRecords

        exteriorColor = accountSearch.exteriorColor
        driveType = accountSearch.driveType
        engine = accountSearch.engine
        fuel = accountSearch.fuelType
        interiorColor = accountSearch.interiorColor
        transmission = accountSearch.transmission
        trim = accountSearch.trim
        options = accountSearch.options
    }

    /**
     * Prints most fields in a fixed order for debugging, but leaves out listingId, isBranchSearch
     * and the tp fields. Getter-backed strings such as trim print as '' when unset. make, model,
     * city, state, zipCode and the sort strings print as 'null'.
     */
    override fun toString(): String = buildString {
        append("SearchParams{")
        append("type=")
        append(type)
        append(", make='")
        append(make)
        append("', model='")
        append(model)
        append("', trim='")
        append(trim)
        append("', bodyType='")
        append(bodyType)
        append("', city='")
        append(city)
        append("', state='")
        append(state)
        append("', zipCode='")
        append(zipCode)
        append("', noAccidents=")
        append(isNoAccidents)
        append(", serviceRecords=")
        append(isServiceRecords)
        append(", oneOwner=")
        append(isOneOwner)
        append(", personalUse=")
        append(isPersonalUse)
        append(", lowerPrice=")
        append(lowerPrice)
        append(", upperPrice=")
        append(upperPrice)
        append(", lowerYear=")
        append(lowerYear)
        append(", upperYear=")
        append(upperYear)
        append(", interiorColor='")
        append(interiorColor)
        append("', exteriorColor='")
        append(exteriorColor)
        append("', radius=")
        append(radius)
        append(", dynamicRadius=")
        append(isDynamicRadius)
        append(", sortValues='")
        append(sortValues)
        append("', sortLabels='")
        append(sortLabel)
        append("', lowerMileage=")
        append(lowerMileage)
        append(", upperMileage=")
        append(upperMileage)
        append(", engine='")
        append(engine)
        append("', transmission='")
        append(transmission)
        append("', driveType='")
        append(driveType)
        append("', fuel='")
        append(fuel)
        append("', lowerMpg=")
        append(lowerMpg)
        append(", upperMpg=")
        append(upperMpg)
        append(", options='")
        append(options)
        append("', certifiedPreOwned=")
        append(isCertifiedPreOwned)
        append('}')
    }

    /**
     * Returns a new HashMap with a single entry, SRP.filterdata. Its value joins 21 segments with
     * SEPARATOR in a fixed order. Each segment is identified only by its position, so inserting or
     * reordering one shifts every later segment. driveType, MPG, city, state and listingId are not
     * reported.
     */
    public fun getTrackingData(
        contextWeakReference: WeakReference<Context>
    ): Map<String, String> {
        val data: MutableMap<String, String> = HashMap()
        val stringBuilder = StringBuilder()
        // Only sortLabel, make, model, zipCode and radius carry actual values; every other segment
        // is a fixed label or None. Example: no sort label, make or model, zipCode 12345, radius
        // 50, only isCertifiedPreOwned set and upperPrice 20000. This gives None | None | None |
        // 12345 | 50 | None | None | None | None | CPO | None | Price, followed by nine more None
        // segments.
        stringBuilder.append(if (sortLabel.isNullOrEmpty()) "None" else sortLabel)
            .append(SEPARATOR)
            .append(if (make.isNullOrEmpty()) "None" else make)
            .append(SEPARATOR)
            .append(if (model.isNullOrEmpty()) "None" else model)
            .append(SEPARATOR)
            .append(zipCode)
            .append(SEPARATOR)
            .append(radius)
            .append(SEPARATOR)
            .append(if (isNoAccidents) "Accident" else "None")
            .append(SEPARATOR)
            .append(if (isServiceRecords) "Service" else "None")
            .append(SEPARATOR)
            .append(if (isOneOwner) "Owners" else "None")
            .append(SEPARATOR)
            .append(if (isPersonalUse) "Use" else "None")
            .append(SEPARATOR)
            .append(if (isCertifiedPreOwned) "CPO" else "None")
            .append(SEPARATOR)
            .append(if (bodyType.isNullOrEmpty()) "None" else "Type")
            .append(SEPARATOR)
            .append(if (lowerPrice == 0 && upperPrice == 0) "None" else "Price")
            .append(SEPARATOR)
            .append(if (lowerYear == 0 && upperYear == 0) "None" else "Year")
            .append(SEPARATOR)
            .append(if (lowerMileage == 0 && upperMileage == 0) "None" else "Mile")
            .append(SEPARATOR)
            .append(if (trim.isNullOrEmpty()) "None" else "Trim")
            .append(SEPARATOR)
            .append(if (transmission.isNullOrEmpty()) "None" else "Tran")
            .append(SEPARATOR)
            .append(if (engine.isNullOrEmpty()) "None" else "Engi")
            .append(SEPARATOR)
            .append(if (exteriorColor.isNullOrEmpty()) "None" else "ExtCol")
            .append(SEPARATOR)
            .append(if (fuel.isNullOrEmpty()) "None" else "Fuel")
            .append(SEPARATOR)
            .append(if (options.isNullOrEmpty()) "None" else "Feat")
            .append(SEPARATOR)
            .append(if (interiorColor.isNullOrEmpty()) "None" else "IntCol")
        data["SRP.filterdata"] = stringBuilder.toString()
        return data
    }

    /**
     * A mutable staging copy of the SearchParams fields. Its properties are public, so callers can
     * assign them directly or chain the setter methods, and build copies them into a new
     * SearchParams. Several names differ from the target: sortValue, features, branch,
     * dynamicRadius and the unprefixed flags.
     */
    public class Builder {

        public var type: Int = 0
        public var make: String? = null
        public var model: String? = null
        public var trim: String? = null
        public var bodyType: String? = null
        public var city: String? = null
        public var state: String? = null
        public var noAccidents: Boolean = false
        public var serviceRecords: Boolean = false
        public var oneOwner: Boolean = false
        public var personalUse: Boolean = false
        public var lowerPrice: Int = 0
        public var upperPrice: Int = 0
        public var lowerYear: Int = 0
        public var upperYear: Int = 0
        public var interiorColor: String? = null
        public var exteriorColor: String? = null
        public var radius: Int = 0
        public var dynamicRadius: Boolean = false
        public var sortValue: String? = null
        public var sortLabel: String? = null
        public var lowerMileage: Int = 0
        public var upperMileage: Int = 0
        public var engine: String? = null
        public var transmission: String? = null
        public var driveType: String? = null
        public var fuel: String? = null
        public var lowerMpg: Int = 0
        public var upperMpg: Int = 0
        public var features: String? = null
        public var listingId: String? = null
        public var certifiedPreOwned: Boolean = false
        public var zipCode: String? = null
        public var branch: Boolean = false

        public var tpValueBadges: String? = null
        public var tpPositions: String? = null
        public var tpQualityThreshold: Double? = null

        public var isRBSSearch: Boolean? = null

        /**
         * Starts from the same defaults as a fresh SearchParams: 0 bounds, false flags and null
         * strings.
         */
        public constructor()

        /**
         * Seeds each SearchParams field from an existing instance, so a caller can change a few
         * and build a new one without touching the source. String filters are read through their
         * getters, so a null one arrives here as an empty string and stays empty after build.
         */
        public constructor(copy: SearchParams) {
            this.type = copy.type
            this.make = copy.make
            this.model = copy.model
            this.trim = copy.trim
            this.bodyType = copy.bodyType
            this.city = copy.city
            this.state = copy.state
            this.noAccidents = copy.isNoAccidents
            this.serviceRecords = copy.isServiceRecords
            this.oneOwner = copy.isOneOwner
            this.personalUse = copy.isPersonalUse
            this.lowerPrice = copy.lowerPrice
            this.upperPrice = copy.upperPrice
            this.lowerYear = copy.lowerYear
            this.upperYear = copy.upperYear
            this.interiorColor = copy.interiorColor
            this.exteriorColor = copy.exteriorColor
            this.radius = copy.radius
            this.dynamicRadius = copy.isDynamicRadius
            // sortValues and options land in the differently named sortValue and features.
            this.sortValue = copy.sortValues
            this.sortLabel = copy.sortLabel
            this.lowerMileage = copy.lowerMileage
            this.upperMileage = copy.upperMileage
            this.engine = copy.engine
            this.transmission = copy.transmission
            this.driveType = copy.driveType
            this.fuel = copy.fuel
            this.lowerMpg = copy.lowerMpg
            this.upperMpg = copy.upperMpg
            this.features = copy.options
            this.listingId = copy.listingId
            this.certifiedPreOwned = copy.isCertifiedPreOwned
            this.zipCode = copy.zipCode
            this.branch = copy.isBranchSearch
            this.tpValueBadges = copy.tpValueBadges
            this.tpPositions = copy.tpPositions
            this.tpQualityThreshold = copy.tpQualityThreshold
        }

        /**
         * Each setter below assigns one field and returns this for chaining. None of them
         * validates, so, for example, a lowerPrice above upperPrice passes through unchanged.
         */
        public fun type(builderValue: Int): Builder {
            type = builderValue
            return this
        }

        public fun make(builderValue: String?): Builder {
            make = builderValue
            return this
        }

        public fun model(builderValue: String?): Builder {
            model = builderValue
            return this
        }

        public fun branch(builderValue: Boolean): Builder {
            branch = builderValue
            return this
        }

        public fun trim(builderValue: String?): Builder {
            trim = builderValue
            return this
        }

        public fun bodyType(builderValue: String?): Builder {
            bodyType = builderValue
            return this
        }

        public fun city(builderValue: String?): Builder {
            city = builderValue
            return this
        }

        public fun state(builderValue: String?): Builder {
            state = builderValue
            return this
        }

        public fun zipCode(builderValue: String?): Builder {
            zipCode = builderValue
            return this
        }

        public fun noAccidents(builderValue: Boolean): Builder {
            noAccidents = builderValue
            return this
        }

        public fun serviceRecords(builderValue: Boolean): Builder {
            serviceRecords = builderValue
            return this
        }

        public fun oneOwner(builderValue: Boolean): Builder {
            oneOwner = builderValue
            return this
        }

        public fun personalUse(builderValue: Boolean): Builder {
            personalUse = builderValue
            return this
        }

        public fun lowerPrice(builderValue: Int): Builder {
            lowerPrice = builderValue
            return this
        }

        public fun upperPrice(builderValue: Int): Builder {
            upperPrice = builderValue
            return this
        }

        public fun lowerYear(builderValue: Int): Builder {
            lowerYear = builderValue
            return this
        }

        public fun upperYear(builderValue: Int): Builder {
            upperYear = builderValue
            return this
        }

        public fun interiorColor(builderValue: String?): Builder {
            interiorColor = builderValue
            return this
        }

        public fun exteriorColor(builderValue: String?): Builder {
            exteriorColor = builderValue
            return this
        }

        public fun radius(builderValue: Int): Builder {
            radius = builderValue
            return this
        }

        public fun dynamicRadius(builderValue: Boolean): Builder {
            dynamicRadius = builderValue
            return this
        }

        public fun sortValue(builderValue: String?): Builder {
            sortValue = builderValue
            return this
        }

        public fun sortLabel(builderValue: String?): Builder {
            sortLabel = builderValue
            return this
        }

        public fun lowerMileage(builderValue: Int): Builder {
            lowerMileage = builderValue
            return this
        }

        public fun upperMileage(builderValue: Int): Builder {
            upperMileage = builderValue
            return this
        }

        public fun engine(builderValue: String?): Builder {
            engine = builderValue
            return this
        }

        public fun transmission(builderValue: String?): Builder {
            transmission = builderValue
            return this
        }

        public fun driveType(builderValue: String?): Builder {
            driveType = builderValue
            return this
        }

        public fun fuel(builderValue: String?): Builder {
            fuel = builderValue
            return this
        }

        public fun listingId(builderValue: String?): Builder {
            listingId = builderValue
            return this
        }

        public fun features(builderValue: String?): Builder {
            features = builderValue
            return this
        }

        public fun tpPositons(positions: String?): Builder {
            tpPositions = positions
            return this
        }

        public fun tpQualityThreshold(threshold: Double?): Builder {
            tpQualityThreshold = threshold
            return this
        }

        public fun tpValueBadges(valueBadges: String?): Builder {
            tpValueBadges = valueBadges
            return this
        }

        public fun certifiedPreOwned(builderValue: Boolean): Builder {
            certifiedPreOwned = builderValue
            return this
        }

        public fun setRBSSearch(isRBSSearch: Boolean): Builder {
            this.isRBSSearch = isRBSSearch
            return this
        }

        /**
         * Each call returns a new SearchParams from the current values. One Builder can therefore
         * produce several instances, and later changes to the Builder do not affect instances
         * already built.
         */
        public fun build(): SearchParams {
            return SearchParams(this)
        }
    }

    /**
     * Calls the no-arg constructor first so every property starts at its default. It then
     * overwrites each property from the builder, nulls included.
     */
    private constructor(builder: Builder) : this() {
        type = builder.type
        make = builder.make
        model = builder.model
        trim = builder.trim
        bodyType = builder.bodyType
        city = builder.city
        state = builder.state
        zipCode = builder.zipCode

        isNoAccidents = builder.noAccidents
        isServiceRecords = builder.serviceRecords
        isOneOwner = builder.oneOwner
        isPersonalUse = builder.personalUse

        lowerPrice = builder.lowerPrice
        upperPrice = builder.upperPrice
        lowerYear = builder.lowerYear
        upperYear = builder.upperYear

        interiorColor = builder.interiorColor
        exteriorColor = builder.exteriorColor

        radius = builder.radius
        isDynamicRadius = builder.dynamicRadius

        sortValues = builder.sortValue
        sortLabel = builder.sortLabel

        lowerMileage = builder.lowerMileage
        upperMileage = builder.upperMileage

        engine = builder.engine
        transmission = builder.transmission
        driveType = builder.driveType
        fuel = builder.fuel

        lowerMpg = builder.lowerMpg
        upperMpg = builder.upperMpg

        options = builder.features

        listingId = builder.listingId

        isCertifiedPreOwned = builder.certifiedPreOwned
        isBranchSearch = builder.branch

        tpPositions = builder.tpPositions
        tpQualityThreshold = builder.tpQualityThreshold
        tpValueBadges = builder.tpValueBadges
    }

    public companion object {

        const val TYPE_BODY_STYLE_AND_PRICE: Int = 1002

        const val TYPE_MAKE_AND_MODEL: Int = 1001

        /**
         * Joins the tracking segments; changing it changes the format of every tracking value.
         */
        private const val SEPARATOR: String = " | "

        /**
         * Fixed serial version for Java serialization. Changing it makes previously serialized
         * instances fail to deserialize with InvalidClassException.
         */
        private const val serialVersionUID = -6625774778789140902L
    }
}
