/*
 * Moshi adapter for LeadPayload that tracks which JSON keys were seen, so Kotlin default values
 * apply to the absent ones. fromJson clears one bit in a mask for each key it finds. If both keys
 * appeared, it calls the public constructor. Otherwise it looks up Kotlin's default-argument
 * constructor by reflection once, caches it, and passes the mask so unset parameters take their
 * defaults.
 */
package com.dranonia.consumer.emaillead.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class LeadPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<LeadPayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lead", "reporting")
    private val nullableMessageContentPayloadAdapter: JsonAdapter<MessageContentPayload?> =
        moshi.adapter(
            MessageContentPayload::class.java,
            emptySet(), "lead"
        )
    private val nullableReportingLeadAdapter: JsonAdapter<ReportingLead?> = moshi.adapter(
        ReportingLead::class.java, emptySet(),
        "reporting"
    )

    /**
     * Looked up lazily and shared across threads. Volatile makes a cached constructor visible to
     * other readers, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LeadPayload>? = null

    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("LeadPayload").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): LeadPayload {
        var lead1: MessageContentPayload? = null
        var reporting1: ReportingLead? = null
        // All bits start set. Bit 0 stands for lead and bit 1 for reporting, and a set bit means
        // the parameter uses its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    lead1 = nullableMessageContentPayloadAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    reporting1 = nullableReportingLeadAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with both keys present, -1 has bits 0 and 1 cleared, giving 0xfffffffc, so the
        // direct constructor suffices. With only lead present the mask stays 0xfffffffe, and
        // reporting falls back to its default of null.
        return if (mask0 == 0xfffffffc.toInt()) {
            LeadPayload(
                lead1,
                reporting1
            )
        } else {
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<LeadPayload> =
                this.constructorRef
                    ?: LeadPayload::class.java.getDeclaredConstructor(
                        MessageContentPayload::
                        class.java,
                        ReportingLead::
                        class.java, Int::
                        class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                        .also { this.constructorRef = it }
            // The trailing null fills the marker parameter, which only distinguishes this
            // constructor's signature.
            localConstructor.newInstance(
                lead1, reporting1, mask0, /* DefaultConstructorMarker */
                /* DefaultConstructorMarker */null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LeadPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lead")
        nullableMessageContentPayloadAdapter.toJson(writer, value_.lead)
        writer.name("reporting")
        nullableReportingLeadAdapter.toJson(writer, value_.reporting)
        writer.endObject()
    }
}
