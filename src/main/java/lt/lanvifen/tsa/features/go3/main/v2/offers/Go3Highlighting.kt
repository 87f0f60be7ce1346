package lt.lanvifen.tsa.features.go3.main.v2.offers

/**
 * Ids of the parts of the Go3 offers page that the view model's highlight flow can name.
 */
object Go3Highlighting {
    const val OFFERS_THEME = "offers_theme"
    const val OFFERS_BOX = "offers_box"
}
