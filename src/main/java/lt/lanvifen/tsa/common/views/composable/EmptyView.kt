/*
 * Shows a placeholder for screens with nothing to list: a tinted icon above a centered message,
 * filling all available space. The preview renders it with the default icon and a long sample
 * message.
 */
package lt.lanvifen.tsa.common.views.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.utils.theme.calloutRegular
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer

/**
 * icon is a drawable resource id and defaults to ic_no_offers; text is shown as given and wraps
 * within the padded width.
 */
@Composable
fun EmptyView(text: String, icon: Int = R.drawable.ic_no_offers) {
    // The bottom padding comes after fillMaxSize, so the centered content sits in an area 50dp
    // shorter than the screen. That places it 25dp above the true vertical center. Merging
    // semantics lets accessibility services read the icon and message as one element.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .semantics(true) {
                // merges the children into a single semantics node
            }
            .padding(bottom = 50.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the image as decorative. The tint replaces the
        // drawable's own colors with grey400, so any icon passed in looks the same.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            colorFilter = ColorFilter.tint(colorResource(id = R.color.grey400))
        )
        VerticalSpacer(20.dp)
        // Padding after fillMaxWidth leaves the full width minus 50dp on each side, and
        // TextAlign.Center then centers each wrapped line within it.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 50.dp),
            color = colorResource(id = R.color.text_secondary),
            textAlign = TextAlign.Center,
            style = t2Style.calloutRegular
        )
    }
}

@Preview
@Composable
private fun EmptyViewPreview() {
    // The multi-sentence sample is long enough to show wrapping and centering in the preview.
    EmptyView(
        text = "Šiuo metu jūsų planas yra keičiamas. " +
                "Įvykus pakeitimui šioje skiltyje rasite naujus pasiūlymus. " +
                "Informacija atsinaujins per dvi paras."
    )
}
