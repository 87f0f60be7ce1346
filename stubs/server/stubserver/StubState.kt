/*
 * State of the stand-in servers (see StubServers): the operator's data for one person and the
 * people who share their customers, loaded from backend-data.json and kept in memory, plus the
 * sign-in server's codes and tokens (HS256 JWTs) and the SMS and e-mail messages the servers
 * "send". Not part of the app; it replaces the operator's back office on this machine.
 */
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.io.File
import java.io.InputStreamReader
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Date
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** A text that a server sent by SMS or e-mail, with the code it carries. */
data class SentMessage(val to: String, val code: String, val text: String)

class StubState(val data: JsonObject, val now: Date = Date()) {
    var log = true
    /** The sign-in server's own address, set when it starts; written into the tokens as issuer. */
    var issuer = "http://127.0.0.1"
    /** While set, the servers are down for maintenance: every request gets HTTP 503. */
    var maintenance = false
    /** What the settings answer under shake_to_report (the data file's value at the start): whether a shake starts a bug report. */
    var shakeToReport = data.a("settings").objs().any { it.str("name") == "shake_to_report" && it.str("value") == "true" }
    /**
     * How far the servers' clock runs ahead of this machine's, in seconds: set past the tokens' lifetime, the
     * tokens issued so far have expired (as when that time has passed).
     */
    var clockAheadSeconds = 0L

    val outbox = mutableListOf<SentMessage>()
    private val random = SecureRandom()
    private val secret = ByteArray(32).also { random.nextBytes(it) }
    private var sequence = 1000

    init {
        resolveDates(data)
    }

    // --- data access ---

    val users: List<JsonObject> get() = data.a("users").objs()
    val grants: JsonArray get() = data.a("grants")

    fun user(globalAccountId: String): JsonObject? = users.firstOrNull { it.str("globalAccountId") == globalAccountId }
    fun userByLogin(login: String): JsonObject? =
        users.firstOrNull { u -> u.a("logins").strs().any { it.equals(login.trim(), ignoreCase = true) } }

    fun customer(customerId: String?): JsonObject? = data.a("customers").objs().firstOrNull { it.str("customerId") == customerId }
    fun account(accountNo: String?): JsonObject? = data.a("accounts").objs().firstOrNull { it.str("accountNo") == accountNo }
    fun number(msisdn: String?): JsonObject? = msisdn?.let { data.o("numbers")?.o(it) }
    fun msisdnOf(number: JsonObject): String? = data.o("numbers")!!.entrySet().firstOrNull { it.value === number }?.key
    fun numbersOf(accountNo: String): List<Pair<String, JsonObject>> =
        data.o("numbers")!!.entrySet().map { it.key to it.value.asJsonObject }.filter { it.second.str("accountNo") == accountNo }
    fun accountsOf(customerId: String): List<JsonObject> = data.a("accounts").objs().filter { it.str("customerId") == customerId }

    fun fullGrants(gid: String): List<JsonObject> =
        grants.objs().filter { it.str("globalAccountId") == gid && it.str("customerId") != null }
    fun limitedGrants(gid: String): List<JsonObject> =
        grants.objs().filter { it.str("globalAccountId") == gid && it.str("customerId") == null }

    fun isAdminOf(gid: String, customerId: String?) = customerId != null && fullGrants(gid).any { it.str("customerId") == customerId }

    /** The numbers of an account this person may see: all of them as admin, else the limited ones. */
    fun visibleNumbers(gid: String, accountNo: String): List<String> {
        val account = account(accountNo) ?: return emptyList()
        return if (isAdminOf(gid, account.str("customerId"))) numbersOf(accountNo).map { it.first }
        else limitedGrants(gid).filter { it.str("accountNo") == accountNo }.mapNotNull { it.str("msisdn") }
    }

    /** The accounts this person reaches, as the JWTAccount claims the app reads. */
    fun accountClaims(gid: String): JsonArray {
        val full = fullGrants(gid).flatMap { accountsOf(it.str("customerId")!!) }
        val limited = limitedGrants(gid).mapNotNull { account(it.str("accountNo")) }.filter { it !in full }
        return arr((full + limited).distinctBy { it.str("accountNo") }.map { account ->
            val admin = account in full
            val customer = customer(account.str("customerId"))
            obj(
                "AccountNo" to account.str("accountNo"),
                "AccountStatus" to account.str("accountStatus"),
                "AllowedScopes" to if (admin) "OrderPlan,InboundOutboundItemization" else "",
                "CustomerType" to customer?.str("customerType"),
                "IsAssociated" to account.str("isAssociated"),
                "Role" to if (admin) "Admin" else "User",
                "BadDebt" to account.str("badDebt"),
                "GoodStanding" to account.str("goodStanding")
            )
        })
    }

    fun nextId(prefix: String): String = "$prefix${++sequence}"
    fun nextNumber(): Int = ++sequence

    // --- messages ---

    fun newCode(digits: Int = 6): String = (1..digits).map { random.nextInt(10) }.joinToString("")

    /** "Sends" a code; it is kept in the outbox and printed, as the phone or mailbox would show it. */
    fun send(to: String, text: String, code: String): String {
        outbox += SentMessage(to, code, text)
        println("[message to $to] $text")
        return code
    }

    fun lastCode(to: String): String? = outbox.lastOrNull { it.to == to }?.code

    // --- tokens ---

    private val revoked = mutableSetOf<String>()

    /** The sign-in sessions (sid) that the sign-in server started, with the person (globalAccountId) of each. */
    val sessions = mutableMapOf<String, String>()

    /** The servers' time in seconds (see [clockAheadSeconds]). */
    fun seconds(): Long = System.currentTimeMillis() / 1000 + clockAheadSeconds

    fun sign(claims: JsonObject): String {
        val enc = Base64.getUrlEncoder().withoutPadding()
        val head = enc.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val body = enc.encodeToString(gson.toJson(claims).toByteArray())
        return "$head.$body.${enc.encodeToString(hmac("$head.$body"))}"
    }

    /** The claims of a token this server signed that is neither expired nor revoked, else null. */
    fun verify(token: String?): JsonObject? {
        val parts = token?.split('.') ?: return null
        if (parts.size != 3) return null
        val expected = Base64.getUrlEncoder().withoutPadding().encodeToString(hmac("${parts[0]}.${parts[1]}"))
        if (!MessageDigest.isEqual(expected.toByteArray(), parts[2].toByteArray())) return null
        val claims = try {
            JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject
        } catch (e: Exception) {
            return null
        }
        if (claims.long("exp") < seconds()) return null
        if (claims.str("jti") in revoked || claims.str("sid") in revoked) return null
        return claims
    }

    /** Revokes a token (by its jti) or a whole session (by its sid). */
    fun revoke(jti: String?) {
        jti?.let { revoked += it }
    }

    fun isRevoked(id: String?): Boolean = id in revoked

    /**
     * Ends every session of the person [gid] at the sign-in server, as signing out on all devices does: their
     * access and refresh tokens no longer work.
     */
    fun endSessions(gid: String) = sessions.filterValues { it == gid }.keys.forEach(::revoke)

    private fun hmac(text: String): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }.doFinal(text.toByteArray())

    fun newJti(): String = UUID.randomUUID().toString()

    // --- dates ---

    fun iso(date: Date): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(date)
    fun nowIso(): String = iso(Date())

    fun offset(field: Int, amount: Int, from: Date = now): Date =
        Calendar.getInstance().apply { time = from; add(field, amount) }.time

    /** Replaces "@+30d", "@-2m", "@+1y", "@month-end" strings with dates counted from [now]. */
    private fun resolveDates(e: JsonElement) {
        when {
            e.isJsonObject -> e.asJsonObject.entrySet().forEach { entry ->
                val v = entry.value
                if (v.isJsonPrimitive && v.asJsonPrimitive.isString) resolve(v.asString)?.let { entry.setValue(JsonPrimitive(it)) }
                else resolveDates(v)
            }
            e.isJsonArray -> e.asJsonArray.let { a ->
                for (i in 0 until a.size()) {
                    val v = a[i]
                    if (v.isJsonPrimitive && v.asJsonPrimitive.isString) resolve(v.asString)?.let { a[i] = JsonPrimitive(it) }
                    else resolveDates(v)
                }
            }
        }
    }

    private fun resolve(s: String): String? {
        if (s == "@month-end") {
            val c = Calendar.getInstance().apply { time = now }
            c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH))
            c.set(Calendar.HOUR_OF_DAY, 23); c.set(Calendar.MINUTE, 59); c.set(Calendar.SECOND, 59)
            return iso(c.time)
        }
        val m = Regex("^@([+-]\\d+)([dmy])$").find(s) ?: return null
        val field = when (m.groupValues[2]) { "d" -> Calendar.DAY_OF_MONTH; "m" -> Calendar.MONTH; else -> Calendar.YEAR }
        return iso(offset(field, m.groupValues[1].toInt()))
    }

    companion object {
        const val DATA_PROPERTY = "tsa.stub.data"
        private const val RESOURCE = "stubserver/backend-data.json"
        private const val SOURCE_FILE = "stubs/server/stubserver/backend-data.json"

        /**
         * Reads the data file: the system property tsa.stub.data if set, else the copy on the class
         * path, else the one in the source tree (relative to the project folder).
         */
        fun load(file: File? = System.getProperty(DATA_PROPERTY)?.let(::File)): StubState {
            val text = when {
                file != null -> file.readText()
                else -> StubState::class.java.classLoader.getResourceAsStream(RESOURCE)?.let { InputStreamReader(it, Charsets.UTF_8).readText() }
                    ?: File(SOURCE_FILE).readText()
            }
            return StubState(JsonParser.parseString(text).asJsonObject)
        }
    }
}
