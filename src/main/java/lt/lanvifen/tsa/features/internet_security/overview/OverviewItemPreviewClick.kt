package lt.lanvifen.tsa.features.internet_security.overview

/**
 * Shared no-op handler, so a click in a preview changes no state.
 */
private object OverviewItemPreviewClick : (InternetSecurityOverviewItem) -> Unit {
    override fun invoke(it: InternetSecurityOverviewItem) {
        // No action in the preview
    }
}
