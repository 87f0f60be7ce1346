package lt.lanvifen.tsa.features.profile

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import lt.lanvifen.tsa.features.empty_account.framesWithTheClock
import lt.lanvifen.tsa.host.AppTest
import lt.lanvifen.tsa.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.str

class AdministratorsTest : AppTest() {

    @Test
    fun anAdministratorRevokesAnotherAdministratorAndRenamesALimitedNumber() {
        signIn()
        host.tap("Footer more")
        host.waitForText("Tutorial options title")
        framesWithTheClock()
        host.tap("Menu item title user")
        host.waitForLaidOut("Work phone")
        host.tapNth("Expand", 0)
        host.tap("Account management administrators")
        host.waitForLaidOut("ona@mail.example")
        // Jonas, then Ona: remove Ona
        host.tapNth("Delete", 1)
        host.waitForLaidOut("Account management remove email confirm title")
        host.tap("Account management remove email confirm confirm")
        host.waitForLaidOut("Account management remove email success")
        val state = servers.state
        synchronized(state) {
            assertTrue(state.fullGrants(state.userByLogin("ona@mail.example")!!.str("globalAccountId")!!).isEmpty())
        }
        host.tap("Close")
        host.waitUntil("the administrators without Ona") { shows("jonas@mail.example") && !shows("ona@mail.example") }

        // Ona's limited number, the watch, gets a new name
        host.back()
        host.waitForLaidOut("Account management limited users")
        host.tap("Account management limited users")
        host.waitForLaidOut("Watch")
        host.tap("Watch")
        host.waitForLaidOut("Account management alias title")
        host.type("Watch", "Ona's watch")
        host.tap("Account management alias save")
        host.waitForLaidOut("Account management change alias success")
        synchronized(state) { assertEquals("Ona's watch", state.number("61234569")!!.str("alias")) }
        host.tap("Close")
        host.waitForLaidOut("Ona's watch")
    }
}

/**
 * Compose lays out changed content in its draw pass, which Robolectric's legacy graphics never runs; a layout
 * request stands in for the frame's draw while waiting for [text].
 */
private fun Host.waitForLaidOut(text: String) = waitUntil("\"$text\"") {
    top?.window?.decorView?.let { decor -> fun all(v: View) { v.requestLayout(); if (v is ViewGroup) for (i in 0 until v.childCount) all(v.getChildAt(i)) }; all(decor) }
    visibleTexts().any { it.contains(text) }
}

/** Taps the [index]th composable whose text or description is [target] (or its clickable parent). */
private fun Host.tapNth(target: String, index: Int) {
    val found = ArrayList<SemanticsNode>()
    fun nodes(n: SemanticsNode) {
        if (n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(target) ||
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == target }) found += n
        n.children.forEach(::nodes)
    }
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is ViewRootForTest) nodes(v.semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(top!!.window.decorView)
    var node: SemanticsNode? = found.getOrNull(index) ?: error("no composable #$index shows \"$target\" (${found.size} do)")
    while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    node!!.config[SemanticsActions.OnClick].action!!()
    waitFor(0.5)
}
