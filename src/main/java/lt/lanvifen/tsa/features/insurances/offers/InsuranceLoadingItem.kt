/*
 * Singleton marker in the offers list for a device offer still loading.
 */
package lt.lanvifen.tsa.features.insurances.offers

data object InsuranceLoadingItem : InsuranceOfferItem()
