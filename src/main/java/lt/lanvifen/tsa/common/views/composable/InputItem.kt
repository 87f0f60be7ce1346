/*
 * Draws a full-width tappable item: one line of text with a trailing icon, then a gap and a
 * divider, and any tap on it calls onClicked. The same text string also feeds
 * TalkbackUtils.emailToVoice, which gives the screen reader its spoken description. A preview
 * renders a long and a short address to compare how they lay out.
 */
package lt.lanvifen.tsa.common.views.composable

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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.reader.TalkbackUtils
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.utils.theme.bodyMedium
import lt.lanvifen.tsa.common.views.composable.util.HorizontalDivider
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer

@Composable
fun InputItem(
    iconContentDescription: String? = null,
    text: String,
    icon: Int = R.drawable.ic_edit,
    onClicked: () -> Unit
) {
    // Remembered so the same source survives recomposition; with indication = null, taps show no
    // ripple or highlight.
    val source = remember { MutableInteractionSource() }
    // Merging descendants before clickable makes the text and icon one accessible, tappable
    // element covering the whole column, including the divider area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.grey100))
            .semantics(mergeDescendants = true) {}
            .clickable(
                interactionSource = source,
                indication = null,
                onClick = { onClicked() }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

        ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Read here because the semantics lambda below is not composable and cannot read
            // LocalContext itself.
            val context = LocalContext.current
            // weight(1f) gives the text only the width left after the spacer and icon, so a long
            // value is cut to one line with an ellipsis instead of pushing the icon off.
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = false) {
                        // Replaces the visible text with the spoken form for the screen reader.
                        contentDescription = TalkbackUtils.emailToVoice(context, text)
                    }
                    .weight(1f),
                color = colorResource(R.color.text_primary),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = t2Style.bodyMedium
            )
            HorizontalSpacer(width = 16.dp)
            Icon(
                painter = painterResource(icon),
                contentDescription = iconContentDescription,
                tint = colorResource(R.color.text_primary)
            )
        }
        VerticalSpacer(height = 10.dp)
        HorizontalDivider(Modifier.fillMaxWidth())
    }
}

@Preview
@Composable
private fun PreviewInputItem() {
    Column(modifier = Modifier) {
        // The long address checks that truncation keeps the icon visible.
        InputItem(
            text = "email34324234324234234234423434234234234@mail.example",
            onClicked = {})
        VerticalSpacer(height = 20.dp)
        InputItem(
            text = "email@mail.example",
            onClicked = {})
    }

}
