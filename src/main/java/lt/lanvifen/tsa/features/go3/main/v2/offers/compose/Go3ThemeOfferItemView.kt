/*
 * Draws one offer tile in a grid: a grey bordered card showing a play icon, the title, a
 * struck-through old price, the current price, an optional description and an order button. The
 * caller owns the shared tile height. Each tile reports its measured pixel height through
 * onFindMaxSize when that height beats maxSize(), and applies maxSizeDp() back as its minimum
 * height, so tiles can grow to match the tallest one. The caller must keep the pixel and Dp values
 * in step. A button click hands the same theme object back to the caller.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.greyBorder
import lt.lanvifen.tsa.common.utils.reader.PriceToVoice
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.utils.theme.bodyBold
import lt.lanvifen.tsa.common.utils.theme.calloutBold
import lt.lanvifen.tsa.common.utils.theme.calloutRegular
import lt.lanvifen.tsa.common.views.composable.button.MainButton
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer
import lt.lanvifen.tsa.features.go3.main.v2.offers.theme.Go3ThemeOfferGridItem

/**
 * The size parameters are lambdas, so the current maximum is read when a size changes or the
 * layout runs, not captured once at composition.
 */
@Composable
fun Go3ThemeOfferItemView(
    theme: Go3ThemeOfferGridItem,
    onFindMaxSize: (Int) -> Unit,
    maxSize: () -> Int,
    maxSizeDp: () -> Dp,
    onThemeButtonClick: (Go3ThemeOfferGridItem) -> Unit
) {
    // Merging descendants makes the whole tile one accessibility node, so a screen reader reads
    // title, prices and description together.
    Box(
        modifier = Modifier
            .background(colorResource(R.color.grey100))
            .semantics(mergeDescendants = true) {}
            .greyBorder()
    ) {
        Box(modifier = Modifier
            // Reports a taller measured height so every item can use the same minimum height
            .onSizeChanged {
                // The strict comparison stops equal heights from reporting again. For example,
                // with maxSize() at 300 and a measured 360, 360 is reported; a later 360 is not.
                if (maxSize() < it.height) onFindMaxSize.invoke(it.height)
            }
            .defaultMinSize(
                minHeight = maxSizeDp.invoke()
            )
        ) {
            // defaultMinSize only sets a floor, so content taller than the shared height still
            // makes the tile taller, and that height is then reported.
            Column(
                Modifier
                    .wrapContentHeight()
                    .padding(
                        start = 14.dp,
                        end = 14.dp,
                        top = 20.dp,
                        bottom = 20.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                VerticalSpacer(14.dp)
                // The null description marks the icon as decorative, so it adds nothing to the
                // spoken tile.
                Image(
                    painter = painterResource(id = R.drawable.ic_play),
                    contentDescription = null,
                )
                VerticalSpacer(16.dp)
                Text(
                    text = theme.title,
                    style = t2Style.bodyBold,
                    color = colorResource(R.color.grey900)
                )
                VerticalSpacer(8.dp)
                // The label is resolved here because stringResource is composable and cannot be
                // called inside the non-composable semantics block below. context.getString can
                // run there instead.
                val context = LocalContext.current
                val oldPriceLabel = stringResource(R.string.LblTalkBackOldPrice)
                // This Text is always laid out, even when oldPrice is empty. Only the spoken
                // description depends on the price being present.
                Text(
                    modifier = Modifier.semantics(mergeDescendants = false) {
                        // The spoken form is label, newline, voiced price, then the per-month
                        // suffix, so the screen reader does not read the raw currency string.
                        if (theme.oldPrice.isNotEmpty()) {
                            contentDescription =
                                oldPriceLabel + "\n" + PriceToVoice.convert(
                                    context, theme.oldPrice
                                ) + " " + context.getString(R.string.LblTalkBackPerMonth)
                        }
                    },
                    text = theme.oldPrice,
                    style = t2Style.calloutBold.copy(
                        textDecoration = TextDecoration.LineThrough
                    ),
                    color = colorResource(R.color.grey900),
                    maxLines = 1
                )
                VerticalSpacer(8.dp)

                // A promo price takes precedence and is shown in red. The regular price appears
                // only without one, and if both are empty no current-price line is drawn.
                if (theme.promoPrice.isNotEmpty()) {
                    Text(
                        modifier = Modifier.semantics(mergeDescendants = false) {
                            contentDescription = PriceToVoice.convert(
                                context, theme.promoPrice
                            ) + " " + context.getString(R.string.LblTalkBackPerMonth)
                        },
                        text = theme.promoPrice,
                        style = t2Style.calloutBold,
                        color = colorResource(R.color.red),
                        maxLines = 1
                    )
                } else if (theme.price.isNotEmpty()) {
                    Text(
                        modifier = Modifier.semantics(mergeDescendants = false) {
                            contentDescription = PriceToVoice.convert(
                                context, theme.price
                            ) + " " + context.getString(R.string.LblTalkBackPerMonth)
                        },
                        text = theme.price,
                        style = t2Style.calloutBold,
                        color = colorResource(R.color.grey900),
                        maxLines = 1
                    )
                }
                // The spacer sits inside the check, so an empty description leaves no extra gap
                // above the button.
                if (theme.description.isNotEmpty()) {
                    VerticalSpacer(16.dp)
                    Text(
                        text = theme.description,
                        modifier = Modifier.fillMaxWidth(),
                        style = t2Style.calloutRegular,
                        color = colorResource(R.color.grey900)
                    )
                }
                VerticalSpacer(16.dp)
                // When theme.enabled is false the button is disabled, so no theme is passed to
                // onThemeButtonClick.
                MainButton(
                    title = stringResource(R.string.btn_order),
                    enabled = theme.enabled,
                    onClicked = {
                        onThemeButtonClick.invoke(theme)
                    }
                )
            }
        }

    }
}

@Preview
@Composable
fun Go3ThemeOfferItemViewPreview() {
    // The size lambdas return fixed values and onFindMaxSize ignores its input, so the preview
    // shows one tile with no height feedback.
    Go3ThemeOfferItemView(
        theme = Go3ThemeOfferGridItem(
            0,
            "TV extra kanalai",
            "",
            "10 € / mėn.",
            "4,12 € / mėn.",
            "Test",
            false
        ),
        onFindMaxSize = {},
        maxSize = { 40 },
        maxSizeDp = { 40.dp },
        onThemeButtonClick = {}
    )
}
