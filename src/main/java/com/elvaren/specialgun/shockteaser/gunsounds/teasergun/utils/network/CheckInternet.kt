/*
 * Offers one socket-connect probe in two forms. check(listener) starts its own IO coroutine and
 * reports on the main thread, while the suspend check() returns the result to a caller already in
 * a coroutine. Host and port are read anew on every call, so property changes apply to the next
 * probe.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.network

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Being online means a TCP connect to a public DNS server on port 53 succeeds within 1500 ms. The
 * system properties check.internet.host and check.internet.port point the check elsewhere.
 */
class CheckInternet {
    companion object {
        private val HOST_NAME get() = System.getProperty("check.internet.host", "1.1.1.1")
        private val PORT get() = System.getProperty("check.internet.port", "53").toInt()
        private const val TIMEOUT = 1500
    }

    fun check(listener: (Boolean) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            try {
                // use closes the socket whether or not connect succeeds. Only an IOException,
                // which includes a timeout or an unknown host, counts as offline.
                Socket().use { it.connect(InetSocketAddress(HOST_NAME, PORT), TIMEOUT) }
                withContext(Dispatchers.Main) {
                    listener(true)
                }
            } catch (e: IOException) {
                withContext(Dispatchers.Main) {
                    listener(false)
                }
            }
        }
    }

    suspend fun check(): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                Socket().use { it.connect(InetSocketAddress(HOST_NAME, PORT), TIMEOUT) }
                true
            } catch (e: IOException) {
                false
            }
        }
    }
}
