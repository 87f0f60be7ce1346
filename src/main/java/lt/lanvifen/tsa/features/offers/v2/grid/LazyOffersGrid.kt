/*
 * Renders price-plan offers as a two-column lazy grid of cards, with an optional trailing
 * show-more tile and grey loading placeholders. A caller builds a LazyGridScope content lambda
 * with items or loadingItems and hands it to LazyOffersGrid, which only supplies the grid layout
 * and scroll state. GridItem stacks a coloured title bar over a card body and merges everything
 * into one spoken label, hiding the visible texts from TalkBack so nothing is read twice. The
 * 160/200dp bar heights in GridItem and the 302/342dp show-more height in items both step by 40dp
 * on the same voice flag. Preview helpers at the end feed GridItem fixed sample data.
 */
package lt.lanvifen.tsa.features.offers.v2.grid

import android.content.res.Configuration
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.math.BigDecimal
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.price_plan.PricePlanDetails
import lt.lanvifen.tsa.common.utils.greyBorder
import lt.lanvifen.tsa.common.utils.reader.TalkbackUtils
import lt.lanvifen.tsa.common.utils.theme.bodyBold
import lt.lanvifen.tsa.common.utils.theme.bodyMedium
import lt.lanvifen.tsa.common.utils.theme.calloutMedium
import lt.lanvifen.tsa.common.utils.theme.subheadlineMedium
import lt.lanvifen.tsa.common.utils.theme.subheadlineRegular
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.utils.theme.title3Black
import lt.lanvifen.tsa.common.views.composable.PromoView
import lt.lanvifen.tsa.common.views.composable.button.CustomButtonStyle
import lt.lanvifen.tsa.common.views.composable.button.CustomOutlinedButton
import lt.lanvifen.tsa.common.views.composable.button.MainButton
import lt.lanvifen.tsa.common.views.composable.util.AutoResizeText
import lt.lanvifen.tsa.common.views.composable.util.FontSizeRange
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer
import lt.lanvifen.tsa.features.offers.NboOfferPage

@Composable
fun LazyOffersGrid(
    items: LazyGridScope.() -> Unit
) {
    // The scroll state is remembered inside this function, so it survives recomposition but is not
    // exposed to callers.
    val lazyGridState = rememberLazyGridState()

    // Two equal fixed columns with 16dp between rows and 8dp between columns; all cell content
    // comes from the caller's lambda.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        state = lazyGridState,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = items,
    )
}

/**
 * Returns the grid content rather than emitting UI itself: one cell per offer in list order, then
 * the show-more entry last when one is given. Nothing runs until LazyVerticalGrid invokes the
 * returned lambda.
 */
@Composable
fun items(
    offers: List<OfferGridItem>,
    showMore: OfferShowMoreItem?,
    onShowMoreButtonClick: ((isUnlimitedCategory: Boolean) -> Unit)?,
    onOfferButtonClick: (item: OfferGridItem) -> Unit
): LazyGridScope.() -> Unit {
    return {
        // Each offer is keyed by its id, so items keep their state when the list reorders. Compose
        // lazy layouts reject duplicate keys at runtime, so ids must be unique within offers.
        items(
            count = offers.size,
            key = { index -> offers[index].id },
            span = { GridItemSpan(1) },
            itemContent = { index ->
                GridItem(item = offers[index], onOfferButtonClick = onOfferButtonClick)
            },
        )

        // The show-more button matches the height of an offer card
        val gridItemHeight = if (offers.isNotEmpty() && offers[0].voice) 342.dp else 302.dp

        // With a null showMore, the grid holds only the offer cards and the computed height goes
        // unused.
        if (showMore != null) {
            item(
                span = ShowMoreSpan(showMore),
                content = ShowMoreItemContent(showMore, gridItemHeight, onShowMoreButtonClick),
            )
        }
    }
}

/**
 * Resolves the title resource and passes it to the shared grey outlined button, forwarding clicks
 * unchanged.
 */
@Composable
fun ShowMoreLongButton(
    @StringRes titleRes: Int,
    onClick: () -> Unit
) {
    CustomOutlinedButton(
        title = stringResource(titleRes),
        style = CustomButtonStyle.Grey,
        onClicked = { onClick() }
    )
}

@Composable
fun ShowMoreGridButton(
    @StringRes titleRes: Int,
    gridItemHeight: Dp,
    onClick: () -> Unit
) {
    // Fills the cell width and is at least 2.5dp taller than the given card height, e.g. 302dp
    // becomes a 304.5dp minimum. It uses a square shape, a grey border and a grey100 fill.
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 2.5.dp + gridItemHeight)
            .greyBorder(),
        shape = RectangleShape,
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = colorResource(R.color.grey100)
        ),
        content = {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .padding(16.dp)
            ) {
                // The plus icon sits in its own bordered grey200 square with 8dp inner padding. A
                // null content description leaves the title text as the only thing announced for
                // the button.
                Box(
                    modifier = Modifier
                        .background(
                            color = colorResource(R.color.grey200),
                            shape = RectangleShape
                        )
                        .greyBorder()
                        .padding(8.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_plus),
                        contentDescription = null
                    )
                }
                VerticalSpacer(height = 16.dp)
                Text(
                    text = stringResource(titleRes),
                    style = t2Style.bodyMedium,
                    color = colorResource(R.color.text_primary),
                    textAlign = TextAlign.Center,
                )
            }
        }
    )
}

/**
 * Two placeholder cells, one per column, at the same 302dp used for a non-voice card, to hold the
 * grid's shape while offers load.
 */
@Composable
fun loadingItems(): LazyGridScope.() -> Unit {
    return {
        items(count = 2) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(302.dp)
                    .background(colorResource(R.color.grey100))
            )
        }
    }
}

/**
 * Draws one offer card as two layers in a Box: a body padded down by the bar height, and a
 * coloured bar drawn over its top. Tapping the main button reports this item through
 * onOfferButtonClick.
 */
@Composable
internal fun GridItem(
    item: OfferGridItem,
    modifier: Modifier = Modifier,
    onOfferButtonClick: (item: OfferGridItem) -> Unit
) {
    // Voice offers get a 40dp taller bar, 200dp versus 160dp, matching the 342dp versus 302dp
    // split used for the show-more tile.
    val gridItemBarHeight = if (item.voice) 200.dp else 160.dp
    // Builds the single TalkBack string for the whole card, in this order: best-offer phrase,
    // title, optional subtitle, spoken price per month, then subscription info, separated by
    // newlines.
    val accessibilityLabel = buildAnnotatedString {
        if (item.page.isBestOffer) {
            append(stringResource(R.string.offers_best_offer))
        }

        // This newline is appended even without the best-offer phrase, so the title always starts
        // on the label's second line.
        append("\n")

        if (item.unlimitedTitle) {
            append(stringResource(R.string.LblTalkBackUnlimited))
        }

        // The title is passed through TalkbackUtils' addSpacesToDataUnits extension; the with
        // block is what brings that extension into scope.
        append(with(TalkbackUtils) { item.title.addSpacesToDataUnits() })
        append("\n")

        // An empty subtitle adds nothing, not even its newline or the unlimited prefix.
        if (item.subtitle.isNotEmpty()) {
            if (item.unlimitedSubtitle) {
                append(stringResource(R.string.LblTalkBackUnlimited))
            }
            append(item.subtitle)
            append("\n")
        }

        // The spoken label uses voicedPrice, while the card shows titlePrice; the visible price is
        // hidden from TalkBack below.
        append(item.page.voicedPrice + " " + stringResource(R.string.LblTalkBackPerMonth))
        append("\n")
        // A null subscriptionInfo becomes an empty string, so the label then ends after the price
        // line's newline.
        append(item.page.subscriptionInfo.orEmpty())
    }

    // mergeDescendants folds the children into one focusable node whose description is the label
    // above. This is why the visible texts and the promo badge are individually marked
    // invisibleToUser.
    Box(
        modifier = modifier.semantics(mergeDescendants = true) {
            contentDescription = accessibilityLabel.toString()
        },
        contentAlignment = Alignment.TopStart,
    ) {

        // The top padding equals the bar height, so the body's content starts exactly where the
        // overlaid bar ends.
        Box(
            modifier = Modifier
                .background(colorResource(R.color.grey100))
                .padding(top = gridItemBarHeight)
                .greyBorder(),
            contentAlignment = Alignment.TopStart,
        ) {
            Column {
                // drawBehind comes after the padding modifier, so its origin is the padded
                // content's top-left, 12dp in from the start. The checkbox drawn there falls
                // within the 16dp spacer that opens this column.
                Column(
                    modifier = Modifier
                        .padding(start = 12.dp, end = 12.dp, bottom = 16.dp)
                        .drawBehind {
                            // Every size is in pixels for the current density: the box is 12dp
                            // square, the offset equals the 1dp stroke width, and the line width
                            // is 2dp / 2 = 1dp. The rectangle drawn after the checkmark uses the
                            // same 12dp size at origin (0, 0).
                            val checkmarkStrokeWidth = 1.dp.toPx()
                            val checkmarkOffset = checkmarkStrokeWidth
                            val checkmarkWidth = 12.dp.toPx()
                            val checkmarkHeight = 12.dp.toPx()
                            val checkmarkLineWidth = 2.dp.toPx() / 2

                            // Checkmark
                            run {
                                // With o = 1dp, the path runs from (o, o+6dp) down to (o+4dp,
                                // o+12dp), then up to (o+12dp, o). This gives a short left stroke
                                // and a long right stroke.
                                val checkmarkPath = Path().apply {
                                    moveTo(checkmarkOffset, checkmarkOffset + checkmarkHeight / 2)
                                    lineTo(checkmarkOffset + checkmarkWidth / 3, checkmarkOffset + checkmarkHeight)
                                    lineTo(checkmarkOffset + checkmarkWidth, checkmarkOffset)
                                }
                                drawPath(
                                    path = checkmarkPath,
                                    color = Color.Black,
                                    style = Stroke(
                                        width = checkmarkLineWidth,
                                        cap = StrokeCap.Square,
                                        join = StrokeJoin.Bevel
                                    ),
                                )
                            }

                            // Checkbox rectangle
                            drawRect(
                                color = Color.Black,
                                topLeft = Offset(x = 0f, y = 0f),
                                size = Size(checkmarkWidth, checkmarkHeight),
                                style = Stroke(width = checkmarkLineWidth),
                            )
                        },
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Reserves vertical room for the 12dp checkbox drawn behind this column before
                    // the price text starts.
                    VerticalSpacer(height = 16.dp)
                    // Visual-only price; screen readers get voicedPrice from the merged label
                    // instead.
                    Text(
                        text = item.page.titlePrice,
                        style = t2Style.bodyBold,
                        lineHeight = 22.sp,
                        color = colorResource(R.color.text_primary),
                        modifier = Modifier.semantics {
                            invisibleToUser()
                        }
                    )
                    VerticalSpacer(height = 8.dp)

                    Text(
                        text = item.page.subscriptionInfo.orEmpty(),
                        style = t2Style.subheadlineMedium,
                        color = colorResource(R.color.text_secondary),
                        modifier = Modifier.semantics {
                            invisibleToUser()
                        }
                    )

                    // The gap before the action button; the button click passes this exact item
                    // back to the caller.
                    VerticalSpacer(height = 20.dp)
                    MainButton(
                        title = stringResource(R.string.offers_offer_button_text),
                        onClicked = { onOfferButtonClick(item) }
                    )
                }
            }
        }

        // Declared after the body, so it draws on top of it. It holds the coloured bar and, for
        // best offers, the promo badge in the top-start corner.
        Box(contentAlignment = Alignment.TopStart) {

            // The bar is exactly gridItemBarHeight tall and blue for NBO offers, otherwise
            // grey300. The 6dp top padding is taken from inside that height.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics {
                        invisibleToUser()
                    }
                    .height(gridItemBarHeight)
                    .background(
                        colorResource(if (item.type == PricePlanType.NBO) R.color.blue else R.color.grey300)
                    )
                    .padding(top = 6.dp)
            ) {
                // White-on-blue versus dark-on-grey text colour follows the same NBO check. It
                // also tints the infinity icons.
                val textColor = colorResource(if (item.type == PricePlanType.NBO) R.color.text_inverted else R.color.text_primary)
                // Weight gives the title block whatever remains after the fixed 44dp gift area.
                // For a 160dp bar that is 160 − 6 − 44 = 110dp; for 200dp it is 150dp.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // The bold infinity icon appears only for unlimited titles. The 4dp spacer
                        // after it is added either way.
                        if (item.unlimitedTitle) {
                            Image(
                                painter = painterResource(R.drawable.ic_infinity_bold_white),
                                contentDescription = null,
                                modifier = Modifier.size(42.dp, 24.dp),
                                colorFilter = ColorFilter.tint(textColor)
                            )
                        }

                        HorizontalSpacer(4.dp)

                        // AutoResizeText is given a one-line limit and a font range from 32sp down
                        // to 8sp in 1sp steps.
                        AutoResizeText(
                            text = item.title,
                            fontSizeRange = FontSizeRange(
                                min = 8.sp,
                                max = 32.sp,
                                step = 1.sp,
                            ),
                            style = t2Style.title3Black,
                            color = textColor,
                            maxLines = 1,
                        )
                    }

                    // With an empty subtitle the whole second row, including its spacer and icon,
                    // is omitted.
                    if (item.subtitle.isNotEmpty()) {

                        VerticalSpacer(6.dp)

                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            if (item.unlimitedSubtitle) {
                                Image(
                                    painter = painterResource(R.drawable.ic_infinity_small_white_alt),
                                    contentDescription = null,
                                    colorFilter = ColorFilter.tint(textColor)
                                )

                                HorizontalSpacer(4.dp)
                            }

                            Text(
                                text = item.subtitle,
                                style = t2Style.calloutMedium,
                                color = textColor,
                            )
                        }
                    }
                }

                // Fixed-height gift area so cards with and without a gift keep the same title
                // block height.
                Column(
                    modifier = Modifier.height(44.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // When there is no gift, the divider gets Color.Unspecified instead of
                    // grey100.
                    Divider(
                        color = if (item.extraGift.isEmpty()) Color.Unspecified
                        else colorResource(R.color.grey100)
                    )

                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(44.dp)
                    ) {
                        // An empty gift still lays out a transparent Text, keeping the row's
                        // space. Longer gifts wrap to at most two lines, then end in an ellipsis.
                        Text(
                            text = item.extraGift,
                            maxLines = 2,
                            minLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = t2Style.subheadlineRegular,
                            color = if (item.extraGift.isEmpty()) Color.Transparent else textColor,
                            modifier = Modifier.padding(horizontal = 10.dp),
                            textAlign = TextAlign.Center
                        )
                    }
                    VerticalSpacer(6.dp)
                }
            }

            // The badge's text already opens the merged label, so the badge itself is hidden from
            // TalkBack.
            if (item.page.isBestOffer) {
                PromoView(
                    text = stringResource(R.string.offers_best_offer),
                    modifier = Modifier.semantics {
                        invisibleToUser()
                    }
                )
            }
        }
    }
}

/**
 * Sample plan data used only by getItem for previews.
 */
private fun getPricePlan(): PricePlanDetails {

    val extras = listOf(
        "Extra 1",
        "Extra 2"
    )

    val previousPrice = BigDecimal("9.99")
    val price = BigDecimal("12.99")
    val extraData = BigDecimal("500")

    val plan = PricePlanDetails(
        id = 1,
        name = "Sample Plan",
        extras = extras,
        extraGift = "Extra extra get it here",
        description = "This is a sample price plan",
        price = previousPrice,
        oldPrice = price,
        contractPeriod = 12,
        isNboOffer = true,
        nboOfferRank = 1,
        isHasUnlimitedMinutes = false,
        minutes = extraData,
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
    )

    return plan
}

private fun getItem(): OfferGridItem {

    // Sample page supplying the visible price, spoken price and subscription text the card
    // renders.
    val page = NboOfferPage(
        pricePlanDetails = getPricePlan(),
        title = "title",
        details = "details",
        price = "27,90 €/mėn.",
        voicedPrice = "1 euras",
        oldPrice = "27,90 €/mėn.",
        titlePrice = "27,90 € / mėn.",
        subscriptionInfo = "Su 18 mėn. sutartimi",
    )

    // The preview item sets voice, both unlimited flags and a gift, so it shows the 200dp bar,
    // both infinity icons and the gift row. Its STANDARD type gives the grey bar colour.
    return OfferGridItem(
        id = 12,
        page = page,
        title = "Neriboti GB Neriboti GB Neriboti GB 1",
        type = PricePlanType.STANDARD,
        subtitle = "Extra extra get it here",
        unlimitedTitle = true,
        unlimitedSubtitle = true,
        extraGift = "Minutės ir SMS",
        voice = true,
        price = BigDecimal.valueOf(27.9)
    )
}

@Preview(name = "default")
@Composable
private fun GridItemsPreview() {
    Surface {
        GridItem(item = getItem(), onOfferButtonClick = { _ -> })
    }
}

/**
 * Reuses the default preview under night mode to check the colour resources.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun GridItemsPreviewNight() {
    GridItemsPreview()
}

/**
 * Copies the sample item field by field with an empty subtitle and no unlimited subtitle. This
 * exercises the branch where the subtitle row and its label line are skipped.
 */
@Preview(name = "empty subtitle")
@Composable
private fun GridItemsPreviewEmptySubtitle() {
    Surface {
        val item = getItem()
        GridItem(
            item = OfferGridItem(
                id = item.id,
                page = item.page,
                title = item.title,
                type = item.type,
                subtitle = "",
                unlimitedTitle = item.unlimitedTitle,
                unlimitedSubtitle = false,
                extraGift = item.extraGift,
                voice = item.voice,
                price = item.price
            ),
            onOfferButtonClick = { _ -> }
        )
    }
}
