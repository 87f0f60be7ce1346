package lt.lanvifen.tsa.features.internet_security

// No-op action used by the domain item preview.
object DomainItemViewPreviewContent : () -> Unit {
	/**
	 * Does nothing when invoked, so preview clicks change no state.
	 */
	override fun invoke() {}
}
