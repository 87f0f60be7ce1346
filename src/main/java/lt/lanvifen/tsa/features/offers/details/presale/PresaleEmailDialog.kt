/*
 * Shows a modal dialog where the user types an email address twice and then saves or cancels. The
 * two typed strings live only in this composable's remembered state. Each keystroke updates that
 * state and calls onEdit. Error flags, error texts and whether saving is allowed come from the
 * caller through the two InputData values and enabledButton. Saving passes both raw strings to
 * onSave; nothing here compares them, so the onSave handler must check that they match.
 */
package lt.lanvifen.tsa.features.offers.details.presale

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.greyBorder
import lt.lanvifen.tsa.common.utils.theme.bodyBold
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.InputTextField
import lt.lanvifen.tsa.common.views.composable.button.CustomButtonStyle
import lt.lanvifen.tsa.common.views.composable.button.CustomOutlinedButton
import lt.lanvifen.tsa.common.views.composable.button.MainButton
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer
import lt.lanvifen.tsa.features.offers.details.InputData

/**
 * The parameters are read on every recomposition, so a caller that changes an InputData error or
 * enabledButton sees the dialog update straight away. The typed text is never pushed back in from
 * outside.
 */
@Composable
fun PresaleEmailDialog(
    enabledButton: Boolean,
    emailInputData: InputData,
    emailRepeatInputData: InputData,
    onEdit: () -> Unit,
    onSave: (email: String, emailRepeat: String) -> Unit,
    onDismissRequest: () -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Used only by the first field's keyboard action to move focus forward.
    val focusManager = LocalFocusManager.current
    val emailFocusRequester = remember { FocusRequester() }
    // Both strings start empty each time the dialog enters composition. Because they use remember
    // rather than rememberSaveable, they survive recomposition but not the dialog leaving
    // composition.
    var email by remember { mutableStateOf("") }
    var emailRepeat by remember { mutableStateOf("") }
    // These focus flags only control the placeholder. A focused field shows no placeholder, just
    // its label; an unfocused field shows the hint text as its placeholder too.
    var emailIsFocused by remember { mutableStateOf(false) }
    var emailRepeatIsFocused by remember { mutableStateOf(false) }

    // Updates only the first field's flag; the second field sets its own flag inline in its
    // onFocusChanged.
    val onFocusChange = { focused: Boolean ->
        emailIsFocused = focused
    }

    // The platform Dialog calls onDismissRequest on back press or an outside tap; the Cancel
    // button calls the same callback, so both dismiss paths behave the same.
    Dialog(onDismissRequest = onDismissRequest) {
        Column(
            modifier = Modifier
                .background(colorResource(id = R.color.grey100))
                .greyBorder()
                .padding(horizontal = 24.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.offer_details_go3_presale_edit_email_title),
                color = colorResource(id = R.color.grey900),
                style = t2Style.bodyBold,
            )

            VerticalSpacer(24.dp)

            // Every edit both stores the new text and notifies the caller through onEdit, so the
            // caller hears about each keystroke even though the text itself stays local.
            InputTextField(
                value = email,
                onValueChange = {
                    email = it
                    onEdit()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(emailFocusRequester)
                    .onFocusChanged { focusState ->
                        onFocusChange(focusState.isFocused)
                    },
                label = stringResource(R.string.offer_details_go3_presale_edit_email_input_hint),
                placeholder = if (emailIsFocused) null else stringResource(R.string.offer_details_go3_presale_edit_email_input_hint),
                isError = emailInputData.error,
                errorMessage = emailInputData.errorText,
                errorIcon = if (emailInputData.error) painterResource(id = R.drawable.ic_attention) else null,
                errorColor = colorResource(id = R.color.red),
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.moveFocus(FocusDirection.Next)
                    }
                )
            )

            VerticalSpacer(24.dp)

            // The repeat field's Done action calls onSave directly with the current strings. It
            // skips the enabledButton and non-empty test applied to the Save button, so the
            // handler can receive two empty strings.
            InputTextField(
                value = emailRepeat,
                onValueChange = {
                    emailRepeat = it
                    onEdit()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(emailFocusRequester)
                    .onFocusChanged { focusState ->
                        emailRepeatIsFocused = focusState.isFocused
                    },
                label = stringResource(R.string.offer_details_go3_presale_edit_email_repeat_input_hint),
                placeholder = if (emailRepeatIsFocused) null else stringResource(R.string.offer_details_go3_presale_edit_email_repeat_input_hint),
                isError = emailRepeatInputData.error,
                errorMessage = emailRepeatInputData.errorText,
                errorIcon = if (emailRepeatInputData.error) painterResource(id = R.drawable.ic_attention) else null,
                errorColor = colorResource(id = R.color.red),
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        onSave(email, emailRepeat)
                    }
                )
            )

            VerticalSpacer(height = 24.dp)

            // Buttons
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Both Boxes get weight 1f, so Cancel and Save each take half of the row width
                // left after the 12dp spacer.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    CustomOutlinedButton(
                        title = stringResource(R.string.cancel),
                        style = CustomButtonStyle.Grey,
                        onClicked = {
                            onDismissRequest()
                        }
                    )
                }

                HorizontalSpacer(12.dp)

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Save needs the caller's flag and at least one non-empty field. Example:
                    // enabledButton true, email "a@b", emailRepeat "" gives enabled. Both fields
                    // empty gives disabled. enabledButton false gives disabled whatever was typed.
                    val buttonEnabled = enabledButton && ((email.isNotEmpty()) || (emailRepeat.isNotEmpty()))
                    MainButton(
                        title = stringResource(R.string.go3_email_change_save_button),
                        enabled = buttonEnabled,
                        onClicked = {
                            onSave(email, emailRepeat)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Preview with default InputData and no-op callbacks. Both fields start empty, so Save renders
 * disabled even though enabledButton is true.
 */
@Preview
@Composable
fun PreviewPresaleEmailDialog() {
    PresaleEmailDialog(
        enabledButton = true,
        emailInputData = InputData(),
        emailRepeatInputData = InputData(),
        onEdit = {},
        onSave = { _, _ -> },
        onDismissRequest = {}
    )
}
