// Stands in for every outside server the app talks to: the catalogue site (REST API, GraphQL, sign-in, and a
// mirror), the four video sources and the media files they point at. One in-process JDK HTTP server on
// 127.0.0.1 on a free port (plus a second port for the mirror); the app reaches it through its settings.
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.*
import java.net.InetSocketAddress
import java.net.URLDecoder

class Stubs private constructor(private val server: HttpServer, private val mirror: HttpServer) {
    /** The catalogue site's root, for the app's base-URL list. */
    val baseUrl = "http://127.0.0.1:${server.address.port}"
    /** The same site on a second port, for the mirror list. */
    val mirrorUrl = "http://127.0.0.1:${mirror.address.port}"
    /** The hosts of the video sources, one setting each. */
    val kodikUrl = "$baseUrl/kodik"
    val collapsUrl = "$baseUrl/collaps"
    val cvhUrl = "$baseUrl/cvh"
    val animeLibUrl = "$baseUrl/animelib"
    internal val store = Store(baseUrl)
    private val routes = mutableListOf<Route>()
    private val graph = Graph(store)

    init {
        catalogue(store, graph)
        video(store)
        for (s in listOf(server, mirror)) {
            s.createContext("/") { ex -> synchronized(store) { handle(ex) } }
            s.start()
        }
    }

    fun stop() {
        server.stop(0)
        mirror.stop(0)
    }

    internal class Route(val method: String, val path: Regex, val handler: Call.(MatchResult) -> Any?)

    internal fun route(method: String, path: String, handler: Call.(MatchResult) -> Any?) {
        routes += Route(method, Regex(path), handler)
    }

    internal class Token(val userId: Long, val realm: String)
    internal val tokens = mutableMapOf<String, Token>()

    private fun handle(ex: HttpExchange) {
        val call = Call(ex, this)
        try {
            val path = ex.requestURI.rawPath
            val found = routes.firstNotNullOfOrNull { r ->
                r.path.matchEntire(path)?.takeIf { r.method == "*" || ex.requestMethod in r.method.split('|') }?.let { r to it }
            } ?: throw Http(404, mapOf("message" to "Not found"))
            call.reply(200, found.first.handler(call, found.second))
        } catch (e: Http) {
            call.reply(e.status, e.body)
        } catch (e: Exception) {
            call.reply(500, mapOf("message" to e.toString()))
        }
    }

    companion object {
        fun start(): Stubs = Stubs(open(), open())

        private fun open() = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    }
}

/** An HTTP status with an optional body, thrown to answer early. */
internal class Http(val status: Int, val body: Any? = mapOf("message" to "Error $status")) : Exception()

/** A raw answer: bytes with a content type and headers. */
internal class Raw(val bytes: ByteArray, val type: String, val headers: Map<String, String> = emptyMap(), val status: Int = 200)

internal class Call(private val ex: HttpExchange, val stubs: Stubs) {
    val method: String = ex.requestMethod
    val query: Map<String, String> = parse(ex.requestURI.rawQuery)
    val text: String by lazy { ex.requestBody.readBytes().decodeToString() }

    /** The body as JSON, or a form body turned into a flat JSON object. */
    val body: JsonObject by lazy {
        val t = text.trim()
        if (t.startsWith("{")) Json.parseToJsonElement(t).jsonObject
        else JsonObject(parse(t).mapValues { JsonPrimitive(it.value) })
    }

    /** A parameter from the query, the body's top level or the body's object under [nest]. */
    fun param(name: String, nest: String? = null): String? = query[name] ?: (body[name] ?: nest?.let { (body[it] as? JsonObject)?.get(name) })
        ?.let { (it as? JsonPrimitive)?.takeUnless { p -> p is JsonNull }?.content }

    fun int(name: String, default: Int) = query[name]?.toIntOrNull() ?: default

    val page get() = int("page", 1).coerceAtLeast(1)
    val limit get() = int("limit", 50).coerceIn(1, 100)

    fun header(name: String): String? = ex.requestHeaders.getFirst(name)

    /** The user of a valid bearer token of [realm], null without a token; 401 for an unknown one. */
    fun user(realm: String = "api"): User? {
        val token = header("Authorization")?.removePrefix("Bearer")?.trim()?.ifEmpty { null } ?: return null
        val t = stubs.tokens[token]?.takeIf { it.realm == realm } ?: throw Http(401, mapOf("error" to "invalid_token"))
        return stubs.store.user(t.userId)
    }

    fun me(realm: String = "api"): User = user(realm) ?: throw Http(401, mapOf("error" to "invalid_token"))

    fun reply(status: Int, value: Any?) {
        val raw = value as? Raw ?: Raw(json(value).toString().encodeToByteArray(), "application/json; charset=utf-8", status = status)
        raw.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        ex.responseHeaders.add("Content-Type", raw.type)
        val code = if (value is Raw) raw.status else status
        if (code == 401) ex.responseHeaders.add("WWW-Authenticate", "Bearer")
        val empty = code == 204 || code == 302 || method == "HEAD"
        ex.sendResponseHeaders(code, if (empty) -1 else raw.bytes.size.toLong())
        if (!empty) ex.responseBody.use { it.write(raw.bytes) }
        ex.close()
    }

    private fun parse(s: String?): Map<String, String> = s.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val (k, v) = (it.split('=', limit = 2) + "").take(2)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }
}

/** Kotlin values (maps, lists, strings, numbers, booleans, null) as JSON. */
internal fun json(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to json(it.value) })
    is Iterable<*> -> JsonArray(v.map(::json))
    else -> JsonPrimitive(v.toString())
}

/** The page of [page] (1-based) and [limit] items. */
internal fun <T> List<T>.page(page: Int, limit: Int): List<T> = drop((page - 1) * limit).take(limit)
