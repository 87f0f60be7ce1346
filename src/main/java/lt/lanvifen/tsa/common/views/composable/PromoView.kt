/*
 * Draws a full-width promotional banner: a red, 32dp-high row with centred text, plus a centred
 * arrow image below it in the same red. A white gift icon and a 4dp gap come before the text only
 * when addGiftIcon is true. The caller's modifier applies to the outer column only, and the row
 * always fills the column's width. A private preview shows the gift icon with long text.
 */
package lt.lanvifen.tsa.common.views.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.theme.subheadlineMedium
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer

@Composable
fun PromoView(
    text: String,
    addGiftIcon: Boolean = false,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The background is drawn before the padding, so the red fills the full width, and the
        // 10dp horizontal inset only keeps the content away from the edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
                .background(color = colorResource(id = R.color.red))
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This branch is skipped by default, so the Row then holds only the text, centred on
            // its own.
            if (addGiftIcon) {
                // A null contentDescription means accessibility services treat the icon as
                // decorative.
                Image(
                    painter = painterResource(id = R.drawable.ic_gift_white),
                    contentDescription = null
                )
                HorizontalSpacer(width = 4.dp)
            }
            Text(
                text = text,
                color = colorResource(id = R.color.grey100),
                style = t2Style.subheadlineMedium,
                textAlign = TextAlign.Center
            )
        }
        // This image sits outside the red row, under it, and is tinted with the same R.color.red
        // so it matches the banner colour.
        Image(
            painter = painterResource(id = R.drawable.ic_promo_arrow),
            contentDescription = null,
            colorFilter = ColorFilter.tint(colorResource(id = R.color.red))
        )
    }
}

@Preview(name = "Default", backgroundColor = 0xFFFFFFFF, showBackground = true)
@Composable
private fun PreviewPromoView() {
    // Text longer than one line and addGiftIcon = true together show the icon branch with text
    // that needs to wrap.
    PromoView("Some text Some text Some text Some text Some text Some text Some text", true)
}
