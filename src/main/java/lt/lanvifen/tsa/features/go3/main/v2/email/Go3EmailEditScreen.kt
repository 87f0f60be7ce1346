/*
 * Renders a full-page form where the user types a new e-mail address to replace oldEmail and
 * submits it through onSaveClick. All screen data lives in one remembered EmailEditUiState held in
 * state. Each keystroke and focus change replaces it with a modified copy, and on recomposition
 * the field's error, placeholder and the save button's enabled flag are read back from it. Back
 * navigation clears focus and hides the keyboard before calling onClose, while the keyboard's Done
 * action only clears focus. Two previews render the screen with oldEmail set to "test" and no-op
 * callbacks.
 */
package lt.lanvifen.tsa.features.go3.main.v2.email

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.clearFocusOnTapAndScroll
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.utils.theme.title3Black
import lt.lanvifen.tsa.common.views.composable.InputTextField
import lt.lanvifen.tsa.common.views.composable.ToolTipView
import lt.lanvifen.tsa.common.views.composable.button.MainButton
import lt.lanvifen.tsa.common.views.composable.container.PageContentColumn
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun Go3EmailEditScreen(
    oldEmail: String,
    onSaveClick: (String) -> Unit,
    onClose: () -> Unit,
) {
    // The controller can be null, which is why the back handler hides the keyboard through a safe
    // call.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Remembered so that the same FocusRequester stays attached to the input field across
    // recompositions.
    val emailFocusRequester = remember { FocusRequester() }
    // State starts from EmailEditUiState defaults rather than from oldEmail. It is always replaced
    // through copy instead of being mutated, so each change triggers recomposition.
    var state by remember { mutableStateOf(EmailEditUiState()) }

    // The back handler clears focus with force set to true and hides the keyboard before it hands
    // control to onClose.
    PageContentColumn(
        onBackButtonClick = {
            focusManager.clearFocus(true)
            keyboardController?.hide()
            onClose()
        },
        modifier = Modifier
            .fillMaxHeight()
            .semantics { testTagsAsResourceId = true }
            .clearFocusOnTapAndScroll(focusManager),
        pageTitle = "",
        padding = PaddingValues(horizontal = 16.dp),
        includeScroll = true,
    ) {
        // Weight 1f makes this column take the height left over by the spacers and button below,
        // and the title, field and tooltip are centred vertically inside that space.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.go3_email_change_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                color = colorResource(R.color.grey900),
                style = t2Style.title3Black,
                textAlign = TextAlign.Center,
            )
            VerticalSpacer(80.dp)
            // isEmailValid only compares the typed text with oldEmail, and no format check happens
            // here. With oldEmail "test", typing "test" sets it to false and typing "test2" sets
            // it to true. The error flag, message and icon are all gated by the same
            // shouldShowError() call.
            InputTextField(
                value = state.email,
                onValueChange = {
                    state = state.copy(
                        email = it,
                        isEmailValid = it != oldEmail,
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(emailFocusRequester)
                    .onFocusChanged {
                        // hasInputFocus controls the placeholder: while the field is focused the
                        // placeholder is null and only the label shows, otherwise the hint text
                        // also serves as the placeholder.
                        state = state.copy(hasInputFocus = it.hasFocus)
                    },
                label = stringResource(R.string.go3_email_change_hint),
                placeholder = if (state.hasInputFocus) null else stringResource(R.string.go3_email_change_hint),
                isError = state.shouldShowError(),
                errorMessage = if (state.shouldShowError()) stringResource(state.errorText) else null,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                }),
                errorIcon = if (state.shouldShowError()) painterResource(R.drawable.ic_attention) else null,
                errorColor = colorResource(R.color.red),
                fontWeight = FontWeight.Medium
            )
            VerticalSpacer(24.dp)
            ToolTipView(
                text = stringResource(R.string.go3_add_email_info)
            )
        }
        VerticalSpacer(32.dp)
        // The button takes its enabled flag from state.isEnabled and passes the current
        // state.email to onSaveClick. The screen itself does not reset the field after a save.
        MainButton(
            modifier = Modifier.wrapContentHeight(),
            title = stringResource(id = R.string.go3_email_change_save_button),
            enabled = state.isEnabled,
            onClicked = { onSaveClick(state.email) }
        )
        VerticalSpacer(40.dp)
    }
}

@Composable
@Preview
fun Go3EmailEditScreenPreview() {
    // Uses "test" as the previous address, so in this preview typing exactly "test" leaves
    // isEmailValid false.
    Go3EmailEditScreen(
        oldEmail = "test",
        onSaveClick = {},
        onClose = {}
    )
}

@Composable
@Preview
fun Go3EmailEditScreenDarkPreview() {
    // Takes the same arguments as the preview above.
    Go3EmailEditScreen(
        oldEmail = "test",
        onSaveClick = {},
        onClose = {}
    )
}
