/*
 * Draws one tappable settings entry on a grey background: a secondary-coloured title, then a row
 * with the value text on the left and an icon on the right, then a gap and a divider. A tap
 * anywhere in the entry calls onClicked, with no ripple. The preview shows two entries stacked.
 */
package lt.lanvifen.tsa.common.views.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.theme.bodyMedium
import lt.lanvifen.tsa.common.utils.theme.calloutMedium
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.util.HorizontalDivider
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer

@Composable
fun SettingsInputItem(
    title: String,
    text: String,
    @DrawableRes icon: Int = R.drawable.ic_edit,
    onClicked: () -> Unit
) {
    // remember keeps one interaction source across recompositions. This clickable overload needs
    // one even though indication is null.
    val interactionSource = remember { MutableInteractionSource() }
    // fillMaxWidth makes the whole row width tappable, not just the text.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.grey100))
            // Clickable without a ripple indication
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClicked() }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = colorResource(R.color.text_secondary),
            style = t2Style.calloutMedium
        )

        // The 16dp gap separates the title from the value row below it.
        VerticalSpacer(height = 16.dp)

        // SpaceBetween pushes the icon to the far end of the row. The 16dp spacer keeps at least
        // that much room between the text and the icon.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                color = colorResource(R.color.text_primary),
                style = t2Style.bodyMedium
            )

            HorizontalSpacer(width = 16.dp)

            // A null contentDescription marks the icon as decorative for accessibility services.
            Icon(
                painterResource(id = icon),
                contentDescription = null,
                tint = colorResource(id = R.color.text_primary)
            )
        }

        // The 12dp gap and the full-width divider close off the entry, so stacked entries read as
        // separate rows.
        VerticalSpacer(height = 12.dp)

        HorizontalDivider(Modifier.fillMaxWidth())
    }
}

@Preview
@Composable
private fun PreviewSettingsInputItem() {
    // Two entries 20dp apart show how the divider and spacing look between neighbours.
    Column {
        SettingsInputItem(title = "Title", text = "email@random.com", onClicked = {})

        VerticalSpacer(height = 20.dp)

        SettingsInputItem(title = "Title", text = "email@random.com", onClicked = {})
    }
}
