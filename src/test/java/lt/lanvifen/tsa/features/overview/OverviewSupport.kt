package lt.lanvifen.tsa.features.overview

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import lt.lanvifen.tsa.host.Host

/** Opens the shown spinner [spinnerId] and taps the row of its list that shows [text]. */
fun Host.chooseInSpinner(text: String, spinnerId: String = "id/basic_spinner_spinner") {
    tap(spinnerId)
    waitFor(0.5)
    tap(text)
    waitFor(0.5)
}


/** Taps the clickable composable described as [description] inside the one that shows [text] (e.g. a banner's close icon). */
fun Host.tapIn(text: String, description: String) {
    fun has(n: SemanticsNode, t: String): Boolean = n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == t } || n.children.any { has(it, t) }
    fun find(n: SemanticsNode): SemanticsNode? =
        if (n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(description) && n.config.getOrNull(SemanticsActions.OnClick) != null) n
        else n.children.firstNotNullOfOrNull(::find)
    fun container(n: SemanticsNode): SemanticsNode? =
        n.children.firstNotNullOfOrNull(::container) ?: n.takeIf { has(it, text) && find(it) != null }
    fun walk(v: View): SemanticsNode? {
        if (!v.isShown) return null
        if (v is ViewRootForTest) container(v.semanticsOwner.unmergedRootSemanticsNode)?.let { return find(it) }
        return if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { walk(v.getChildAt(it)) } else null
    }
    val node = walk(top!!.window.decorView) ?: error("no \"$description\" in a composable showing \"$text\"")
    node.config[SemanticsActions.OnClick].action!!()
    waitFor(0.5)
}
