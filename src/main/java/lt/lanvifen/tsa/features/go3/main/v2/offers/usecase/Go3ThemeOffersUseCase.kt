/*
 * Builds the grid of theme packages the customer can still order, ranked by priority. For each
 * theme it checks for a discounted monthly price translation, and that decides which price fields
 * get filled.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers.usecase

import android.content.Context
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Named
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.go3.response.Go3OfferResponse
import lt.lanvifen.tsa.common.utils.PriceFormatter
import lt.lanvifen.tsa.features.go3.main.v2.offers.theme.Go3ThemeOfferGridItem

/**
 * Generates the theme offers grid.
 */
class Go3ThemeOffersUseCase @Inject constructor(
    @Named("app_translations_context") private val context: Context,
    private val priceFormatter: PriceFormatter,
    private val go3TranslationsUseCase: Go3TranslationsUseCase,
) {

    operator fun invoke(response: Go3OfferResponse): List<Go3ThemeOfferGridItem> {
        // Themes that cannot be ordered are dropped before the grid is built, and the rest are
        // ranked by ascending priority.
        val items = response.themeGo3Package.available
            .filter { it.isOrderAllowed }
            .sortedBy { it.priority }

        if (items.isEmpty()) {
            return listOf()
        }

        return items.map { item ->
            val discountedPrice = go3TranslationsUseCase.invoke(
                productId = item.id,
                label = Go3TranslationsUseCase.RESOURCE_DISCOUNTED_MONTHLY_PRICE,
            )
            // The discount text is used only when its translation exists. Otherwise it is empty,
            // which marks the theme as not discounted.
            val discountedMonthlyPrice = discountedPrice
                .takeIf { it.isTranslationsExists() }
                ?.translation.orEmpty()

            // If a discount exists, price is empty, promoPrice holds the formatted item price and
            // oldPrice holds the discount text. If not, price holds the formatted price and both
            // other fields are empty.
            Go3ThemeOfferGridItem(
                id = item.id,
                title = go3TranslationsUseCase.invoke(
                    productId = item.id,
                    label = Go3TranslationsUseCase.RESOURCE_TITLE).translation.trimEnd('\n', '\r'),
                price = if (discountedMonthlyPrice.isEmpty()) formatNullablePriceField(item.price) else "",
                promoPrice = if (discountedMonthlyPrice.isNotEmpty()) formatNullablePriceField(item.price) else "",
                oldPrice = discountedMonthlyPrice,
                description = context.getString(R.string.go3_theme_offer_description),
                enabled = !response.isOrderPending,
            )
        }
    }

    /**
     * A null price gives an empty string, and the per_month text is joined with no space between.
     */
    private fun formatNullablePriceField(priceValue: BigDecimal?): String =
        priceValue?.let { priceFormatter.formatValueForDisplayWithCurrency(it) + context.getString(R.string.per_month) }.orEmpty()
}
