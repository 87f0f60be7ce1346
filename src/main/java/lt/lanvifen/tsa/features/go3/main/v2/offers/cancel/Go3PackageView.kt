/*
 * Renders one non-cancelable package as a full-width grey card with a border, showing an icon,
 * then a title, an optional price and a message. The card merges its children into one
 * accessibility item. Each text sets its own spoken description instead of its visible text: plus
 * signs in the title get a voiced label, the price is converted by PriceToVoice, and the message
 * is replaced by a separate voiced string.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers.cancel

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
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.greyBorder
import lt.lanvifen.tsa.common.utils.reader.PriceToVoice
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.utils.theme.bodyBold
import lt.lanvifen.tsa.common.utils.theme.calloutMedium
import lt.lanvifen.tsa.common.utils.theme.calloutRegular
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer

@Composable
fun Go3PackageView(
    item: Go3NonCancelableItem,
) {
    Box(
        Modifier
            .fillMaxWidth(1.0f)
            .background(colorResource(id = R.color.grey150))
            .greyBorder()
            .semantics(mergeDescendants = true) {}
            .padding(12.dp), contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(item.icon),
                contentDescription = null,
            )
            HorizontalSpacer(8.dp)
            Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                val plus = stringResource(id = R.string.LblTalkBackPlus)
                Text(
                    modifier = Modifier.semantics(mergeDescendants = false) {
                        // Every "+" is replaced, so a title "A+B" is read as "A", a line break,
                        // then the LblTalkBackPlus string followed by "B".
                        contentDescription = item.title.replace("+", "\n$plus")
                    },
                    text = item.title, color = colorResource(id = R.color.grey900),
                    style = t2Style.bodyBold
                )
                VerticalSpacer(4.dp)
                // An empty price skips both its text and its spacer, so the message follows the
                // title after a single 4dp gap.
                if (item.price.isNotEmpty()) {
                    // The context is read here because the semantics lambda is not composable and
                    // cannot read LocalContext itself.
                    val context = LocalContext.current
                    Text(
                        modifier =
                            Modifier.semantics(mergeDescendants = false) {
                                contentDescription = PriceToVoice.convert(context, item.price)
                            },
                        text = item.price, color = colorResource(id = R.color.grey900),
                        style = t2Style.calloutMedium, maxLines = 1
                    )
                    VerticalSpacer(4.dp)
                }

                Text(
                    modifier = Modifier.semantics(mergeDescendants = false) {
                        // The spoken text comes from voicedMessage while the visible text is
                        // message, so the two can differ.
                        contentDescription = item.voicedMessage
                    },
                    text = item.message, color = colorResource(id = R.color.grey500),
                    style = t2Style.calloutRegular
                )
            }
        }
    }
}
