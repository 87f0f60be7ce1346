package lt.lanvifen.tsa.host

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.io.File
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import stubserver.StubServers

/*
 * The device's and the person's acts that are neither taps nor typing: an SMS arriving through Play services' SMS User
 * Consent, a code read from an e-mail, the system's permission dialog answered, a posted notification tapped, a contact
 * added to the phone's book, and the launcher's widgets read. The stand-in servers are the phone network and the
 * mailbox.
 */

/** Play services' consent prompt, the activity that asks the person whether the app may read one SMS. */
private val CONSENT_PROMPT = ComponentName("com.google.android.gms", "com.google.android.gms.auth.api.phone.ui.UserConsentPromptActivity")

/** Only holders of this permission (Play services) reach the app's SMS_RETRIEVED receiver. */
private const val SMS_SEND_PERMISSION = "com.google.android.gms.auth.api.phone.permission.SEND"

/**
 * The SMS that the network delivered last (to [to], or to any number), as Play services hands it to an app that started
 * SMS User Consent: the SMS_RETRIEVED broadcast carries the consent intent, which the app starts; the person allows,
 * and the prompt returns the message as its result.
 */
fun Host.receiveSms(servers: StubServers, to: String? = null) {
    val sms = synchronized(servers.state) { servers.state.outbox.lastOrNull { '@' !in it.to && (to == null || it.to == to) } }
        ?: error("sms: no SMS was sent" + (to?.let { " to $it" } ?: ""))
    val asked = outside.size
    app.sendBroadcast(
        Intent(SmsRetriever.SMS_RETRIEVED_ACTION).setPackage(app.packageName)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, Intent().setComponent(CONSENT_PROMPT)),
        SMS_SEND_PERMISSION
    )
    waitFor(0.1)
    val consent = outside.drop(asked).lastOrNull { it.component == CONSENT_PROMPT }
        ?: error("sms: the app waits for no SMS (it started no consent prompt for \"${sms.text}\")")
    outside.remove(consent)
    shadowOf(top ?: error("sms: no activity is showing"))
        .receiveResult(consent, Activity.RESULT_OK, Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms.text))
    waitFor(0.1)
}

/** The person reads the last e-mail sent to [address] and types its code into [target] (as [Host.type] does). */
fun Host.typeMailedCode(servers: StubServers, target: String, address: String) {
    type(target, servers.lastCode(address) ?: error("mail: no e-mail was sent to $address"))
}

/** The request the system's permission dialog was last answered for (an answered request shows no dialog). */
private var answered: ShadowActivity.PermissionsRequest? = null

/**
 * The person answers the system's permission dialog that the top activity opened (requestPermissions, or a permission
 * contract): the system grants or denies, and hands the answer to the activity. As on Android 13 and up, granting or
 * denying POST_NOTIFICATIONS turns the app's notifications on or off.
 */
fun Host.answerPermissions(allow: Boolean) {
    val activity = top ?: error("no activity is showing")
    val request = shadowOf(activity).lastRequestedPermission?.takeIf { it !== answered }
        ?: error("${if (allow) "allow" else "deny"}: no permission dialog is showing")
    answered = request
    val asked = request.requestedPermissions
    if (allow) shadowOf(app).grantPermissions(*asked) else shadowOf(app).denyPermissions(*asked)
    if (Manifest.permission.POST_NOTIFICATIONS in asked) notifications().setNotificationsEnabled(allow)
    val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    activity.onRequestPermissionsResult(request.requestCode, asked, IntArray(asked.size) { result })
    waitFor(0.1)
}

/** A device on which the person has allowed the app's notifications: POST_NOTIFICATIONS is granted. */
fun Host.notificationsAllowed() {
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
}

/**
 * The person taps a posted notification (the newest, or the newest whose title or text is [text]): the system sends its
 * content intent and, for an auto-cancel one, removes it.
 */
fun Host.tapNotification(text: String? = null) {
    val manager = app.getSystemService(NotificationManager::class.java)
    val posted = manager.activeNotifications.lastOrNull { n ->
        text == null || listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).any { n.notification.extras.getCharSequence(it)?.toString() == text }
    } ?: error("notification: none is posted" + (text?.let { " that shows \"$it\"" } ?: ""))
    val notification = posted.notification
    println("notification: ${notification.extras.getCharSequence(Notification.EXTRA_TITLE)} | ${notification.extras.getCharSequence(Notification.EXTRA_TEXT)}")
    if (notification.flags and Notification.FLAG_AUTO_CANCEL != 0) manager.cancel(posted.tag, posted.id)
    (notification.contentIntent ?: error("notification: it has no content intent")).send()
    waitFor(0.1)
}

/** The person adds [name] with [number] to the phone's book (the device's contacts, [DeviceContacts]). */
fun Host.addContact(name: String, number: String) {
    app.contentResolver.insert(Phone.CONTENT_URI, ContentValues().apply {
        put(Phone.DISPLAY_NAME, name)
        put(Phone.NUMBER, number)
    })
}

private fun Host.notifications() = shadowOf(app.getSystemService(NotificationManager::class.java))

/** What a widget the launcher placed shows: its provider's name and the texts of its visible views. */
class WidgetShown(val provider: String, val texts: List<String>)

/**
 * What the launcher shows of each placed widget, once the app has pushed its views (the launcher applies the
 * RemoteViews to the widget's views); each is drawn at its provider's minimum size into [out] as
 * `widget-PROVIDER.png`, with its texts in `widget-PROVIDER.txt`. Waits up to [seconds] for the widgets to leave
 * their progress view.
 */
fun Host.captureWidgets(seconds: Double = 60.0): List<WidgetShown> {
    val manager = AppWidgetManager.getInstance(app)
    val providers = app.packageManager.queryBroadcastReceivers(
        Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName), PackageManager.GET_META_DATA
    )
    val progress = app.resources.getIdentifier("progress_container", "id", app.packageName)
    fun views() = providers.mapNotNull { info ->
        val provider = ComponentName(app.packageName, info.activityInfo.name)
        manager.getAppWidgetIds(provider).lastOrNull()?.let { id -> info to shadowOf(manager).getViewFor(id) }
    }
    // what a widget still loading shows is written too, after the wait
    runCatching {
        waitUntil("the widgets' views", seconds) {
            views().all { (_, v) -> v != null && v.findViewById<View>(progress)?.visibility != View.VISIBLE && widgetTexts(v).isNotEmpty() }
        }
    }
    out.mkdirs()
    return views().map { (info, view) ->
        val name = info.activityInfo.name.substringAfterLast('.')
        val texts = widgetTexts(view)
        val size = info.activityInfo.metaData?.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER)?.takeIf { it != 0 }?.let { xml ->
            val parser = app.resources.getXml(xml)
            while (parser.next() != org.xmlpull.v1.XmlPullParser.START_TAG) continue
            val a = app.resources.obtainAttributes(parser, intArrayOf(android.R.attr.minWidth, android.R.attr.minHeight))
            (a.getDimensionPixelSize(0, 0) to a.getDimensionPixelSize(1, 0)).also { a.recycle() }
        }
        if (size != null && size.first > 0 && size.second > 0) {
            // the launcher gives a widget at least its minimum size, and cells tall enough for its views
            view.measure(View.MeasureSpec.makeMeasureSpec(size.first, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
            val height = maxOf(size.second, view.measuredHeight)
            view.measure(View.MeasureSpec.makeMeasureSpec(size.first, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, size.first, height)
            val bitmap = Bitmap.createBitmap(size.first, height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File(out, "widget-$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        File(out, "widget-$name.txt").writeText((listOf("widget: ${info.activityInfo.name}") + texts).joinToString("\n") + "\n")
        WidgetShown(name, texts)
    }
}

/** The texts of a widget's views that are visible (a widget's views are not attached to a window, so not "shown"). */
private fun widgetTexts(v: View?): List<String> {
    val texts = ArrayList<String>()
    fun walk(v: View) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    v?.let { walk(it) }
    return texts
}
