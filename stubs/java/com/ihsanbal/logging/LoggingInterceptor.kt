// Stand-in for the logging library's LoggingInterceptor (com.github.ihsanbal:LoggingInterceptor,
// not on Maven Central), with only the builder members the app calls: an OkHttp interceptor that
// adds the builder's headers to each request and, when loggable, logs the request and the response
// under the given tags at the given level through java.util.logging.
package com.ihsanbal.logging

import java.util.logging.Logger
import okhttp3.Interceptor
import okhttp3.Response

class LoggingInterceptor private constructor(private val builder: Builder) : Interceptor {

    private val logger: Logger = Logger.getLogger(LoggingInterceptor::class.java.name)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().apply {
            builder.headers.forEach { (name, value) -> header(name, value) }
        }.build()
        val log = builder.loggable && builder.level != Level.NONE
        if (log) {
            logger.info("${builder.requestTag}: ${request.method} ${request.url}" +
                    if (builder.level == Level.BASIC) "" else "\n${request.headers}")
        }
        val start = System.nanoTime()
        val response = chain.proceed(request)
        if (log) {
            val ms = (System.nanoTime() - start) / 1_000_000
            val body = if (builder.level == Level.BODY) "\n" + response.peekBody(64 * 1024L).string() else ""
            logger.info("${builder.responseTag}: ${response.code} ${request.url} (${ms} ms)" +
                    (if (builder.level == Level.BASIC) "" else "\n${response.headers}") + body)
        }
        return response
    }

    class Builder {
        internal var loggable = true
        internal var level = Level.BASIC
        internal var requestTag = "Request"
        internal var responseTag = "Response"
        internal val headers = LinkedHashMap<String, String>()

        fun loggable(isDebug: Boolean) = apply { loggable = isDebug }
        fun setLevel(level: Level) = apply { this.level = level }
        fun request(tag: String) = apply { requestTag = tag }
        fun response(tag: String) = apply { responseTag = tag }
        fun addHeader(name: String, value: String) = apply { headers[name] = value }
        fun build() = LoggingInterceptor(this)
    }
}
