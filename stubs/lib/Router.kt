// Stands in for the Yggdrasil router library (an overlay-network node embedded in the app), which no
// registry serves. The real node joins its peers and opens a local HTTP proxy through which the app's
// traffic enters the overlay network; this one opens the same kind of proxy on 127.0.0.1 and carries
// the traffic over plain TCP to the host each request names.
package yggdrasil

import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import kotlin.concurrent.thread

/**
 * peers is never read here, while the real node connects to them; requests go straight to the host
 * they name.
 */
class Router(peers: List<String>) {
    private val listener = ServerSocket(0, 50, InetAddress.getLoopbackAddress())

    /** The port of the local proxy into the network. */
    val proxyPort: Int = listener.localPort

    init {
        thread(isDaemon = true, name = "yggdrasil") {
            generateSequence { runCatching { listener.accept() }.getOrNull() }
                .forEach { client -> thread(isDaemon = true) { runCatching { client.use(::forward) } } }
        }
    }

    private fun forward(client: Socket) {
        val input = client.getInputStream().buffered()
        val head = ByteArrayOutputStream()
        while (!head.toString(Charsets.ISO_8859_1).endsWith("\r\n\r\n")) head.write(input.read().also { if (it < 0) return })
        val (method, target) = head.toString(Charsets.ISO_8859_1).split(' ', limit = 3)
        val address = URI(if (method == "CONNECT") "tcp://$target" else target)
        Socket(address.host, address.port.takeIf { it > 0 } ?: 80).use { node ->
            if (method == "CONNECT") client.getOutputStream().write("HTTP/1.1 200 OK\r\n\r\n".toByteArray())
            else node.getOutputStream().write(head.toByteArray())
            thread(isDaemon = true) { runCatching { input.transferTo(node.getOutputStream()); node.shutdownOutput() } }
            node.getInputStream().transferTo(client.getOutputStream())
        }
    }

    companion object {
        /** Whether the node runs on this device; the stand-in runs everywhere. */
        fun isAvailable() = true
    }
}
