/*
 * Pairs an email with its count of unsuccessful login attempts.
 */
package com.dranonia.consumer.persistence.db.entity

data class LoginLogEntity(
    val email: String,
    val unsuccessfulCount: Int
)
