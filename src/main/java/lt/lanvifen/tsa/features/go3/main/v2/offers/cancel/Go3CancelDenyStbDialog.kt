/*
 * Shows a modal alert dialog that tells the user the Go3 cancellation is denied and offers two
 * actions. An icon and title row sits above a message, and both come from resources. Below them
 * are two equal-width buttons: Close reports through onDismissRequest, and the stores button
 * reports through onShopsClick. The dialog keeps no state of its own, so the caller decides when
 * it appears and what each action does.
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.theme.bodyBold
import lt.lanvifen.tsa.common.utils.theme.calloutRegular
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.button.CustomButtonStyle
import lt.lanvifen.tsa.common.views.composable.button.CustomOutlinedButton
import lt.lanvifen.tsa.common.views.composable.button.MainButton
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer

/**
 * Neither callback hides the dialog by itself, so the caller must stop composing it, for example
 * by clearing a visibility flag, for it to close.
 */
@Composable
fun Go3CancelDenyStbDialog(
    onDismissRequest: () -> Unit,
    onShopsClick: () -> Unit
) {
    // Back presses and taps outside the dialog reach the same onDismissRequest as the Close
    // button, so all three exits behave alike.
    Dialog(onDismissRequest = { onDismissRequest() }) {
        Column(
            modifier = Modifier
                .background(colorResource(id = R.color.grey100))
                .padding(horizontal = 24.dp, vertical = 20.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null description makes accessibility services skip the icon, and the title
                // next to it carries the meaning.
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
                text = stringResource(id = R.string.go3_cancel_deny_stb_message),
                color = colorResource(id = R.color.grey900),
                style = t2Style.calloutRegular
            )
            VerticalSpacer(20.dp)
            // Top alignment keeps both buttons level at their top edge if one title wraps to more
            // lines than the other.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Each box has weight 1, so the two share the width left after the 12dp spacer
                // equally: a 312dp row gives each 150dp.
                Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                    CustomOutlinedButton(
                        title = stringResource(id = R.string.btn_close),
                        style = CustomButtonStyle.Grey,
                        onClicked = { onDismissRequest() }
                    )
                }
                HorizontalSpacer(12.dp)
                Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                    MainButton(
                        title = stringResource(id = R.string.go3_cancel_deny_stores_button),
                        onClicked = { onShopsClick() }
                    )
                }
            }
        }
    }
}

/**
 * Both previews pass empty lambdas, so clicks do nothing there.
 */
@Composable
private fun ThemeOfferConfirmDialogPreview() {
    Go3CancelDenyStbDialog({}, {})
}

@Composable
private fun ThemeOfferConfirmDialogDarkPreview() {
    Go3CancelDenyStbDialog({}, {})
}
