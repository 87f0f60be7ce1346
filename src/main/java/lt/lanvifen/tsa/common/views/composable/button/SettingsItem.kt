/*
 * Builds a settings row from a Compose Row. Its modifier chain paints, frames and makes the row
 * clickable before padding it, then lays out an icon, a 12 dp gap and the label in the primary
 * text colour.
 */
package lt.lanvifen.tsa.common.views.composable.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.greyBorder
import lt.lanvifen.tsa.common.utils.theme.bodyMedium
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer

/**
 * A framed settings row: an icon, then the text. The whole row is the click target.
 */
@Composable
fun SettingsItem(
    text: String,
    @DrawableRes icon: Int,
    onClick: () -> Unit
) {
    // Modifier order matters here. Background and border come before clickable and padding, so the
    // ripple and tap area cover the whole framed box including the padding, and the 16 dp sits
    // inside the frame.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.grey100))
            .greyBorder()
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description, so accessibility services read only the text that
        // follows.
        Icon(
            painterResource(id = icon),
            contentDescription = null,
            tint = colorResource(id = R.color.text_primary)
        )
        HorizontalSpacer(width = 12.dp)
        Text(
            text = text,
            color = colorResource(R.color.text_primary),
            style = t2Style.bodyMedium
        )
    }
}
