package com.dranonia.consumer.retrofit

/**
 * The one setting that points every web API at another server, such as the stub server in
 * stubs/server: the system property `dranonia.server` or, when that is unset, the environment
 * variable `DRANONIA_SERVER`, e.g. `http://127.0.0.1:8765`. Unset, each API keeps the base URL
 * written in its factory.
 *
 * Set, an API's base URL becomes the server, then the API's own folder, then the path of its
 * default URL: `https://helix.dranonia.com/` with folder "helix" becomes
 * `http://127.0.0.1:8765/helix/`. The main API has no folder, so its `/api/` paths (and the
 * host-rooted `/api/consumers/...` one) stay as they are.
 */
object ApiServer {
    const val PROPERTY = "dranonia.server"
    const val ENVIRONMENT = "DRANONIA_SERVER"

    @JvmStatic
    fun server(): String? =
        (System.getProperty(PROPERTY) ?: System.getenv(ENVIRONMENT))?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() }

    @JvmStatic
    fun baseUrl(defaultUrl: String, folder: String): String {
        val server = server() ?: return defaultUrl
        // The path of the default URL: what follows its host, with the leading slash.
        val path = defaultUrl.substringAfter("://").let { rest ->
            val slash = rest.indexOf('/')
            if (slash < 0) "/" else rest.substring(slash)
        }
        return server + (if (folder.isEmpty()) "" else "/$folder") + path
    }
}
