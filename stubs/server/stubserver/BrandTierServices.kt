/*
 * Part of the stand-in for the operator's backend (BrandTierApi, see BrandTierBackend): devices,
 * device and car insurance, Go3 TV packages and theme add-ons, the chat token, and the internet
 * security service (a DNS filter with its filters, time rules, domain lists, notification
 * settings and incidents). Not part of the app.
 */
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

private fun deviceJson(d: JsonObject): JsonObject = obj(
    "deviceInformation" to obj("imei" to d.str("imei"), "manufacturer" to d.str("manufacturer"), "model" to d.str("model"),
        "msisdn" to d.str("msisdn"), "category" to d.str("category")),
    "leasingInformation" to d.o("leasing")
)

internal fun BrandTierBackend.insuranceOffer(vasId: Int?): JsonObject? = state.data.o("insuranceOffers")!!.entrySet()
    .flatMap { it.value.asJsonArray.objs() }.firstOrNull { it.int("vasId") == vasId }

internal fun BrandTierBackend.go3Product(group: String, id: Int?): JsonObject? = when (group) {
    "stb" -> state.data.o("go3")?.o("stb")?.takeIf { it.int("id") == id }
    else -> state.data.o("go3")?.a(group)?.objs()?.firstOrNull { it.int("id") == id }
}

internal fun BrandTierBackend.serviceRoutes() {
    // Devices: an administrator sees the account's devices, a limited user those of their numbers.
    router.get("/{accountNo}/devices") {
        val who = who(this)
        val account = account(this, p("accountNo"), who)
        val visible = state.visibleNumbers(who.gid, p("accountNo"))
        jsonAnswer(obj("devices" to arr(account.a("devices").objs().filter { it.str("msisdn") in visible }.map(::deviceJson))))
    }
    router.get("/{accountNo}/{msisdn}/devices") {
        line(this)
        val account = state.account(p("accountNo"))!!
        jsonAnswer(obj("devices" to arr(account.a("devices").objs().filter { it.str("msisdn") == p("msisdn") }.map(::deviceJson))))
    }

    // Device insurance
    router.get("/{accountNo}/devices/{imei}/insurance/offers") {
        val who = who(this)
        val account = account(this, p("accountNo"), who)
        val device = account.a("devices").objs().firstOrNull { it.str("imei") == p("imei") && it.str("msisdn") in state.visibleNumbers(who.gid, p("accountNo")) }
            ?: notFound("Device ${p("imei")}")
        val insured = account.a("insuredDevices").objs().firstOrNull { it.str("imei") == p("imei") }
        val offers = state.data.o("insuranceOffers")!!.a(device.str("category")!!).objs().map { offer ->
            offer.copy().apply { addProperty("isOrderPending", insured != null && insured.int("vasId") == offer.int("vasId") && insured.bool("pending")) }
        }
        jsonAnswer(arr(offers))
    }
    router.post("{accountNo}/{msisdn}/devices/{imei}/insurance/order") {
        line(this)
        val account = state.account(p("accountNo"))!!
        val device = account.a("devices").objs().firstOrNull { it.str("imei") == p("imei") && it.str("msisdn") == p("msisdn") }
            ?: notFound("Device ${p("imei")} on ${p("msisdn")}")
        val body = body()
        val offer = state.data.o("insuranceOffers")!!.a(device.str("category")!!).objs().firstOrNull { it.int("vasId") == body.int("insuranceId") }
            ?: badRequest("BadArgument", "This insurance is not offered for the device")
        val email = body.str("email")?.trim().orEmpty()
        if (!email.contains('@')) badRequest("BadArgument", "An e-mail address is needed for the policy")
        if (account.a("insuredDevices").objs().any { it.str("imei") == p("imei") }) badRequest("BadArgument", "The device is already insured")
        account.a("insuredDevices").add(obj(
            "imei" to p("imei"), "model" to device.str("model"), "insuranceNumber" to state.nextId("DI-"),
            "policyType" to if (offer.str("insuranceType") == "Screen") "SCREEN" else "COMPREHENSIVE",
            "endDate" to state.iso(state.offset(Calendar.MONTH, offer.int("periodMonths") ?: 12, Date())),
            "price" to offer.dec("priceWithVat"), "vasId" to offer.int("vasId"), "email" to email
        ))
        if (offer.str("priceType") == "one_time") charge(state.number(p("msisdn"))!!, "INSURANCE", offer.dec("priceWithVat")!!, "Sag.CreditLimitReachedOrExceeded")
        noContent()
    }
    router.get("/{accountNo}/devices/insurances") {
        val who = who(this)
        val account = account(this, p("accountNo"), who)
        val visible = state.visibleNumbers(who.gid, p("accountNo"))
        val imeis = account.a("devices").objs().filter { it.str("msisdn") in visible }.mapNotNull { it.str("imei") }
        jsonAnswer(obj("insuredDevices" to arr(account.a("insuredDevices").objs().filter { it.str("imei") in imeis }.map(::insuredJson))))
    }
    router.get("/{accountNo}/{msisdn}/devices/insurances") {
        line(this)
        val account = state.account(p("accountNo"))!!
        val imeis = account.a("devices").objs().filter { it.str("msisdn") == p("msisdn") }.mapNotNull { it.str("imei") }
        jsonAnswer(obj("insuredDevices" to arr(account.a("insuredDevices").objs().filter { it.str("imei") in imeis }.map(::insuredJson))))
    }
    router.get("/{accountNo}/{msisdn}/tpvca") {
        jsonAnswer(obj("activePolicies" to line(this).a("tpvca")))
    }

    // Go3
    router.get("/{accountNo}/{msisdn}/go3/offersByType") {
        jsonAnswer(go3Offers(line(this)))
    }
    router.post("/{accountNo}/{msisdn}/go3/packages/order") {
        val number = line(this)
        val go3 = go3State(number)
        val body = body()
        if (go3.bool("orderPending")) badRequest("Go3OrderIsBeingProcessed", "A Go3 order is being processed")
        val email = body.str("email")?.trim().orEmpty()
        if (!email.contains('@')) badRequest("BadArgument", "An e-mail address is needed for Go3")
        val packageId = body.int("packageVasId")
        val themeId = body.int("themePackageVasId")
        if (packageId == null && themeId == null) badRequest("BadArgument", "Nothing to order")
        if (packageId != null) {
            val winBack = state.data.o("go3")?.o("winBack")?.takeIf { it.int("id") == packageId && (go3.o("active") != null || go3.bool("winBackAvailable")) }
            val product = winBack ?: go3Product("packages", packageId) ?: badRequest("BadArgument", "Unknown Go3 package $packageId")
            if (go3.o("active")?.int("id") == packageId) badRequest("BadArgument", "This package is already active")
            go3.add("active", obj("id" to packageId, "email" to email, "serialNumber" to body.str("serialNumber"),
                "since" to state.nowIso(), "monthlyPrice" to product.dec("monthlyPrice")))
            go3.addProperty("winBackAvailable", false)
        }
        if (themeId != null) {
            go3Product("themes", themeId) ?: badRequest("BadArgument", "Unknown theme package $themeId")
            if (go3.o("active") == null) badRequest("BadArgument", "A theme needs a Go3 package")
            if (go3.a("themes").none { it.asInt == themeId }) go3.a("themes").add(themeId)
        }
        body.str("serialNumber")?.let { serial ->
            val stb = state.data.o("go3")?.o("stb")
            if (stb != null) go3.add("stb", obj("id" to stb.int("id"), "email" to email, "serialNumber" to serial, "since" to state.nowIso(),
                "monthlyPrice" to stb.dec("monthlyPrice")))
        }
        noContent()
    }
    router.post("{accountNo}/{msisdn}/go3/packages/cancel") {
        val go3 = go3State(line(this))
        go3.o("active") ?: notFound("Active Go3 package")
        go3.add("active", null)
        go3.add("themes", JsonArray())
        // Having just left, the person is offered the win-back price.
        go3.addProperty("winBackAvailable", true)
        noContent()
    }
    router.put("/{accountNo}/{msisdn}/go3/packages/email") {
        val go3 = go3State(line(this))
        val email = body().str("email")?.trim().orEmpty()
        if (!email.contains('@')) badRequest("BadArgument", "Not an e-mail address")
        val active = go3.o("active") ?: notFound("Active Go3 package")
        active.addProperty("email", email)
        go3.o("stb")?.addProperty("email", email)
        noContent()
    }
    router.post("/{accountNo}/{msisdn}/go3/themePackages/order") {
        val go3 = go3State(line(this))
        val id = body().int("id")
        go3Product("themes", id) ?: badRequest("BadArgument", "Unknown theme package $id")
        if (go3.o("active") == null) badRequest("BadArgument", "A theme needs a Go3 package")
        if (go3.a("themes").any { it.asInt == id }) badRequest("BadArgument", "The theme is already active")
        go3.a("themes").add(id)
        noContent()
    }
    router.post("/{accountNo}/{msisdn}/go3/themePackages/cancel") {
        val go3 = go3State(line(this))
        val ids = body().a("ids").map { it.asInt }
        val removed = go3.a("themes").filter { it.asInt in ids }
        if (removed.isEmpty()) notFound("Active theme package")
        removed.forEach { go3.a("themes").remove(it) }
        noContent()
    }

    router.get("/chatbot/token") {
        val who = who(this)
        val now = System.currentTimeMillis() / 1000
        jsonAnswer(obj("token" to state.sign(obj("sub" to who.gid, "aud" to "chat", "jti" to state.newJti(), "iat" to now, "exp" to now + 900,
            "msisdn" to who.user.o("default")?.str("msisdn")))))
    }
}

private fun insuredJson(i: JsonObject): JsonObject = obj(
    "endDate" to i.str("endDate"), "price" to i.dec("price"), "insuranceNumber" to i.str("insuranceNumber"),
    "model" to i.str("model"), "imei" to i.str("imei"), "policyType" to i.str("policyType")
)

private fun go3State(number: JsonObject): JsonObject =
    number.o("go3") ?: obj("active" to null, "themes" to JsonArray(), "stb" to null, "orderPending" to false).also { number.add("go3", it) }

private fun BrandTierBackend.go3Offers(number: JsonObject): JsonObject {
    val go3 = go3State(number)
    val catalogue = state.data.o("go3")!!
    fun priced(active: JsonObject?, group: String): JsonObject? = active?.let {
        obj("id" to it.int("id"), "email" to it.str("email"), "serialNumber" to it.str("serialNumber"),
            "monthlyPrice" to (it.dec("monthlyPrice") ?: go3Product(group, it.int("id"))?.dec("monthlyPrice")),
            "bindingEndDate" to it.str("since")?.let { since -> state.iso(state.offset(Calendar.MONTH, 12, java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(since))) })
    }
    val active = priced(go3.o("active"), "packages")
    val stb = priced(go3.o("stb"), "stb")
    val pending = go3.bool("orderPending")
    fun available(p: JsonObject, theme: Boolean, allowed: Boolean) = obj("id" to p.int("id"), "priority" to p.int("priority"),
        "monthlyPrice" to p.dec("monthlyPrice"), "isOrderAllowed" to allowed, "isThemePackage" to theme)
    val activeThemes = go3.a("themes").map { it.asInt }
    val themes = activeThemes.mapNotNull { id -> go3Product("themes", id)?.let { t -> obj("id" to id, "email" to active?.str("email"),
        "serialNumber" to null, "monthlyPrice" to t.dec("monthlyPrice"), "bindingEndDate" to null) } }
    val total = listOfNotNull(active, stb).sumOf { it.dec("monthlyPrice") ?: BigDecimal.ZERO } + themes.sumOf { it.dec("monthlyPrice")!! }
    return obj(
        "isOrderPending" to pending,
        "nboPackages" to obj(
            "go3NboOffers" to arr(catalogue.a("nbo").map { it.asInt }.filter { it != active?.int("id") }
                .mapNotNull { go3Product("packages", it) }.map { available(it, false, !pending) }),
            "winBackOffer" to catalogue.o("winBack")?.takeIf { active != null || go3.bool("winBackAvailable") }?.let { available(it, false, !pending) }
        ),
        "packages" to obj("active" to active,
            "available" to arr(catalogue.a("packages").objs().map { available(it, false, !pending && it.int("id") != active?.int("id")) })),
        "stb" to obj("active" to stb),
        "themePackages" to obj("active" to arr(themes),
            "available" to arr(catalogue.a("themes").objs().filter { it.int("id") !in activeThemes }.map { available(it, true, !pending && active != null) })),
        "totalPrice" to total
    )
}

/** The internet security state of a number; a number that never had the service has none. */
private fun security(number: JsonObject): JsonObject? = number.o("internetSecurity")

private fun activeSecurity(number: JsonObject): JsonObject =
    security(number)?.takeIf { it.bool("active") } ?: badRequest("BadArgument", "Internet security is not active on this number")

private val domainLists = setOf("Whitelist", "Blacklist")

internal fun BrandTierBackend.securityRoutes() {
    val product = { state.data.o("internetSecurityProduct")!! }
    router.get("/{accountNo}/{msisdn}/whalebone/information") {
        val s = security(line(this))
        jsonAnswer(obj("id" to product().int("id"), "name" to product().str("name"), "price" to product().dec("price"),
            "active" to (s?.bool("active") ?: false), "pending" to (s?.bool("pending") ?: false)))
    }
    router.post("/{accountNo}/{msisdn}/whalebone/order/{vasId}") {
        val number = line(this)
        if (p("vasId").toIntOrNull() != product().int("id")) badRequest("BadArgument", "Unknown service ${p("vasId")}")
        val s = security(number)
        if (s?.bool("active") == true) badRequest("BadArgument", "Internet security is already active")
        if (s == null) {
            number.add("internetSecurity", obj(
                "active" to true, "pending" to false,
                "filters" to arr(listOf("Security", "Adult", "Entertainment", "Crime", "Advertisement").map { obj("type" to it, "enabled" to (it == "Security")) }),
                "exceptions" to JsonArray(), "domains" to obj("Whitelist" to JsonArray(), "Blacklist" to JsonArray()),
                "notifications" to obj("reportSettings" to obj("enabled" to false, "period" to "Weekly", "email" to null, "msisdn" to null),
                    "alertSettings" to obj("enabled" to false, "email" to null, "msisdn" to null)),
                "incidents" to JsonArray()))
        } else {
            s.addProperty("active", true)
        }
        noContent()
    }
    router.post("/{accountNo}/{msisdn}/whalebone/cancel/{vasId}") {
        val number = line(this)
        if (p("vasId").toIntOrNull() != product().int("id")) badRequest("BadArgument", "Unknown service ${p("vasId")}")
        activeSecurity(number).addProperty("active", false)
        noContent()
    }
    router.get("/{accountNo}/{msisdn}/whalebone/filters") {
        jsonAnswer(security(line(this))?.a("filters") ?: JsonArray())
    }
    router.put("/{accountNo}/{msisdn}/whalebone/filters") {
        val s = activeSecurity(line(this))
        val items = json().takeIf { it.isJsonArray }?.asJsonArray ?: badRequest("BadArgument", "A list of filters was expected")
        val known = s.a("filters").objs().mapNotNull { it.str("type") }
        items.objs().forEach { item ->
            val type = item.str("type")
            if (type !in known) badRequest("BadArgument", "Unknown filter $type")
            s.a("filters").objs().first { it.str("type") == type }.addProperty("enabled", item.bool("enabled"))
        }
        noContent()
    }
    router.get("/{accountNo}/{msisdn}/whalebone/filters/exceptions") {
        jsonAnswer(security(line(this))?.a("exceptions") ?: JsonArray())
    }
    router.put("/{accountNo}/{msisdn}/whalebone/filters/exceptions") {
        val s = activeSecurity(line(this))
        val items = json().takeIf { it.isJsonArray }?.asJsonArray ?: badRequest("BadArgument", "A list of rules was expected")
        items.objs().forEach { rule ->
            rule.a("intervals").objs().forEach { i ->
                val start = i.str("start").orEmpty()
                val end = i.str("end").orEmpty()
                if (!Regex("^\\d{2}:\\d{2}$").matches(start) || !Regex("^\\d{2}:\\d{2}$").matches(end)) badRequest("BadArgument", "Times are HH:mm")
                if (i.a("days").size() == 0) badRequest("BadArgument", "A rule needs at least one day")
            }
        }
        s.add("exceptions", items)
        noContent()
    }
    router.get("/{accountNo}/{msisdn}/whalebone/domains/{type}") {
        val s = security(line(this))
        if (p("type") !in domainLists) notFound("Domain list ${p("type")}")
        jsonAnswer(s?.o("domains")?.a(p("type")) ?: JsonArray())
    }
    router.post("/{accountNo}/{msisdn}/whalebone/domains/{type}") {
        val s = activeSecurity(line(this))
        if (p("type") !in domainLists) notFound("Domain list ${p("type")}")
        val domain = body().str("domain")?.trim()?.lowercase().orEmpty()
        if (!Regex("^([a-z0-9-]+\\.)+[a-z]{2,}$").matches(domain)) badRequest("BadArgument", "Not a domain name")
        val domains = s.o("domains")!!
        if (domainLists.any { list -> domains.a(list).strs().contains(domain) }) badRequest("BadArgument", "The domain is already listed")
        domains.a(p("type")).add(domain)
        noContent()
    }
    router.delete("/{accountNo}/{msisdn}/whalebone/domains/{type}") {
        val s = activeSecurity(line(this))
        if (p("type") !in domainLists) notFound("Domain list ${p("type")}")
        val domain = query("domain")?.trim()?.lowercase().orEmpty()
        if (!s.o("domains")!!.a(p("type")).remove(JsonPrimitive(domain))) notFound("Domain $domain")
        noContent()
    }
    router.get("/{accountNo}/{msisdn}/whalebone/notifications") {
        val s = security(line(this))
        jsonAnswer(s?.o("notifications") ?: obj(
            "reportSettings" to obj("enabled" to false, "period" to "Weekly", "email" to null, "msisdn" to null),
            "alertSettings" to obj("enabled" to false, "email" to null, "msisdn" to null)))
    }
    router.put("/{accountNo}/{msisdn}/whalebone/notifications") {
        val s = activeSecurity(line(this))
        val body = body()
        val report = body.o("reportSettings") ?: badRequest("BadArgument", "reportSettings is missing")
        val alert = body.o("alertSettings") ?: badRequest("BadArgument", "alertSettings is missing")
        listOf(report, alert).forEach { n ->
            if (n.bool("enabled") && n.str("email") == null && n.str("msisdn") == null) badRequest("BadArgument", "A contact is needed")
        }
        s.add("notifications", obj("reportSettings" to report, "alertSettings" to alert))
        noContent()
    }
    router.get("/{accountNo}/{msisdn}/whalebone/incidents/overall") {
        val incidents = security(line(this))?.a("incidents")?.objs().orEmpty()
        jsonAnswer(counts(incidents))
    }
    router.get("/{accountNo}/{msisdn}/whalebone/incidents") {
        val incidents = security(line(this))?.a("incidents")?.objs().orEmpty().sortedByDescending { it.str("timestamp") }
        val type = query("incidentType")?.takeIf { it.isNotEmpty() }
        val offset = query("offset")?.toIntOrNull() ?: 0
        val limit = query("limit")?.toIntOrNull() ?: 20
        val chosen = if (type == null) incidents else incidents.filter { i -> i.a("incidentTypes").strs().any { it.equals(type, ignoreCase = true) } }
        jsonAnswer(counts(incidents).apply {
            addProperty("limit", limit); addProperty("offset", offset); addProperty("totalCount", chosen.size)
            add("list", arr(chosen.drop(offset).take(limit)))
        })
    }
}

private fun counts(incidents: List<JsonObject>): JsonObject {
    fun count(type: String) = incidents.count { i -> type in i.a("incidentTypes").strs() }
    return obj("maliciousCount" to count("Malicious"), "malwareCount" to count("Malware"), "phishingCount" to count("Phishing"))
}
