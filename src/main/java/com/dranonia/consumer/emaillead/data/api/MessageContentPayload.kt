/*
 * Describes an outgoing lead message as a data class that Moshi can turn into JSON and Java can
 * serialize, plus a fluent builder reached through builder(). Callers chain setters on the builder
 * and finish with build(), which passes its fields to the constructor by position. The builder's
 * defaults differ from the class's own defaults. Unset builder strings become null rather than
 * empty. Subscribe becomes true rather than false.
 */
package com.dranonia.consumer.emaillead.data.api

import com.dranonia.consumer.api.VehicleLeadPayload
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MessageContentPayload(
    var vehicle: VehicleLeadPayload? = null,
    var dealerId: String? = "",
    var firstName: String? = "",
    var lastName: String? = "",
    var email: String? = "",
    var phone: String? = "",
    var zip: String? = "",
    var message: String? = "",
    var subscribe: Boolean = false,
    var reporting: ReportingLead? = null
) : Serializable {
    companion object {
        /**
         * Pinned so Java deserialization checks against this fixed ID rather than one computed
         * from the class shape.
         */
        private const val serialVersionUID = 6286247036649363534L
        fun builder() = MessageContentPayloadBuilder()
    }

    /**
     * The internal constructor means code outside the module has to start from builder().
     */
    class MessageContentPayloadBuilder internal constructor() {
        private var vehicle: VehicleLeadPayload? = null
        private var dealerId: String? = null
        private var firstName: String? = null
        private var lastName: String? = null
        private var email: String? = null
        private var phone: String? = null
        private var comment: String? = null
        private var zip: String? = null
        /**
         * Defaults to true, so a built payload is subscribed unless subscribed(false) is called.
         */
        private var subscribed = true
        private var reporting: ReportingLead? = null

        fun vehicle(
            listingId: String?,
            make: String?,
            model: String?,
            year: String?
        ): MessageContentPayloadBuilder {
            // Replaces any earlier vehicle, and all four arguments go to the constructor as given,
            // nulls included.
            vehicle = VehicleLeadPayload(listingId, make, model, year)
            return this
        }

        fun dealerId(dealerId: String) =
            apply { this.dealerId = dealerId }

        fun firstName(firstName: String) =
            apply { this.firstName = firstName }

        fun lastName(lastName: String) =
            apply { this.lastName = lastName }

        fun email(email: String): MessageContentPayloadBuilder {
            this.email = email
            return this
        }

        fun phone(phone: String) =
            apply { this.phone = phone }

        fun comment(comment: String): MessageContentPayloadBuilder {
            this.comment = comment
            return this
        }

        fun zip(zip: String): MessageContentPayloadBuilder {
            this.zip = zip
            return this
        }

        fun subscribed(subscribed: Boolean): MessageContentPayloadBuilder {
            this.subscribed = subscribed
            return this
        }

        fun reporting(): MessageContentPayloadBuilder {
            // Attaches a ReportingLead with its default origin, since no origin can be passed
            // here; a second call just replaces the instance.
            reporting = ReportingLead()
            return this
        }

        fun build(): MessageContentPayload {
            // The builder's comment value lands in the message field, and unset strings arrive as
            // null rather than the class's empty-string defaults.
            return MessageContentPayload(
                vehicle,
                dealerId,
                firstName,
                lastName,
                email,
                phone,
                zip,
                comment,
                subscribed,
                reporting
            )
        }
    }
}
