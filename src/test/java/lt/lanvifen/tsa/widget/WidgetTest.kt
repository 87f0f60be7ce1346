/*
 * Exercises the home screen widgets through the host: a test signs in or only launches the app,
 * asks the host to update the widgets, then reads the texts each placed widget shows, keyed by its
 * provider's name.
 */
package lt.lanvifen.tsa.widget

import lt.lanvifen.tsa.host.AppTest
import lt.lanvifen.tsa.host.captureWidgets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class WidgetTest : AppTest() {

    @Test
    fun afterSigningInTheWidgetsShowTheCreditAndDataLeft() {
        signIn()
        host.updateWidgets()
        val shown = widgets()
        // Five providers are expected to have a placed widget; the failure message prints the
        // whole map.
        assertEquals(shown.toString(), 5, shown.size)
        assertTrue(shown.toString(), shown.getValue("Credit2x2WidgetProvider").contains("37,60 €"))
        assertTrue(shown.toString(), shown.getValue("Full5x2WidgetProvider").containsAll(listOf("Widget header data", "Widget header credit", "37,60 €", "of 50,00 €")))
    }

    @Test
    fun aSignedOutPersonSeesTheSignedOutWidget() {
        host.launch()
        host.updateWidgets()
        // getValue throws if no widget of that provider was captured.
        assertEquals(listOf("Widget not logged in"), widgets().getValue("Credit2x2WidgetProvider"))
    }

    /** The texts that the launcher shows on each placed widget, by provider. */
    private fun widgets(): Map<String, List<String>> = host.captureWidgets().associate { it.provider to it.texts }
}
