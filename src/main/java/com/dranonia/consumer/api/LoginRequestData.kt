/*
 * Holds the username, password and app identifier for a login request. It can be built directly or
 * through the nested builder, whose chained setters collect values until build() copies them into
 * a new instance.
 */
package com.dranonia.consumer.api

import com.dranonia.consumer.common.PriceDisplay
import java.io.Serializable

class LoginRequestData(var username: String?, var password: String?, val app: String) : Serializable, PriceDisplay {
	companion object {
		fun builder(): LoginRequestDataBuilder {
			return LoginRequestDataBuilder()
		}

		private const val serialVersionUID = -4648992984888652952L
	}

	class LoginRequestDataBuilder {
		private var username: String? = null
		private var password: String? = null
		/**
		 * Stays "android" unless app() is called; username and password stay null if their setters
		 * are skipped.
		 */
		private var app: String = "android"

		@JvmName("username")
		fun username(username: String): LoginRequestDataBuilder {
			this.username = username
			return this
		}

		@JvmName("password")
		fun password(password: String): LoginRequestDataBuilder {
			this.password = password
			return this
		}

		@JvmName("app")
		fun app(app: String): LoginRequestDataBuilder {
			this.app = app
			return this
		}

		fun build() = LoginRequestData(this.username, this.password, this.app)
	}
}
