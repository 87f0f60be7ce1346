package lt.lanvifen.tsa.host

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kotlin.math.abs
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine

/*
 * The composables on the screen, as a person sees and touches them: found by their text, label (content
 * description) or tag, the nth of several, tapped (a disabled one takes no tap), typed into, and the control beside
 * a label. Host.tap, type, shows and visibleTexts use the same lookup.
 */

/** A frame clock on the Choreographer of the running app (the one Compose keeps for the JVM may be an earlier test's). */
private object HostFrameClock : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = suspendCancellableCoroutine { co ->
        val choreographer = Choreographer.getInstance()
        val callback = Choreographer.FrameCallback { nanos -> co.resumeWith(runCatching { onFrame(nanos) }) }
        choreographer.postFrameCallback(callback)
        co.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
    }
}

/**
 * Gives the app's Compose windows a main-thread dispatcher and frame clock of their own, as a new process has:
 * Compose's own are kept for the JVM, and an earlier run's end may have dropped a frame or message they wait for.
 */
@OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
internal fun freshComposeClock() {
    val context = Handler(Looper.getMainLooper()).asCoroutineDispatcher() + HostFrameClock
    WindowRecomposerPolicy.setFactory { root -> root.createLifecycleAwareWindowRecomposer(context) }
}

/** The shown Compose roots in [roots] (popups and dialogs first), laid out now, as the frame's draw pass would. */
@OptIn(ExperimentalComposeUiApi::class)
internal fun composeRoots(roots: List<View>): List<ViewRootForTest> {
    val found = ArrayList<ViewRootForTest>()
    fun walk(v: View) {
        if (!v.onScreen()) return
        if (v is ViewRootForTest) found += v
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    roots.forEach(::walk)
    // state changed outside composition reaches the screens, and lazy lists and pagers compose what shows
    Snapshot.sendApplyNotifications()
    found.forEach { it.measureAndLayoutForTest() }
    return found
}

/** Semantics nodes of the shown composables (the popups' and dialogs' first), in screen order. */
fun Host.composables(): List<SemanticsNode> {
    if (top == null) return emptyList()
    val found = ArrayList<SemanticsNode>()
    fun nodes(n: SemanticsNode) {
        found += n
        n.children.forEach(::nodes)
    }
    composeRoots(screenRoots()).forEach { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
    return found
}

private fun SemanticsNode.shows(target: String) =
    config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == target } ||
        config.getOrNull(SemanticsProperties.EditableText)?.text == target ||
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(target) ||
        config.getOrNull(SemanticsProperties.TestTag) == target

private fun SemanticsNode.clickable() = config.getOrNull(SemanticsActions.OnClick) != null
private fun SemanticsNode.editable() = config.getOrNull(SemanticsActions.SetText) != null

/** The [index]th composable that shows [target] (its text, label or tag), if any. */
fun Host.composableOrNull(target: String, index: Int = 0): SemanticsNode? = composables().filter { it.shows(target) }.getOrNull(index)

/** The [index]th composable that shows [target]. */
fun Host.composable(target: String, index: Int = 0): SemanticsNode =
    composableOrNull(target, index) ?: error("no composable #$index shows \"$target\" (${composableCount(target)} do): ${visibleTexts()}")

/** How many shown composables show [target]. */
fun Host.composableCount(target: String) = composables().count { it.shows(target) }

/** The first control that takes a tap inside [n], nearest first. */
private fun clickableIn(n: SemanticsNode): SemanticsNode? =
    n.children.firstOrNull { it.clickable() } ?: n.children.firstNotNullOfOrNull(::clickableIn)

/**
 * The control beside [node] (a row's switch, check box or bin): the one just before or after it, or else one on the
 * same line that takes a tap, in the nearest part of the screen that holds one, the closest to it.
 */
private fun besideOf(node: SemanticsNode): SemanticsNode? {
    val siblings = node.parent?.children.orEmpty()
    val i = siblings.indexOfFirst { it.id == node.id }
    listOfNotNull(siblings.getOrNull(i - 1), siblings.getOrNull(i + 1))
        .firstNotNullOfOrNull { if (it.clickable()) it else clickableIn(it) }?.let { return it }
    val at = node.boundsInRoot
    val around = generateSequence(node) { it.parent }.map { it.id }.toSet()
    fun all(n: SemanticsNode): List<SemanticsNode> = n.children.filter { it.id != node.id }.flatMap { listOf(it) + all(it) }
    return generateSequence(node.parent) { it.parent }.firstNotNullOfOrNull { part ->
        all(part).filter { it.id !in around && it.clickable() && it.boundsInRoot.top < at.bottom && it.boundsInRoot.bottom > at.top }
            .minByOrNull { abs(it.boundsInRoot.center.x - at.center.x) }
    }
}

/**
 * The node that takes a tap on [node]: itself, one inside it, the one it sits in, or else the control beside it
 * (the switch of a label that has no text of its own).
 */
private fun clickTarget(node: SemanticsNode): SemanticsNode? =
    node.takeIf { it.clickable() } ?: clickableIn(node) ?: generateSequence(node.parent) { it.parent }.firstOrNull { it.clickable() }
        ?: besideOf(node)

private fun SemanticsNode.enabled() = config.getOrNull(SemanticsProperties.Disabled) == null

private fun Host.tapNode(node: SemanticsNode?, what: String) {
    checkNotNull(node) { "tap: nothing beside \"$what\" takes a tap" }
    check(node.enabled()) { "tap: \"$what\" is disabled" }
    node.config[SemanticsActions.OnClick].action!!()
}

/** Whether the [index]th composable showing [target] takes taps. */
fun Host.composableEnabled(target: String, index: Int = 0) =
    (clickTarget(composable(target, index)) ?: error("\"$target\" takes no tap")).enabled()

/** Taps the [index]th composable that shows [target], as a person does: a disabled one takes no tap. */
fun Host.tapComposable(target: String, index: Int = 0) {
    tapNode(clickTarget(composable(target, index)), target)
    waitFor(0.3)
}

/** Taps the control beside the [index]th composable showing [target] (a row's switch or bin). */
fun Host.tapComposableBeside(target: String, index: Int = 0) {
    tapNode(besideOf(composable(target, index)), target)
    waitFor(0.3)
}

/** The text field of [node]: itself, the field it is the label or placeholder of, or the one inside it. */
private fun fieldOf(node: SemanticsNode): SemanticsNode? =
    generateSequence(node) { it.parent }.firstOrNull { it.editable() } ?: node.children.firstOrNull { it.editable() }

/** Types [text] into the text field that shows [target] (its text, label or tag), as a keyboard does. */
fun Host.typeComposable(target: String, text: String, index: Int = 0) {
    typeInto(fieldOf(composable(target, index)), target, text)
    waitFor(0.3)
}

private fun typeInto(field: SemanticsNode?, target: String, text: String) {
    checkNotNull(field) { "type: \"$target\" is in no text field" }
    field.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
    field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
}

/** Runs the app until a composable shows [target] (its text, label or tag). */
fun Host.waitForComposable(target: String, seconds: Double = 20.0) =
    waitUntil("a composable showing \"$target\"", seconds) { composableCount(target) > 0 }

/** For Host.tap: taps the first composable showing [target]; false when none does. */
internal fun Host.tapComposableIfShown(target: String): Boolean {
    val node = composableOrNull(target) ?: return false
    tapNode(clickTarget(node), target)
    return true
}

/** For Host.type: types into the first composable field showing [target]; false when none does. */
internal fun Host.typeComposableIfShown(target: String, text: String): Boolean {
    val node = composables().firstOrNull { it.shows(target) && it.editable() } ?: composableOrNull(target) ?: return false
    typeInto(fieldOf(node), target, text)
    return true
}

/** The texts the shown composables show (their own and their fields'), in screen order. */
internal fun composeTexts(root: ViewRootForTest, into: MutableList<String>) {
    fun walk(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.text.isNotBlank()) into += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.text.isNotBlank()) into += it.text }
        node.children.forEach(::walk)
    }
    walk(root.semanticsOwner.unmergedRootSemanticsNode)
}
