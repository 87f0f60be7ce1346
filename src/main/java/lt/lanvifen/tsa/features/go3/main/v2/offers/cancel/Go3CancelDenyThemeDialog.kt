/*
 * Shows a modal warning dialog with an alert icon and title, a message, and two equal-width
 * buttons. The close button and any system dismissal both call onDismissRequest, while the edit
 * button calls onEditThemesClick. The dialog never hides itself: the caller keeps the visibility
 * state and must stop composing it in either callback. Two previews render it with no-op
 * callbacks, once in the default mode and once in night mode.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers.cancel

import android.content.res.Configuration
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
import androidx.compose.ui.tooling.preview.Preview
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
 * Keeps no state of its own, so recomposing with the same callbacks redraws the same content.
 */
@Composable
fun Go3CancelDenyThemeDialog(
    onDismissRequest: () -> Unit,
    onEditThemesClick: () -> Unit,
) {
    // By default, Compose's Dialog calls onDismissRequest on a back press or an outside tap, so
    // those paths reach the same callback as the close button.
    Dialog(
        onDismissRequest = { onDismissRequest() },
    ) {
        // The background sits before the padding in the modifier chain, so the grey fill also
        // covers the 24dp and 20dp insets.
        Column(
            modifier = Modifier
                .background(colorResource(id = R.color.grey100))
                .padding(
                    horizontal = 24.dp,
                    vertical = 20.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null contentDescription makes accessibility services skip the icon, leaving
                // the title text as the spoken heading.
                Image(
                    painter = painterResource(id = R.drawable.ic_alert),
                    contentDescription = null
                )
                HorizontalSpacer(12.dp)
                Text(
                    text = stringResource(id = R.string.go_3_cancel_alert_title),
                    color = colorResource(id = R.color.grey900),
                    style = t2Style.bodyBold,
                )
            }
            VerticalSpacer(20.dp)
            Text(
                text = stringResource(id = R.string.go3_cancel_deny_theme_message),
                color = colorResource(id = R.color.grey900),
                style = t2Style.calloutRegular,
            )
            VerticalSpacer(20.dp)
            // The Row spans the full width so the two weighted boxes can split it.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Each box gets weight 1f, so both take equal shares of the width left after the
                // 12dp spacer; in a 300dp row each box is (300 − 12) / 2 = 144dp wide.
                Box(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // This button does not close the dialog directly; it only forwards to
                    // onDismissRequest.
                    CustomOutlinedButton(title = stringResource(R.string.btn_close), style = CustomButtonStyle.Grey, onClicked = { onDismissRequest() })
                }
                HorizontalSpacer(12.dp)
                Box(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // This callback leaves the dialog open unless the caller also removes it.
                    MainButton(title = stringResource(id = R.string.go3_cancel_deny_edit_button),  onClicked = { onEditThemesClick() })
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ThemeOfferConfirmDialogPreview() {
    Go3CancelDenyThemeDialog(
        onDismissRequest = {},
        onEditThemesClick = {},
    )
}

/**
 * Uses UI_MODE_NIGHT_YES so any night-qualified color resources apply in this preview.
 */
@Preview("Dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true)
@Composable
private fun ThemeOfferConfirmDialogDarkPreview() {
    Go3CancelDenyThemeDialog(
        onDismissRequest = {},
        onEditThemesClick = {},
    )
}
