package lt.lanvifen.tsa.features.internet_security

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import lt.lanvifen.tsa.host.Host
import org.robolectric.shadows.ShadowChoreographer

/*
 * Compose helpers for the tests of screens written in Compose (the host's tap/type take the first node that
 * shows a text; these pick the nth one, read a node's state, and find a field by the label inside it).
 */

/**
 * Frames come with the clock, as on a device, so that endless animations (shimmers) don't keep the looper busy.
 * AppTest lets the frames run again after each test.
 */
fun pauseFrames() = ShadowChoreographer.setPaused(true)

/** Semantics nodes of the shown composables (dialogs' too), in screen order. */
@OptIn(ExperimentalComposeUiApi::class)
fun Host.composables(): List<SemanticsNode> {
    val found = ArrayList<SemanticsNode>()
    fun nodes(n: SemanticsNode) {
        found += n
        n.children.forEach(::nodes)
    }
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is ViewRootForTest) {
            // a layout pass first, so that the semantics read are those of the last state
            v.measureAndLayoutForTest()
            nodes(v.semanticsOwner.unmergedRootSemanticsNode)
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    val top = top ?: return found
    org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { d -> d.window?.decorView?.let(::walk) }
    walk(top.window.decorView)
    return found
}

private fun SemanticsNode.shows(target: String) =
    config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == target } ||
        config.getOrNull(SemanticsProperties.EditableText)?.text == target ||
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(target) ||
        config.getOrNull(SemanticsProperties.TestTag) == target

/** The [index]th node that shows [target]. */
fun Host.composable(target: String, index: Int = 0): SemanticsNode {
    val matches = composables().filter { it.shows(target) }
    return matches.getOrNull(index) ?: error("no composable #$index shows \"$target\" (${matches.size} do): ${visibleTexts()}")
}

/** The node that takes a tap on the [index]th composable showing [target]: itself, a child (a switch in a row) or a parent. */
private fun Host.clickTarget(target: String, index: Int): SemanticsNode {
    val node = composable(target, index)
    fun clickable(n: SemanticsNode) = n.config.getOrNull(SemanticsActions.OnClick) != null
    fun below(n: SemanticsNode): SemanticsNode? = n.children.firstOrNull(::clickable) ?: n.children.firstNotNullOfOrNull(::below)
    var up: SemanticsNode? = node
    while (up != null && !clickable(up)) up = up.parent
    return if (clickable(node)) node else below(node) ?: up ?: error("\"$target\" is not clickable")
}

fun Host.composableEnabled(target: String, index: Int = 0) =
    clickTarget(target, index).config.getOrNull(SemanticsProperties.Disabled) == null

/** Taps the [index]th composable that shows [target], as a person does: a disabled one takes no tap. */
fun Host.tapComposable(target: String, index: Int = 0) {
    val node = clickTarget(target, index)
    check(node.config.getOrNull(SemanticsProperties.Disabled) == null) { "\"$target\" is disabled" }
    node.config[SemanticsActions.OnClick].action!!()
    waitFor(0.3)
}

/** Types [text] into the text field that shows [target] (its text, or a label or placeholder inside it). */
fun Host.typeComposable(target: String, text: String, index: Int = 0) {
    var node: SemanticsNode? = composable(target, index)
    while (node != null && node.config.getOrNull(SemanticsActions.SetText) == null) node = node.parent
    val field = node ?: error("\"$target\" is in no text field")
    field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    waitFor(0.3)
}

/** Taps the control that sits beside the [index]th composable showing [target] (a row's switch or bin). */
fun Host.tapComposableBeside(target: String, index: Int = 0) {
    val node = composable(target, index)
    fun clickable(n: SemanticsNode) = n.config.getOrNull(SemanticsActions.OnClick) != null
    fun find(n: SemanticsNode): SemanticsNode? = n.children.firstOrNull { it.id != node.id && clickable(it) } ?: n.children.firstNotNullOfOrNull(::find)
    var up = node.parent
    while (up != null) {
        find(up)?.let {
            check(it.config.getOrNull(SemanticsProperties.Disabled) == null) { "the control beside \"$target\" is disabled" }
            it.config[SemanticsActions.OnClick].action!!()
            waitFor(0.3)
            return
        }
        up = up.parent
    }
    error("nothing beside \"$target\" takes a tap")
}
