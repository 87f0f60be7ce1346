package lt.lanvifen.tsa.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import lt.lanvifen.tsa.host.AppTest
import lt.lanvifen.tsa.widget.v2.Credit2x2WidgetProvider
import lt.lanvifen.tsa.widget.v2.Full5x2WidgetProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class WidgetTest : AppTest() {

    @Test
    fun afterSigningInTheWidgetsShowTheCreditAndDataLeft() {
        signIn()
        host.updateWidgets()
        waitForWidget(Credit2x2WidgetProvider::class.java, "37,60 €")
        waitForWidget(Full5x2WidgetProvider::class.java, "Widget header data")
        val full = widgetTexts(Full5x2WidgetProvider::class.java)
        assertTrue(full.toString(), full.containsAll(listOf("Widget header credit", "37,60 €", "of 50,00 €")))
    }

    @Test
    fun aSignedOutPersonSeesTheSignedOutWidget() {
        host.launch()
        host.updateWidgets()
        host.waitUntil("the signed-out widget") { widgetTexts(Credit2x2WidgetProvider::class.java) == listOf("Widget not logged in") }
    }

    private fun waitForWidget(provider: Class<*>, text: String) = try {
        host.waitUntil(provider.simpleName, 60.0) { widgetTexts(provider).contains(text) }
    } catch (e: IllegalStateException) {
        throw AssertionError("${provider.simpleName} shows ${widgetTexts(provider)}", e)
    }

    /** The texts the launcher shows on the last placed widget of [provider]. */
    private fun widgetTexts(provider: Class<*>): List<String> {
        val manager = AppWidgetManager.getInstance(host.app)
        val id = manager.getAppWidgetIds(ComponentName(host.app, provider)).lastOrNull() ?: return emptyList()
        val texts = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        shadowOf(manager).getViewFor(id)?.let { walk(it) }
        return texts
    }
}
