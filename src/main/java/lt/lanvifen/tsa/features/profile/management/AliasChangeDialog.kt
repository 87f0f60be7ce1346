/*
 * Shows a modal dialog where the user edits an alias, then saves or cancels. The typed text lives
 * in local Compose state that starts as currentAlias, and it only leaves the dialog through
 * onConfirm when Save is pressed. Neither button closes the dialog on its own. The caller controls
 * whether it is shown, through onConfirm and onDismiss. Both buttons also hide the software
 * keyboard.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.theme.bodyBold
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.EditComposable
import lt.lanvifen.tsa.common.views.composable.button.CustomButtonStyle
import lt.lanvifen.tsa.common.views.composable.button.CustomOutlinedButton
import lt.lanvifen.tsa.common.views.composable.button.MainButton
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer

@Composable
fun AliasChangeDialog(
    titleText: String,
    saveButtonText: String,
    currentAlias: String,
    onConfirm: (newAlias: String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Back presses and taps outside the dialog call onDismiss without hiding the keyboard. The
    // alias state below is remembered without a key, so a new currentAlias passed in while the
    // dialog stays open does not reset it.
    Dialog(onDismissRequest = { onDismiss() }) {
        // Holds the latest text typed into the edit field
        var alias by remember { mutableStateOf(currentAlias) }
        val focusManager = LocalSoftwareKeyboardController.current
        // This scope belongs to the dialog's composition, so the delayed keyboard hide launched by
        // the cancel button is cancelled once the dialog leaves composition.
        val scope = rememberCoroutineScope()

        Column(
            modifier = Modifier
                .background(colorResource(id = R.color.grey100))
                .padding(16.dp)
        ) {
            Text(
                text = titleText,
                color = colorResource(id = R.color.text_primary),
                style = t2Style.bodyBold
            )
            VerticalSpacer(16.dp)
            // The field reports each edit through onValue. Because alias starts as currentAlias,
            // saving without typing passes the unchanged alias to onConfirm.
            EditComposable(text = currentAlias, onValue = { newAlias -> alias = newAlias })
            VerticalSpacer(16.dp)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Both boxes have weight 1f, so the two buttons share the row's width equally once
                // the 12 dp spacer is taken out.
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .weight(weight = 1f)
                ) {
                    // The cancel label comes from a fixed string resource, while the save label
                    // comes from the caller through saveButtonText.
                    CustomOutlinedButton(
                        title = stringResource(id = R.string.account_management_remove_confirm_close),
                        style = CustomButtonStyle.Grey,
                        onClicked = {
                            focusManager!!.hide()
                            onDismiss()
                            scope.launch {
                                // The keyboard is hidden before onDismiss is called, and again
                                // one second later if the dialog is still shown.
                                delay(1000)
                                focusManager!!.hide()
                            }
                        }
                    )
                }
                HorizontalSpacer(width = 12.dp)
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .weight(weight = 1f)) {
                    // Save reports the alias first and then hides the keyboard. It never calls
                    // onDismiss, so the caller must close the dialog from onConfirm if it should
                    // disappear.
                    MainButton(
                        title = saveButtonText,
                        onClicked = {
                            onConfirm(alias)
                            focusManager!!.hide()
                        }
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun previewAliasChangeDialog() {
    // Renders the dialog with sample text and empty callbacks, so the buttons report nothing in
    // the design preview.
    AliasChangeDialog(
        titleText = "title",
        saveButtonText = "save",
        currentAlias = "alias",
        onConfirm = {},
        onDismiss = {}
    )
}
