/*
 * Shows a modal confirmation dialog for a removal, with a title, content supplied by the caller,
 * and then a close button and a remove button side by side. The dialog keeps no state of its own.
 * It stays on screen while the caller keeps composing it, so the caller has to stop showing it
 * after onConfirm or onDismiss.
 */
package lt.lanvifen.tsa.features.profile.management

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.utils.theme.bodyBlack
import lt.lanvifen.tsa.common.views.composable.button.CustomButtonStyle
import lt.lanvifen.tsa.common.views.composable.button.CustomOutlinedButton
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer

@Composable
fun RemoveConfirmDialog(
    titleText: String,
    removeButtonText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    // A back press or a tap outside the dialog goes through onDismissRequest, the same callback
    // that the close button uses.
    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier
                .background(colorResource(R.color.grey100))
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = titleText,
                color = colorResource(R.color.text_primary),
                style = t2Style.bodyBlack
            )
            VerticalSpacer(height = 16.dp)

            // The caller's content sits between two 16 dp spacers, so if the content is empty the
            // title still ends up 32 dp above the buttons.
            content()

            VerticalSpacer(height = 16.dp)
            Row(
                Modifier.fillMaxWidth(),
                Arrangement.Center, Alignment.Top
            ) {
                // Both boxes use weight 1f, so each button gets half of the width left after the
                // 12 dp spacer. For example, a 300 dp row gives each button 144 dp.
                Box(Modifier.fillMaxWidth().weight(1f), Alignment.TopStart) {
                    CustomOutlinedButton(
                        title = stringResource(R.string.account_management_remove_confirm_close),
                        style = CustomButtonStyle.Grey,
                        onClicked = onDismiss
                    )
                }
                HorizontalSpacer(width = 12.dp)
                Box(Modifier.fillMaxWidth().weight(1f), Alignment.TopStart) {
                    // No style is passed here, so the remove button uses the default style of
                    // CustomOutlinedButton, while the close button uses the grey style.
                    CustomOutlinedButton(
                        title = removeButtonText,
                        onClicked = onConfirm
                    )
                }
            }
        }
    }
}
