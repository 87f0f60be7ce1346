/*
 * Lets different kinds of offer page report a view type for display.
 */
package lt.lanvifen.tsa.features.offers

interface OfferPage {
    val viewType: Int
}
