package lt.lanvifen.tsa.host

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import com.google.firebase.messaging.FirebaseMessagingService
import java.io.File
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * The Android side of a run under Robolectric, and no more: it launches the app's launcher activity as the
 * system would, starts the activities that the app starts, hands results back, and acts for the browser
 * (the sign-in redirect), the push service and the launcher (widget updates). Everything else is the app's
 * own code. After each step it writes a screenshot and the visible texts of the top screen into [out].
 */
class Host(val out: File) {

    val app: Application = RuntimeEnvironment.getApplication()
    private val http = OkHttpClient.Builder().followRedirects(false).build()
    private val stack = ArrayList<Entry>()
    private var shot = 0

    init {
        // the display gives frames as the host's clock moves ([waitFor]), so an endless animation runs as on a device
        ShadowChoreographer.setPaused(true)
        freshComposeClock()
    }

    private class Entry(
        val controller: ActivityController<out Activity>,
        val request: Intent,
        val requestCode: Int,
        val caller: Entry?
    ) {
        val activity: Activity get() = controller.get()
        var inFront = true
    }

    /** Any activity launched so far: Robolectric keeps the started activities in one queue, read through it. */
    private var anyActivity: Activity? = null

    val top: Activity? get() = stack.lastOrNull()?.activity

    /** Launches the activity the manifest names for the launcher, as the home screen does. */
    fun launch() {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        start(intent, intent, -1, null)
        settle()
    }

    /** Another app (e.g. the browser) opens [link], which the app's manifest claims, as a tap on a link does. */
    fun openLink(link: String) {
        dispatch(
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
                .setPackage(app.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            -1, null
        )
        settle()
    }

    /** Runs the main looper and the app's background work for [seconds], handling what the app starts. */
    fun waitFor(seconds: Double) {
        val end = System.nanoTime() + (seconds * 1e9).toLong()
        do {
            settle()
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        } while (System.nanoTime() < end)
        settle()
    }

    /** Runs the app like [waitFor] until [done] holds; fails after [seconds], naming what [what] describes. */
    fun waitUntil(what: String, seconds: Double = 20.0, done: Host.() -> Boolean) {
        val end = System.nanoTime() + (seconds * 1e9).toLong()
        while (true) {
            settle()
            if (done()) return
            if (System.nanoTime() > end) error("waited ${seconds}s for $what; the screen shows ${top?.javaClass?.simpleName}: ${visibleTexts()}")
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** Intents that left the app for another app on the device (the browser, the store, the dialler, a chooser). */
    val outside = ArrayList<Intent>()

    /** The shown view that shows [target] (a text, a content description, a hint, or `id/NAME`), if any. */
    fun view(target: String): View? = if (top == null) null else screenRoots().firstNotNullOfOrNull { findView(it, target) }

    /** Whether a view or composable shows [target] (a text, or `id/NAME`). */
    fun shows(target: String): Boolean =
        top != null && (screenRoots().any { findView(it, target)?.isShown == true } || composableOrNull(target) != null)

    /** The page the app opened in the browser, until [signIn] hands its redirect back. */
    val browserPage: String? get() = pendingBrowserUrl

    /** Runs the app until a view or composable shows [text]. */
    fun waitForText(text: String, seconds: Double = 20.0) =
        waitUntil("\"$text\"", seconds) { top != null && visibleTexts().any { it.contains(text) } }

    /**
     * Waits, as a person does before an act, until the top screen is laid out, no pager on it is still sliding to its
     * page and [target] shows on screen (5 s at most each); gives its view, if it is one.
     */
    private fun awaitTarget(target: String): View? {
        fun sliding(v: View): Boolean = v.isShown && (
            v is androidx.recyclerview.widget.RecyclerView && v.scrollState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_SETTLING ||
                v is androidx.viewpager.widget.ViewPager && v.width > 0 && v.scrollX != v.currentItem * (v.width + v.pageMargin) ||
                v is ViewGroup && (0 until v.childCount).any { sliding(v.getChildAt(it)) })
        for (i in 0 until 50) {
            val decor = top?.window?.decorView ?: break
            if (decor.width != 0 && !sliding(decor)) break
            waitFor(0.1)
        }
        val end = System.nanoTime() + 5_000_000_000L
        while (true) {
            screenRoots().firstNotNullOfOrNull { findView(it, target) }?.let { return it }
            if (composableOrNull(target) != null || System.nanoTime() > end) return null
            waitFor(0.1)
        }
    }

    fun tap(target: String) {
        val view = awaitTarget(target)
        if (view != null) {
            tapView(view, "\"$target\"")
        } else if (!tapComposableIfShown(target)) {
            error("tap: nothing shows \"$target\"")
        }
        settle()
    }

    fun type(target: String, text: String) {
        val view = awaitTarget(target)
        if (view is EditText) {
            if (!view.isEnabled) error("type: \"$target\" is disabled")
            view.requestFocus()
            view.setText(text)
        } else if (!typeComposableIfShown(target, text)) {
            error("type: no field \"$target\"")
        }
        settle()
    }

    /** Back, as the device's key: it closes the topmost dialog, else goes back from the top activity. */
    fun back() {
        val dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && activityOf(it.context) === top }
        if (dialog != null) dialog.onBackPressed() else top?.onBackPressed()
        settle()
    }

    /** From the launcher: accepts the terms and taps Login, which opens the sign-in page in the browser. */
    fun openSignInPage() {
        launch()
        waitUntil("the terms") { shows("id/checkboxAgree") }
        tap("id/checkboxAgree")
        tap("id/buttonAgree")
        waitForText("Login")
        tap("Login")
        waitUntil("the sign-in page") { browserPage != null }
    }

    /**
     * Acts as the browser that the sign-in page was opened in: loads the page the app asked for from the
     * sign-in server, follows its redirects and hands the app's redirect (its own scheme) back to the app.
     */
    fun signIn() {
        val browse = pendingBrowserUrl ?: error("sign-in: the app opened no sign-in page")
        pendingBrowserUrl = null
        var url = browse
        repeat(10) {
            val response = http.newCall(Request.Builder().url(url).build()).execute()
            val location = response.header("Location")
            response.close()
            if (location == null) error("sign-in: $url gave no redirect (HTTP ${response.code})")
            if (!location.startsWith("http")) {
                deliverView(Uri.parse(location))
                settle()
                return
            }
            url = location
        }
        error("sign-in: too many redirects from $browse")
    }

    /**
     * A push message arriving as Play services hands it over: its receiver queues the message for the app's
     * messaging service, whose worker then handles it.
     */
    fun push(data: Map<String, String>) {
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
        data.forEach { (k, v) -> intent.putExtra(k, v) }
        val service = app.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0
        ).firstOrNull() ?: error("push: the manifest declares no messaging service")
        val cls = Class.forName(service.serviceInfo.name).asSubclass(FirebaseMessagingService::class.java)
        val controller = Robolectric.buildService(cls, intent).create()
        controller.get().handleIntent(intent)
        controller.destroy()
        settle()
    }

    /** The launcher asking every widget of the app to update (placing one of each kind the first time). */
    fun updateWidgets() {
        val manager = android.appwidget.AppWidgetManager.getInstance(app)
        val receivers = app.packageManager.queryBroadcastReceivers(
            Intent(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName), 0
        )
        for (info in receivers) {
            val provider = ComponentName(app.packageName, info.activityInfo.name)
            val ids = manager.getAppWidgetIds(provider).takeIf { it.isNotEmpty() } ?: shadowOf(manager).createWidgets(
                Class.forName(info.activityInfo.name).asSubclass(android.appwidget.AppWidgetProvider::class.java),
                android.R.layout.simple_list_item_1, 1
            )
            app.sendBroadcast(
                Intent(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                    .putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            )
        }
        settle()
    }

    /**
     * Writes a screenshot (under native graphics) and the visible texts of the top screen, named after [name];
     * returns the texts.
     */
    fun capture(name: String): List<String> {
        out.mkdirs()
        val base = "%02d-%s".format(++shot, name.replace(Regex("[^A-Za-z0-9_.-]+"), "_").take(40))
        val activity = top
        val texts = if (activity == null) listOf("(no activity: the app has finished)") else visibleTexts()
        if (activity != null) {
            val decor = activity.window.decorView
            // Robolectric's legacy graphics (the tests' default) draws no pixels and makes no bitmap with a colour
            // space (Compose caches its vector icons in one): only the native graphics (the start command's) draw
            if (decor.width > 0 && decor.height > 0 && ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE) {
                val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                decor.draw(canvas)
                for (dialog in dialogRoots()) {
                    // a dialog's window sits over the activity, centred as the system places it
                    canvas.save()
                    canvas.translate((decor.width - dialog.width) / 2f, (decor.height - dialog.height) / 2f)
                    dialog.draw(canvas)
                    canvas.restore()
                }
                drawPopups(canvas)
                File(out, "$base.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
        val header = "screen: ${activity?.javaClass?.name ?: "-"}"
        File(out, "$base.txt").writeText((listOf(header) + texts).joinToString("\n") + "\n")
        return texts
    }

    fun visibleTexts(): List<String> {
        val texts = ArrayList<String>()
        if (top != null) composeRoots(screenRoots())
        fun walk(v: View) {
            if (!v.onScreen()) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewRootForTest) composeTexts(v, texts)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        for (root in screenRoots()) walk(root)
        return texts
    }

    fun close() {
        for (entry in stack.toList().asReversed()) remove(entry)
    }

    // ---- the system's part: activities started, finished and results handed back ----

    private var pendingBrowserUrl: String? = null

    private fun settle() {
        scrollFrame()
        // a person's act takes at least a frame's time: the screen lays out what it changed
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!step()) return
        }
    }

    /**
     * Handles one thing the app asked of the system; false when there is nothing left. Robolectric keeps one
     * queue of started activities, so the top activity counts as the one that started each.
     */
    private fun step(): Boolean {
        val caller = stack.lastOrNull()
        val started = anyActivity?.let { shadowOf(it).nextStartedActivityForResult }
        if (started != null) {
            shadowOf(app).nextStartedActivity // the same start, in Robolectric's second list
            dispatch(started.intent, started.requestCode, caller)
            return true
        }
        stack.lastOrNull { it.activity.isFinishing }?.let {
            finish(it)
            return true
        }
        return false
    }

    private fun toBack(entry: Entry?) {
        if (entry == null || !entry.inFront) return
        entry.controller.pause().stop()
        entry.inFront = false
    }

    private fun toFront(entry: Entry?) {
        if (entry == null || entry.inFront) return
        entry.controller.restart().resume()
        entry.inFront = true
    }

    private fun dispatch(intent: Intent, requestCode: Int, caller: Entry?) {
        val data = intent.data
        if (intent.component == null && intent.`package` != app.packageName && intent.action == Intent.ACTION_VIEW && data != null &&
            (data.scheme == "http" || data.scheme == "https")
        ) {
            pendingBrowserUrl = data.toString()
            outside += intent
            toBack(stack.lastOrNull()) // the browser comes to the front
            return
        }
        val resolved = intent.component?.let { intent }
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.let {
                Intent(intent).setClassName(it.packageName, it.name)
            }
        if (resolved == null || resolved.component?.packageName != app.packageName) {
            outside += intent
            System.err.println("host: another app on the device gets $intent")
            return
        }
        val flags = intent.flags
        val name = resolved.component!!.className
        val singleTop = flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0 ||
            app.packageManager.getActivityInfo(resolved.component!!, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TOP
        // an activity that has finished (e.g. by finishAffinity) is no longer there to take the intent
        val live = stack.filter { !it.activity.isFinishing }
        if (flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            for (entry in stack.toList().asReversed()) remove(entry)
        } else if (flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 && live.any { it.activity.javaClass.name == name } ||
            singleTop && live.lastOrNull()?.activity?.javaClass?.name == name
        ) {
            val existing = live.last { it.activity.javaClass.name == name }
            while (stack.last() !== existing) remove(stack.last())
            if (existing.inFront) existing.controller.pause()
            existing.controller.newIntent(resolved)
            if (existing.inFront) existing.controller.resume() else toFront(existing)
            return
        }
        toBack(stack.lastOrNull())
        start(resolved, intent, requestCode, caller)
    }

    /** Starts [intent]; [request] is the intent as the caller started it, under which its result goes back. */
    private fun start(intent: Intent, request: Intent, requestCode: Int, caller: Entry?) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(cls, intent).setup()
        anyActivity = controller.get()
        stack += Entry(controller, request, requestCode, caller)
    }

    private fun finish(entry: Entry) {
        val shadow = shadowOf(entry.activity)
        val wasTop = stack.lastOrNull() === entry
        remove(entry)
        val caller = entry.caller
        if (caller != null && entry.requestCode >= 0 && caller in stack) {
            shadowOf(caller.activity).receiveResult(entry.request, shadow.resultCode, shadow.resultIntent)
        }
        if (wasTop) toFront(stack.lastOrNull())
    }

    private fun remove(entry: Entry) {
        stack.remove(entry)
        runCatching { (if (entry.inFront) entry.controller.pause().stop() else entry.controller).destroy() }
    }

    /** The app's own scheme (e.g. the sign-in redirect) opened from outside, as the browser does. */
    private fun deliverView(uri: Uri) {
        dispatch(Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE), -1, null)
    }

    // ---- looking things up on the screen ----

    internal fun activityOf(context: Context): Activity? {
        var c: Context? = context
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        return c as? Activity
    }

    private fun screenRoot(): View = top?.window?.decorView ?: error("no activity is showing")

    /** The decor views of the dialogs showing over the activity, topmost first. */
    private fun dialogRoots(): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }.reversed()

    /** What a person sees, topmost first: the popup windows, the dialogs, then the activity. */
    internal fun screenRoots(): List<View> = popupRoots() + dialogRoots() + screenRoot()

    private fun findView(root: View, target: String): View? = findOnScreen(root, target)
}

/** A browser on this device, for the pages the app opens (AppAuth looks for one that takes http and https). */
fun installBrowser(app: Application) {
    val pm = shadowOf(app.packageManager)
    val browser = ComponentName("host.browser", "host.browser.BrowserActivity")
    pm.installPackage(PackageInfo().apply {
        packageName = browser.packageName
        versionName = "1.0"
        applicationInfo = ApplicationInfo().apply { packageName = browser.packageName }
        @Suppress("DEPRECATION")
        signatures = arrayOf(Signature("00"))
    })
    pm.addActivityIfNotPresent(browser)
    pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
        addCategory(Intent.CATEGORY_DEFAULT)
        addCategory(Intent.CATEGORY_BROWSABLE)
        addDataScheme("http")
        addDataScheme("https")
    })
}

/** The app as installed from a store is signed; Robolectric installs it unsigned. */
fun signInstalledApp(app: Application) {
    @Suppress("DEPRECATION")
    shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("0a"))
}

/**
 * Robolectric hands a broadcast sent to one receiver of the manifest to every receiver whose filter takes its action;
 * Android hands it to the named one alone (the app refreshes each kind of widget with such a broadcast). Each
 * receiver of the manifest is put behind a gate that lets through only broadcasts for it or for no one in particular.
 */
fun routeExplicitBroadcasts(app: Application) {
    for (wrapper in shadowOf(app).registeredReceivers.toList()) {
        val receiver = wrapper.broadcastReceiver
        wrapper.context.unregisterReceiver(receiver)
        wrapper.context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val named = intent.component?.className
                if (named == null || named == receiver.javaClass.name) receiver.onReceive(context, intent)
            }
        }, wrapper.intentFilter, wrapper.broadcastPermission, null, Context.RECEIVER_EXPORTED)
    }
}
