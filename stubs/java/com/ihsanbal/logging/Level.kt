// Stand-in for the logging library's Level (com.github.ihsanbal:LoggingInterceptor, not on Maven
// Central): how much of each request and response LoggingInterceptor writes.
package com.ihsanbal.logging

enum class Level {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
