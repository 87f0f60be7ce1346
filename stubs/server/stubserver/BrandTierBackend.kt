/*
 * Stand-in for the operator's self-care backend behind the app's BrandTierApi: it answers every
 * call from the in-memory StubState in the JSON shapes of the app's data_models, and changes that
 * state on orders, cancellations and settings. This file holds the access checks and the user,
 * customer, account, access-management and attach calls; BrandTierPlans.kt, BrandTierBilling.kt
 * and BrandTierServices.kt hold the rest. Not part of the app.
 */
package stubserver

import com.google.gson.JsonObject

class BrandTierBackend(internal val state: StubState) {
    internal val router = Router()
    /** Top-ups and prepaid plan orders waiting for their code, by paying number. */
    internal val challenges = mutableMapOf<String, Challenge>()

    init {
        userRoutes()
        accessRoutes()
        attachRoutes()
        planRoutes()
        usageRoutes()
        billingRoutes()
        prepaidRoutes()
        serviceRoutes()
        securityRoutes()
    }
}

/** The signed-in person of a call and the claims of their access token. */
internal class Who(val user: JsonObject, val claims: JsonObject) {
    val gid: String = user.str("globalAccountId")!!
}

internal fun BrandTierBackend.who(call: Call): Who {
    val claims = state.verify(call.header("Authorization")?.removePrefix("Bearer ")?.trim())
        ?: fail(401, "WebApi.UnauthorizedAccess", "The access token is missing, expired or revoked")
    val user = state.user(claims.str("sub")!!) ?: fail(401, "WebApi.UnauthorizedAccess", "The user no longer exists")
    return Who(user, claims)
}

/**
 * An account the caller reaches. An account they reach but whose claims their token lacks (an
 * access added after it was issued) gets the error on which the app refreshes its token.
 */
internal fun BrandTierBackend.account(call: Call, accountNo: String, who: Who = who(call)): JsonObject {
    val account = state.account(accountNo) ?: notFound("Account $accountNo")
    if (state.visibleNumbers(who.gid, accountNo).isEmpty()) fail(403, "WebApi.AccessDenied", "No access to account $accountNo")
    val claimed = gson.fromJson(who.claims.str("accounts") ?: "[]", com.google.gson.JsonArray::class.java).objs()
        .any { it.str("AccountNo") == accountNo }
    if (!claimed) badRequest("InvalidClientOperation", "Cannot get claims of given account")
    return account
}

/** The state of a number of an account that the caller may see. */
internal fun BrandTierBackend.line(call: Call, accountNo: String = call.p("accountNo"), msisdn: String = call.p("msisdn"), who: Who = who(call)): JsonObject {
    account(call, accountNo, who)
    val number = state.number(msisdn)?.takeIf { it.str("accountNo") == accountNo } ?: notFound("Number $msisdn in account $accountNo")
    if (msisdn !in state.visibleNumbers(who.gid, accountNo)) fail(403, "WebApi.AccessDenied", "No access to number $msisdn")
    return number
}

/** Changes that only an administrator of the account's customer may make. */
internal fun BrandTierBackend.requireAdmin(who: Who, accountNo: String) {
    if (!state.isAdminOf(who.gid, state.account(accountNo)?.str("customerId"))) {
        badRequest("WebApi.AccessDenied", "Only an administrator of the account may do this")
    }
}

internal fun BrandTierBackend.accountJson(gid: String, account: JsonObject): JsonObject {
    val accountNo = account.str("accountNo")!!
    val admin = state.isAdminOf(gid, account.str("customerId"))
    val customer = state.customer(account.str("customerId"))
    val visible = state.visibleNumbers(gid, accountNo)
    return obj(
        "accountNo" to accountNo,
        "alias" to account.str("alias"),
        "msisdns" to arr(visible.map { msisdn ->
            val n = state.number(msisdn)!!
            obj("msisdn" to msisdn, "alias" to n.str("alias"), "admin" to admin, "important" to n.bool("important"),
                "isESim" to n.bool("isESim"), "type" to n.str("type"))
        }),
        "isActive" to (account.str("accountStatus") == "Active"),
        "type" to account.str("type"),
        "accountStatus" to account.str("accountStatus"),
        "allowedScopes" to if (admin) "OrderPlan,InboundOutboundItemization" else "",
        "customerType" to customer?.str("customerType"),
        "isAssociated" to account.str("isAssociated"),
        "role" to if (admin) "Admin" else "User",
        "badDebt" to account.str("badDebt"),
        "goodStanding" to account.str("goodStanding")
    )
}

/** The customers entries of GET /customers: one per full access, one per limited number. */
internal fun BrandTierBackend.customersOf(user: JsonObject): List<JsonObject> {
    val gid = user.str("globalAccountId")!!
    val default = user.o("default")
    val entries = mutableListOf<JsonObject>()
    state.fullGrants(gid).forEach { grant ->
        val customer = state.customer(grant.str("customerId")) ?: return@forEach
        val customerId = customer.str("customerId")!!
        val isDefault = default?.str("customerId") == customerId
        val asset = if (isDefault) default!!.let { it.str("accountNo") to it.str("msisdn") }
        else state.accountsOf(customerId).firstNotNullOfOrNull { a -> state.numbersOf(a.str("accountNo")!!).firstOrNull()?.let { a.str("accountNo") to it.first } }
        entries += obj("customerId" to customerId, "name" to customer.str("name"), "companyCode" to customer.str("companyCode"),
            "isDefault" to isDefault, "primaryAsset" to asset?.let { obj("accountNo" to it.first, "msisdn" to it.second) })
    }
    state.limitedGrants(gid).forEach { grant ->
        val account = state.account(grant.str("accountNo")) ?: return@forEach
        val customer = state.customer(account.str("customerId"))
        val isDefault = default != null && default.str("customerId") == null && default.str("msisdn") == grant.str("msisdn")
        entries += obj("customerId" to null, "name" to customer?.str("name"), "companyCode" to customer?.str("companyCode"),
            "isDefault" to isDefault, "primaryAsset" to obj("accountNo" to grant.str("accountNo"), "msisdn" to grant.str("msisdn")))
    }
    // A default that is gone (its access was removed) passes to the first entry.
    if (entries.isNotEmpty() && entries.none { it.bool("isDefault") }) entries[0].addProperty("isDefault", true)
    return entries
}

private fun BrandTierBackend.userRoutes() {
    router.get("/user") {
        val who = who(this)
        val default = who.user.o("default")
        val entry = customersOf(who.user).firstOrNull { it.bool("isDefault") }?.o("primaryAsset")
        jsonAnswer(obj(
            "accountNo" to (entry ?: default)?.str("accountNo"),
            "msisdn" to (entry ?: default)?.str("msisdn"),
            "email" to who.user.str("email"),
            "globalAccountId" to who.gid,
            "canAttachEmail" to (who.user.str("email") == null)
        ))
    }
    router.post("/user/attachPassword") {
        val who = who(this)
        val body = body()
        if (body.str("globalAccountId") != who.gid) badRequest("BadArgument", "Another person's id")
        if (!who.user.bool("canAttachPassword")) badRequest("BadStatus", "A password is already set")
        val password = body.str("newPassword").orEmpty()
        if (password.isBlank()) badRequest("UserPasswordAttach.PasswordTooWeak", "The password is empty")
        who.user.addProperty("password", password)
        who.user.addProperty("canAttachPassword", false)
        ok()
    }
    router.delete("/user") {
        val who = who(this)
        state.grants.objs().filter { it.str("globalAccountId") == who.gid }.forEach { state.grants.remove(it) }
        state.data.a("users").remove(who.user)
        noContent()
    }
    router.get("/customers") {
        jsonAnswer(obj("customers" to arr(customersOf(who(this).user))))
    }
    router.get("/customers/{customerId}/info") {
        val who = who(this)
        val customer = state.customer(p("customerId")) ?: notFound("Customer")
        if (!state.isAdminOf(who.gid, p("customerId"))) fail(403, "WebApi.AccessDenied", "No access to the customer")
        jsonAnswer(obj("ssn" to customer.str("ssn"), "name" to customer.str("name")))
    }
    router.get("/customers/{customerId}/accounts") {
        val who = who(this)
        if (state.customer(p("customerId")) == null) notFound("Customer")
        if (!state.isAdminOf(who.gid, p("customerId"))) fail(403, "WebApi.AccessDenied", "No access to the customer")
        jsonAnswer(obj("accounts" to arr(state.accountsOf(p("customerId")).map { accountJson(who.gid, it) })))
    }
    router.get("/accounts/{accountNo}") {
        val who = who(this)
        val account = account(this, p("accountNo"), who)
        jsonAnswer(obj("accounts" to arr(listOf(accountJson(who.gid, account)))))
    }
    router.put("/customers/default") {
        val who = who(this)
        val body = body()
        val accountNo = body.el("accountNo")?.asString ?: badRequest("BadArgument", "accountNo is missing")
        val msisdn = body.str("msisdn") ?: badRequest("BadArgument", "msisdn is missing")
        val customerId = body.str("customerId")
        if (msisdn !in state.visibleNumbers(who.gid, accountNo)) fail(403, "WebApi.AccessDenied", "No access to number $msisdn")
        if (customerId != null && state.account(accountNo)?.str("customerId") != customerId) badRequest("BadArgument", "The account is not the customer's")
        if (customerId != null && !state.isAdminOf(who.gid, customerId)) fail(403, "WebApi.AccessDenied", "No access to the customer")
        who.user.add("default", obj("customerId" to customerId, "accountNo" to accountNo, "msisdn" to msisdn))
        noContent()
    }
    router.get("/{ssn}/oneNumber") {
        val who = who(this)
        val ssn = p("ssn")
        val slaves = state.data.o("numbers")!!.entrySet().mapNotNull { (msisdn, n) ->
            val number = n.asJsonObject
            val parent = number.str("oneNumberParent") ?: return@mapNotNull null
            val accountNo = number.str("accountNo") ?: return@mapNotNull null
            val customer = state.customer(state.account(accountNo)?.str("customerId"))
            if (customer?.str("ssn") != ssn || msisdn !in state.visibleNumbers(who.gid, accountNo)) return@mapNotNull null
            obj("accountNo" to accountNo, "msisdn" to msisdn, "parent" to parent)
        }
        jsonAnswer(obj("oneNumberSlaves" to arr(slaves)))
    }
}

private fun BrandTierBackend.accessRoutes() {
    router.get("/access-management/list") {
        val who = who(this)
        val full = state.fullGrants(who.gid).mapNotNull { state.customer(it.str("customerId")) }.map { c ->
            obj("accessType" to "PostpaidFull", "accountName" to null, "accountNo" to null, "companyCode" to c.str("companyCode"),
                "customerId" to c.str("customerId"), "customerRelationRestrictions" to arr(emptyList()),
                "isBusiness" to (c.str("customerType") == "Business"), "msisdn" to null, "name" to c.str("name"))
        }
        val limited = state.limitedGrants(who.gid).mapNotNull { g ->
            val account = state.account(g.str("accountNo")) ?: return@mapNotNull null
            val c = state.customer(account.str("customerId"))
            obj("accessType" to "PostpaidLimited", "accountName" to account.str("alias"), "accountNo" to g.str("accountNo"),
                "companyCode" to c?.str("companyCode"), "customerId" to null, "customerRelationRestrictions" to arr(emptyList()),
                "isBusiness" to (c?.str("customerType") == "Business"), "msisdn" to g.str("msisdn"),
                "name" to state.number(g.str("msisdn"))?.str("alias"))
        }
        jsonAnswer(obj("items" to arr(full + limited)))
    }
    router.get("/access-management/customers/{customerId}/admin-users") {
        val who = who(this)
        val customer = state.customer(p("customerId")) ?: notFound("Customer")
        if (!state.isAdminOf(who.gid, p("customerId"))) fail(403, "WebApi.AccessDenied", "No access to the customer")
        val admins = state.grants.objs().filter { it.str("customerId") == p("customerId") }.mapNotNull { state.user(it.str("globalAccountId")!!) }
        jsonAnswer(arr(listOf(obj("attachedMsisdn" to null, "name" to customer.str("name"), "accountNo" to null,
            "users" to arr(admins.map { obj("email" to it.str("email"), "globalAccountId" to it.str("globalAccountId")) })))))
    }
    router.get("/access-management/customers/{customerId}/limited-users") {
        val who = who(this)
        if (state.customer(p("customerId")) == null) notFound("Customer")
        if (!state.isAdminOf(who.gid, p("customerId"))) fail(403, "WebApi.AccessDenied", "No access to the customer")
        val items = state.accountsOf(p("customerId")).flatMap { account ->
            state.numbersOf(account.str("accountNo")!!).mapNotNull { (msisdn, number) ->
                val users = state.grants.objs().filter { it.str("customerId") == null && it.str("msisdn") == msisdn }
                    .mapNotNull { state.user(it.str("globalAccountId")!!) }
                if (users.isEmpty()) null
                else obj("attachedMsisdn" to msisdn, "name" to number.str("alias"), "accountNo" to account.str("accountNo"),
                    "users" to arr(users.map { obj("email" to it.str("email"), "globalAccountId" to it.str("globalAccountId")) }))
            }
        }
        jsonAnswer(arr(items))
    }
    // Removing access: the caller may remove their own access, and an administrator anyone's.
    router.on("DELETE", "/access-management/customers/access") {
        val who = who(this)
        val body = body()
        val customerId = body.str("customerId") ?: badRequest("BadArgument", "customerId is missing")
        val targets = body.a("targetGlobalAccountIds").strs()
        if (!state.isAdminOf(who.gid, customerId)) fail(403, "WebApi.AccessDenied", "No access to the customer")
        val removed = state.grants.objs().filter { it.str("customerId") == customerId && it.str("globalAccountId") in targets }
        if (removed.isEmpty()) notFound("Access")
        removed.forEach { state.grants.remove(it) }
        noContent()
    }
    router.on("DELETE", "/access-management/msisdn/access") {
        val who = who(this)
        val body = body()
        val accountNo = body.str("accountNo").orEmpty()
        val msisdn = body.str("msisdn").orEmpty()
        val targets = body.a("targetGlobalAccountIds").strs()
        val admin = state.isAdminOf(who.gid, state.account(accountNo)?.str("customerId"))
        if (!admin && targets != listOf(who.gid)) fail(403, "WebApi.AccessDenied", "Only an administrator may remove other people")
        val removed = state.grants.objs().filter {
            it.str("customerId") == null && it.str("accountNo") == accountNo && it.str("msisdn") == msisdn && it.str("globalAccountId") in targets
        }
        if (removed.isEmpty()) notFound("Access")
        removed.forEach { state.grants.remove(it) }
        noContent()
    }
    router.post("/{accountNo}/{msisdn}/alias") {
        val who = who(this)
        val number = line(this, who = who)
        requireAdmin(who, p("accountNo"))
        val alias = body().str("alias")?.trim().orEmpty()
        if (alias.isEmpty()) badRequest("BadArgument", "The alias is empty")
        number.addProperty("alias", alias)
        noContent()
    }
}

/**
 * Attaching a number: a code goes by SMS to a voice number and a data-only SIM is confirmed with
 * its PUK. The person gets the customer if it is theirs (same personal code), else that number.
 */
private fun BrandTierBackend.attachRoutes() {
    val pending = mutableMapOf<String, Pair<String, String>>() // gid -> msisdn, code

    router.post("/attachservices/initiate/{attachMsisdn}") {
        val who = who(this)
        val msisdn = MsisdnText.local(p("attachMsisdn"))
        val number = state.number(msisdn)
        if (!Regex("^6\\d{7}$").matches(msisdn)) badRequest("AttachServices.MsisdnIsNotValid", "Not a mobile number")
        if (number == null || number.bool("prepaid") || number.str("accountNo") == null) {
            badRequest("AttachServices.MsisdnIsNotServiceSubscriber", "The number has no postpaid service")
        }
        if (msisdn in state.visibleNumbers(who.gid, number.str("accountNo")!!)) badRequest("AttachServices.MsisdnAlreadyAttached", "The number is already yours")
        if (number.str("type") == "Mbb") {
            pending[who.gid] = msisdn to number.str("puk").orEmpty()
            jsonAnswer(obj("code" to "AttachServices.MsisdnIsPuk", "message" to "Enter the PUK code of the SIM card"))
        } else {
            val code = state.newCode()
            state.send(msisdn, "Code to add this number to your self-service: $code", code)
            pending[who.gid] = msisdn to code
            jsonAnswer(obj("code" to "AttachServices.ChallengeCodeSend", "message" to "The code was sent"))
        }
    }
    router.post("/attachservices/attach/{attachMsisdn}") {
        val who = who(this)
        val msisdn = MsisdnText.local(p("attachMsisdn"))
        val (expected, code) = pending[who.gid]?.takeIf { it.first == msisdn } ?: badRequest("AttachServices.ChallengeCodeInvalid", "No attach was started")
        val given = body().str("challengeCode")?.trim()
        if (given != code) {
            if (state.number(expected)?.str("type") == "Mbb") badRequest("AttachServices.PukCodeInvalid", "Wrong PUK")
            badRequest("AttachServices.ChallengeCodeInvalid", "Wrong code")
        }
        pending.remove(who.gid)
        val accountNo = state.number(msisdn)!!.str("accountNo")!!
        val customer = state.customer(state.account(accountNo)?.str("customerId"))!!
        if (customer.str("ssn") == who.user.str("ssn")) {
            state.grants.add(obj("globalAccountId" to who.gid, "customerId" to customer.str("customerId")))
        } else {
            state.grants.add(obj("globalAccountId" to who.gid, "accountNo" to accountNo, "msisdn" to msisdn))
        }
        noContent()
    }
    // Mobile signature: a page stands in for the signing service and gives the person every
    // customer registered under their personal code.
    router.get("/attachservices/attachssn") {
        val who = who(this)
        val id = state.nextId("SSN")
        state.data.a("attachSessions").add(obj("id" to id, "globalAccountId" to who.gid, "returnUrl" to query("returnUrl"),
            "redirectUrl" to query("redirectUrl"), "scheme" to query("scheme")))
        jsonAnswer(obj("attachSsnChallengeUrl" to "${baseUrl(this)}/attachservices/sign/$id"))
            .addHeader("Set-Cookie", "attach_session=$id; Path=/; HttpOnly")
    }
    router.get("/attachservices/sign/{id}") {
        val session = state.data.a("attachSessions").objs().firstOrNull { it.str("id") == p("id") } ?: notFound("Session")
        html("Confirm with your mobile signature",
            "<p>Add every service registered under your personal code.</p>" +
                "<form method=\"post\" action=\"/attachservices/sign/${esc(session.str("id"))}\"><button type=\"submit\">Sign</button></form>" +
                (session.str("returnUrl")?.let { "<p><a href=\"${esc(it)}\">Cancel</a></p>" } ?: ""))
    }
    router.post("/attachservices/sign/{id}") {
        val sessions = state.data.a("attachSessions")
        val session = sessions.objs().firstOrNull { it.str("id") == p("id") } ?: notFound("Session")
        sessions.remove(session)
        val gid = session.str("globalAccountId")!!
        val ssn = state.user(gid)?.str("ssn")
        val added = state.data.a("customers").objs().filter { it.str("ssn") == ssn && !state.isAdminOf(gid, it.str("customerId")) }
        added.forEach { state.grants.add(obj("globalAccountId" to gid, "customerId" to it.str("customerId"))) }
        val result = if (added.isEmpty()) "error=AttachSsn.AlreadyAttached" else "ssnAttachSuccess=true"
        val target = session.str("redirectUrl")
        if (target != null) redirect(target + (if ('?' in target) "&" else "?") + result)
        else html("Done", "<p>${added.size} customer(s) added.</p>")
    }
}

internal fun baseUrl(call: Call): String = "${call.url.scheme}://${call.url.host}:${call.url.port}"

/** Numbers come as 6xxxxxxx; a +370, 370, 8 or 0 prefix is taken off. */
internal object MsisdnText {
    fun local(input: String): String {
        val s = input.replace(" ", "")
        return when {
            s.startsWith("+370") -> s.substring(4)
            s.startsWith("370") && s.length == 11 -> s.substring(3)
            s.startsWith("8") && s.length == 9 -> s.substring(1)
            s.startsWith("0") && s.length == 9 -> s.substring(1)
            else -> s
        }
    }
}
