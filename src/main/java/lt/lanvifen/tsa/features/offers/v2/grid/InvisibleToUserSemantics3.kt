/*
 * Semantics block that hides whatever node it is applied to from accessibility services such as
 * screen readers.
 */
package lt.lanvifen.tsa.features.offers.v2.grid

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

@OptIn(ExperimentalComposeUiApi::class)
private val InvisibleToUserSemantics: SemanticsPropertyReceiver.() -> Unit = {
    invisibleToUser()
}
