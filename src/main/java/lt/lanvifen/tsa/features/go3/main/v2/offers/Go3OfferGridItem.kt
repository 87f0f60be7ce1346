/*
 * Pairs a Go3 offer page with whether its grid entry is enabled.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

import lt.lanvifen.tsa.features.go3.Go3OfferPage

data class Go3OfferGridItem(
    val go3Offer: Go3OfferPage,
    val enabled: Boolean
)
