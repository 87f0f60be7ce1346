package lt.lanvifen.tsa.features.internet_security

// No-op dismiss callback used by the night removal dialog preview.
object DomainRemovalPreviewNightToggle : (Boolean) -> Unit {
	/**
	 * Ignores the flag, so the night preview has a callback without any effect.
	 */
	override fun invoke(removed: Boolean) {}
}
