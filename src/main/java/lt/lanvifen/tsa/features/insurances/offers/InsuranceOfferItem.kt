/*
 * Common sealed base for offer-list entries, either data or loading.
 */
package lt.lanvifen.tsa.features.insurances.offers

sealed class InsuranceOfferItem
