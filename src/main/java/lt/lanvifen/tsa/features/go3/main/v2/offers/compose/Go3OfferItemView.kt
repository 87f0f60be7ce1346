/*
 * Draws one offer card for a grid: a white panel with image, title and an optional promotion
 * label, then the price area, an optional info icon, an optional short description, and a button
 * at the bottom. Cards even out their heights together: each card passes its measured height to
 * onFindMaxSize when it is taller than maxSize(), and uses maxSizeDp() as its minimum height, so
 * the shared value lives with the caller. A ConstraintLayout pins the price block to the top and
 * the button block to the bottom. Both click callbacks receive the whole offer. Screen-reader text
 * is built from string resources and PriceToVoice.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import coil.request.ImageRequest
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.greyBorder
import lt.lanvifen.tsa.common.utils.theme.bodyBold
import lt.lanvifen.tsa.common.utils.theme.calloutBold
import lt.lanvifen.tsa.common.utils.theme.calloutRegular
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.utils.reader.PriceToVoice
import lt.lanvifen.tsa.common.views.composable.PromoView
import lt.lanvifen.tsa.common.views.composable.button.MainButton
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer
import lt.lanvifen.tsa.features.go3.main.v2.offers.Go3OfferGridItem

@Composable
fun Go3OfferItemView(
    offer: Go3OfferGridItem,
    onFindMaxSize: (Int) -> Unit,
    maxSize: () -> Int,
    maxSizeDp: () -> Dp,
    onOfferButtonClick: (Go3OfferGridItem) -> Unit,
    onOfferInfoClick: (Go3OfferGridItem) -> Unit
) {
    // mergeDescendants makes the card's texts and images one accessibility node, so the card is
    // read as a single item.
    Box(
        Modifier
            .background(colorResource(R.color.grey100))
            .semantics(mergeDescendants = true) {}
            .greyBorder()
    ) {
        ConstraintLayout(
            Modifier
                // Reports a taller item so all grid items can share the same minimum height
                .onSizeChanged {
                    // Reports only a strictly taller height. For example, with maxSize() 400, a
                    // card measuring 450 reports 450 and one measuring 380 reports nothing. Once
                    // defaultMinSize has stretched a card to the shared height, it measures equal
                    // to maxSize(), so it does not report the same value again.
                    if (maxSize() < it.height) {
                        onFindMaxSize(it.height)
                    }
                }
                .defaultMinSize(minHeight = maxSizeDp())
        ) {
            // Each chain holds one element. Packed(0f) pushes the price block to the top and
            // Packed(1f) pushes the button block to the bottom, so extra height from the minimum
            // size becomes a gap between them.
            val (price, button) = createRefs()
            createVerticalChain(price, chainStyle = ChainStyle.Packed(0f))
            createVerticalChain(button, chainStyle = ChainStyle.Packed(1f))

            Column(
                modifier = Modifier.constrainAs(price) {
                    top.linkTo(parent.top)
                    bottom.linkTo(button.top)
                    height = Dimension.wrapContent
                }
            ) {

                // Kept as a value because the semantics blocks below are not composable and cannot
                // call stringResource. They use context.getString and PriceToVoice with this
                // context instead.
                val context = LocalContext.current

                // The Box stacks PromoView over the white image panel when a promotion label
                // exists.
                Box {
                    Column(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(180.dp)
                            .background(colorResource(R.color.base_white))
                            .padding(horizontal = 10.dp, vertical = 10.dp)
                    ) {
                        // The image has no content description, so the title below is what a
                        // screen reader announces for this panel.
                        AsyncImage(
                            model = ImageRequest.Builder(context)
                                .data(offer.go3Offer.imageLink)
                                .allowHardware(false)
                                .build(),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(top = 20.dp)
                                .height(60.dp)
                        )
                        VerticalSpacer(10.dp)
                        val title = offer.go3Offer.title
                        val plusSign = stringResource(R.string.LblTalkBackPlus)
                        Text(
                            text = offer.go3Offer.title,
                            modifier = Modifier
                                .padding(horizontal = 8.dp)
                                .semantics {
                                    // Only the spoken text changes, not the visible text. Each "+"
                                    // becomes a line break followed by the localized plus word, so
                                    // "A+B" is read as "A", then the plus word and "B".
                                    contentDescription = title.replace("+", "\n" + plusSign)
                                },
                            textAlign = TextAlign.Center,
                            style = t2Style.bodyBold
                        )
                    }
                    if (offer.go3Offer.promotionLabel.isNotEmpty()) {
                        PromoView(offer.go3Offer.promotionLabel)
                    }
                }


                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(start = 14.dp, end = 14.dp, bottom = 14.dp),
                ) {
                    VerticalSpacer(14.dp)

                    // Without a promotion this is an empty string. The Text is still emitted, so
                    // the row keeps its place and promoted and regular cards line up.
                    val oldPrice = if (offer.go3Offer.isPromotion()) offer.go3Offer.price else ""
                    // Resolved here, in composition, because the semantics lambda below cannot
                    // read resources through stringResource.
                    val priceTitle = stringResource(R.string.LblTalkBackOldPrice)
                    Text(
                        text = oldPrice,
                        modifier = Modifier
                            .semantics {
                                // Sets a description only when an old price is shown. It reads the
                                // old-price label, a line break, the spoken price, a space and the
                                // per-month phrase.
                                if (oldPrice.isNotEmpty()) {
                                    contentDescription = priceTitle + "\n" + PriceToVoice.convert(context, oldPrice) + " " + context.getString(R.string.LblTalkBackPerMonth)
                                }
                            },
                        color = colorResource(R.color.grey900),
                        maxLines = 1,
                        style = t2Style.calloutBold.copy(textDecoration = TextDecoration.LineThrough),
                    )


                    VerticalSpacer(2.dp)
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(24.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        Alignment.CenterVertically
                    ) {
                        // A promotion shows promotionPrice in red. Otherwise the regular price is
                        // shown in grey. Both spoken descriptions end with the per-month phrase.
                        if (offer.go3Offer.isPromotion()) {
                            Text(
                                text = offer.go3Offer.promotionPrice,
                                modifier = Modifier
                                    .semantics {
                                        contentDescription = PriceToVoice.convert(context, offer.go3Offer.promotionPrice) + " " + context.getString(R.string.LblTalkBackPerMonth)
                                    },
                                color = colorResource(R.color.red),
                                maxLines = 1,
                                style = t2Style.calloutBold
                            )
                        } else {
                            Text(
                                text = offer.go3Offer.price,
                                modifier = Modifier
                                    .semantics {
                                        contentDescription = PriceToVoice.convert(context, offer.go3Offer.price) + " " + context.getString(R.string.LblTalkBackPerMonth)
                                    },
                                color = colorResource(R.color.grey900),
                                maxLines = 1,
                                style = t2Style.calloutBold
                            )
                        }
                        // A null or empty priceInfoText hides the icon. Clicking the icon passes
                        // the offer, not this text, to onOfferInfoClick.
                        val priceInfoText = offer.go3Offer.priceInfoText?.takeIf { it.isNotEmpty() }
                        if (priceInfoText != null) {
                            Image(painterResource(id = R.drawable.ic_info_new),
                                contentDescription = stringResource(R.string.LblTalkBackInformation),
                                modifier = Modifier.clickable {
                                    onOfferInfoClick.invoke(offer)
                                }
                            )
                        }
                    }


                    // The 16dp spacer appears only with the description, so an empty description
                    // leaves no extra gap.
                    if (offer.go3Offer.descriptionShort.isNotEmpty()) {
                        VerticalSpacer(16.dp)
                        Text(
                            text = offer.go3Offer.descriptionShort,
                            modifier = Modifier.fillMaxWidth(),
                            color = colorResource(R.color.grey900),
                            style = t2Style.calloutRegular
                        )
                    }
                    // This spacer counts toward the price block's wrapped height, and so toward
                    // the height each card reports.
                    VerticalSpacer(70.dp)
                }
            }

            // Placed between the price block's bottom and the parent's bottom.
            // wrapContentHeight(Alignment.Bottom) and Arrangement.Bottom keep the button on the
            // lower edge when this space is taller than the button.
            Column(
                modifier = Modifier
                    .constrainAs(button) {
                        top.linkTo(price.bottom)
                        bottom.linkTo(parent.bottom)
                    }
                    .wrapContentHeight(Alignment.Bottom)
                    .padding(start = 14.dp, end = 14.dp, bottom = 14.dp),
                verticalArrangement = Arrangement.Bottom
            ) {
                MainButton(
                    title = stringResource(R.string.go3_offers_offer_button_text),
                    enabled = offer.enabled,
                    onClicked = { onOfferButtonClick.invoke(offer) }
                )
            }
        }
    }
}

/**
 * Uses empty promotionLabel and descriptionShort with a non-empty priceInfoText, so no promo label
 * or description is drawn but the info icon is. With maxSize() at 0, any measured height is
 * reported to a no-op callback, and a 0.dp minimum height leaves the card at its content height.
 */
@Composable
@Preview
fun Go3OfferItemViewPreview_NoPromotion() {
    val offer = Go3OfferGridItem(
        go3Offer = MockGo3OfferPage(promotionLabel = "", descriptionShort = "", priceInfoText = "Info"),
        enabled = true
    )
    Go3OfferItemView(
        offer = offer,
        onFindMaxSize = {},
        maxSize = { 0 },
        maxSizeDp = { 0.dp },
        onOfferButtonClick = {},
        onOfferInfoClick = {}
    )
}
