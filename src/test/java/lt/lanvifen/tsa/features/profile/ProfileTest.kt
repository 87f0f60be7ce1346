package lt.lanvifen.tsa.features.profile

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import lt.lanvifen.tsa.features.empty_account.framesWithTheClock
import lt.lanvifen.tsa.features.empty_account.signInAs
import lt.lanvifen.tsa.features.main.MainActivity
import lt.lanvifen.tsa.features.profile.management.UserProfileActivity
import lt.lanvifen.tsa.host.AppTest
import lt.lanvifen.tsa.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.str

class ProfileTest : AppTest() {

    @Test
    fun myAccountsListsTheAccessesAndRemovesOne() {
        host.signInAs("jonas@mail.example", "Slaptas123", "the overview") { top is MainActivity && shows("Footer more") }
        host.tap("Footer more")
        host.waitForText("Tutorial options title")
        framesWithTheClock()
        host.tap("Menu item title user")
        host.waitForLaidOut("Work phone")
        val texts = host.visibleTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Jonas Jonaitis", "Account management administrator", "Account management limited")))
        // the limited number of another customer's account: expand it and remove the access
        host.tapNth("Expand", 1)
        host.tap("Account management remove")
        host.waitForLaidOut("Account management remove confirm title")
        host.tap("Account management remove confirm confirm")
        host.waitForLaidOut("Account management remove success")
        synchronized(servers.state) {
            assertTrue(servers.state.limitedGrants(servers.state.userByLogin("jonas@mail.example")!!.str("globalAccountId")!!).isEmpty())
        }
        host.tap("Close")
        host.waitUntil("the list without it") { top is UserProfileActivity && !shows("Work phone") && shows("Jonas Jonaitis") }
    }

    @Test
    fun settingsSwitchTheThemeAndDeleteTheAccount() {
        host.signInAs("petras@mail.example", "PetroSlaptas1", "the overview") { top is MainActivity && shows("Footer more") }
        host.tap("Footer more")
        host.waitForText("Tutorial options title")
        host.tap("Tutorial options title")
        host.waitForText("Menu dark mode")
        host.tap("Menu dark mode")
        host.tap("Mode dark")
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        host.waitForText("Delete user account")
        host.tap("Delete user account")
        host.waitForText("Delete user account confirm")
        host.tap("Delete user account confirm")
        // the result screen's loader is a host gap (Robolectric ends endless animations after one repeat): the server tells
        host.waitUntil("the account deleted") { synchronized(servers.state) { servers.state.userByLogin("petras@mail.example") == null } }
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
