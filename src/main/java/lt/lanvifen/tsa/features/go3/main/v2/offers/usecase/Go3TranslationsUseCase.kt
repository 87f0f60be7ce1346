/*
 * Fetches per-product API translations by building a key from a product id and a resource suffix,
 * then loading it through ApiTranslationsFetcher's OrEmpty lookup.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers.usecase

import javax.inject.Inject
import lt.lanvifen.tsa.common.services.translations.ApiTranslationsFetcher
import lt.lanvifen.tsa.common.services.translations.AppTranslation

class Go3TranslationsUseCase @Inject constructor(
    private val apiTranslationsFetcher: ApiTranslationsFetcher,
) {

    operator fun invoke(productId: Int, label: String): AppTranslation =
        createTranslation(productId, label)

    private fun createTranslation(productId: Int, resourceCategory: String): AppTranslation =
        apiTranslationsFetcher.loadApiTranslationByKeyOrEmpty(
            stringKey = formKeyByResourceNameAndId(resourceCategory, productId),
        )

    /**
     * For example, product 42 with RESOURCE_TITLE gives the key "Service42Name".
     */
    private fun formKeyByResourceNameAndId(resourceCategory: String, productId: Int) : String =
        "Service" + productId + resourceCategory

    /**
     * These are the suffixes callers pass as the label, and they are appended after the product id
     * in the key.
     */
    companion object {
        const val RESOURCE_TITLE = "Name"
        const val RESOURCE_DISCOUNTED_MONTHLY_PRICE = "DiscountedMonthlyPrice"
    }
}
