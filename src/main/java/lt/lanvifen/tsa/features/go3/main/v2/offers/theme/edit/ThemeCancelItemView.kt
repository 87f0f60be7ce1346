/*
 * Renders one theme package as a grey card with a play icon beside a column holding the item's
 * name and, only when a price is present, its price. The outer box merges its children's
 * semantics, so accessibility services read the card as one node. The price text adds a spoken
 * description built by PriceToVoice from the current context.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers.theme.edit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.greyBorder
import lt.lanvifen.tsa.common.utils.reader.PriceToVoice
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.utils.theme.bodyBold
import lt.lanvifen.tsa.common.utils.theme.calloutRegular
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer
import lt.lanvifen.tsa.features.go3.main.v2.offers.Go3ActivePackageItem

@Composable
fun ThemeCancelItemView(item: Go3ActivePackageItem.Go3ThemeItem) {
    // The background is applied before the padding, so the grey fill also covers the 12 dp inset
    // around the content.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.grey150))
            .greyBorder()
            .semantics(mergeDescendants = true) {}
            .padding(12.dp)
    ) {
        Row(verticalAlignment = Alignment.Top) {
            // A null description marks the icon as decorative, so screen readers skip it and the
            // merged card announces only the text.
            Image(painter = painterResource(id = R.drawable.ic_play), contentDescription = null)
            HorizontalSpacer(width = 8.dp)
            Column {
                Text(
                    text = item.name,
                    color = colorResource(R.color.grey900),
                    style = t2Style.bodyBold
                )

                // An empty price string skips both the spacer and the price text, so no 4 dp gap
                // is left under the name.
                if (item.price.isNotEmpty()) {
                    // The context is read here, in composable scope, because the semantics lambda
                    // below is not composable and cannot read LocalContext itself.
                    val context = LocalContext.current
                    VerticalSpacer(height = 4.dp)
                    Text(
                        text = item.price,
                        modifier = Modifier.semantics(mergeDescendants = false) {
                            // Screen readers announce this converted phrase instead of the raw
                            // price string shown on screen.
                            contentDescription = PriceToVoice.convert(context, item.price)
                        },
                        color = colorResource(R.color.grey900),
                        maxLines = 1,
                        style = t2Style.calloutRegular
                    )
                }

            }
        }
    }
}
