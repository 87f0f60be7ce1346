/*
 * Part of the stand-in for the operator's backend (BrandTierApi, see BrandTierBackend): price
 * plans and plan orders, credit limits, data balances and data packs, marketing and global
 * messages, translations, usage statistics, unbilled charges and monthly fees. Not part of the
 * app.
 */
package stubserver

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Date

internal fun BrandTierBackend.plan(id: Int?): JsonObject? = state.data.a("plans").objs().firstOrNull { it.int("id") == id }

/** The plan kind a number can take: Voice, Mbb, Watch (an eSIM voice line) or Fttp. */
internal fun planKind(number: JsonObject): String = when {
    number.str("type") == "Fttp" -> "Fttp"
    number.str("type") == "Mbb" -> "Mbb"
    number.bool("isESim") && number.str("oneNumberParent") != null -> "Watch"
    else -> "Voice"
}

/** A plan change takes effect planChangeDelaySeconds (default 60) after it was ordered. */
internal fun BrandTierBackend.applyDuePlanChange(number: JsonObject) {
    val pending = number.o("pendingPlan") ?: return
    val delay = state.data.int("planChangeDelaySeconds") ?: 60
    if (pending.long("orderedAtMillis") + delay * 1000L > System.currentTimeMillis()) return
    val newPlan = plan(pending.int("planId")) ?: return
    number.addProperty("planId", newPlan.int("id"))
    number.remove("pendingPlan")
    newPlan.int("contractPeriod")?.let { number.addProperty("bindingEnd", state.iso(state.offset(Calendar.MONTH, it, Date()))) }
    // The plan's own allowances are replaced by the new plan's; extra packs stay.
    val balances = number.a("balances")
    balances.objs().filter { it.str("traffic") == "Plan" }.forEach { balances.remove(it) }
    val status = newPlan.o("status") ?: JsonObject()
    listOf("data" to "data", "voice" to "voice", "sms" to "sms").forEach { (key, kind) ->
        val b = status.o(key) ?: return@forEach
        balances.add(obj("id" to state.nextNumber(), "kind" to kind, "region" to "Home", "type" to "Recurring", "traffic" to "Plan",
            "amount" to b.long("allocated"), "remaining" to b.long("allocated"), "isUnlimited" to b.bool("isUnlimited"),
            "endDate" to monthEnd(state)))
    }
}

internal fun monthEnd(state: StubState): String {
    val c = Calendar.getInstance()
    c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH))
    c.set(Calendar.HOUR_OF_DAY, 23); c.set(Calendar.MINUTE, 59); c.set(Calendar.SECOND, 59)
    return state.iso(c.time)
}

private fun BrandTierBackend.planStatus(msisdn: String, number: JsonObject): JsonObject {
    applyDuePlanChange(number)
    val plan = plan(number.int("planId")) ?: notFound("Plan of $msisdn")
    val status = plan.o("status") ?: JsonObject()
    return obj(
        "voice" to status.o("voice"), "data" to status.o("data"), "sms" to status.o("sms"), "speed" to status.o("speed"),
        "msisdn" to msisdn,
        "status" to if (number.o("pendingPlan") != null) "Pending" else "Active",
        "price" to toCents(plan.dec("price")!!),
        "bindingEnd" to number.str("bindingEnd"),
        "isUnterminated" to number.bool("isUnterminated")
    )
}

private fun BrandTierBackend.offerJson(plan: JsonObject): JsonObject = plan.copy().apply {
    remove("kind"); remove("status")
    val links = state.data.o("planLinks")
    add("planTermsLink", toJson(links?.str("planTermsLink")))
    add("planTarrifsLink", toJson(links?.str("planTarrifsLink")))
    if (el("oldPrice") == null) add("oldPrice", get("price"))
}

/** One balance in the newer bucket format that the app reads (NewBucketBalance). */
private fun balanceJson(b: JsonObject): JsonObject {
    val unit = when (b.str("kind")) { "voice" -> "Min"; "sms" -> "Sms"; else -> "B" }
    val unlimited = b.bool("isUnlimited")
    return obj(
        "allocated" to if (unlimited) null else obj("amount" to b.long("amount"), "unit" to unit),
        "endDate" to b.str("endDate"),
        "id" to b.int("id"),
        "isUnlimited" to unlimited,
        "region" to b.str("region"),
        "remaining" to if (unlimited) null else obj("amount" to b.long("remaining"), "unit" to unit),
        "type" to b.str("type"),
        "traffic" to b.str("traffic")
    )
}

internal fun BrandTierBackend.dataPack(id: Int?): JsonObject? =
    state.data.o("dataBuckets")?.a("catalogue")?.objs()?.firstOrNull { it.int("id") == id }

/** Ordered packs still running: one-off packs until their period ends, monthly packs until cancelled. */
private fun BrandTierBackend.activePacks(number: JsonObject): List<Pair<JsonObject, JsonObject>> {
    val now = state.nowIso()
    return number.a("activeDataBuckets").objs().mapNotNull { order ->
        val pack = dataPack(order.int("bucketId")) ?: return@mapNotNull null
        if (!pack.bool("isRecurring") && (order.str("endDate") ?: "9999") < now) null else order to pack
    }
}

private fun periodEnd(state: StubState, period: String?): Date = when (period?.lowercase()) {
    "day" -> state.offset(Calendar.DAY_OF_MONTH, 1, Date())
    "week" -> state.offset(Calendar.DAY_OF_MONTH, 7, Date())
    else -> state.offset(Calendar.MONTH, 1, Date())
}

/** Adds a charge to the current period's unbilled charges and to the credit used. */
internal fun BrandTierBackend.charge(number: JsonObject, transCode: String, euros: BigDecimal, creditError: String) {
    val credit = number.o("credit")
    if (credit != null) {
        val used = credit.long("usedCents") + toCents(euros)
        if (used > credit.long("limit") * 100) badRequest(creditError, "The credit limit would be exceeded")
        credit.addProperty("usedCents", used)
    }
    number.a("warmBilling").add(obj("transCode" to transCode, "quantity" to "1", "duration" to null,
        "amountWithTax" to euros, "amountWithoutTax" to withoutVat(euros)))
}

internal fun withoutVat(euros: BigDecimal): BigDecimal = euros.divide(BigDecimal("1.21"), 2, RoundingMode.HALF_UP)

internal fun BrandTierBackend.planRoutes() {
    router.get("/{accountNo}/{msisdn}/offers") {
        val number = line(this)
        applyDuePlanChange(number)
        val kind = planKind(number)
        val excluded = setOf(number.int("planId"), number.o("pendingPlan")?.int("planId"))
        val plans = state.data.a("plans").objs().filter { it.str("kind") == kind && it.int("id") !in excluded }
        jsonAnswer(obj("pricePlans" to arr(plans.map { offerJson(it) })))
    }
    router.post("/{accountNo}/{msisdn}/orderpriceplan") {
        val who = who(this)
        val number = line(this, who = who)
        requireAdmin(who, p("accountNo"))
        applyDuePlanChange(number)
        val body = body()
        val plan = plan(body.int("pricePlanId")) ?: badRequest("BadArgument", "Unknown price plan")
        if (body.el("termsAccepted")?.asBoolean != true) badRequest("BadArgument", "The terms must be accepted")
        if (plan.str("kind") != planKind(number)) badRequest("BadArgument", "The plan does not fit this number")
        if (plan.int("id") == number.int("planId")) badRequest("BadArgument", "This is the current plan")
        if (number.o("pendingPlan") != null) badRequest("OrderIsBeingProcessed", "A plan change is already being processed")
        val orderId = state.nextId("ORD-")
        number.add("pendingPlan", obj("planId" to plan.int("id"), "orderId" to orderId, "orderedAtMillis" to System.currentTimeMillis()))
        jsonAnswer(obj("externalId" to orderId))
    }
    router.get("/{accountNo}/priceplans") {
        val who = who(this)
        account(this, p("accountNo"), who)
        val visible = state.visibleNumbers(who.gid, p("accountNo"))
        val list = queries("msisdns").filter { it in visible }.mapNotNull { m ->
            state.number(m)?.takeIf { it.str("type") != "Fttp" }?.let { planStatus(m, it) }
        }
        jsonAnswer(arr(list))
    }
    router.get("/{accountNo}/fttp/priceplans") {
        val who = who(this)
        account(this, p("accountNo"), who)
        val visible = state.visibleNumbers(who.gid, p("accountNo"))
        val list = queries("msisdns").filter { it in visible }.mapNotNull { m ->
            state.number(m)?.takeIf { it.str("type") == "Fttp" }?.let { planStatus(m, it) }
        }
        jsonAnswer(arr(list))
    }
    router.get("/{accountNo}/{msisdn}/presale/offers/{planId}") {
        line(this)
        if (plan(p("planId").toIntOrNull()) == null) notFound("Plan ${p("planId")}")
        jsonAnswer(state.data.o("presaleOffers")?.el(p("planId")) ?: arr(emptyList()))
    }

    // Credit limit
    router.get("{accountNo}/{msisdn}/creditlimit") {
        val credit = line(this).o("credit")
        if (credit == null) jsonAnswer(obj("limit" to 0, "used" to 0, "values" to arr(listOf(0)), "changeConstraint" to "None"))
        else jsonAnswer(obj("limit" to credit.long("limit"), "used" to cents(credit.long("usedCents")), "values" to credit.a("values"),
            "changeConstraint" to "None"))
    }
    router.post("{accountNo}/{msisdn}/creditlimit") {
        val who = who(this)
        val number = line(this, who = who)
        requireAdmin(who, p("accountNo"))
        val credit = number.o("credit") ?: badRequest("BadArgument", "This number has no credit limit")
        val body = body()
        val new = body.str("newCreditLimit")?.toBigDecimalOrNull() ?: badRequest("BadArgument", "newCreditLimit is not a number")
        val old = body.str("oldCreditLimit")?.toBigDecimalOrNull()
        if (old == null || old.compareTo(BigDecimal(credit.long("limit"))) != 0) badRequest("BadArgument", "The limit has changed meanwhile")
        if (credit.a("values").none { it.asBigDecimal.compareTo(new) == 0 }) badRequest("BadArgument", "This limit cannot be chosen")
        if (new.movePointRight(2) < BigDecimal(credit.long("usedCents"))) badRequest("Sag.CreditLimitReachedChangeNotAllowed", "More than this is already used")
        credit.addProperty("limit", new.toLong())
        noContent()
    }

    // Balances and data packs
    router.get("{accountNo}/{msisdn}/buckets") {
        val number = line(this)
        applyDuePlanChange(number)
        val now = state.nowIso()
        val live = number.a("balances").objs().filter { (it.str("endDate") ?: "9999") >= now }
        jsonAnswer(obj(
            "voice" to arr(live.filter { it.str("kind") == "voice" }.map(::balanceJson)),
            "data" to arr(live.filter { it.str("kind") == "data" }.map(::balanceJson)),
            "sms" to arr(live.filter { it.str("kind") == "sms" }.map(::balanceJson))
        ))
    }
    router.get("{accountNo}/{msisdn}/buckets/available") {
        val number = line(this)
        val catalogue = if (number.str("type") == "Fttp") emptyList() else state.data.o("dataBuckets")!!.a("catalogue").objs()
        jsonAnswer(obj("dataBuckets" to arr(catalogue), "isExtraBilled" to state.data.o("dataBuckets")!!.bool("isExtraBilled")))
    }
    router.get("{accountNo}/{msisdn}/buckets/active") {
        val number = line(this)
        jsonAnswer(obj("dataBuckets" to arr(activePacks(number).map { it.second })))
    }
    router.post("{accountNo}/{msisdn}/buckets/{planId}/order") {
        val number = line(this)
        if (number.str("type") == "Fttp") badRequest("BadArgument", "No data packs for fiber")
        val pack = dataPack(p("planId").toIntOrNull()) ?: notFound("Data pack ${p("planId")}")
        if (pack.bool("isRecurring") && activePacks(number).any { it.second.int("id") == pack.int("id") }) {
            badRequest("OrderIsBeingProcessed", "This monthly pack is already active")
        }
        charge(number, "DATA", pack.dec("priceWithVat")!!, "Sag.CreditLimitReachedOrExceeded")
        val end = state.iso(periodEnd(state, pack.str("period")))
        val type = if (pack.bool("isRecurring")) "Recurring" else "OneTime"
        val balances = number.a("balances")
        val ids = mutableListOf<Int>()
        fun addBalance(amount: Long, unlimited: Boolean, region: String) {
            val id = state.nextNumber()
            ids += id
            balances.add(obj("id" to id, "kind" to "data", "region" to region, "type" to type, "traffic" to "Extra",
                "amount" to amount, "remaining" to amount, "isUnlimited" to unlimited, "endDate" to end))
        }
        addBalance(pack.long("dataAmount"), pack.bool("isDataUnlimited"), if (pack.bool("isHomeOnly")) "Home" else "EuHome")
        if (pack.long("additionalDataAmount") > 0 || pack.bool("isAdditionalDataUnlimited")) {
            addBalance(pack.long("additionalDataAmount"), pack.bool("isAdditionalDataUnlimited"), pack.str("additionalDataType")?.ifEmpty { null } ?: "Eu")
        }
        number.a("activeDataBuckets").add(obj("bucketId" to pack.int("id"), "orderedAt" to state.nowIso(), "endDate" to end, "balanceIds" to arr(ids)))
        ok()
    }
    router.delete("{accountNo}/{msisdn}/buckets/{vasId}") {
        val number = line(this)
        val active = activePacks(number).firstOrNull { it.second.int("id") == p("vasId").toIntOrNull() } ?: notFound("Active data pack ${p("vasId")}")
        // The pack stops renewing; what it already gave lasts until its end date.
        number.a("activeDataBuckets").remove(active.first)
        noContent()
    }

    // Messages and texts
    router.get("{accountNo}/{msisdn}/marketingMessages") {
        val number = line(this)
        val page = query("page")
        val ids = number.a("marketingMessages").map { it.asInt }
        val list = state.data.a("marketingMessages").objs()
            .filter { it.int("id") in ids && (page == null || page in it.a("pages").strs()) && (it.str("activeTo") ?: "9999") >= state.nowIso() }
            .sortedBy { it.int("priority") }
        jsonAnswer(obj("marketingMessages" to arr(list)))
    }
    router.post("{accountNo}/{msisdn}/marketingMessages/markAsViewed") {
        val number = line(this)
        val body = body()
        val type = body.str("displayType") ?: badRequest("BadArgument", "displayType is missing")
        val ids = body.a("marketingMessageIds").map { it.asInt }
        val views = number.o("marketingMessageViews") ?: JsonObject().also { number.add("marketingMessageViews", it) }
        ids.forEach { id ->
            views.addProperty(id.toString(), type)
            // A closed message is not shown again.
            if (type == "Closed") number.a("marketingMessages").remove(JsonPrimitive(id))
        }
        noContent()
    }
    router.post("{accountNo}/{msisdn}/marketingMessages/submitAction") {
        val number = line(this)
        val body = body()
        val id = body.int("marketingMessageId") ?: badRequest("BadArgument", "marketingMessageId is missing")
        if (number.a("marketingMessages").none { it.asInt == id }) notFound("Marketing message $id")
        val message = state.data.a("marketingMessages").objs().first { it.int("id") == id }
        if (message.o("typeSpecificFields")?.str("termsAndConditionsText") != null && !body.bool("termsAccepted")) {
            badRequest("BadArgument", "The terms must be accepted")
        }
        number.a("marketingMessages").remove(JsonPrimitive(id))
        number.a("acceptedMarketingMessages").add(obj("id" to id, "culture" to body.str("culture"), "date" to state.nowIso()))
        noContent()
    }
    router.get("{accountNo}/{msisdn}/globalMessages") {
        line(this)
        jsonAnswer(obj("globalMessages" to state.data.a("globalMessages")))
    }
    router.get("/translations/{language}/{env}") {
        jsonAnswer(if (p("language").equals("lt", ignoreCase = true)) state.data.o("translations") else JsonObject())
    }
}

internal fun BrandTierBackend.usageRoutes() {
    router.get("{accountNo}/{msisdn}/usageHistory") {
        val number = line(this)
        val stats = number.o("statistics") ?: JsonObject()
        fun months(key: String) = stats.a(key).let { rows ->
            val n = rows.size()
            arr(rows.mapIndexed { i, row ->
                val r = row.asJsonArray
                val month = state.offset(Calendar.MONTH, i - (n - 1), Date())
                obj("date" to java.text.SimpleDateFormat("yyyy-MM").format(month), "data" to r[0].asLong, "calls" to r[1].asLong, "messages" to r[2].asLong)
            })
        }
        jsonAnswer(obj("local" to months("local"), "roamingInto" to months("roamingInto"), "roaming" to months("roaming")))
    }
    router.get("{accountNo}/{msisdn}/warmbilling") {
        val number = line(this)
        jsonAnswer(obj("warmbillingItems" to number.a("warmBilling"), "updatedAt" to state.nowIso()))
    }
    router.get("{accountNo}/{msisdn}/recurring") {
        val number = line(this)
        applyDuePlanChange(number)
        jsonAnswer(monthlyFees(p("accountNo"), number).let { obj("amountWithVAT" to it, "amountWithoutVAT" to withoutVat(it)) })
    }
}

/** The monthly fees of a number: its plan and every monthly service running on it. */
internal fun BrandTierBackend.monthlyFees(accountNo: String, number: JsonObject): BigDecimal {
    var sum = plan(number.int("planId"))?.dec("price") ?: BigDecimal.ZERO
    activePacks(number).filter { it.second.bool("isRecurring") }.forEach { sum += it.second.dec("priceWithVat")!! }
    number.o("go3")?.let { go3 ->
        go3.o("active")?.let { sum += it.dec("monthlyPrice") ?: go3Product("packages", it.int("id"))?.dec("monthlyPrice") ?: BigDecimal.ZERO }
        go3.o("stb")?.let { sum += it.dec("monthlyPrice") ?: go3Product("stb", it.int("id"))?.dec("monthlyPrice") ?: BigDecimal.ZERO }
        go3.a("themes").forEach { t -> sum += go3Product("themes", t.asInt)?.dec("monthlyPrice") ?: BigDecimal.ZERO }
    }
    if (number.o("internetSecurity")?.bool("active") == true) sum += state.data.o("internetSecurityProduct")!!.dec("price")!!
    val msisdn = state.msisdnOf(number)
    val devices = state.account(accountNo)?.a("devices")?.objs().orEmpty()
    state.account(accountNo)?.a("insuredDevices")?.objs().orEmpty().forEach { insured ->
        val onThisNumber = devices.any { it.str("imei") == insured.str("imei") && it.str("msisdn") == msisdn }
        if (onThisNumber && insuranceOffer(insured.int("vasId"))?.str("priceType") == "recurring") sum += insured.dec("price") ?: BigDecimal.ZERO
    }
    return sum.setScale(2, RoundingMode.HALF_UP)
}

