/*
 * Shows a modal error dialog in Compose with a red-tinted icon and title row, the message, an
 * optional centred shake-to-report hint, and one button. The button and any dismiss request both
 * call the same onClose callback. The caller therefore owns the visibility state and must stop
 * composing ErrorDialog when onClose runs. A preview renders it with fixed text.
 */
package lt.lanvifen.tsa.common.views.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.theme.bodyRegular
import lt.lanvifen.tsa.common.utils.theme.headlineBold
import lt.lanvifen.tsa.common.utils.theme.subheadlineRegular
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.button.MainButton
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer

/**
 * Title and button text default to string resources read during composition, so they follow the
 * current locale. Message and onClose have no defaults and must be supplied.
 */
@Composable
fun ErrorDialog(
    title: String = stringResource(id = R.string.error),
    message: String,
    buttonText: String = stringResource(R.string.btn_close),
    onClose: () -> Unit,
    shouldDisplayShakeToReport: Boolean = true
) {
    // Taps outside the dialog do not dismiss it, but a back press still raises onDismissRequest,
    // which calls onClose just as the button does.
    Dialog(
        onDismissRequest = { onClose() },
        DialogProperties(dismissOnClickOutside = false)
    ) {
        Column(
            Modifier
                .background(colorResource(id = R.color.grey100))
                .padding(horizontal = 18.dp, vertical = 22.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The icon has a null content description, so only the title text carries the
                // error meaning for accessibility.
                Icon(
                    painter = painterResource(id = R.drawable.ic_error_white),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = colorResource(id = R.color.red)
                )
                HorizontalSpacer(11.dp)
                Text(
                    text = title,
                    color = colorResource(id = R.color.text_primary),
                    style = t2Style.headlineBold
                )
            }
            VerticalSpacer(11.dp)
            Text(
                text = message,
                color = colorResource(id = R.color.text_primary),
                style = t2Style.bodyRegular
            )
            VerticalSpacer(20.dp)
            // When this is false, both the hint and its 12 dp gap are left out, and the button
            // sits straight after the 20 dp gap below the message.
            if (shouldDisplayShakeToReport) {
                Text(
                    text = stringResource(R.string.failure_shake_to_report_description),
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(id = R.color.grey500),
                    textAlign = TextAlign.Center,
                    style = t2Style.subheadlineRegular
                )
                VerticalSpacer(12.dp)
            }
            // onClose is passed as it is, so a click runs the caller's callback directly.
            MainButton(buttonText, onClicked = onClose)
        }
    }
}

@Preview
@Composable
fun ErrorDialogPreview() {
    // shouldDisplayShakeToReport keeps its default of true, so the preview shows the hint.
    ErrorDialog(
        title = "Įvyko klaida",
        message = "Įvyko tinklo klaida, bandykite vėliau.",
        buttonText = "Uždaryti",
        onClose = {},
    )
}
