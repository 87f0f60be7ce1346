/*
 * Draws a full-width tappable row: blue text that takes all free width, followed by a blue
 * right-chevron icon.
 */
package lt.lanvifen.tsa.features.offers.details

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.theme.calloutMedium
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.debouncedClickable

@Composable
fun InfoRow(
    text: String,
    onClick: () -> Unit
) {
    // The 44dp minimum height keeps short rows large enough to tap, mergeDescendants makes a
    // screen reader treat the text and icon as one item, and taps reach onClick through
    // debouncedClickable.
    Row(
        Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 44.dp)
            .semantics(mergeDescendants = true) { }
            .debouncedClickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text all width left after the icon, so the chevron sits at the
        // row's end.
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            style = t2Style.calloutMedium,
            color = colorResource(id = R.color.blue)
        )
        // With no content description, accessibility services describe the row by its text alone.
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_right),
            contentDescription = null,
            tint = colorResource(id = R.color.blue)
        )
    }
}
