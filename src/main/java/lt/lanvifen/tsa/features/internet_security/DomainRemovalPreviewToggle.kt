package lt.lanvifen.tsa.features.internet_security

// No-op dismiss callback used by the removal dialog preview.
object DomainRemovalPreviewToggle : (Boolean) -> Unit {
	/**
	 * Ignores the flag, so the preview has a callback without any effect.
	 */
	override fun invoke(removed: Boolean) {}
}
