package lt.lanvifen.tsa.features.go3

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import lt.lanvifen.tsa.host.Host
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/*
 * Compose helpers for the tests that drive Compose screens through Host (kept here, as the host is the lead's).
 */

/** A frame clock on the Choreographer of the running test (the one Compose keeps for the process may be a stale one). */
private object TestFrameClock : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = suspendCancellableCoroutine { co ->
        val choreographer = Choreographer.getInstance()
        val callback = Choreographer.FrameCallback { nanos -> co.resumeWith(runCatching { onFrame(nanos) }) }
        choreographer.postFrameCallback(callback)
        co.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
    }
}

/**
 * Gives the Compose windows of this test (call it before the app starts) their own frame clock and main-thread
 * dispatcher: Compose's own, kept for the process, can be left waiting on a frame or a message that an earlier
 * test's end dropped. Undo with [runPendingFrames].
 */
@OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
fun Host.useTestFrameClock() {
    val context = Handler(Looper.getMainLooper()).asCoroutineDispatcher() + TestFrameClock
    WindowRecomposerPolicy.setFactory { root -> root.createLifecycleAwareWindowRecomposer(context) }
}

/** Frames come only as the looper's clock moves, as on a device, so endless animations (shimmer) don't keep the looper busy. */
fun Host.pauseFrames() {
    ShadowChoreographer.setPaused(true)
}

/**
 * Closes the app (and its dialogs) and lets the frames it asked for run, so that Compose's main dispatcher, which
 * outlives the test in this JVM, is not left waiting for a frame that never comes.
 */
@OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
fun Host.runPendingFrames() {
    ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
    close()
    ShadowChoreographer.setPaused(false)
    shadowOf(Looper.getMainLooper()).idle()
    WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)
}

private fun composeRoots(v: View): List<ViewRootForTest> =
    if (!v.isShown) emptyList()
    else (if (v is ViewRootForTest) listOf(v) else emptyList()) +
        (if (v is ViewGroup) (0 until v.childCount).flatMap { composeRoots(v.getChildAt(it)) } else emptyList())

/** Semantics nodes of the shown composables, in screen order, after a Compose layout (so they are current). */
@OptIn(ExperimentalComposeUiApi::class)
fun Host.composables(): List<SemanticsNode> {
    val found = ArrayList<SemanticsNode>()
    fun nodes(n: SemanticsNode) {
        found += n
        n.children.forEach(::nodes)
    }
    // dialogs (Compose dialogs and dialog fragments) first, as they are on top
    val windows = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView } +
        listOfNotNull(top?.window?.decorView)
    // state changed outside composition reaches the screens (Compose's own applier runs on its process-wide dispatcher)
    Snapshot.sendApplyNotifications()
    for (root in windows.flatMap(::composeRoots)) {
        root.measureAndLayoutForTest()
        nodes(root.semanticsOwner.unmergedRootSemanticsNode)
    }
    return found
}

private fun SemanticsNode.shows(target: String) =
    config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == target } ||
        config.getOrNull(SemanticsProperties.EditableText)?.text == target ||
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(target) ||
        config.getOrNull(SemanticsProperties.TestTag) == target

/** The node that takes a tap on the [index]th composable showing [target]: itself, a child or a parent. */
private fun Host.clickTarget(target: String, index: Int): SemanticsNode {
    val matches = composables().filter { it.shows(target) }
    val node = matches.getOrNull(index) ?: error("no composable #$index shows \"$target\" (${matches.size} do)")
    fun clickable(n: SemanticsNode) = n.config.getOrNull(SemanticsActions.OnClick) != null
    fun below(n: SemanticsNode): SemanticsNode? = n.children.firstOrNull(::clickable) ?: n.children.firstNotNullOfOrNull(::below)
    var up: SemanticsNode? = node
    while (up != null && !clickable(up)) up = up.parent
    return if (clickable(node)) node else below(node) ?: up ?: error("\"$target\" is not clickable")
}

/** How many shown composables show [target]. */
fun Host.composableCount(target: String) = composables().count { it.shows(target) }

/** Taps the [index]th composable that shows [target], as a person does: a disabled one takes no tap. */
fun Host.tapComposable(target: String, index: Int = 0) {
    val node = clickTarget(target, index)
    check(node.config.getOrNull(SemanticsProperties.Disabled) == null) { "\"$target\" is disabled" }
    node.config[SemanticsActions.OnClick].action!!()
    waitFor(0.3)
}

/** Replaces the text of the composable field that shows [target] and lets the screen take the new text in. */
fun Host.typeComposable(target: String, text: String) {
    fun editable(n: SemanticsNode) = n.config.getOrNull(SemanticsActions.SetText) != null
    // the field itself, or the field that holds the label showing [target]
    val field = composables().filter { it.shows(target) }.firstNotNullOfOrNull { n ->
        generateSequence(n) { it.parent }.firstOrNull(::editable)
    } ?: error("no composable field shows \"$target\"")
    field.config[SemanticsActions.SetText].action!!(androidx.compose.ui.text.AnnotatedString(text))
    waitFor(0.3)
}

/** Waits until a shown composable shows [target], laying Compose out before each look (a pager scrolls on layout). */
fun Host.waitForComposable(target: String, seconds: Double = 20.0) =
    waitUntil("a composable showing \"$target\"", seconds) { composableCount(target) > 0 }
