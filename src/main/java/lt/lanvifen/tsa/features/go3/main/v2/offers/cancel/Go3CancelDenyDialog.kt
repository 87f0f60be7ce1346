/*
 * Shows a modal dialog telling the user that an item cannot be cancelled: an alert icon with a
 * title, a description, the item's package view and a close button. Dismissing from outside and
 * pressing the button both call the same onDismissRequest, so the caller owns the visibility state
 * and must stop composing the dialog when that callback fires. Two previews render it with sample
 * data in light and night modes.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers.cancel

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.theme.bodyBold
import lt.lanvifen.tsa.common.utils.theme.calloutRegular
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.button.MainButton
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer

/**
 * Holds no state of its own and never hides itself; it stays on screen for as long as the caller
 * keeps composing it.
 */
@Composable
fun Go3CancelDenyDialog(
    item: Go3NonCancelableItem,
    onDismissRequest: () -> Unit
) {
    // With default properties, Dialog calls onDismissRequest on a back press or a tap outside the
    // content.
    Dialog(onDismissRequest = onDismissRequest) {
        Column(
            modifier = Modifier
                .background(colorResource(id = R.color.grey100))
                .padding(
                    horizontal = 24.dp,
                    vertical = 20.dp
                )
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_alert),
                    contentDescription = null
                )
                HorizontalSpacer(12.dp)
                Text(
                    text = stringResource(id = R.string.go_3_cancel_alert_title),
                    color = colorResource(id = R.color.grey900),
                    style = t2Style.bodyBold
                )
            }
            VerticalSpacer(20.dp)
            Text(
                text = stringResource(id = R.string.go_3_cancel_alert_description),
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(id = R.color.grey900),
                style = t2Style.calloutRegular
            )
            VerticalSpacer(20.dp)
            Go3PackageView(item = item)
            VerticalSpacer(20.dp)
            MainButton(
                title = stringResource(id = R.string.btn_close),
            ) {
                onDismissRequest()
            }
        }
    }
}

@Preview
@Composable
private fun ThemeOfferConfirmDialogPreview() {
    Go3CancelDenyDialog(
        item = Go3NonCancelableItem(
            R.drawable.ic_alert,
            "TV extra kanalai",
            "9,91 € / mėn.",
            "Terminuota sutartis. Galioja iki: 2024-07-08 ",
            ""
        ),
        onDismissRequest = {

        }
    )
}

/**
 * Renders the same content in night mode to check how the colour resources look in the dark theme.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun ThemeOfferConfirmDialogDarkPreview() {
    Go3CancelDenyDialog(
        item = Go3NonCancelableItem(
            R.drawable.ic_alert,
            "TV extra kanalai",
            "9,91 € / mėn.",
            "Terminuota sutartis. Galioja iki: 2024-07-08 ",
            ""
        ),
        onDismissRequest = {

        }
    )
}
