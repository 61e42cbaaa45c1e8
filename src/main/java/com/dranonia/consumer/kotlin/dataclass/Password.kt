/*
 * Serializable pair of password strings, each defaulting to empty rather than null.
 */
package com.dranonia.consumer.kotlin.dataclass

import java.io.Serializable

data class Password(val newPassword: String? = "", val passwordOrToken: String? = "") : Serializable
