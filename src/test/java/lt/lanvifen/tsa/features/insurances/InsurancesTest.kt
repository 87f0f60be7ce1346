package lt.lanvifen.tsa.features.insurances

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import lt.lanvifen.tsa.features.popup.PopupActivity
import lt.lanvifen.tsa.host.AppTest
import lt.lanvifen.tsa.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowChoreographer
import stubserver.a
import stubserver.int
import stubserver.objs
import stubserver.str

class InsurancesTest : AppTest() {

    /** Signs in and opens Services -> Insurance, where the device offers have loaded. */
    private fun openInsurance(): Host = signIn().apply {
        // The offers screen's shimmer runs as long as it is shown; frames come with the clock, as on a device
        ShadowChoreographer.setPaused(true)
        tap("Footer services")
        tap("Menu item title insurance")
        waitForText("Galaxy Watch6")
    }

    @Test
    fun orderingAScreenInsuranceForThePhoneWithAnotherEmailInsuresThePhone() {
        openInsurance()
        // the card buttons: the car insurance's first, then one per device (Galaxy S23, iPad Air, Galaxy Watch6)
        host.tapComposable("Insurance offers car more", 1)
        host.waitForText("Title device insurance")
        assertTrue(host.top is PopupActivity)
        assertFalse("an offer must be chosen first", host.composableEnabled("Go 3 next"))
        host.tapComposable("Insurance offers device type screen")
        host.tapComposable("Go 3 next")
        host.waitForText("jonas@mail.example")

        host.tapComposable("jonas@mail.example")
        host.typeComposable("jonas@mail.example", "jonas.p@mail.example")
        host.tapComposable("Change password button")
        host.tapComposable("InsuranceAgreement_1")
        host.tapComposable("InsuranceAgreement_2")
        host.tapComposable("Label validation agree")
        host.waitForText("Title insurance order success")
        assertTrue(host.visibleTexts().contains("Confirmation sent to jonas.p@mail.example"))

        val insured = servers.state.account("1000001")!!.a("insuredDevices").objs().single { it.str("imei") == "356938035643809" }
        assertEquals("jonas.p@mail.example", insured.str("email"))
        assertEquals(802, insured.int("vasId"))
    }

    @Test
    fun theOrderNeedsBothAgreementsAndAValidEmail() {
        openInsurance()
        // the watch has one offer, so the choice is skipped
        host.tapComposable("Insurance offers car more", 3)
        host.waitForText("jonas@mail.example")
        host.tapComposable("InsuranceAgreement_1")
        assertFalse(host.composableEnabled("Label validation agree"))
        host.tapComposable("InsuranceAgreement_2")
        assertTrue(host.composableEnabled("Label validation agree"))

        host.tapComposable("jonas@mail.example")
        host.typeComposable("jonas@mail.example", "jonas@mail")
        assertTrue(host.visibleTexts().toString(), host.shows("Error invalid email"))
        assertFalse(host.composableEnabled("Change password button"))
        assertFalse("an open e-mail field blocks the order", host.composableEnabled("Label validation agree"))
        host.tapComposable("Cancel")
        assertTrue(host.shows("jonas@mail.example"))
        assertTrue(host.composableEnabled("Label validation agree"))
        assertTrue(servers.state.account("1000001")!!.a("insuredDevices").objs().none { it.str("imei") == "352099001761481" })
    }

    @Test
    fun theActiveTabListsTheCarInsuranceAndTheInsuredTablet() {
        openInsurance()
        host.tap("Insurance tab active")
        host.waitForText("Third-party vehicle insurance (1)")
        host.tap("Third-party vehicle insurance (1)")
        host.waitForText("ABC123")
        host.tap("Screen insurance (1)")
        host.waitUntil("the tablet's policy") { visibleTexts().any { it.contains("Insurance certificate DI-77120") } }
        val texts = host.visibleTexts()
        assertTrue(texts.toString(), texts.contains("~48,00 €"))
        assertTrue(texts.toString(), texts.contains("3,99 € /month"))
    }
}

/** Semantics nodes of the shown composables, in screen order. */
private fun Host.composables(): List<SemanticsNode> {
    val found = ArrayList<SemanticsNode>()
    fun nodes(n: SemanticsNode) {
        found += n
        n.children.forEach(::nodes)
    }
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is ViewRootForTest) nodes(v.semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(top!!.window.decorView)
    return found
}

private fun SemanticsNode.shows(target: String) =
    config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == target } ||
        config.getOrNull(SemanticsProperties.EditableText)?.text == target ||
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(target)

/** The node that takes a tap on the [index]th composable showing [target]: itself, a child (a check box in a row) or a parent. */
private fun Host.clickTarget(target: String, index: Int): SemanticsNode {
    val matches = composables().filter { it.shows(target) }
    val node = matches.getOrNull(index) ?: error("no composable #$index shows \"$target\" (${matches.size} do)")
    fun clickable(n: SemanticsNode) = n.config.getOrNull(SemanticsActions.OnClick) != null
    fun below(n: SemanticsNode): SemanticsNode? = n.children.firstOrNull(::clickable) ?: n.children.firstNotNullOfOrNull(::below)
    var up: SemanticsNode? = node
    while (up != null && !clickable(up)) up = up.parent
    return if (clickable(node)) node else below(node) ?: up ?: error("\"$target\" is not clickable")
}

private fun Host.composableEnabled(target: String, index: Int = 0) =
    clickTarget(target, index).config.getOrNull(SemanticsProperties.Disabled) == null

/** Taps the [index]th composable that shows [target], as a person does: a disabled one takes no tap. */
private fun Host.tapComposable(target: String, index: Int = 0) {
    val node = clickTarget(target, index)
    check(node.config.getOrNull(SemanticsProperties.Disabled) == null) { "\"$target\" is disabled" }
    node.config[SemanticsActions.OnClick].action!!()
    waitFor(0.3)
}

/** Types into the composable field that shows [target] and lets the screen take the new text in. */
private fun Host.typeComposable(target: String, text: String) {
    type(target, text)
    waitFor(0.3)
}
