/*
 * Builds the offer details screen in Jetpack Compose: a scrolling page that, once the view state
 * holds a grid offer, shows a banner for that offer and then a padded container whose content
 * comes from OfferDetailsScreenItems. The internal section composables below each draw one block
 * of the details. Each adds its own spacing, and most also add a closing divider, so a caller only
 * has to stack them in order. User actions leave the screen through OfferDetailsEventHandler
 * callbacks. The only local UI state is the saveable expanded flag in the extras section.
 */
package lt.lanvifen.tsa.features.offers.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.math.BigDecimal
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.go3.models.Go3AllOfferPage
import lt.lanvifen.tsa.common.data_models.price_plan.PricePlanDetails
import lt.lanvifen.tsa.common.utils.clearFocusOnTapAndScroll
import lt.lanvifen.tsa.common.utils.conditional
import lt.lanvifen.tsa.common.utils.reader.PriceToVoice
import lt.lanvifen.tsa.common.utils.reader.TalkbackUtils
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.utils.theme.bodyBold
import lt.lanvifen.tsa.common.utils.theme.bodyRegular
import lt.lanvifen.tsa.common.utils.theme.calloutMedium
import lt.lanvifen.tsa.common.utils.theme.calloutRegular
import lt.lanvifen.tsa.common.utils.theme.headlineBold
import lt.lanvifen.tsa.common.utils.theme.title3Black
import lt.lanvifen.tsa.common.views.composable.PromoView
import lt.lanvifen.tsa.common.views.composable.container.ItemContainer
import lt.lanvifen.tsa.common.views.composable.container.PageContentColumn
import lt.lanvifen.tsa.common.views.composable.util.AutoResizeText
import lt.lanvifen.tsa.common.views.composable.util.FontSizeRange
import lt.lanvifen.tsa.common.views.composable.util.HorizontalDivider
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer
import lt.lanvifen.tsa.features.go3.Go3OfferPage
import lt.lanvifen.tsa.features.offers.NboOfferPage
import lt.lanvifen.tsa.features.offers.v2.grid.OfferGridItem
import lt.lanvifen.tsa.features.offers.v2.grid.PricePlanType

@Composable
fun OfferDetailsScreen(viewState: ViewData, eventHandler: OfferDetailsEventHandler) {
    // Read once here and passed to clearFocusOnTapAndScroll on the page column, so the column
    // modifier works with the same focus manager the screen's fields use.
    val focusManager = LocalFocusManager.current
    // While gridOffer is null nothing is composed at all: no title, no back button and no content.
    // The page appears only when the state carries an offer.
    viewState.gridOffer?.let { item ->
        PageContentColumn(
            modifier = Modifier
                .fillMaxHeight()
                .clearFocusOnTapAndScroll(focusManager)
                .navigationBarsPadding(),
            pageTitle = stringResource(R.string.offer_details_screen_title),
            includeScroll = true,
            padding = PaddingValues(horizontal = 16.dp),
            onBackButtonClick = eventHandler::onBackClicked
        ) {
            // The banner sits directly in the page column, outside the container's 20 dp and 24 dp
            // inner padding, so it spans the full width left by the 16 dp page padding.
            OfferDetailsBannerSection(item)
            ItemContainer(
                horizontalPaddingValues = 20.dp,
                verticalPaddingValue = 24.dp,
            ) {
                // The plan's sections, then the presale offer, the agreements and the sum to pay
                // with the order button.
                with(OfferDetailsScreenItems(viewState, eventHandler)) { invoke() }
            }
            // Trailing space inside the scrolling column, below the container, so the last content
            // can be scrolled clear of the bottom edge.
            VerticalSpacer(40.dp)
        }
    }
}

/**
 * Collapsible list of plan extras. Tapping the header row flips expanded, which swaps the chevron,
 * the spoken action word and the visibility of the list. Because rememberSaveable keeps the flag,
 * the open or closed state survives recreation of the activity. With an empty list, expanding
 * shows only the 16 dp spacer.
 */
@Composable
internal fun OfferDetailsExtrasSection(extras: List<String>) {
    var expanded by rememberSaveable {
        mutableStateOf(false)
    }
    Column(
        Modifier
            .fillMaxWidth()
            .animateContentSize()
    ) {
        // The description names the action a tap will perform rather than the current state:
        // "collapse" while open, "expand" while closed.
        val infoTitleCd = if (expanded) {
            stringResource(R.string.LblTalkBackCollapse)
        } else {
            stringResource(R.string.LblTalkBackExpand)
        }

        // The click has no indication, so no ripple is drawn. The interaction source is remembered
        // so the same instance is kept across recompositions. Merging descendants makes the header
        // one focusable node that carries the action word.
        Row(
            modifier = Modifier
                .clickable(
                    interactionSource = remember {
                        MutableInteractionSource()
                    },
                    indication = null
                ) {
                    expanded = !expanded
                }
                .semantics(mergeDescendants = true) {
                    contentDescription = infoTitleCd
                },
        ) {
            val chevronIcon = painterResource(
                id = if (expanded) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down
            )
            Text(
                text = stringResource(R.string.offer_details_extras_title),
                modifier = Modifier.weight(1f),
                color = colorResource(R.color.blue),
                style = t2Style.bodyBold,
            )
            // No description of its own, since the row's merged semantics already announce the
            // action.
            Icon(
                painter = chevronIcon,
                contentDescription = null,
                tint = colorResource(R.color.blue),
            )
        }
        AnimatedVisibility(
            visible = expanded,
        ) {
            // Merges all extras into one accessibility node so a screen reader reads the list in
            // one pass.
            Column(Modifier.semantics(mergeDescendants = true) {}) {
                VerticalSpacer(16.dp)
                extras.forEachIndexed { index, extra ->
                    Text(
                        text = extra,
                        color = colorResource(R.color.grey900),
                        style = t2Style.calloutRegular,
                        lineHeight = 21.sp,
                    )
                    // Spacing goes only between items. With three extras, spacers follow index 0
                    // and 1 but not index 2, which is lastIndex.
                    if (index != extras.lastIndex) {
                        VerticalSpacer(10.dp)
                    }
                }
            }
        }
        // This spacing and divider are drawn whether the list is open or closed, so the section
        // always ends with 14 dp, a divider and then 24 dp.
        VerticalSpacer(14.dp)
        HorizontalDivider()
        VerticalSpacer(24.dp)
    }
}

/**
 * Static title and description, merged into one spoken node, with 24 dp above and 16 dp plus a
 * divider below.
 */
@Composable
internal fun OfferDetailsImportantInfoSection() {
    VerticalSpacer(24.dp)
    Column(Modifier.semantics(mergeDescendants = true) {}) {
        Text(
            text = stringResource(R.string.offer_details_important_info_title),
            color = colorResource(R.color.grey900),
            style = t2Style.bodyBold
        )
        VerticalSpacer(16.dp)
        Text(
            text = stringResource(R.string.offer_details_important_info_desc),
            color = colorResource(R.color.grey900),
            style = t2Style.calloutRegular,
            lineHeight = 21.sp
        )
    }
    VerticalSpacer(16.dp)
    HorizontalDivider()
}

/**
 * The plan info row is always shown. The tariffs row is shown only when a link is present, so a
 * null link hides it, while an empty string still shows it.
 */
@Composable
internal fun OfferDetailsLinksSection(
    tariffsPdfLink: String?,
    onPlanInfoClicked: () -> Unit,
    onTariffsClicked: (pdfLink: String) -> Unit,
) {
    InfoRow(
        text = stringResource(R.string.offer_details_info_button_title),
        onClick = onPlanInfoClicked
    )
    if (tariffsPdfLink != null) {
        InfoRow(
            text = stringResource(R.string.offer_details_tariffs_button_title),
            onClick = { onTariffsClicked(tariffsPdfLink) }
        )
    }
    VerticalSpacer(16.dp)
    HorizontalDivider()
}

/**
 * Shows the contract length and the amount to pay. priceToPay arrives already formatted and is
 * shown exactly as given. The period comes from the plan details, so a contractPeriod of 12 is
 * shown as "12" followed by a space and the month string.
 */
@Composable
internal fun OfferDetailsPriceAndPeriodSection(
    gridOffer: OfferGridItem,
    priceToPay: String,
) {
    Column(Modifier.semantics(mergeDescendants = true) {}) {
        Text(
            text = stringResource(R.string.offer_details_period_and_information),
            color = colorResource(R.color.grey900),
            style = t2Style.bodyBold
        )
        VerticalSpacer(16.dp)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.grey150))
                .border(1.dp, colorResource(R.color.grey400))
                .padding(20.dp)
                .animateContentSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = gridOffer.page.pricePlanDetails.contractPeriod.toString() + " " +
                    stringResource(R.string.price_plan_month),
                color = colorResource(R.color.grey900),
                style = t2Style.bodyRegular
            )
            Row {
                // Taken here in composable scope because the semantics lambda below is not
                // composable, so stringResource cannot be used there and context.getString is used
                // instead.
                val context = LocalContext.current
                // The spoken form of the price is PriceToVoice's conversion of priceToPay plus the
                // per-month phrase. The screen reader therefore hears the monthly unit from this
                // node, even though the visible suffix is a separate Text.
                Text(
                    modifier = Modifier.semantics(
                        mergeDescendants = false,
                        properties = {
                            contentDescription = PriceToVoice.convert(context, priceToPay) +
                                " " + context.getString(R.string.LblTalkBackPerMonth)
                        }
                    ),
                    text = priceToPay,
                    color = colorResource(R.color.grey900),
                    style = t2Style.headlineBold
                )
                // The smaller callout-style suffix is centred vertically in the inner row and
                // pushed down 2 dp. Its leading space separates it from the price text.
                Text(
                    modifier = Modifier
                        .semantics(
                            mergeDescendants = false,
                            properties = {},
                        )
                        .align(Alignment.CenterVertically)
                        .padding(top = 2.dp),
                    text = " " + stringResource(R.string.per_month_spaced),
                    color = colorResource(R.color.grey900),
                    style = t2Style.calloutRegular
                )
            }
        }
    }
    VerticalSpacer(16.dp)
}

/**
 * Banner for the chosen offer. Its background is blue with grey100 text for NBO offers and grey300
 * with grey900 text for every other type. A best offer gets a fixed height and 46 dp of top
 * padding instead of 16 dp, and the PromoView is overlaid in that space.
 */
@Composable
private fun OfferDetailsBannerSection(item: OfferGridItem) {
    val bestOfferCrossSale = item.page.isBestOffer
    // Int.MIN_VALUE.dp marks that no fixed height is applied
    val highlighterHeight = if (bestOfferCrossSale) {
        // Example: a best offer with the subtitle "Unlimited calls" gets 126 dp, and one with an
        // empty subtitle gets 96 dp. This matches whether the subtitle row below is composed.
        if (item.subtitle.isEmpty()) 96.dp else 126.dp
    } else {
        Int.MIN_VALUE.dp
    }
    VerticalSpacer(24.dp)
    Box(Modifier.semantics(mergeDescendants = true) {}) {
        Column(
            modifier = Modifier
                .conditional(highlighterHeight != Int.MIN_VALUE.dp) {
                    height(highlighterHeight)
                }
                .fillMaxWidth()
                .background(
                    colorResource(
                        if (item.type == PricePlanType.NBO) R.color.blue else R.color.grey300
                    )
                )
                .padding(
                    top = if (item.page.isBestOffer) 46.dp else 16.dp,
                    bottom = 16.dp
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val textColor = colorResource(
                id = if (item.type == PricePlanType.NBO) R.color.grey100 else R.color.grey900
            )
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The infinity icon is tinted with the same colour as the text, so it follows the
                // NBO/other colour choice.
                if (item.unlimitedTitle) {
                    Image(
                        painter = painterResource(R.drawable.ic_infinity_bold_white),
                        contentDescription = stringResource(id = R.string.LblTalkBackUnlimited),
                        modifier = Modifier.size(width = 42.dp, height = 24.dp),
                        colorFilter = ColorFilter.tint(color = textColor)
                    )
                }
                // This 4 dp gap is added even when no icon precedes the title, so the title then
                // starts 4 dp off-centre.
                HorizontalSpacer(4.dp)
                // Given font sizes between 8 and 32 sp in 1 sp steps and limited to one line. Its
                // spoken description is TalkbackUtils.GBToVoice applied to the title rather than
                // the raw title text.
                AutoResizeText(
                    text = item.title,
                    fontSizeRange = FontSizeRange(
                        min = 8.sp,
                        max = 32.sp,
                        step = 1.sp,
                    ),
                    modifier = Modifier.semantics {
                        contentDescription = TalkbackUtils.GBToVoice(item.title)
                    },
                    color = textColor,
                    maxLines = 1,
                    style = t2Style.title3Black
                )
            }

            // The subtitle row exists only for a non-empty subtitle, the same test that picked 96
            // dp or 126 dp above.
            if (item.subtitle.isNotEmpty()) {
                VerticalSpacer(6.dp)
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (item.unlimitedSubtitle) {
                        Image(
                            painter = painterResource(R.drawable.ic_infinity_small_white_alt),
                            contentDescription = stringResource(R.string.LblTalkBackUnlimited),
                            colorFilter = ColorFilter.tint(color = textColor)
                        )
                        // Unlike in the title row, the gap here is added only together with the
                        // icon.
                        HorizontalSpacer(4.dp)
                    }
                    Text(
                        text = item.subtitle,
                        color = textColor,
                        style = t2Style.calloutMedium
                    )
                }
            }
        }
        // Same flag as bestOfferCrossSale. PromoView is the Box's second child, so it is drawn
        // over the column at the Box's default top-start position, inside the 46 dp top padding a
        // best offer gets.
        val bestOffer = item.page.isBestOffer
        if (bestOffer) {
            PromoView(text = stringResource(R.string.offers_best_offer))
        }
    }
    // Fixed gap between the banner and the details container below it.
    VerticalSpacer(20.dp)
}

/**
 * Preview that renders the full screen from sample data: an NBO plan page, a presale TV offer
 * marked as selected, two empty email inputs and an event handler whose callbacks do nothing.
 */
@Preview
@Composable
fun PreviewOfferDetailsScreen() {
    val context = LocalContext.current
    val page = NboOfferPage(
        PricePlanDetails(
            id = 1,
            name = "Sample Plan",
            extras = listOf("Extra 1", "Extra 2"),
            extraGift = "Extra extra get it here",
            description = "This is a sample price plan",
            price = BigDecimal("9.99"),
            oldPrice = BigDecimal("12.99"),
            contractPeriod = 12,
            isNboOffer = true,
            nboOfferRank = 1,
            isHasUnlimitedMinutes = false,
            minutes = BigDecimal("500"),
            minutesDescription = "500 minutes included",
            isHasUnlimitedSMS = true,
            sms = null,
            smsDescription = "Unlimited SMS",
            isHasUnlimitedData = true,
            data = null,
            dataDescription = "Unlimited data",
            planTermsLink = "https://example.com/terms",
            planTarrifsLink = "https://example.com/tariffs",
            is5G = false
        ),
        title = "title",
        details = "details",
        price = "22.22",
        voicedPrice = "",
        oldPrice = null,
        titlePrice = "122.22",
        subscriptionInfo = null
    )

    val go3OfferPage = Go3AllOfferPage(
        priority = -1,
        buttonLink = "",
        buttonText = "text",
        title = "Televizija Televizija Televizija",
        description = "description",
        image = R.drawable.go3_couch,
        isOrderAllowed = false,
        id = 4116,
        imageLink = "pericula",
        price = "29,90 € / mėn.",
        promotionPrice = "27,90 € / mėn. ",
        promotionLabel = "conubia",
        descriptionLong = "dui",
        descriptionShort = "Sutartį galėsite nutraukti bet kada.",
        isThemePackage = false,
        priceInfoText = "price info"
    )

    // The grid item is built from the page with the preview's context, the same way the screen
    // expects to receive it in ViewData.
    val item = OfferGridItem.create(context, page)
    // Separate instances for the email field and its repeat field, so the two fields keep
    // independent input state.
    val emailInputData = InputData()
    val emailRepeatInputData = InputData()

    OfferDetailsScreen(
        viewState = ViewData(
            loading = false,
            gridOffer = item,
            presaleOfferSelected = true,
            presaleOffer = go3OfferPage,
            emailInputData = emailInputData,
            emailRepeatInputData = emailRepeatInputData,
        ),
        eventHandler = object : OfferDetailsEventHandler {
            override fun onPlanInfoClicked() {}

            override fun onTariffsClicked(tariff: String) {}

            override fun onBackClicked() {}

            override fun onDescriptionButtonClick(go3OfferPage: Go3OfferPage, link: String) {}

            override fun onMainButtonClick() {}

            override fun onSecondLinkClicked() {}

            override fun onFirstLinkClicked() {}

            override fun onTermsCheckboxChecked(isChecked: Boolean) {}

            override fun onPresaleTermsCheckboxChecked(isChecked: Boolean) {}

            override fun onPresaleEmailClicked() {}

            override fun onPresaleCheckboxChecked(isChecked: Boolean) {}

            override fun onPresaleBasicTermsClicked() {}

            override fun onPresaleContractTermsClicked() {}
        }
    )
}
