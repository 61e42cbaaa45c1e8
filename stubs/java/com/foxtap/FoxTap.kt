// Stand-in for the com.foxtap sign-in SDK (not served by Maven Central), with only the members the
// app calls. It signs in and up against the accounts of the stub server (stubs/server): the base
// URL is <server>/foxtap/ when the system property dranonia.server or the environment variable
// DRANONIA_SERVER names the server, else the domain passed in. Universal and social logins show no
// page: they sign the given email (or the provider's test user) in through the server.
package com.foxtap

import com.foxtap.responsehandler.AuthResponse
import com.foxtap.responsehandler.CredentialsResponse
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class FoxTap @JvmOverloads constructor(domain: String = DEFAULT_DOMAIN) {

    companion object {
        private const val DEFAULT_DOMAIN = "https://login.foxtap.example/"
        private val JSON = "application/json; charset=utf-8".toMediaType()
    }

    private val baseUrl: String = (System.getProperty("dranonia.server") ?: System.getenv("DRANONIA_SERVER"))
        ?.takeIf { it.isNotBlank() }?.let { it.trimEnd('/') + "/foxtap/" }
        ?: domain.trimEnd('/') + "/"
    private val client = OkHttpClient()

    /** The access token of the signed-in user, cleared by logOut. */
    var accessToken: String? = null
        private set

    fun signIn(email: String, password: String): Single<AuthResponse> =
        post("oauth/signin", JSONObject().put("email", email).put("password", password))

    fun signUp(email: String, password: String, partialAccount: Boolean): Single<AuthResponse> =
        post("oauth/signup", JSONObject().put("email", email).put("password", password).put("partial", partialAccount))

    fun universalLoginBD(foxTapIntent: FoxTapIntent, email: String): Single<AuthResponse> =
        post("oauth/social", JSONObject().put("connection", "universal").put("email", email))

    fun loginWithSocial(socialType: String, foxTapIntent: FoxTapIntent, scope: Scope): Single<AuthResponse> =
        post("oauth/social", JSONObject().put("connection", socialType).put("scope", scope.toString()))

    fun resetPassword(email: String): Single<AuthResponse> =
        post("password/reset", JSONObject().put("email", email))

    fun logOut(foxTapIntent: FoxTapIntent?) {
        accessToken = null
    }

    /** The account behind a successful response, from the server's userinfo; a failure keeps its code. */
    fun getCredentials(authResponse: AuthResponse): Single<CredentialsResponse> = Single.fromCallable {
        when (authResponse) {
            is AuthResponse.Failure -> CredentialsResponse.Failure(authResponse.error.code)
            is AuthResponse.Success -> try {
                val request = Request.Builder().url(baseUrl + "userinfo")
                    .header("Authorization", "Bearer " + authResponse.accessToken).build()
                client.newCall(request).execute().use { response ->
                    val json = JSONObject(response.body?.string().takeUnless { it.isNullOrEmpty() } ?: "{}")
                    if (response.isSuccessful) {
                        accessToken = authResponse.accessToken
                        CredentialsResponse.Success(authResponse.accessToken, json.optString("accountId"), json.optString("email"))
                    } else {
                        CredentialsResponse.Failure(json.optString("error", "unauthorized"))
                    }
                }
            } catch (e: IOException) {
                CredentialsResponse.Failure(AuthResponse.AuthError.NETWORK_ERROR)
            }
            else -> CredentialsResponse.Failure("unknown")
        }
    }

    private fun post(path: String, body: JSONObject): Single<AuthResponse> = Single.fromCallable {
        try {
            val request = Request.Builder().url(baseUrl + path).post(body.toString().toRequestBody(JSON)).build()
            client.newCall(request).execute().use { response ->
                val json = JSONObject(response.body?.string().takeUnless { it.isNullOrEmpty() } ?: "{}")
                if (response.isSuccessful) {
                    AuthResponse.Success(json.optString("accessToken"))
                } else {
                    AuthResponse.Failure(AuthResponse.AuthError(
                        json.optString("error", "server_error"), json.optString("message")))
                }
            }
        } catch (e: IOException) {
            AuthResponse.Failure(AuthResponse.AuthError(AuthResponse.AuthError.NETWORK_ERROR, e.message))
        }
    }
}
