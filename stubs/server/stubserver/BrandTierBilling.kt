/*
 * Part of the stand-in for the operator's backend (BrandTierApi, see BrandTierBackend): invoices
 * and their PDF statements, the unpaid amount, payments through a bank link (a small page stands
 * in for the bank), and prepaid top-ups and prepaid plans paid from a postpaid number and
 * confirmed by an SMS code or the SIM's PUK. Not part of the app.
 */
package stubserver

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import okhttp3.mockwebserver.MockResponse

/** Invoice month and due date (the 25th of the next month) from its monthsAgo. */
private fun invoiceDates(state: StubState, invoice: JsonObject): Triple<Int, Int, Date> {
    val c = Calendar.getInstance().apply { time = state.now; add(Calendar.MONTH, -(invoice.int("monthsAgo") ?: 1)) }
    val year = c.get(Calendar.YEAR)
    val month = c.get(Calendar.MONTH) + 1
    c.add(Calendar.MONTH, 1); c.set(Calendar.DAY_OF_MONTH, 25)
    c.set(Calendar.HOUR_OF_DAY, 23); c.set(Calendar.MINUTE, 59); c.set(Calendar.SECOND, 59)
    return Triple(year, month, c.time)
}

private fun unpaid(invoice: JsonObject): Long = (invoice.long("amountCents") - invoice.long("paidCents")).coerceAtLeast(0)

private fun BrandTierBackend.invoiceJson(gid: String, account: JsonObject, invoice: JsonObject): JsonObject {
    val (year, month, due) = invoiceDates(state, invoice)
    val status = when {
        unpaid(invoice) == 0L -> "Paid"
        invoice.long("paidCents") > 0 -> "PartiallyPaid"
        due.before(Date()) -> "PaymentOverdue"
        else -> "ReadyForPayment"
    }
    val id = invoice.str("id")!!
    val itemized = state.isAdminOf(gid, account.str("customerId"))
    fun links(kind: String) = arr(listOf(obj("url" to "statements/$id/$kind")))
    return obj(
        "id" to id, "status" to status, "invoiceYear" to year, "invoiceMonth" to month,
        "amountDue" to invoice.long("amountCents"),
        "links" to obj("Bill" to links("bill"), "Inbound" to if (itemized) links("inbound") else arr(emptyList()),
            "Outbound" to if (itemized) links("outbound") else arr(emptyList()))
    )
}

/** The bank's reply: a payment is settled against the oldest unpaid invoices. */
private fun settle(account: JsonObject, cents: Long) {
    var left = cents
    account.a("invoices").objs().sortedByDescending { it.int("monthsAgo") }.forEach { invoice ->
        val pay = minOf(left, unpaid(invoice))
        invoice.addProperty("paidCents", invoice.long("paidCents") + pay)
        left -= pay
    }
}

internal fun BrandTierBackend.billingRoutes() {
    router.get("{accountNo}/{msisdn}/invoices") {
        val who = who(this)
        line(this, who = who)
        requireAdmin(who, p("accountNo"))
        val account = state.account(p("accountNo"))!!
        jsonAnswer(obj("invoices" to arr(account.a("invoices").objs().map { invoiceJson(who.gid, account, it) })))
    }
    router.post("/statements/{invoiceId}/{kind}") {
        val who = who(this)
        val account = state.data.a("accounts").objs().firstOrNull { a -> a.a("invoices").objs().any { it.str("id") == p("invoiceId") } }
            ?: notFound("Invoice ${p("invoiceId")}")
        account(this, account.str("accountNo")!!, who)
        requireAdmin(who, account.str("accountNo")!!)
        if (p("kind") !in setOf("bill", "inbound", "outbound")) notFound("Statement ${p("kind")}")
        val invoice = account.a("invoices").objs().first { it.str("id") == p("invoiceId") }
        val (year, month, due) = invoiceDates(state, invoice)
        val lines = listOf(
            "Invoice ${invoice.str("id")} - ${p("kind")}",
            "Account ${account.str("accountNo")}, period $year-${month.toString().padStart(2, '0')}",
            "Amount: ${cents(invoice.long("amountCents"))} EUR, paid: ${cents(invoice.long("paidCents"))} EUR",
            "Due: ${state.iso(due).substring(0, 10)}"
        )
        MockResponse().setResponseCode(200).setHeader("Content-Type", "application/pdf").setBody(okio.Buffer().write(Pdf.page(lines)))
    }
    router.get("{accountNo}/invoices/outstanding") {
        val who = who(this)
        val account = account(this, p("accountNo"), who)
        requireAdmin(who, p("accountNo"))
        val invoices = account.a("invoices").objs()
        val owed = invoices.sumOf { unpaid(it) }
        val status = when {
            invoices.isEmpty() -> "NoInvoices"
            account.a("payments").objs().any { it.str("status") == "Pending" } -> "PaymentPending"
            owed == 0L -> "Paid"
            else -> "Ready"
        }
        val due = invoices.maxByOrNull { -(it.int("monthsAgo") ?: 0) }?.let { invoiceDates(state, it).third } ?: Date()
        jsonAnswer(obj("currentDate" to state.nowIso(), "dueDate" to state.iso(due), "payerCode" to account.str("payerCode"),
            "status" to status, "outstandingAmount" to cents(owed)))
    }
    router.get("{accountNo}/payments") {
        val who = who(this)
        val account = account(this, p("accountNo"), who)
        requireAdmin(who, p("accountNo"))
        jsonAnswer(arr(account.a("payments").objs().sortedByDescending { it.str("date") }.map {
            obj("status" to it.str("status"), "amount" to cents(it.long("amountCents")), "paymentDate" to it.str("date"))
        }))
    }
    router.get("/paymentProviders") {
        who(this)
        jsonAnswer(obj("paymentProviders" to state.data.a("paymentProviders")))
    }
    router.post("{accountNo}/payments") {
        val who = who(this)
        val account = account(this, p("accountNo"), who)
        requireAdmin(who, p("accountNo"))
        val body = body()
        val amount = body.dec("amount") ?: badRequest("BadArgument", "amount is missing")
        if (amount.signum() <= 0) badRequest("BadArgument", "The amount must be positive")
        val provider = state.data.a("paymentProviders").objs().firstOrNull { it.str("id") == body.str("providerId") }
            ?: badRequest("BadArgument", "Unknown bank")
        val id = state.nextId("PAY-")
        account.a("payments").add(obj("id" to id, "amountCents" to toCents(amount), "date" to state.nowIso(), "status" to "Pending",
            "provider" to provider.str("id")))
        jsonAnswer(obj("redirectUrl" to "${baseUrl(this)}/banklink/$id",
            "parameters" to obj("paymentId" to id, "amount" to amount.toPlainString(), "currency" to (body.str("currency") ?: "EUR"),
                "provider" to provider.str("id"))))
    }
    // The bank's pages (the app's web view posts the parameters to the redirect URL).
    router.on("POST", "/banklink/{id}") { bankPage(this) }
    router.get("/banklink/{id}") { bankPage(this) }
    router.post("/banklink/{id}/{decision}") {
        val (account, payment) = payment(p("id"))
        if (payment.str("status") != "Pending") return@post bankResult(payment.str("status") == "Completed")
        val paid = p("decision") == "confirm"
        if (paid) {
            payment.addProperty("status", "Completed")
            payment.addProperty("date", state.nowIso())
            settle(account, payment.long("amountCents"))
        } else {
            account.a("payments").remove(payment)
        }
        bankResult(paid)
    }
}

private fun BrandTierBackend.payment(id: String): Pair<JsonObject, JsonObject> {
    state.data.a("accounts").objs().forEach { account ->
        account.a("payments").objs().firstOrNull { it.str("id") == id }?.let { return account to it }
    }
    notFound("Payment $id")
}

private fun BrandTierBackend.bankPage(call: Call): MockResponse {
    val (account, payment) = payment(call.p("id"))
    val bank = state.data.a("paymentProviders").objs().firstOrNull { it.str("id") == payment.str("provider") }
    return html(bank?.str("name") ?: "Bank",
        "<p>Payment to the operator for account ${esc(account.str("accountNo"))}: <b>${cents(payment.long("amountCents"))} EUR</b></p>" +
            "<form method=\"post\" action=\"/banklink/${esc(payment.str("id"))}/confirm\"><button type=\"submit\">Pay</button></form>" +
            "<form method=\"post\" action=\"/banklink/${esc(payment.str("id"))}/cancel\"><button type=\"submit\">Cancel</button></form>")
}

/** The result page calls the app's web view bridge (Android.onFinishedPayment) as a bank does. */
private fun bankResult(paid: Boolean): MockResponse = html(if (paid) "Payment completed" else "Payment cancelled",
    "<script>if (window.Android) { window.Android.onFinishedPayment(${if (paid) 1 else 0}); }</script>")

/** A pending confirmation of a top-up or prepaid plan order. */
internal class Challenge(val kind: String, val receiver: String, val amount: String, val type: String, val code: String, val byPuk: Boolean)

/** Codes go by SMS to the paying voice number; a data-only SIM is confirmed with its PUK. */
private fun BrandTierBackend.startChallenge(payer: String, number: JsonObject, kind: String, receiver: String, amount: String, type: String): Challenge {
    val byPuk = number.str("type") != "Voice"
    val code = if (byPuk) number.str("puk").orEmpty() else state.newCode().also {
        state.send(payer, "Confirmation code for your prepaid order to $receiver: $it", it)
    }
    return Challenge(kind, receiver, amount, type, code, byPuk).also { challenges[payer] = it }
}

private fun BrandTierBackend.takeChallenge(payer: String, kind: String, prefix: String, given: String?, matches: (Challenge) -> Boolean): Challenge {
    val pending = challenges[payer]?.takeIf { it.kind == kind && matches(it) } ?: badRequest("$prefix.ChallengeNotFound", "Nothing to confirm")
    if (pending.code != given?.trim()) badRequest(if (kind == "refill") "$prefix.InvalidChallenge" else "$prefix.ChallengeInvalid", "Wrong code")
    challenges.remove(payer)
    return pending
}

private fun BrandTierBackend.prepaidNumber(msisdn: String?, error: String): Pair<String, JsonObject> {
    val local = MsisdnText.local(msisdn.orEmpty())
    val number = state.number(local)?.takeIf { it.bool("prepaid") } ?: badRequest(error, "$local is not a prepaid number")
    return local to number
}

internal fun BrandTierBackend.prepaidRoutes() {
    router.get("/refill/configuration") {
        who(this)
        jsonAnswer(state.data.o("refillConfiguration"))
    }
    router.get("{accountNo}/{msisdn}/refill/history") {
        val number = line(this)
        jsonAnswer(obj("records" to arr(number.a("refillHistory").objs().sortedByDescending { it.str("date") }.map {
            obj("amount" to cents(it.long("amountCents")), "date" to it.str("date"), "receiverMsisdn" to it.str("receiverMsisdn"),
                "senderMsisdn" to p("msisdn"))
        })))
    }
    router.get("{accountNo}/{msisdn}/recurringRefills") {
        val number = line(this)
        jsonAnswer(obj("recurringRefills" to arr(number.a("recurringRefills").objs().map {
            obj("amount" to cents(it.long("amountCents")), "id" to it.str("id"), "nextCharge" to it.str("nextCharge"),
                "period" to it.str("period"), "receiverMsisdn" to it.str("receiverMsisdn"))
        })))
    }
    router.post("{accountNo}/{msisdn}/recurringRefills/cancel") {
        val number = line(this)
        val id = body().str("refillId")
        val refill = number.a("recurringRefills").objs().firstOrNull { it.str("id") == id } ?: notFound("Recurring top-up $id")
        number.a("recurringRefills").remove(refill)
        noContent()
    }
    router.post("/{accountNo}/{msisdn}/refill/initiate") {
        val number = line(this)
        val body = body()
        val (receiver, _) = prepaidNumber(body.str("receiverMsisdn"), "P2PRefill.InvalidReceiverMsisdn")
        val amount = body.int("amount") ?: badRequest("BadArgument", "amount is missing")
        if (amount <= 0) badRequest("BadArgument", "The amount must be positive")
        val type = body.str("type") ?: "OneTime"
        if (type !in setOf("OneTime", "Weekly", "Monthly")) badRequest("BadArgument", "Unknown period $type")
        if (type != "OneTime" && number.a("recurringRefills").objs().any { it.str("receiverMsisdn") == receiver }) {
            badRequest("P2PRefill.RecurringTopupAlreadyActive", "A recurring top-up for $receiver is already active")
        }
        val challenge = startChallenge(p("msisdn"), number, "refill", receiver, amount.toString(), type)
        jsonAnswer(obj("code" to if (challenge.byPuk) "P2PRefill.ChallengePuk" else "P2PRefill.Success"))
    }
    router.post("/{accountNo}/{msisdn}/refill/execute") {
        val number = line(this)
        val body = body()
        val receiver = MsisdnText.local(body.str("receiverMsisdn").orEmpty())
        val amount = body.int("amount")?.toString()
        val type = body.str("type") ?: "OneTime"
        takeChallenge(p("msisdn"), "refill", "P2PRefill", body.str("challenge")) {
            it.receiver == receiver && it.amount == amount && it.type == type
        }
        val euros = BigDecimal(amount!!)
        charge(number, "REFILL", euros, "Sag.CreditLimitReachedOrExceeded")
        val prepaid = state.number(receiver)!!
        prepaid.addProperty("balanceCents", prepaid.long("balanceCents") + toCents(euros))
        number.a("refillHistory").add(obj("amountCents" to toCents(euros), "date" to state.nowIso(), "receiverMsisdn" to receiver))
        if (type != "OneTime") {
            val next = if (type == "Weekly") state.offset(Calendar.DAY_OF_MONTH, 7, Date()) else state.offset(Calendar.MONTH, 1, Date())
            number.a("recurringRefills").add(obj("id" to state.nextId("RR-"), "amountCents" to toCents(euros), "nextCharge" to state.iso(next),
                "period" to type, "receiverMsisdn" to receiver))
        }
        noContent()
    }

    router.get("/prepaidPlanOffers") {
        val all = state.data.a("prepaidPlanOffers").objs()
        jsonAnswer(obj("offers" to arr(if (query("includeRecurring") == "true") all else all.filter { !it.bool("isRecurring") })))
    }
    router.get("{accountNo}/{msisdn}/prepaidPlanOffers/active") {
        val number = line(this)
        jsonAnswer(obj("offers" to number.a("prepaidPlans")))
    }
    router.get("{accountNo}/{msisdn}/prepaidPlanOrderHistory") {
        val number = line(this)
        jsonAnswer(obj("histories" to arr(number.a("prepaidPlanHistory").objs().sortedByDescending { it.str("date") }.map {
            obj("dateCharged" to it.str("date"), "prepaidMsisdn" to it.str("prepaidMsisdn"), "priceCharged" to cents(it.long("priceCents")),
                "pricePlanName" to it.str("planName"))
        })))
    }
    router.post("/{accountNo}/{msisdn}/prepaidPlanOffers/order/initiate") {
        val number = line(this)
        val body = body()
        val offer = prepaidOffer(body.int("id"))
        val (receiver, _) = prepaidNumber(body.str("prepaidMsisdn"), "P2PPlanOrder.PrepaidNumberInvalid")
        if (number.a("prepaidPlans").objs().any { it.str("prepaidMsisdn") == receiver && !it.bool("initiatedCancel") && it.int("id") == offer.int("id") }) {
            badRequest("P2PPlanOrder.PlanOrderInProgress", "This plan is already active on $receiver")
        }
        val challenge = startChallenge(p("msisdn"), number, "plan", receiver, offer.int("id").toString(), "plan")
        jsonAnswer(obj("code" to if (challenge.byPuk) "P2PPlanOrder.ChallengePuk" else "P2PPlanOrder.Success"))
    }
    router.post("/{accountNo}/{msisdn}/prepaidPlanOffers/order/complete") {
        val number = line(this)
        val body = body()
        val receiver = MsisdnText.local(body.str("prepaidMsisdn").orEmpty())
        val offer = prepaidOffer(body.int("id"))
        takeChallenge(p("msisdn"), "plan", "P2PPlanOrder", body.str("challenge")) {
            it.receiver == receiver && it.amount == offer.int("id").toString()
        }
        val price = offer.dec("promoPrice") ?: offer.dec("price")!!
        charge(number, "PREPAID_PLAN", price, "P2PPlanOrder.CreditLimitReached")
        number.a("prepaidPlanHistory").add(obj("date" to state.nowIso(), "prepaidMsisdn" to receiver, "priceCents" to toCents(price),
            "planName" to offer.str("name")))
        if (offer.bool("isRecurring")) {
            number.a("prepaidPlans").add(obj("id" to offer.int("id"), "price" to offer.dec("price"), "name" to offer.str("name"),
                "prepaidMsisdn" to receiver, "nextRecurrence" to state.iso(state.offset(Calendar.DAY_OF_MONTH, 30, Date())),
                "initiatedCancel" to false))
        }
        noContent()
    }
    router.post("{accountNo}/{msisdn}/prepaidPlanOffers/cancel") {
        val number = line(this)
        val body = body()
        val receiver = MsisdnText.local(body.str("prepaidMsisdn").orEmpty())
        val active = number.a("prepaidPlans").objs().firstOrNull {
            it.int("id") == body.int("id") && it.str("prepaidMsisdn") == receiver && !it.bool("initiatedCancel")
        } ?: notFound("Active prepaid plan")
        // It is not renewed; it runs until its next recurrence date.
        active.addProperty("initiatedCancel", true)
        noContent()
    }
}

private fun BrandTierBackend.prepaidOffer(id: Int?): JsonObject =
    state.data.a("prepaidPlanOffers").objs().firstOrNull { it.int("id") == id } ?: badRequest("BadArgument", "Unknown prepaid plan $id")

/** A one-page PDF with lines of text (Helvetica), for the statements. */
internal object Pdf {
    fun page(lines: List<String>): ByteArray {
        val text = lines.mapIndexed { i, l ->
            "BT /F1 12 Tf 50 ${780 - i * 20} Td (${l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)").filter { it.code < 128 }}) Tj ET"
        }.joinToString("\n")
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${text.toByteArray().size} >>\nstream\n$text\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o ->
            val at = out.length
            out.append("${i + 1} 0 obj\n$o\nendobj\n")
            at
        }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }
}
