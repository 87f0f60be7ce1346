package lt.lanvifen.tsa.features.internet_security

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Semantics block of the domain item; it sets no properties.
object DomainItemViewSemantics : (SemanticsPropertyReceiver) -> Unit {
	/**
	 * Adds nothing to the receiver, so the node gains no semantics.
	 */
	override fun invoke(receiver: SemanticsPropertyReceiver) {}
}
