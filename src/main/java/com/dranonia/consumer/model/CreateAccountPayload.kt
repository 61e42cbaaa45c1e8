/*
 * Carries an optional userId, set either directly or through the fluent builder. The builder's
 * userId starts as null, while the constructor default is an empty string.
 */
package com.dranonia.consumer.model

data class CreateAccountPayload(
    var userId: String? = ""
) {
    companion object {
        fun builder() = CreateAccountPayloadBuilder()
    }

    class CreateAccountPayloadBuilder {
        private var userId: String? = null

        fun userId(userId: String?) = apply { this.userId = userId }
        fun build(): CreateAccountPayload = CreateAccountPayload(
            userId = userId
        )
    }

    override fun toString(): String {
        return "CreateAccountPayload(userId=$userId)"
    }
}
