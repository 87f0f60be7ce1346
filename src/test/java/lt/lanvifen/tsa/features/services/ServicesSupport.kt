package lt.lanvifen.tsa.features.services

import android.os.Looper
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/*
 * Compose helpers for the tests of the Services tab and the screens it opens (extensions on Host).
 */

/**
 * Frames for this test come with the clock (each [Host.waitFor] step), as on a device, so that screens with endless
 * animations (shimmer, loaders) still let the test go on. Call [endFrameClock] in the test's @After.
 */
fun Host.startFrameClock() {
    ShadowChoreographer.setPaused(true)
}

/**
 * Closes the app and runs the frames it asked for, so that Compose's main dispatcher, which outlives the test in
 * this JVM, is not left waiting for a frame that never comes (the next test's screens would not update).
 */
fun Host.endFrameClock() {
    close()
    ShadowChoreographer.setPaused(false)
    shadowOf(Looper.getMainLooper()).idle()
}

/** The decor views of the shown dialogs, then the top activity's. */
private fun Host.roots(): List<View> =
    ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }.reversed() +
        listOfNotNull(top?.window?.decorView)

private fun Host.composeRoots(): List<ViewRootForTest> {
    val found = ArrayList<ViewRootForTest>()
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is ViewRootForTest) found += v
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    roots().forEach(::walk)
    return found
}

/**
 * Measures and lays out the shown compositions now: lazy lists and pagers compose their items only while they are
 * laid out, and a composition changed between frames has not been laid out yet, so its semantics are stale.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Host.layoutCompose() {
    composeRoots().forEach { it.measureAndLayoutForTest() }
}

/** Runs the app until a view or composable shows a text containing [text], laying out compositions as it goes. */
fun Host.waitForComposeText(text: String, seconds: Double = 20.0) =
    waitUntil("\"$text\"", seconds) { top != null && run { layoutCompose(); visibleTexts().any { it.contains(text) } } }

/** Semantics nodes of the shown composables, in screen order. */
private fun Host.composables(): List<SemanticsNode> {
    layoutCompose()
    val found = ArrayList<SemanticsNode>()
    fun nodes(n: SemanticsNode) {
        found += n
        n.children.forEach(::nodes)
    }
    composeRoots().forEach { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
    return found
}

private fun SemanticsNode.shows(target: String) =
    config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == target } ||
        config.getOrNull(SemanticsProperties.EditableText)?.text == target ||
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(target) ||
        config.getOrNull(SemanticsProperties.TestTag) == target

/**
 * The node that takes a tap on the [index]th composable showing [target]: itself, one inside it, the one it sits in,
 * or else one beside it (the check box of a label).
 */
private fun Host.clickTarget(target: String, index: Int): SemanticsNode {
    val matches = composables().filter { it.shows(target) }
    val node = matches.getOrNull(index) ?: error("no composable #$index shows \"$target\" (${matches.size} do): ${visibleTexts()}")
    fun clickable(n: SemanticsNode) = n.config.getOrNull(SemanticsActions.OnClick) != null
    fun below(n: SemanticsNode): SemanticsNode? = n.children.firstOrNull(::clickable) ?: n.children.firstNotNullOfOrNull(::below)
    // the one just before or after it among its siblings (a label's check box: rows often have no semantics)
    fun beside(n: SemanticsNode): SemanticsNode? {
        val siblings = n.parent?.children.orEmpty()
        val at = siblings.indexOfFirst { it.id == n.id }
        return listOfNotNull(siblings.getOrNull(at - 1), siblings.getOrNull(at + 1)).firstNotNullOfOrNull { if (clickable(it)) it else below(it) }
    }
    var up: SemanticsNode? = node
    while (up != null && !clickable(up)) up = up.parent
    return if (clickable(node)) node else below(node) ?: up ?: beside(node) ?: error("\"$target\" is not clickable")
}

/** Whether the [index]th composable showing [target] takes taps. */
fun Host.composableEnabled(target: String, index: Int = 0) =
    clickTarget(target, index).config.getOrNull(SemanticsProperties.Disabled) == null

/** Taps the [index]th composable that shows [target], as a person does: a disabled one takes no tap. */
fun Host.tapComposable(target: String, index: Int = 0) {
    val node = clickTarget(target, index)
    check(node.config.getOrNull(SemanticsProperties.Disabled) == null) { "\"$target\" is disabled" }
    node.config[SemanticsActions.OnClick].action!!()
    waitFor(0.3)
    layoutCompose()
}

/** Types [text] into the composable text field that shows [target] (its text, label or tag), as a keyboard does. */
fun Host.typeComposable(target: String, text: String) {
    val node = composables().firstOrNull { it.shows(target) && it.config.getOrNull(SemanticsActions.SetText) != null }
        ?: composables().firstOrNull { it.shows(target) }?.let { n ->
            generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
                ?: n.children.firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
        }
        ?: error("no text field shows \"$target\"")
    node.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
    node.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    waitFor(0.3)
    layoutCompose()
}

