/*
 * Stand-in for the operator's OpenID Connect sign-in server, which is not rebuilt here: a plain
 * sign-in page that hands back an authorization code to operator-app://login (at once for the
 * person the browser is signed in as, else after the e-mail/phone and password form), /connect/token
 * (authorization code with the PKCE S256 verifier checked, and refresh_token),
 * /connect/userinfo, /connect/revocation, /connect/endsession and the user calls of
 * IdentityApi/IdentityApiAuthorized (/user/changepassword, /user/attachemail,
 * /user/validateemail). Its tokens are JWTs signed by StubState with the account claims the app
 * reads (JWTAccount). Not part of the app.
 */
package stubserver

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.security.MessageDigest
import java.util.Base64
import okhttp3.mockwebserver.MockResponse

class IdentityServer(private val state: StubState) {
    internal val router = Router()

    private class Grant(val gid: String, val client: String, val sid: String, val impersonated: Boolean, val challenge: String? = null,
                        val expires: Long = Long.MAX_VALUE)

    private val codes = mutableMapOf<String, Grant>()
    private val refreshTokens = mutableMapOf<String, Grant>()
    private val pendingEmails = mutableMapOf<String, Pair<String, String>>() // gid -> email, code

    /**
     * The person the device's browser is signed in as (identity.browserSignedIn in the data file):
     * the sign-in page lets them straight through unless the app asks to skip automatic sign-in.
     * Signing in on the page sets it; ending the session clears it.
     */
    private var browserUser: String? = state.data.o("identity")?.str("browserSignedIn")

    init {
        router.get("/Account/Login") {
            val signedIn = browserUser?.takeIf { state.user(it) != null }
            if (signedIn != null && query("skipAutoLogin") != "true" && !query("code").isNullOrEmpty() && !query("client").isNullOrEmpty()) {
                redirectWithCode(signedIn, query("client")!!, query("code")!!, query("redirectUrl"), impersonated = false)
            } else {
                loginPage(this, null)
            }
        }
        router.get("/Registration") { loginPage(this, "Registration is not available here; sign in with an existing account.") }
        router.post("/Account/Login") { login(this) }
        router.get("/impersonateWithRedirect") { impersonate(this) }
        router.post("/connect/token") { token(this) }
        router.get("/connect/userinfo") { userInfo(this) }
        router.post("/connect/revocation") { revocation(this) }
        router.get("/connect/endsession") { endSession(this) }
        router.post("/user/changepassword") { changePassword(this) }
        router.post("/user/attachemail") { attachEmail(this) }
        router.post("/user/validateemail") { validateEmail(this) }
    }

    // --- sign-in page ---

    private fun loginPage(call: Call, note: String?, error: String? = null, fields: Map<String, String> = emptyMap()): MockResponse {
        val value = { name: String -> fields[name] ?: call.query(name) ?: "" }
        val hidden = listOf("code", "client", "redirectUrl").joinToString("") {
            "<input type=\"hidden\" name=\"$it\" value=\"${esc(value(it))}\">"
        }
        return html(
            "Sign in",
            (note?.let { "<p>${esc(it)}</p>" } ?: "") + (error?.let { "<p id=\"error\">${esc(it)}</p>" } ?: "") +
                "<form method=\"post\" action=\"/Account/Login\">$hidden" +
                "<label>E-mail or phone <input name=\"username\" value=\"${esc(fields["username"])}\"></label>" +
                "<label>Password <input type=\"password\" name=\"password\"></label>" +
                "<button type=\"submit\">Sign in</button></form>"
        )
    }

    private fun login(call: Call): MockResponse {
        val form = call.form()
        val challenge = form["code"].orEmpty()
        val client = form["client"].orEmpty()
        if (challenge.isEmpty() || client.isEmpty()) return loginPage(call, null, "The sign-in request is incomplete.", form)
        val user = state.userByLogin(form["username"].orEmpty())
        if (user == null || user.str("password") == null || user.str("password") != form["password"]) {
            return loginPage(call, null, "Wrong e-mail, phone number or password.", form)
        }
        browserUser = user.str("globalAccountId")
        return redirectWithCode(browserUser!!, client, challenge, form["redirectUrl"], impersonated = false)
    }

    private fun impersonate(call: Call): MockResponse {
        val gid = state.data.o("identity")?.o("impersonationTokens")?.str(call.query("impersonationToken").orEmpty())
            ?: return html("Sign in", "<p id=\"error\">The impersonation link is not valid.</p>").setResponseCode(400)
        return redirectWithCode(gid, call.query("client").orEmpty(), call.query("code").orEmpty(), call.query("redirectUrl"), impersonated = true)
    }

    private fun redirectWithCode(gid: String, client: String, challenge: String, page: String?, impersonated: Boolean): MockResponse {
        val code = state.newJti().replace("-", "")
        val sid = state.newJti().also { state.sessions[it] = gid }
        codes[code] = Grant(gid, client, sid, impersonated, challenge, System.currentTimeMillis() + 5 * 60_000)
        return redirect("$APP_SCHEME://${page ?: "login"}?code=$code")
    }

    // --- token endpoint ---

    private fun token(call: Call): MockResponse {
        val form = call.form()
        val grant = when (form["grant_type"]) {
            "authorization_code" -> {
                val grant = codes.remove(form["code"].orEmpty()) ?: tokenError("invalid_grant", "Unknown or used code")
                when {
                    grant.expires < System.currentTimeMillis() -> tokenError("invalid_grant", "The code has expired")
                    grant.client != form["client_id"] -> tokenError("invalid_client", "The code was issued to another client")
                    form["redirect_uri"] != REDIRECT_URI -> tokenError("invalid_grant", "Wrong redirect_uri")
                    // Only the S256 hash of the verifier is compared, so this stub accepts a
                    // code_verifier of any length and characters whose hash matches, unlike RFC
                    // 7636, which requires 43 to 128 unreserved characters.
                    s256(form["code_verifier"].orEmpty()) != grant.challenge -> tokenError("invalid_grant", "The code verifier does not match")
                }
                grant
            }
            "refresh_token" -> {
                val grant = refreshTokens.remove(form["refresh_token"].orEmpty()) ?: tokenError("invalid_grant", "Unknown refresh token")
                if (grant.client != form["client_id"]) tokenError("invalid_client", "The token was issued to another client")
                if (state.isRevoked(grant.sid)) tokenError("invalid_grant", "The session has ended")
                grant
            }
            else -> tokenError("unsupported_grant_type", "Unsupported grant type")
        }
        val user = state.user(grant.gid) ?: tokenError("invalid_grant", "The user no longer exists")
        return jsonAnswer(issueTokens(user, grant))
    }

    private fun issueTokens(user: JsonObject, grant: Grant): JsonObject {
        val lifetime = state.data.o("identity")?.int("tokenLifetimeSeconds") ?: 3600
        val now = state.seconds()
        val gid = grant.gid
        val access = state.sign(obj(
            "iss" to state.issuer, "sub" to gid, "client_id" to grant.client, "sid" to grant.sid, "jti" to state.newJti(),
            "iat" to now, "nbf" to now, "exp" to now + lifetime, "scope" to "openid profile offline_access api",
            "email" to user.str("email"), "isImpersonated" to grant.impersonated,
            "accounts" to gson.toJson(state.accountClaims(gid))
        ))
        val id = state.sign(obj(
            "iss" to state.issuer, "sub" to gid, "aud" to grant.client, "sid" to grant.sid, "jti" to state.newJti(),
            "iat" to now, "exp" to now + lifetime, "email" to user.str("email")
        ))
        val refresh = state.newJti().replace("-", "") + state.newJti().replace("-", "")
        refreshTokens[refresh] = Grant(gid, grant.client, grant.sid, grant.impersonated)
        return obj(
            "id_token" to id, "access_token" to access, "token_type" to "Bearer", "refresh_token" to refresh,
            "expires_in" to lifetime, "expiresIn" to lifetime, "scope" to "openid profile offline_access api"
        )
    }

    private fun tokenError(error: String, description: String): Nothing =
        throw HttpError(400, obj("error" to error, "error_description" to description))

    private fun s256(verifier: String): String =
        Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII)))

    // --- signed-in calls ---

    /** The signed-in person of a call, from its Bearer access token; else 401. */
    private fun signedIn(call: Call): Pair<JsonObject, JsonObject> {
        val claims = state.verify(call.header("Authorization")?.removePrefix("Bearer ")?.trim())
            ?: throw HttpError(401, obj("error" to "invalid_token", "error_description" to "The access token is missing, expired or revoked"))
        val user = state.user(claims.str("sub")!!)
            ?: throw HttpError(401, obj("error" to "invalid_token", "error_description" to "The user no longer exists"))
        return user to claims
    }

    private fun userInfo(call: Call): MockResponse {
        val (user, claims) = signedIn(call)
        val gid = user.str("globalAccountId")!!
        return jsonAnswer(obj(
            "sub" to gid,
            "accounts" to gson.toJson(state.accountClaims(gid)),
            "email" to user.str("email"),
            "isImpersonated" to claims.bool("isImpersonated"),
            "socialLogins" to user.a("socialLogins"),
            "canAttachEmail" to (user.str("email") == null),
            "canAttachPassword" to user.bool("canAttachPassword"),
            "loginType" to user.str("loginType")
        ))
    }

    private fun revocation(call: Call): MockResponse {
        val token = call.form()["token"].orEmpty()
        // The token is dropped whichever client sends it, and no client_id is read, whereas RFC
        // 7009 has the server check that the token was issued to the requesting client and refuse
        // the request otherwise.
        refreshTokens.remove(token)
        state.verify(token)?.let { state.revoke(it.str("jti")) }
        return ok()
    }

    private fun endSession(call: Call): MockResponse {
        browserUser = null
        state.verify(call.query("id_token_hint"))?.str("sid")?.let { sid ->
            state.revoke(sid)
            refreshTokens.entries.removeIf { it.value.sid == sid }
        }
        // Any post_logout_redirect_uri passed is followed unchecked and any state parameter is
        // ignored, whereas OpenID Connect RP-initiated logout only redirects to a URI registered
        // for the client and passes its state value back on that redirect.
        return call.query("post_logout_redirect_uri")?.let { redirect(it) } ?: html("Signed out", "<p>You are signed out.</p>")
    }

    private fun changePassword(call: Call): MockResponse {
        val (user, _) = signedIn(call)
        val body = call.body()
        if (body.str("oldPassword") != user.str("password")) badRequest("UserPasswordChange.InvalidPassword", "The current password is wrong")
        val new = body.str("newPassword").orEmpty()
        if (new.isEmpty()) badRequest("UserPasswordChange.PasswordTooWeak", "The new password is empty")
        user.addProperty("password", new)
        return ok()
    }

    private fun attachEmail(call: Call): MockResponse {
        val (user, _) = signedIn(call)
        val email = call.body().str("email")?.trim().orEmpty()
        if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) badRequest("BadArgument", "Not an e-mail address")
        val owner = state.userByLogin(email)
        if (owner == user) badRequest("UserEmail.EmailTaken", "This e-mail is already yours")
        val code = state.newCode()
        state.send(email, "Your confirmation code: $code", code)
        pendingEmails[user.str("globalAccountId")!!] = email to code
        return textAnswer(if (owner != null) "InitiatedOnTaken" else "Initiated")
    }

    private fun validateEmail(call: Call): MockResponse {
        val (user, _) = signedIn(call)
        val body = call.body()
        val gid = user.str("globalAccountId")!!
        val (email, code) = pendingEmails[gid] ?: badRequest("UserEmail.ChallengeCodeInvalid", "No e-mail change was started")
        if (!email.equals(body.str("email")?.trim(), ignoreCase = true) || code != body.str("code")) {
            badRequest("UserEmail.ChallengeCodeInvalid", "The code is wrong")
        }
        pendingEmails.remove(gid)
        val owner = state.userByLogin(email)
        if (owner != null && owner != user) {
            // The e-mail already signs someone in: this login joins that person, who gets its accesses.
            val ownerGid = owner.str("globalAccountId")!!
            user.a("logins").strs().forEach { if (it !in owner.a("logins").strs()) owner.a("logins").add(it) }
            state.grants.objs().filter { it.str("globalAccountId") == gid }.forEach { g ->
                val moved = g.copy().apply { addProperty("globalAccountId", ownerGid) }
                if (state.grants.objs().none { it == moved }) state.grants.add(moved)
            }
            state.grants.objs().filter { it.str("globalAccountId") == gid }.forEach { state.grants.remove(it) }
            state.data.a("users").remove(user)
        } else {
            user.str("email")?.let { old -> user.a("logins").remove(JsonPrimitive(old)) }
            user.addProperty("email", email)
            user.a("logins").add(email)
        }
        return ok()
    }

    companion object {
        const val APP_SCHEME = "operator-app"
        const val REDIRECT_URI = "operator-app://login"
    }
}
