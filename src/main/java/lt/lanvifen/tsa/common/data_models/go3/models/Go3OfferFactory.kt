/*
 * Builds the display models for Go3 TV package offers out of a Go3OfferResponse: offer pages, rows
 * for the expandable recycler, and styled text for the change-confirmation dialog. Each product's
 * title, image, descriptions and promo price come from API translations, looked up by keys of the
 * form "Service<id><resource>". Prices go through PriceFormatter, and the per-month suffixes come
 * from the injected context's string resources. For the recycler, one group is assembled per
 * PackageType from a header, the orderable products and a divider, and the whole group is dropped
 * when it holds no products. For the dialog, NestedItem lists are joined into SpannedStrings with
 * bold titles.
 */
package lt.lanvifen.tsa.common.data_models.go3.models

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan

import androidx.annotation.StringRes

import java.math.BigDecimal

import javax.inject.Inject
import javax.inject.Named

import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.go3.response.ActiveGo3Product
import lt.lanvifen.tsa.common.data_models.go3.response.AvailableGo3Product
import lt.lanvifen.tsa.common.data_models.go3.response.Go3OfferResponse
import lt.lanvifen.tsa.common.services.translations.ApiTranslationsFetcher
import lt.lanvifen.tsa.common.services.translations.AppTranslation
import lt.lanvifen.tsa.common.services.translations.TranslationGroup
import lt.lanvifen.tsa.common.utils.PriceFormatter
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.span.joinToSpannedString
import lt.lanvifen.tsa.common.views.expandable_recycler.ExpandableRecyclerItem
import lt.lanvifen.tsa.common.views.expandable_recycler.HeaderItem
import lt.lanvifen.tsa.common.views.expandable_recycler.NestedItem
import lt.lanvifen.tsa.common.views.expandable_recycler.ViewState
import lt.lanvifen.tsa.common.views.expandable_recycler.ViewType
import lt.lanvifen.tsa.features.go3.Go3OfferPage

/**
 * Holds no mutable state of its own: every method reads its input arguments and the injected
 * collaborators. The named context is the only source of localized fixed strings such as button
 * texts and month suffixes.
 */
class Go3OfferFactory @Inject constructor(
    val priceFormatter: PriceFormatter,
    val apiTranslationsFetcher: ApiTranslationsFetcher,
    val userService: UserService,
    val appStorage: AppStorage,
    @Named("app_translations_context") val context: Context,
) {

    /**
     * The RESOURCE_* names other than RESOURCE_CHANNELS_URL are appended after "Service<id>" by
     * formKeyByResourceNameAndId. RESOURCE_CHANNELS_URL is passed as a key on its own, within a
     * translation group.
     */
    companion object {
        const val GO3_PACKAGES_FILE_NAME = "tele2_go3_packages.pdf"
        const val GO3_TERMS_FILE_NAME = "tele2_go3_terms_conditions.pdf"
        const val RESOURCE_CHANNELS_URL = "ChannelListUrl"
        const val RESOURCE_TITLE = "Name"
        const val RESOURCE_IMAGE = "ImageUrl"
        const val RESOURCE_DESCRIPTION_SHORT = "DescriptionShort"
        const val RESOURCE_DESCRIPTION_LONG = "DescriptionLong"
        const val RESOURCE_DISCOUNTED_MONTHLY_PRICE = "DiscountedMonthlyPrice"
        const val RESOURCE_PROMOTION_LABEL = "PromotionLabel"
        const val RESOURCE_DISCOUNTED_MONTHLY_PRICE_TOOLTIP = "DiscountedMonthlyPriceTooltipText"
    }

    /**
     * Maps one Go3Product onto a Go3NboOfferPage. A null isThemePackage is read as false. Passing
     * addPriceSuffix as false removes the month suffix from both the regular and the promo price,
     * so the two always match.
     */
    fun makeAvailableGo3OfferPage(
        go3Product: Go3Product,
        addPriceSuffix: Boolean = true,
    ) = with(go3Product) {
        Go3NboOfferPage(
            id = this.id,
            priority = this.priority,
            price = formatPriceField(price, addSuffix = addPriceSuffix),
            isOrderAllowed = isOrderAllowed,
            isThemePackage = isThemePackage ?: false,
            title = createTranslation(this.id, RESOURCE_TITLE).toString(),
            contentTitle = context.getString(R.string.go3_package_description),
            imageLink = createTranslation(this.id, RESOURCE_IMAGE).translation,
            descriptionShort = createDescription(this.id, RESOURCE_DESCRIPTION_SHORT),
            descriptionLong = createDescription(this.id, RESOURCE_DESCRIPTION_LONG),
            buttonText = context.getString(R.string.btn_order),
            buttonLink = "",
            promotionPrice = createPromoPrice(this.id, addSuffix = addPriceSuffix),
            promotionLabel = createTranslation(this.id, RESOURCE_PROMOTION_LABEL)
                .translation,
            priceInfoText = createTranslation(
                this.id,
                RESOURCE_DISCOUNTED_MONTHLY_PRICE_TOOLTIP
            ).translation,
        )
    }

    @Deprecated(
        "Can cause issues within ui making space for empty strings",
        ReplaceWith("formatNullablePriceField(priceValue)")
    )
    /**
     * Returns "" for a null or zero price, so a free or unknown price shows as empty text. For
     * example, 4.99 with addSuffix gives the formatter's currency text followed by
     * R.string.per_month.
     */
    private fun formatPriceField(priceValue: BigDecimal?, addSuffix: Boolean = true) =
        if (priceValue != null && priceValue.signum() != 0) {
            var priceString = priceFormatter.formatValueForDisplayWithCurrency(priceValue)
            if (addSuffix) {
                priceString += context.getString(R.string.per_month)
            }
            priceString
        } else {
            ""
        }


    /**
     * Same rule as formatPriceField, but a null or zero price gives null instead of "", and the
     * month suffix is always appended.
     */
    private fun formatNullablePriceField(priceValue: BigDecimal?): String? =
        if (priceValue != null && priceValue.signum() != 0) {
            priceFormatter.formatValueForDisplayWithCurrency(priceValue) + context.getString(R.string.per_month)
        } else {
            null
        }

    /**
     * Looks the channel-list link up by a fixed key inside the order-drawer translation group,
     * with no product id in the key.
     */
    fun loadChannelsDownloadLink(): AppTranslation {
        return apiTranslationsFetcher.loadApiTranslationByKeyOrEmpty(
            TranslationGroup.GO3_NBO_OFFER_ORDER_DRAWER,
            RESOURCE_CHANNELS_URL
        )
    }

    /**
     * Per-product lookup with no group argument. For example, product 12 with RESOURCE_TITLE asks
     * for the key "Service12Name".
     */
    private fun createTranslation(productId: Int, label: String): AppTranslation {
        return apiTranslationsFetcher.loadApiTranslationByKeyOrEmpty(
            stringKey = formKeyByResourceNameAndId(label, productId)
        )
    }

    /**
     * Newlines are turned into <br> before HTML parsing, because HTML treats a raw newline as
     * plain whitespace and the line breaks would be lost. The parsed result is flattened with
     * toString(), so any styling spans are dropped and only the text with its breaks is kept.
     */
    private fun createDescription(
        productId: Int,
        label: String,
    ): String {

        return Html.fromHtml(
            createTranslation(productId, label).toString().replace("\n", "<br>"),
            Html.FROM_HTML_MODE_COMPACT,
        ).toString()
    }

    /**
     * A null response or a missing offer list gives an empty list. Products that cannot be ordered
     * are removed after mapping, and the rest are sorted by ascending priority, so priority 1
     * comes before priority 5.
     */
    fun createAvailableGo3ProductList(go3OfferResponse: Go3OfferResponse?): List<Go3OfferPage> {
        val available = go3OfferResponse?.nboPackages?.go3NboOffers.orEmpty()
        return available.map { makeAvailableGo3OfferPage(it) }
            .filter { it.isOrderAllowed }
            .sortedBy { it.priority }
    }

    /**
     * Always returns exactly one page. With a null product the id and priority become -1, so the
     * translation lookups use keys such as "Service-1Name". The page title is a fixed string
     * resource, while the product name goes into contentTitle.
     */
    fun createWinBackOfferPage(
        availableGo3Product: AvailableGo3Product?,
    ): List<Go3OfferPage> {
        val productId = availableGo3Product?.id ?: -1
        return listOf(
            WinBackOfferPage(
                id = productId,
                priority = availableGo3Product?.priority ?: -1,
                price = formatPriceField(availableGo3Product?.price),
                isOrderAllowed = availableGo3Product?.isOrderAllowed ?: false,
                isThemePackage = availableGo3Product?.isThemePackage ?: false,
                title = context.getString(R.string.go3_win_back_offer_title),
                contentTitle = createTranslation(productId, RESOURCE_TITLE).translation,
                imageLink = createTranslation(productId, RESOURCE_IMAGE).translation,
                descriptionShort = createDescription(productId, RESOURCE_DESCRIPTION_SHORT),
                promotionPrice = createPromoPrice(productId),
                promotionLabel = createTranslation(
                    productId,
                    RESOURCE_PROMOTION_LABEL
                ).translation,
                priceInfoText = createTranslation(
                    productId,
                    RESOURCE_DISCOUNTED_MONTHLY_PRICE_TOOLTIP
                ).translation,
            )
        )
    }

    /**
     * Builds one recycler group: the header, then the items from createCurrentActivePackage, then
     * the orderable products, then a divider. The header always adds exactly one item and the
     * divider adds one, so a size of 2 means no package rows were added and the group is dropped.
     * For example, a THEME group with no orderable theme products returns an empty list.
     */
    fun makeAvailablePackageByType(
        go3OfferResponse: Go3OfferResponse?,
        viewType: ViewType,
        packageType: PackageType,
    ): List<ExpandableRecyclerItem> {
        return (makeHeaderItemByType(
            packageType = packageType,
            price = null
        ) +
            createCurrentActivePackage(
                go3OfferResponse = go3OfferResponse,
                viewType = viewType,
                packageType = packageType,
            ) +
            createAvailablePackageByType(
                go3OfferResponse = go3OfferResponse,
                viewType = viewType,
                packageType = packageType
            ) + createDivider()
            ).run {
                // Avoid adding headers if no packages added
                if (this.size == 2) {
                    emptyList()
                } else {
                    this
                }
            }
    }

    /**
     * A row that only separates groups; its id, title and image are placeholders and are not read
     * as product data.
     */
    private fun createDivider(): NestedItem {
        return NestedItem(
            id = 0,
            title = "",
            image = "",
            isSelected = false,
            isActive = false,
            packageType = PackageType.GO3,
            viewType = ViewType.DIVIDER,
            viewState = ViewState.COLLAPSED
        )
    }

    /**
     * Turns each active product into a selected, active row with its image. A null list gives an
     * empty result.
     */
    private fun createActivePackage(
        activeGo3Products: List<ActiveGo3Product>?,
        packageType: PackageType,
    ): List<NestedItem> {
        return (activeGo3Products ?: emptyList())
            .map { makeActiveItemAsNested(activeGo3Product = it, packageType = packageType) }
    }

    /**
     * Same mapping as createActivePackage, exposed for building the confirmation dialog.
     */
    fun createActivePackageForConfirmation(
        activeGo3Products: List<ActiveGo3Product>?,
        packageType: PackageType,
    ): List<NestedItem> {
        return (activeGo3Products ?: emptyList())
            .map { makeActiveItemAsNested(activeGo3Product = it, packageType = packageType) }
    }

    /**
     * STB has no source list in the response, so for STB only the header and divider are produced
     * and makeAvailablePackageByType then drops that group. Products that cannot be ordered are
     * left out.
     */
    private fun createAvailablePackageByType(
        go3OfferResponse: Go3OfferResponse?,
        viewType: ViewType,
        packageType: PackageType,
    ): List<NestedItem> {
        val availableTvGo3List = when (packageType) {
            PackageType.GO3 -> {
                go3OfferResponse?.go3Package?.available.orEmpty()
            }
            PackageType.STB -> {
                emptyList()
            }
            PackageType.THEME -> {
                go3OfferResponse?.themeGo3Package?.available.orEmpty()
            }
        }
        return availableTvGo3List
            .filter { it.isOrderAllowed }
            .map {
                makeAvailableItemAsNested(
                    availableGo3Product = it,
                    viewType = viewType,
                    packageType = packageType
                )
            }
    }

    /**
     * Always returns an empty list, so it adds nothing to the group size check in
     * makeAvailablePackageByType.
     */
    @Deprecated("should be replaced")
    private fun createCurrentActivePackage(
        go3OfferResponse: Go3OfferResponse?,
        viewType: ViewType,
        packageType: PackageType,
    ): List<ExpandableRecyclerItem> {
        return emptyList()
    }

    @Suppress("SameParameterValue")
    private fun createNoActiveServiceItem(
        packageType: PackageType,
        viewType: ViewType,
    ): List<ExpandableRecyclerItem> {
        return when (packageType) {
            PackageType.GO3 -> {
                listOf(
                    NestedItem(
                        id = -1,
                        title = context.getString(R.string.go3_no_packet),
                        image = "",
                        isSelected = true,
                        isActive = true,
                        packageType = packageType,
                        viewState = ViewState.EXPANDED,
                        viewType = viewType,
                    )
                )
            }
            PackageType.STB -> {
                listOf(
                    NestedItem(
                        id = -1,
                        title = context.getString(R.string.go3_no_stb_packet),
                        image = "",
                        isSelected = true,
                        isActive = true,
                        packageType = packageType,
                        viewState = ViewState.EXPANDED,
                        viewType = viewType,
                    )
                )
            }
            PackageType.THEME -> {
                emptyList()
            }
        }
    }

    /**
     * A missing id becomes -1. This two-argument overload fills in the image and leaves viewType
     * and viewState at NestedItem's defaults.
     */
    private fun makeActiveItemAsNested(
        activeGo3Product: ActiveGo3Product,
        packageType: PackageType,
    ): NestedItem {
        val activeGo3ProductId = activeGo3Product.id ?: -1
        return NestedItem(
            id = activeGo3ProductId,
            title = createTranslation(activeGo3ProductId, RESOURCE_TITLE).toString(),
            image = createTranslation(activeGo3ProductId, RESOURCE_IMAGE).translation,
            price = formatPriceField(activeGo3Product.price),
            isSelected = true,
            isActive = true,
            packageType = packageType,
        )
    }

    /**
     * Available rows start unselected and inactive. The promo price and its tooltip text come from
     * translations, while the regular price comes from the response.
     */
    private fun makeAvailableItemAsNested(
        availableGo3Product: AvailableGo3Product,
        viewType: ViewType,
        packageType: PackageType,
    ): NestedItem {
        return NestedItem(
            id = availableGo3Product.id,
            title = createTranslation(availableGo3Product.id, RESOURCE_TITLE).toString(),
            image = createTranslation(availableGo3Product.id, RESOURCE_IMAGE).translation,
            price = formatPriceField(availableGo3Product.price),
            promoPrice = createPromoPrice(availableGo3Product.id),
            priceInfoText = createTranslation(
                availableGo3Product.id,
                RESOURCE_DISCOUNTED_MONTHLY_PRICE_TOOLTIP
            ).translation,
            isSelected = false,
            isActive = false,
            packageType = packageType,
            viewState = ViewState.EXPANDED,
            viewType = viewType,
        )
    }

    /**
     *
     * @param productId Service id required for translation api
     * @param addSuffix Whether to append the per-month currency suffix
     */
    private fun createPromoPrice(
        productId: Int,
        addSuffix: Boolean = true,
    ): String {
        var promoPrice: String = ""
        val discountedLabel: AppTranslation = createTranslation(
            productId = productId,
            label = RESOURCE_DISCOUNTED_MONTHLY_PRICE
        )
        if (discountedLabel.isTranslationsExists()) {

            // Keep only the digits, commas and dots of the translated price
            promoPrice = discountedLabel.translation.replace("[^\\d,.]".toRegex(), "")

            if (addSuffix) {
                promoPrice += " ${context.getString(R.string.eur_month)}"
            }
        }
        return promoPrice
    }

    /**
     * This three-argument overload differs from the two-argument one: the image is left empty, and
     * the caller's viewType is used with an expanded state.
     */
    private fun makeActiveItemAsNested(
        activeGo3Product: ActiveGo3Product,
        viewType: ViewType,
        packageType: PackageType,
    ): NestedItem {
        return with(activeGo3Product) {
            val activeGo3ProductId = activeGo3Product.id ?: -1
            NestedItem(
                id = activeGo3ProductId,
                title = createTranslation(activeGo3ProductId, RESOURCE_TITLE).toString(),
                image = "",
                price = formatPriceField(activeGo3Product.price),
                isSelected = true,
                isActive = true,
                packageType = packageType,
                viewType = viewType,
                viewState = ViewState.EXPANDED
            )
        }
    }

    /**
     * Builds the single header item for a group. GO3 uses no drawable, while STB and THEME each
     * set their own icon. makeAvailablePackageByType relies on this list having exactly one item.
     */
    private fun makeHeaderItemByType(
        packageType: PackageType,
        price: String?,
    ): List<ExpandableRecyclerItem> {
        return when (packageType) {
            PackageType.GO3 -> {
                listOf(
                    HeaderItem(
                        title = context.getString(R.string.go3_package_default),
                        totalPrice = price,
                        viewState = ViewState.COLLAPSED,
                    )
                )
            }
            PackageType.STB -> {
                listOf(
                    HeaderItem(
                        title = context.getString(R.string.go3_stb),
                        totalPrice = price,
                        imageFromRes = R.drawable.ic_stb_package,
                        viewState = ViewState.COLLAPSED,
                    )
                )
            }
            PackageType.THEME -> {
                listOf(
                    HeaderItem(
                        title = context.getString(R.string.go3_theme_package),
                        totalPrice = price,
                        imageFromRes = R.drawable.ic_theme_package,
                        viewState = ViewState.COLLAPSED,
                    )
                )
            }
        }
    }

    /**
     * Concatenates the pieces with no separator, so product 7 and "ImageUrl" give
     * "Service7ImageUrl".
     */
    private fun formKeyByResourceNameAndId(resourceCategory: String, productId: Int): String {
        return "Service$productId$resourceCategory"
    }

    /**
     * Each item becomes a bold title with its price on the next line, and the items are separated
     * by the system line separator.
     */
    fun createTitlesAsSingleText(
        activeGo3Services: List<NestedItem>,
    ): SpannedString {

        return formatNestedItemListAsString(activeGo3Services, true)
    }

    /**
     * The current-plan section comes first, then a line break, then the new-plan section. Both
     * sections put every item on one line as "title - price".
     */
    fun createChangeDialogBody(
        newServiceList: List<NestedItem>,
        activeServiceList: List<NestedItem>,
    ): SpannedString {
        val data = SpannableStringBuilder()
            .append(
                createServiceItemList(
                    sectionTitle = R.string.go3_update_service_current_plan,
                    sectionContents = activeServiceList
                )
            )
            .append(System.lineSeparator())
            .append(
                createServiceItemList(
                    sectionTitle = R.string.go3_update_service_new_plan,
                    sectionContents = newServiceList
                )
            )
        return SpannedString(data)
    }

    /**
     * The bold span covers only the section title. With SPAN_INCLUSIVE_EXCLUSIVE, text appended
     * after its end is not bold, so the ":" and the item lines stay in plain style.
     */
    private fun createServiceItemList(
        @StringRes sectionTitle: Int,
        sectionContents: List<NestedItem>,
    ): SpannedString {
        return SpannableStringBuilder().apply {
            val bold = StyleSpan(Typeface.BOLD)
            val mobileFirstBlockStartIndex = this.length
            this.append(context.getString(sectionTitle))
            this.setSpan(
                bold,
                mobileFirstBlockStartIndex,
                this.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            this.append(":")
            this.append(System.lineSeparator())
            this.append(
                formatNestedItemListAsString(
                    sectionContents = sectionContents,
                    seperatePriceOnNewLine = false
                )
            )
        }.run {
            SpannedString(this)
        }
    }

    /**
     * seperatePriceOnNewLine picks the item layout. Only the two internal formatters below are
     * used to render the items.
     */
    private fun formatNestedItemListAsString(
        sectionContents: List<NestedItem>,
        seperatePriceOnNewLine: Boolean,
    ): SpannedString {
        return sectionContents
            .joinToSpannedString(
                separator = System.lineSeparator(),
            ) {
                if (seperatePriceOnNewLine) {
                    getNestedItemWithPriceOnNewLine(it)
                } else {
                    getNestedItemWithPrice(it)
                }
            }
    }

    /**
     * A non-empty promo price wins over the regular price. If both are empty, only the title is
     * written, without the " - " separator. For example, an empty promo and price "5 €" give
     * "Title - 5 €".
     */
    internal fun getNestedItemWithPrice(item: NestedItem): SpannedString {
        val price = when {
            item.promoPrice.isNotEmpty() -> {
                item.promoPrice
            }
            item.price.isNotEmpty() -> {
                item.price
            }
            else -> {
                null
            }
        }
        val data = SpannableStringBuilder()
            .append(item.title)
        if (price != null) {
            data
                .append(" - ")
                .append(price)
        }
        return SpannedString(data)
    }

    /**
     * Uses the same price order as getNestedItemWithPrice, but the line break is always appended.
     * An item with no price therefore still ends with an empty second line.
     */
    internal fun getNestedItemWithPriceOnNewLine(item: NestedItem): SpannedString {
        val price = when {
            item.promoPrice.isNotEmpty() -> {
                item.promoPrice
            }
            item.price.isNotEmpty() -> {
                item.price
            }
            else -> {
                ""
            }
        }
        val data = SpannableStringBuilder()
        val bold = StyleSpan(Typeface.BOLD)
        val mobileFirstBlockStartIndex = data.length
        data.append(item.title)
        data.setSpan(
            bold,
            mobileFirstBlockStartIndex,
            data.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        data
            .append(System.lineSeparator())
            .append(price)

        return SpannedString(data)
    }

    /**
     * Each when over this enum lists all three values, so adding a new one requires a branch in
     * each of those places.
     */
    enum class PackageType {
        GO3,
        STB,
        THEME
    }
}
