/*
 * Carries the fields of a message sent about a listing, either built directly or through a fluent
 * builder. The builder keeps private copies of each field, and each setter returns the same
 * builder so calls can be chained. build() may be called more than once, and each call makes a new
 * payload from the builder's current state. Fields never set stay null, except subscribe.
 */
package com.dranonia.consumer.api

import java.io.Serializable

/**
 * Payload of a message about a listing.
 */
data class MessageContentPayload(
    var listingId: String?,
    var dealerId: String?,
    var firstName: String?,
    var lastName: String?,
    var email: String?,
    var phone: String?,
    var zip: String?,
    var message: String?,
    var subscribe: Boolean,
    var vin: String?,
) : Serializable {

    /**
     * Builder for [MessageContentPayload].
     */
    class MessageContentPayloadBuilder {
        /**
         * Holds the text that build() passes as the payload's message property. The builder calls
         * it comment, but it lands in message.
         */
        private var comment: String? = null
        private var dealerId: String? = null
        private var email: String? = null
        private var firstName: String? = null
        private var lastName: String? = null
        private var listingId: String? = null
        private var phone: String? = null
        private var vin: String? = null
        private var zip: String? = null
        /**
         * Defaults to true, so a payload from the builder opts in to subscribing unless
         * subscribed(false) is called.
         */
        private var subscribed: Boolean = true

        fun build(): MessageContentPayload {
            // The arguments are positional and must follow the primary constructor's order.
            // Swapping two String fields would still compile but put values in the wrong
            // properties.
            return MessageContentPayload(
                listingId,
                dealerId,
                firstName,
                lastName,
                email,
                phone,
                zip,
                comment,
                subscribed,
                vin,
            )
        }

        fun comment(comment: String): MessageContentPayloadBuilder {
            this.comment = comment
            return this
        }

        fun dealerId(dealerId: String): MessageContentPayloadBuilder {
            this.dealerId = dealerId
            return this
        }

        fun email(email: String): MessageContentPayloadBuilder {
            this.email = email
            return this
        }

        fun firstName(firstName: String): MessageContentPayloadBuilder {
            this.firstName = firstName
            return this
        }

        fun lastName(lastName: String): MessageContentPayloadBuilder {
            this.lastName = lastName
            return this
        }

        /**
         * Unlike most setters, listingId and vin accept null, so a value set earlier can be
         * cleared.
         */
        fun listingId(listingId: String?): MessageContentPayloadBuilder {
            this.listingId = listingId
            return this
        }

        fun phone(phone: String): MessageContentPayloadBuilder {
            this.phone = phone
            return this
        }

        fun subscribed(subscribed: Boolean): MessageContentPayloadBuilder {
            this.subscribed = subscribed
            return this
        }

        fun vin(vin: String?): MessageContentPayloadBuilder {
            this.vin = vin
            return this
        }

        fun zip(zip: String): MessageContentPayloadBuilder {
            this.zip = zip
            return this
        }
    }

    companion object {
        private const val serialVersionUID = 6286247036649363534L

        /**
         * Returns a new builder on each call, so separate builders never share state.
         */
        fun builder(): MessageContentPayloadBuilder {
            return MessageContentPayloadBuilder()
        }
    }
}
