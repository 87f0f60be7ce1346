/*
 * Draws one themed offer as a bordered card with a play icon, the offer title and a row of prices.
 * The whole card is one accessibility node, and each price supplies its own spoken description to
 * that node. The current price is the promo price when one is set, otherwise the regular price.
 * The old price is drawn struck through whenever it is set, whichever current price is shown.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers.theme

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.greyBorder
import lt.lanvifen.tsa.common.utils.reader.PriceToVoice
import lt.lanvifen.tsa.common.utils.theme.bodyBold
import lt.lanvifen.tsa.common.utils.theme.calloutBold
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer

@Composable
fun ThemeItemView(item: Go3ThemeOfferGridItem) {
    // The background comes before the border and padding, so it fills the whole card. The 12dp
    // padding comes last, so only the content is inset.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.grey150))
            // Merge descendants so the whole card is announced as one item
            .semantics(true) {}
            .greyBorder()
            .padding(12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null contentDescription marks the icon as decorative, so the screen reader skips
            // it.
            Image(
                painterResource(R.drawable.ic_play),
                contentDescription = null
            )

            HorizontalSpacer(8.dp)

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = item.title,
                    color = colorResource(R.color.grey900),
                    style = t2Style.bodyBold
                )

                VerticalSpacer(4.dp)

                // Bottom alignment lines up the bottom edges of the current and old price texts.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The context is read here during composition because the semantics lambdas
                    // below are not composable and cannot read LocalContext themselves.
                    val context = LocalContext.current

                    // An empty string counts as absent. For example, with promo "4,99", price
                    // "6,99" and old "9,99", only the red 4,99 and the struck 9,99 are shown. If
                    // both promo and price are empty, no current price is drawn.
                    if (item.promoPrice.isNotEmpty()) {
                        // semantics(false) does not merge this text's own children. Its
                        // description still folds into the card's merged node.
                        Text(
                            text = item.promoPrice,
                            modifier = Modifier
                                .semantics(false) {
                                    // The spoken text is the PriceToVoice result for the price,
                                    // then a space, then the per-month label.
                                    contentDescription = PriceToVoice.convert(
                                        context,
                                        item.promoPrice
                                    ) + " " + context.getString(R.string.LblTalkBackPerMonth)
                                },
                            color = colorResource(R.color.red),
                            style = t2Style.calloutBold,
                            maxLines = 1
                        )
                    } else if (item.price.isNotEmpty()) {
                        // The regular price uses the same spoken form as the promo price but in
                        // grey instead of red.
                        Text(
                            text = item.price,
                            modifier = Modifier
                                .semantics(false) {
                                    contentDescription = PriceToVoice.convert(
                                        context,
                                        item.price
                                    ) + " " + context.getString(R.string.LblTalkBackPerMonth)
                                },
                            color = colorResource(R.color.grey900),
                            style = t2Style.calloutBold,
                            maxLines = 1
                        )
                    }

                    if (item.oldPrice.isNotEmpty()) {
                        // The prefix is resolved with the composable stringResource here because
                        // it cannot be called inside the semantics lambda.
                        val linePrefix = stringResource(R.string.LblTalkBackOldPrice)
                        // This spacer is added even when no current price precedes it, which
                        // leaves a 4dp leading gap.
                        HorizontalSpacer(4.dp)
                        Text(
                            text = item.oldPrice,
                            modifier = Modifier
                                .semantics(false) {
                                    // A newline separates the old-price label from the spoken
                                    // amount.
                                    contentDescription = linePrefix +
                                            "\n" + PriceToVoice.convert(
                                        context,
                                        item.oldPrice
                                    ) + " " + context.getString(R.string.LblTalkBackPerMonth)
                                },
                            color = colorResource(R.color.grey900),
                            style = t2Style.calloutBold.copy(textDecoration = TextDecoration.LineThrough),
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }
}
