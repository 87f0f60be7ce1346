/*
 * Turns an offer response into the customer's active subscription summary, or null when the
 * response is not active. It builds the main package, each active theme package and the set-top
 * box entry. Names come from Go3TranslationsUseCase by product id, and prices are formatted as
 * monthly amounts. It also carries the account email and whether an order change is pending.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers.usecase

import android.annotation.SuppressLint
import android.content.Context
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.go3.response.Go3OfferResponse
import lt.lanvifen.tsa.common.utils.PriceFormatter
import lt.lanvifen.tsa.features.go3.main.v2.offers.Go3ActivePackageItem

class Go3ActiveProductUseCase @Inject constructor(
    @Named("app_translations_context") private val context: Context,
    private val priceFormatter: PriceFormatter,
    private val go3TranslationsUseCase: Go3TranslationsUseCase,
) {

    /**
     * The main package and the email both read go3Package.active, so an active response is
     * expected to carry an active main package.
     */
    operator fun invoke(response: Go3OfferResponse): Go3ActivePackageItem? {
        if (!response.isActive) return null

        val go3 = response.run {
            Go3ActivePackageItem.Go3Package(
                name = go3TranslationsUseCase.invoke(go3Package.active!!.id ?: 0, Go3TranslationsUseCase.RESOURCE_TITLE).translation,
                price = formatNullablePriceField(go3Package.active!!.price).orEmpty(),
                bindingDate = when {
                    // An end date equal to the sentinel from createEmptyDate means the binding has
                    // no real end, so no binding date is shown.
                    go3Package.active!!.bindingEndDate == createEmptyDate() -> null
                    // Only an end date later than now is kept, so a binding that has already ended
                    // shows as no date.
                    go3Package.active!!.bindingEndDate != null && go3Package.active!!.bindingEndDate!!.after(Date()) -> go3Package.active!!.bindingEndDate
                    else -> null
                }
            )
        }

        // Kotlin's sortedBy puts themes with a null binding date before all dated ones, and the
        // dated ones follow in ascending order.
        val theme = makeThemeItems(response)
            .sortedBy { it.bindingDate }

        val stb = response.run {
            // With no active box, the name is looked up under id 0, the price becomes an empty
            // string and hasStb is false.
            Go3ActivePackageItem.Go3Stb(
                name = go3TranslationsUseCase.invoke(stb.active?.id ?: 0, Go3TranslationsUseCase.RESOURCE_TITLE).translation,
                price = formatNullablePriceField(stb.active?.price).orEmpty(),
                hasStb = stb.active != null,
                bindingDate = stb.active?.bindingEndDate
            )
        }

        return Go3ActivePackageItem(
            go3Package = go3,
            themeItems = theme,
            stb = stb,
            email = response.go3Package.active!!.email.orEmpty(),
            pendingChange = response.isOrderPending,
        )
    }

    /**
     * Returns an empty list when there are no active themes. A theme with a null id gets 0 both as
     * its id and as its translation key.
     */
    private fun makeThemeItems(data: Go3OfferResponse) : List<Go3ActivePackageItem.Go3ThemeItem> {
        val items = data.themeGo3Package.active
        if (items.isNullOrEmpty()) {
            return listOf()
        }
        return items.map { item ->
            Go3ActivePackageItem.Go3ThemeItem(
                id = item.id ?: 0,
                name = go3TranslationsUseCase.invoke(item.id ?: 0, Go3TranslationsUseCase.RESOURCE_TITLE).translation,
                price = formatNullablePriceField(item.price).orEmpty(),
                bindingDate = item.bindingEndDate
            )
        }
    }

    /**
     * A null price gives null, and callers turn that into an empty string. Otherwise the
     * per_month_spaced text is joined after a single space.
     */
    private fun formatNullablePriceField(priceValue: BigDecimal?) : String? =
        priceValue?.let { priceFormatter.formatValueForDisplayWithCurrency(it) + " " + context.getString(R.string.per_month_spaced) }

    @SuppressLint("SimpleDateFormat")
    private fun createEmptyDate(): Date? {
        // Parses the sentinel timestamp in the default time zone, so the result matches an end
        // date only if it was parsed the same way.
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse("0001-01-01T00:00:00")
    }
}
