/*
 * Stand-in plumbing for the local servers in this folder (see StubServers): routes requests that
 * okhttp's MockWebServer receives to handlers by method and path, and builds JSON, HTML and error
 * answers. Not part of the app; it replaces the operator's servers on this machine.
 */
package stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigDecimal
import java.net.URLDecoder
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

internal val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

/** An answer other than 2xx; the dispatcher turns it into the response. */
internal class HttpError(val status: Int, val body: JsonElement?, val contentType: String = "application/json") :
    RuntimeException("HTTP $status")

/** The error body the app's NetworkErrorHandler reads: `Type`/`code` and `ErrorMessage`/`message`. */
internal fun fail(status: Int, type: String, message: String): Nothing =
    throw HttpError(status, obj("code" to type, "message" to message))

internal fun notFound(what: String): Nothing = fail(404, "WebApi.NotFound", "$what not found")
internal fun badRequest(type: String, message: String): Nothing = fail(400, type, message)

internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    pairs.forEach { (k, v) -> add(k, toJson(v)) }
}

internal fun arr(items: Iterable<Any?>): JsonArray = JsonArray().apply { items.forEach { add(toJson(it)) } }

internal fun toJson(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    else -> gson.toJsonTree(v)
}

// Readers for the state tree; a missing or null member reads as null.
internal fun JsonObject.el(k: String): JsonElement? = get(k)?.takeUnless { it.isJsonNull }
internal fun JsonObject.str(k: String): String? = el(k)?.asString
internal fun JsonObject.o(k: String): JsonObject? = el(k)?.asJsonObject
internal fun JsonObject.a(k: String): JsonArray = el(k)?.asJsonArray ?: JsonArray().also { add(k, it) }
internal fun JsonObject.dec(k: String): BigDecimal? = el(k)?.asBigDecimal
internal fun JsonObject.long(k: String): Long = el(k)?.asLong ?: 0L
internal fun JsonObject.int(k: String): Int? = el(k)?.asInt
internal fun JsonObject.bool(k: String): Boolean = el(k)?.asBoolean ?: false
internal fun JsonArray.objs(): List<JsonObject> = filter { it.isJsonObject }.map { it.asJsonObject }
internal fun JsonArray.strs(): List<String> = filter { !it.isJsonNull }.map { it.asString }
internal fun JsonObject.copy(): JsonObject = deepCopy()

internal fun cents(value: Long): BigDecimal = BigDecimal.valueOf(value, 2)
internal fun toCents(euros: BigDecimal): Long = euros.movePointRight(2).setScale(0, java.math.RoundingMode.HALF_UP).toLong()

/** One received request with the values taken from its path. */
internal class Call(val request: RecordedRequest, val params: Map<String, String>) {
    val method: String = request.method ?: "GET"
    val url: HttpUrl = request.requestUrl!!
    val bodyText: String by lazy { request.body.clone().readUtf8() }

    fun p(name: String): String = params.getValue(name)
    fun query(name: String): String? = url.queryParameter(name)
    fun queries(name: String): List<String> = url.queryParameterValues(name).filterNotNull()
    fun header(name: String): String? = request.getHeader(name)

    fun json(): JsonElement = try {
        JsonParser.parseString(bodyText)
    } catch (e: Exception) {
        badRequest("BadArgument", "The body is not JSON")
    }

    fun body(): JsonObject = json().takeIf { it.isJsonObject }?.asJsonObject ?: badRequest("BadArgument", "A JSON object was expected")

    /** Fields of an application/x-www-form-urlencoded body. */
    fun form(): Map<String, String> = bodyText.split('&').filter { it.isNotEmpty() }.associate {
        val i = it.indexOf('=')
        val k = if (i < 0) it else it.substring(0, i)
        val v = if (i < 0) "" else it.substring(i + 1)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }
}

internal fun jsonAnswer(body: Any?, status: Int = 200): MockResponse = MockResponse()
    .setResponseCode(status)
    .setHeader("Content-Type", "application/json; charset=utf-8")
    .setBody(gson.toJson(toJson(body)))

internal fun noContent(): MockResponse = MockResponse().setResponseCode(204)
internal fun ok(): MockResponse = MockResponse().setResponseCode(200).setHeader("Content-Length", "0")

internal fun textAnswer(text: String, type: String = "text/plain; charset=utf-8", status: Int = 200): MockResponse =
    MockResponse().setResponseCode(status).setHeader("Content-Type", type).setBody(text)

internal fun redirect(location: String): MockResponse =
    MockResponse().setResponseCode(302).setHeader("Location", location).setHeader("Content-Length", "0")

internal fun html(title: String, body: String): MockResponse = textAnswer(
    "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">" +
        "<title>${esc(title)}</title></head><body><h1>${esc(title)}</h1>$body</body></html>",
    "text/html; charset=utf-8"
)

internal fun esc(s: String?): String = (s ?: "").replace("&", "&amp;").replace("<", "&lt;")
    .replace(">", "&gt;").replace("\"", "&quot;")

private class Route(val method: String, val segments: List<String>, val handler: Call.() -> MockResponse)

/**
 * Method and path routing. A pattern segment `{name}` takes any one segment; when several
 * patterns match, the one with the most fixed segments wins.
 */
internal class Router {
    private val routes = mutableListOf<Route>()

    fun on(method: String, pattern: String, handler: Call.() -> MockResponse) {
        routes += Route(method, pattern.trim('/').split('/').filter { it.isNotEmpty() }, handler)
    }

    fun get(pattern: String, handler: Call.() -> MockResponse) = on("GET", pattern, handler)
    fun post(pattern: String, handler: Call.() -> MockResponse) = on("POST", pattern, handler)
    fun put(pattern: String, handler: Call.() -> MockResponse) = on("PUT", pattern, handler)
    fun delete(pattern: String, handler: Call.() -> MockResponse) = on("DELETE", pattern, handler)

    fun handles(request: RecordedRequest): Boolean = match(request) != null

    fun dispatch(request: RecordedRequest): MockResponse {
        val (route, params) = match(request) ?: notFound("${request.method} ${request.requestUrl?.encodedPath}")
        return route.handler(Call(request, params))
    }

    private fun match(request: RecordedRequest): Pair<Route, Map<String, String>>? {
        val segments = request.requestUrl?.pathSegments?.filter { it.isNotEmpty() } ?: return null
        var best: Pair<Route, Map<String, String>>? = null
        var bestScore = -1
        for (route in routes) {
            if (route.method != request.method || route.segments.size != segments.size) continue
            val params = mutableMapOf<String, String>()
            var score = 0
            val matches = route.segments.indices.all { i ->
                val s = route.segments[i]
                if (s.startsWith("{") && s.endsWith("}")) {
                    params[s.substring(1, s.length - 1)] = segments[i]; true
                } else {
                    (s == segments[i]).also { if (it) score++ }
                }
            }
            if (matches && score > bestScore) {
                best = route to params
                bestScore = score
            }
        }
        return best
    }
}

/** Serves the routers in turn, one request at a time against the shared state. */
internal class StubDispatcher(private val name: String, private val state: StubState, private vararg val routers: Router) :
    Dispatcher() {
    override fun dispatch(request: RecordedRequest): MockResponse {
        val answer = synchronized(state) {
            try {
                if (state.maintenance) fail(503, "Maintenance", "The service is under maintenance")
                val router = routers.firstOrNull { it.handles(request) } ?: routers.first()
                router.dispatch(request)
            } catch (e: HttpError) {
                MockResponse().setResponseCode(e.status).setHeader("Content-Type", e.contentType)
                    .setBody(e.body?.let { if (it.isJsonPrimitive) it.asString else gson.toJson(it) } ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
                MockResponse().setResponseCode(500).setHeader("Content-Type", "application/json")
                    .setBody(gson.toJson(obj("code" to "Unhandled", "message" to e.toString())))
            }
        }
        if (state.log) println("[$name] ${request.method} ${request.path} -> ${answer.status}")
        return answer
    }
}
