package lt.lanvifen.tsa.features.overview

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import lt.lanvifen.tsa.host.Host
import lt.lanvifen.tsa.host.composables

/** Opens the shown spinner [spinnerId] and taps the row of its list that shows [text]. */
fun Host.chooseInSpinner(text: String, spinnerId: String = "id/basic_spinner_spinner") {
    tap(spinnerId)
    waitFor(0.5)
    tap(text)
    waitFor(0.5)
}


/** Taps the clickable composable described as [description] inside the one that shows [text] (e.g. a banner's close icon), once it shows. */
fun Host.tapIn(text: String, description: String) {
    fun has(n: SemanticsNode, t: String): Boolean = n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == t } || n.children.any { has(it, t) }
    fun find(n: SemanticsNode): SemanticsNode? =
        if (n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(description) && n.config.getOrNull(SemanticsActions.OnClick) != null) n
        else n.children.firstNotNullOfOrNull(::find)
    fun container(n: SemanticsNode): SemanticsNode? =
        n.children.firstNotNullOfOrNull(::container) ?: n.takeIf { has(it, text) && find(it) != null }
    // as a person does, waits until the composable shows (the host's lookup lays the shown Compose roots out first)
    fun target() = composables().filter { it.parent == null }.firstNotNullOfOrNull { container(it)?.let(::find) }
    waitUntil("\"$description\" in a composable showing \"$text\"") { target() != null }
    val node = target()!!
    node.config[SemanticsActions.OnClick].action!!()
    waitFor(0.5)
}
