package org.cyvolor.talrano.shared.network.client

import io.ktor.http.Url
import java.io.IOException
import java.io.InputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread

/**
 * The local HTTP proxy the sign-in WebView is pointed at. Each connection goes out through the
 * app's route: to [upstream] (the Yggdrasil router or the proxy from the settings) when there is
 * one, else straight to the host the request names (CONNECT for https, absolute URLs for http).
 */
internal class AuthProxy(private val upstream: ProxyConfig?) : AutoCloseable {
    /**
     * Port 0 takes any free port, read through [port]; the socket listens on loopback only.
     */
    private val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())

    val port get() = server.localPort

    init {
        thread(isDaemon = true, name = "auth-proxy") {
            while (true) {
                val socket = try {
                    server.accept()
                } catch (_: IOException) {
                    // close() makes accept throw, which ends this loop.
                    break
                }
                // Each connection gets its own daemon thread; its errors are dropped and use
                // closes the socket.
                thread(isDaemon = true) { runCatching { socket.use(::relay) } }
            }
        }
    }

    private fun relay(socket: Socket) {
        // This same buffered stream is copied to the remote later, so bytes read past the head are
        // not lost.
        val input = socket.getInputStream().buffered()
        val head = readHead(input) ?: return
        // The request line is "METHOD target VERSION"; only the first two parts are taken.
        val (method, target) = head.substringBefore("\r\n").split(" ")
        val tunnel = method.equals("CONNECT", true)
        val url = Url(if (tunnel) "https://$target" else target)
        // With an upstream every connection goes to it; without one Url supplies the scheme's
        // default port when the target names none.
        Socket(upstream?.host ?: url.host, upstream?.port ?: url.port).use { remote ->
            when {
                // The upstream gets the head as it came, plus the proxy credentials after the
                // request line, and answers a CONNECT itself.
                upstream != null -> upstream.authorization
                    .let { auth -> if (auth == null) head else head.replaceFirst("\r\n", "\r\nProxy-Authorization: $auth\r\n") }
                    .let { remote.getOutputStream().write(it.toByteArray(Charsets.ISO_8859_1)) }
                // Without an upstream the tunnel is answered here, and raw bytes flow from then
                // on.
                tunnel -> socket.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray())
                // Servers take the absolute form of the request line, so the head goes on as it came.
                else -> remote.getOutputStream().write(head.toByteArray(Charsets.ISO_8859_1))
            }
            // Client-to-remote runs on its own thread; shutdownOutput tells the remote the request
            // side is done.
            thread(isDaemon = true) {
                runCatching { input.copyTo(remote.getOutputStream()) }
                runCatching { remote.shutdownOutput() }
            }
            // Remote-to-client runs here and returns when the remote closes; use then closes the
            // remote socket.
            runCatching { remote.getInputStream().copyTo(socket.getOutputStream()) }
        }
    }

    // The request line and headers, up to the blank line; null when the client hung up first.
    private fun readHead(input: InputStream): String? {
        val head = StringBuilder()
        // One byte at a time, each byte taken as one char, until the blank line; end of stream
        // before it gives null.
        while (!head.endsWith("\r\n\r\n")) head.append(input.read().takeIf { it >= 0 }?.toChar() ?: return null)
        return head.toString()
    }

    override fun close() = server.close()
}
