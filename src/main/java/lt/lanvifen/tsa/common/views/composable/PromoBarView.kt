/*
 * Draws a full-width, 40dp-high red banner holding a gift icon and a caller-supplied text, with a
 * design-time preview using sample text.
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.theme.calloutMedium
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer

@Composable
fun PromoBarView(text: String) {
    // The Column centers its single Row both ways, so the icon and text pair sits in the middle of
    // the fixed-height bar.
    Column(
        Modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(colorResource(R.color.red)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Alignment.Top lines up the tops of icon and text, and the text's 5dp vertical padding
        // shifts its glyphs below the icon's top edge.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null contentDescription marks the icon as decorative for accessibility services.
            Image(painter = painterResource(R.drawable.ic_go3_gift), contentDescription = null)
            HorizontalSpacer(12.dp)
            // TextAlign.Center takes effect only when the text wraps onto several lines.
            Text(
                text,
                modifier = Modifier.padding(vertical = 5.dp),
                color = colorResource(R.color.grey100),
                textAlign = TextAlign.Center,
                style = t2Style.calloutMedium
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewPromoView() {
    PromoBarView(text = "Some text")
}
