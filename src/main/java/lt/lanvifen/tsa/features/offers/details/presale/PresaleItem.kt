/*
 * Renders one presale offer card: a bordered grey box holding an optional checkbox, the offer
 * title and a price area, with a promo banner over its top when the offer has a promotion label.
 * The price area depends on offer.isPromotion(). A promotion shows the regular price struck
 * through, an optional info tooltip and the promotion price in red. Any other offer shows its
 * price alone. Each price text gets a spoken description built from PriceToVoice plus a per-month
 * string. The caller owns selection: the card only reads offerSelected and reports taps through
 * onPresaleCheckboxChecked.
 */
package lt.lanvifen.tsa.features.offers.details.presale

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.reader.PriceToVoice
import lt.lanvifen.tsa.common.utils.theme.calloutBold
import lt.lanvifen.tsa.common.utils.theme.calloutRegular
import lt.lanvifen.tsa.common.utils.theme.headlineBold
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.PromoView
import lt.lanvifen.tsa.common.views.composable.ShapeableCheckbox
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer
import lt.lanvifen.tsa.features.go3.Go3OfferPage

/**
 * The opt-in covers the experimental Material 3 tooltip APIs used below. Passing a null callback
 * hides the checkbox entirely, so the card can also be used as display-only.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PresaleItem(
    offer: Go3OfferPage,
    offerSelected: Boolean = false,
    onPresaleCheckboxChecked: ((Boolean) -> Unit)? = null
) {
    // A Box stacks its later children above earlier ones, which lets the PromoView added at the
    // end sit over the Row. The semantics block with mergeDescendants = true groups the card's
    // content into one accessibility element.
    Box(
        modifier = Modifier
            .background(colorResource(R.color.grey150))
            .border(width = 1.dp, color = colorResource(R.color.grey400))
            .semantics(mergeDescendants = true) { }

    ) {

        // The 40dp top padding reserves space for the promo banner whenever promotionLabel is
        // non-empty. It is applied before the 20dp padding, so a labelled card gets 60dp on top
        // and 20dp on the other sides. animateContentSize animates any change in the Row's size.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = (if (offer.promotionLabel.isNotEmpty()) 40 else 0).dp)
                .padding(20.dp)
                .animateContentSize(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The checkbox keeps no state of its own: it shows offerSelected and forwards the new
            // value to the callback. It only changes on screen once the caller passes that value
            // back in.
            onPresaleCheckboxChecked?.let {
                ShapeableCheckbox(
                    checked = offerSelected,
                    size = 20.dp,
                    checkedColor = colorResource(R.color.grey900),
                    uncheckedColor = colorResource(R.color.grey500),
                    checkMarkColor = colorResource(R.color.grey100),
                    onValueChange = { checked -> it(checked) }
                )
                HorizontalSpacer(16.dp)
            }

            // weight(1f) gives the title whatever width the checkbox and price area leave, so a
            // long title wraps instead of pushing the price out.
            Text(
                modifier = Modifier
                    .weight(1f),
                text = (offer.title),
                style = t2Style.calloutRegular,
                color = colorResource(R.color.grey900),
                textAlign = TextAlign.Start,
                lineHeight = 21.sp
            )

            HorizontalSpacer(16.dp)

            // The context is read once here because the semantics lambdas below are not
            // composable. They cannot call stringResource, so they use PriceToVoice and
            // context.getString instead.
            val context = LocalContext.current
            if (offer.isPromotion()) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The old-price label is read outside the semantics lambda for the same
                        // reason. The resulting description reads that label, a newline, the
                        // spoken price and the per-month text.
                        val oldPrice = stringResource(R.string.LblTalkBackOldPrice)
                        Text(
                            modifier = Modifier
                                .padding(top = 1.dp)
                                .semantics(mergeDescendants = false) {
                                    contentDescription = "$oldPrice\n" +
                                            PriceToVoice.convert(context, offer.price) + " " +
                                            context.getString(R.string.LblTalkBackPerMonth)
                                },
                            text = offer.price,
                            style = t2Style.calloutBold.copy(textDecoration = TextDecoration.LineThrough),
                            color = colorResource(R.color.grey900)
                        )
                        HorizontalSpacer(8.dp)

                        // A persistent tooltip stays open until dismissed instead of hiding after
                        // a timeout. The state and scope are remembered before the blank check, so
                        // they exist even when no icon is shown.
                        val tooltipState = rememberTooltipState(isPersistent = true)
                        val scope = rememberCoroutineScope()
                        val priceInfoText = offer.priceInfoText

                        // The info icon and its tooltip appear only when priceInfoText has visible
                        // characters. Null, empty or whitespace-only text skips them.
                        if (!priceInfoText.isNullOrBlank()) {
                            TooltipBox(
                                positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                                tooltip = {
                                    Surface(
                                        modifier = Modifier.widthIn(max = 250.dp),
                                        shape = RectangleShape,
                                        color = colorResource(R.color.grey900)
                                    ) {
                                        Text(text = offer.priceInfoText.orEmpty())
                                    }
                                },
                                state = tooltipState,
                            ) {
                                Image(modifier = Modifier
                                    .clickable {
                                        // show() is a suspend function, so it runs in a coroutine
                                        // from the remembered composition scope rather than
                                        // directly in the click handler.
                                        scope.launch { tooltipState.show() }
                                    }, painter = painterResource(R.drawable.ic_info_new),
                                    contentDescription = stringResource(R.string.LblTalkBackInformation)
                                )
                            }
                        }
                    }
                    VerticalSpacer(4.dp)
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The euro sign is appended only to the visible text. The spoken
                        // description converts the raw promotionPrice and adds the per-month
                        // string.
                        Text(modifier = Modifier
                            .semantics(mergeDescendants = false) {
                                contentDescription = "${
                                    PriceToVoice.convert(context,
                                        offer.promotionPrice
                                    )
                                } ${context.getString(R.string.LblTalkBackPerMonth)}"
                            }, text = "${offer.promotionPrice} €", style = t2Style.headlineBold,
                            color = colorResource(R.color.red)
                        )
                        // The leading space in the text separates the suffix from the price.
                        // Centring it vertically with 2dp top padding lines it up against the
                        // larger headline-style price.
                        Text(
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .semantics(mergeDescendants = false) {

                                }
                                .padding(top = 2.dp),
                            text = " ${stringResource(R.string.per_month_spaced)}",
                            style = t2Style.calloutRegular,
                            color = colorResource(R.color.grey900)
                        )
                    }
                }
            } else {
                // A non-promotion offer shows its price in the headline style and default colour,
                // with no strike-through, tooltip or old-price label.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(modifier = Modifier
                        .semantics(mergeDescendants = false) {
                            contentDescription = PriceToVoice.convert(
                                context,
                                offer.price
                            ) + " " + context.getString(R.string.LblTalkBackPerMonth)
                        }, text = offer.price, style = t2Style.headlineBold,
                        color = colorResource(R.color.grey900)
                    )
                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .semantics(mergeDescendants = false) {

                            }
                            .padding(top = 2.dp),
                        text = " ${stringResource(R.string.per_month_spaced)}",
                        style = t2Style.calloutRegular,
                        color = colorResource(R.color.grey900)
                    )
                }
            }
        }

        // Drawn after the Row, so it overlays the 40dp gap the Row reserved for it. The same
        // non-empty check is used in both places.
        if (offer.promotionLabel.isNotEmpty()) {
            PromoView(offer.promotionLabel, true)
        }

    }
}
