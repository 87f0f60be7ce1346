/*
 * Checks the help hub reached from the more menu: the support phone opens the dialler, and the
 * live chat button stays disabled until its data loads. buttonEnabled walks the Compose semantics
 * trees found in the top activity's view hierarchy to tell whether the button showing a text is
 * enabled.
 */
package lt.lanvifen.tsa.features.help

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import lt.lanvifen.tsa.host.Host
import lt.lanvifen.tsa.host.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class HelpTest : AppTest() {

    private fun openHelp() {
        signIn()
        host.tap("Footer more")
        host.waitForText("Menu item title support")
        host.tap("Menu item title support")
        host.waitUntil("the help hub") { top is HelpActivity && shows("Contacts livechat button") }
    }

    @Test
    fun theContactPhoneIsDialledInTheDialler() {
        openHelp()
        host.tap("Contacts support scree title")
        host.waitForText("117")
        host.tap("Contacts call")
        // The dial intent is the last one handed outside the app.
        val dial = host.outside.last()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:117", dial.dataString)
    }

    @Test
    fun theLiveChatOpensOnceItsDataIsLoaded() {
        openHelp()
        assertFalse("the chat button waits for the chat data", host.buttonEnabled("Contacts livechat button"))
        // the button is enabled once the chat data is loaded, with no wait beyond the fetch
        host.waitUntil("the chat button to be enabled", 5.0) { buttonEnabled("Contacts livechat button") }
        host.tap("Contacts livechat button")
        host.waitForText("Chat (group 17)")
    }

    /** Whether the composable button that shows [text] is enabled. */
    private fun Host.buttonEnabled(text: String): Boolean {
        // A depth-first search for the first node with a text entry exactly equal to text.
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }) node
            else node.children.firstNotNullOfOrNull { find(it) }
        // Collects every Compose root in the view tree: the view itself first, then its children
        // in order.
        fun roots(v: View): List<ViewRootForTest> =
            (if (v is ViewRootForTest) listOf(v) else emptyList()) +
                (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        // Returns false when no activity is on top or no root holds the text.
        var node = roots(top?.window?.decorView ?: return false)
            .firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) } ?: return false
        // Climbs from the text node to the nearest ancestor with a click action, the node that
        // carries Disabled; reaching the root stops the climb.
        while (node.config.getOrNull(SemanticsActions.OnClick) == null && node.parent != null) node = node.parent!!
        return node.config.getOrNull(SemanticsProperties.Disabled) == null
    }
}
