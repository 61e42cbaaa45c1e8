/*
 * Converts MessageContentPayload to and from JSON with Moshi, handing each property to a nested
 * adapter obtained from the Moshi instance at construction. fromJson reads fields in any order
 * into locals and records which ones were present in a bit mask. If every field was present, it
 * calls the primary constructor directly. Otherwise it calls Kotlin's synthetic default-argument
 * constructor through reflection, so the class's declared defaults fill the gaps; that constructor
 * is looked up once and cached in constructorRef. toJson writes all ten properties in a fixed
 * order.
 */
package com.dranonia.consumer.emaillead.data.api

import com.dranonia.consumer.api.VehicleLeadPayload
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MessageContentPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<MessageContentPayload>() {

    /**
     * The order here fixes the index selectName returns for each name and the bit that property
     * clears in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("vehicle", "dealerId",
            "firstName", "lastName", "email", "phone", "zip", "message", "subscribe",
            "reporting")

    private val nullableVehicleLeadPayloadAdapter: JsonAdapter<VehicleLeadPayload?> =
            moshi.adapter(VehicleLeadPayload::class.java, emptySet(), "vehicle")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "dealerId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "subscribe")

    private val nullableReportingLeadAdapter: JsonAdapter<ReportingLead?> =
            moshi.adapter(ReportingLead::class.java, emptySet(), "reporting")

    /**
     * Volatile so a constructor cached by one thread is visible to others, and a race only repeats
     * the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MessageContentPayload>? = null

    override fun toString(): String {
        // 43 is only an initial capacity for the builder, not a limit.
        return StringBuilder(43)
            .append("GeneratedJsonAdapter(").append("MessageContentPayload").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): MessageContentPayload {
        var vehicle: VehicleLeadPayload? = null
        var dealerId: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var phone: String? = null
        var zip: String? = null
        var message: String? = null
        // Starts non-null so the direct-constructor call can unwrap it; a missing subscribe field
        // still leaves its bit set and takes the default branch.
        var subscribe: Boolean? = false
        var reporting: ReportingLead? = null
        // Each property read clears its bit; remaining set bits select defaults
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    vehicle = nullableVehicleLeadPayloadAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // An explicit JSON null still clears the bit, so dealerId stays null instead
                    // of taking its empty-string default.
                    dealerId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    zip = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    subscribe = booleanAdapter.fromJson(reader)
                    // subscribe is a non-null Boolean in the class, so a JSON null throws here
                    // instead of being stored.
                    if (subscribe == null) {
                        throw Util.unexpectedNull("subscribe", "subscribe", reader)
                    }
                    mask = mask and 256.inv()
                }
                9 -> {
                    reporting = nullableReportingLeadAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 has exactly the low ten bits clear, which means all ten properties were read
        // and no defaults are needed.
        if (mask == 0xfffffc00.toInt()) {
            return MessageContentPayload(
                vehicle,
                dealerId,
                firstName,
                lastName,
                email,
                phone,
                zip,
                message,
                subscribe!!,
                reporting
            )
        } else {
            // The synthetic constructor takes the ten values plus the mask and a marker, and each
            // set bit makes Kotlin ignore that argument and use the declared default. For example,
            // JSON holding only email clears bit 4 (16), giving mask 0xffffffef. dealerId,
            // firstName, lastName, phone, zip and message then become empty strings, subscribe
            // becomes false, and vehicle and reporting stay null.
            val localConstructor = constructorRef
            val constructor = localConstructor ?: MessageContentPayload::class
                .java.getDeclaredConstructor(
                    VehicleLeadPayload::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    ReportingLead::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it; }
            // The trailing null fills the DefaultConstructorMarker slot, which only serves to give
            // this constructor a distinct signature.
            return constructor.newInstance(
                vehicle,
                dealerId,
                firstName,
                lastName,
                email,
                phone,
                zip,
                message,
                subscribe,
                reporting,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MessageContentPayload?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in the same order as options, and null values are kept or
        // dropped according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("vehicle")
        nullableVehicleLeadPayloadAdapter.toJson(writer, value.vehicle)
        writer.name("dealerId")
        nullableStringAdapter.toJson(writer, value.dealerId)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value.zip)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("subscribe")
        booleanAdapter.toJson(writer, value.subscribe)
        writer.name("reporting")
        nullableReportingLeadAdapter.toJson(writer, value.reporting)
        writer.endObject()
    }
}
