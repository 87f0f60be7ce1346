/*
 * Stand-in for the operator's app gateway behind the app's AuthorizedProxyApi: app settings,
 * device repairs (the person's list, a repair's history, search by number or IMEI, removal, and
 * the repair photos), push-token registration, push click reports and app reviews, answered from
 * StubState. Not part of the app.
 */
package stubserver

import com.google.gson.JsonObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

class ProxyBackend(private val state: StubState, private val brandTier: BrandTierBackend) {
    internal val router = Router()

    private fun repairs(): List<JsonObject> = state.data.a("repairs").objs()

    /** Repairs come with their dates as the service desk writes them (yyyy-MM-dd HH:mm:ss). */
    private fun repairJson(r: JsonObject): JsonObject = r.copy().apply {
        a("status_history").objs().forEach { s ->
            listOf("Laikas", "Pabaiga").forEach { k -> s.str(k)?.let { s.addProperty(k, it.replace('T', ' ')) } }
        }
    }

    init {
        router.get("/api/v1/settings") {
            jsonAnswer(arr(state.data.a("settings").objs().map {
                if (it.str("name") != "shake_to_report") it else it.copy().apply { addProperty("value", state.shakeToReport.toString()) }
            }))
        }

        router.get("/api/v1/services") {
            val who = brandTier.who(this)
            val watched = who.user.a("watchedRepairs").strs()
            jsonAnswer(obj("items" to arr(repairs().filter { it.str("DokumentoNr") in watched }.map(::repairJson))))
        }
        router.get("/api/v1/services/{identifier}") {
            val who = brandTier.who(this)
            if (p("identifier") !in who.user.a("watchedRepairs").strs()) notFound("Repair ${p("identifier")}")
            jsonAnswer(obj("items" to arr(repairs().filter { it.str("DokumentoNr") == p("identifier") }.map(::repairJson))))
        }
        // A search by repair number or IMEI also puts what it finds on the person's list.
        router.get("/api/v2/services/{identifier}") {
            val who = brandTier.who(this)
            val key = p("identifier").trim()
            val found = repairs().filter { it.str("DokumentoNr").equals(key, ignoreCase = true) || it.str("IMEI") == key }
            val watched = who.user.a("watchedRepairs")
            found.mapNotNull { it.str("DokumentoNr") }.filter { it !in watched.strs() }.forEach { watched.add(it) }
            jsonAnswer(obj("items" to arr(found.map(::repairJson))))
        }
        router.delete("/api/v1/services/{identifier}") {
            val who = brandTier.who(this)
            val watched = who.user.a("watchedRepairs")
            if (!watched.remove(com.google.gson.JsonPrimitive(p("identifier")))) notFound("Repair ${p("identifier")}")
            noContent()
        }
        router.get("/api/v1/services/{identifier}/photos/{photoId}") {
            brandTier.who(this)
            photo(repairs().firstOrNull { it.str("DokumentoNr") == p("identifier") }, p("photoId"))
        }
        router.get("/api/v2/services/{imei}/photos/{photoId}") {
            brandTier.who(this)
            photo(repairs().firstOrNull { it.str("IMEI") == p("imei") }, p("photoId"))
        }

        router.post("/api/v1/notification-tokens") {
            val who = brandTier.who(this)
            val body = body()
            val token = body.str("token") ?: badRequest("BadArgument", "token is missing")
            val tokens = who.user.a("notificationTokens")
            tokens.objs().filter { it.str("token") == token }.forEach { tokens.remove(it) }
            tokens.add(body.copy().apply { addProperty("registeredAt", state.nowIso()) })
            noContent()
        }
        router.delete("/api/v1/notification-tokens/{serviceToken}") {
            val who = brandTier.who(this)
            val tokens = who.user.a("notificationTokens")
            val gone = tokens.objs().filter { it.str("token") == p("serviceToken") }
            if (gone.isEmpty()) notFound("Notification token")
            gone.forEach { tokens.remove(it) }
            noContent()
        }
        router.post("/api/v1/notification/status") {
            val who = brandTier.who(this)
            val body = body()
            body.str("id") ?: badRequest("BadArgument", "id is missing")
            who.user.a("notificationEvents").add(body.copy().apply { addProperty("at", state.nowIso()) })
            noContent()
        }
        router.post("/api/v1/reviews") {
            val who = brandTier.who(this)
            val body = body()
            if (body.entrySet().isEmpty()) badRequest("BadArgument", "The review is empty")
            who.user.a("reviews").add(body.copy().apply { addProperty("at", state.nowIso()) })
            noContent()
        }
    }

    /** A repair photo: a plain image of the size the repair desk lists, drawn on request. */
    private fun photo(repair: JsonObject?, photoId: String): MockResponse {
        val photo = repair?.a("photos")?.objs()?.firstOrNull { it.str("Nuotraukos_ID") == photoId } ?: notFound("Photo $photoId")
        val (w, h) = photo.str("Size")?.split('x')?.mapNotNull { it.toIntOrNull() }?.takeIf { it.size == 2 }?.let { it[0] to it[1] } ?: (320 to 240)
        val image = BufferedImage(w.coerceIn(1, 2000), h.coerceIn(1, 2000), BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color(0x5C, 0x6B, 0x7A)
        g.fillRect(0, 0, image.width, image.height)
        g.color = Color.WHITE
        g.drawString("${repair.str("DokumentoNr")} / $photoId", 10, 20)
        g.dispose()
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "png", out)
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png").setBody(Buffer().write(out.toByteArray()))
    }
}
