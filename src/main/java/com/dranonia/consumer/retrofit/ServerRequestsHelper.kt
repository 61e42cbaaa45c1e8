/*
 * Builds request header maps for network calls, taking tokens from the injected account storage
 * and leaving the map's layout to UCLEndpoints.
 */
package com.dranonia.consumer.retrofit

import com.dranonia.consumer.enums.UCLEndpoints
import com.dranonia.consumer.persistence.UserAccountStorage
import java.util.HashMap
import javax.inject.Inject

class ServerRequestsHelper @Inject constructor(
        private val accountStorage: UserAccountStorage
) : IServerRequestHelper {

    /**
     * The stored bundle token is sent only when includeBundleKey is true; otherwise, or when no
     * token is stored, an empty string is sent.
     */
    override fun prepareRequestsHeader(endpoint: String, isMobileLead: Boolean, shouldAutoReAuth: Boolean,
            includeBundleKey: Boolean): HashMap<String, String> =

            UCLEndpoints.getRequestsHeader(if (includeBundleKey) accountStorage.bundleToken ?: "" else "", endpoint, isMobileLead,
                    accountStorage.authToken)


    /**
     * A null token gives a new map holding one entry whose key and value are both empty.
     */
    override fun prepareAuth0RequestHeader(auth0Token: String?): HashMap<String, String> {

        return auth0Token?.let {
            UCLEndpoints.getAuth0RequestsHeader(it)
        } ?: run {
            val params = HashMap<String, String>()
            params.put("", "")
            params
        }
    }
}
