package com.dranonia.consumer.retrofit

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit

/**
 * Starts stubs/server/stub_server.py on a free port of this machine for a test class, points the
 * web APIs at it (the dranonia.server property) and stops it afterwards.
 */
class StubServer : AutoCloseable {
    private val process: Process = ProcessBuilder("python3", "stubs/server/stub_server.py", "--port", "0")
        .directory(File(System.getProperty("user.dir")))
        .redirectErrorStream(true)
        .start()
    val url: String

    init {
        val line = BufferedReader(InputStreamReader(process.inputStream)).readLine()
            ?: error("stub server did not start")
        url = line.substringAfter("stub server on ").trim()
        // What the server prints later is read away, so a full pipe never stops it.
        Thread { process.inputStream.copyTo(java.io.OutputStream.nullOutputStream()) }.apply { isDaemon = true }.start()
        System.setProperty(ApiServer.PROPERTY, url)
    }

    override fun close() {
        System.clearProperty(ApiServer.PROPERTY)
        process.destroy()
        process.waitFor(5, TimeUnit.SECONDS)
    }
}
