/*
 * A single-line text input that takes focus when it first appears, passes each edit to the caller
 * and draws a divider below whose look follows focus. The field keeps its own TextFieldValue
 * seeded once from text, so a later change to text from the caller is not shown; edits reach the
 * caller only through onValue. Focus is tracked locally and drives only the divider.
 */
package lt.lanvifen.tsa.common.views.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.theme.bodyMedium
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.util.HorizontalDivider
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer

/**
 * enabled, false by default, is passed only to the background color and the decoration box;
 * BasicTextField gets no enabled flag, so it stays editable either way.
 */
@Composable
fun EditComposable(
    text: String,
    enabled: Boolean = false,
    isError: Boolean = false,
    onValue: (String) -> Unit
) {
    // Cursor starts at the end of the initial text
    var input by remember { mutableStateOf(TextFieldValue(text = text, TextRange(text.length))) }
    // The requester only works once the focusRequester modifier below is attached, which has
    // happened by the time the effect runs after composition.
    val focusRequester = remember { FocusRequester() }

    // The Unit key runs this once per entry into composition, so recompositions while typing do
    // not request focus again.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // One palette serves the background, the cursor brush and the decoration box, so they stay
    // consistent.
    val colors = TextFieldDefaults.textFieldColors(
        textColor = colorResource(id = R.color.text_primary),
        backgroundColor = Color.Transparent,
        cursorColor = colorResource(id = R.color.text_primary),
        focusedIndicatorColor = colorResource(id = R.color.blue),
        unfocusedIndicatorColor = colorResource(id = R.color.grey500)
    )

    Column(modifier = Modifier.fillMaxWidth()) {

        val interactionSource = remember { MutableInteractionSource() }
        val controller = LocalSoftwareKeyboardController.current
        // Starts false and changes only when onFocusChanged reports, so the divider is grey until
        // focus is actually gained.
        var focusState by remember { mutableStateOf(false) }

        // The full TextFieldValue is stored so cursor and selection survive recomposition, while
        // the caller only receives the plain string.
        BasicTextField(
            value = input,
            onValueChange = {
                input = it
                onValue(it.text)
            },
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    colors.backgroundColor(enabled).value,
                    TextFieldDefaults.TextFieldShape
                )
                .focusRequester(focusRequester)
                .onFocusChanged {
                    focusState = it.isFocused
                },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { controller?.hide() }),
            textStyle = t2Style.bodyMedium.copy(color = colorResource(id = R.color.text_primary)),
            singleLine = true,
            cursorBrush = SolidColor(colors.cursorColor(isError).value),
        ) {
            // Zero content padding keeps the text flush with the edges, leaving the 10.dp spacer
            // as the only gap above the divider.
            TextFieldDefaults.TextFieldDecorationBox(
                value = input.text,
                innerTextField = it,
                enabled = enabled,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                isError = isError,
                contentPadding = PaddingValues(0.dp),
                colors = colors
            )
        }

        VerticalSpacer(height = 10.dp)

        // Divider is highlighted and thicker while the field has focus
        val dividerColor = if (focusState) R.color.blue else R.color.grey500
        val dividerHeight = if (focusState) 2.dp else 1.dp
        HorizontalDivider(color = dividerColor, height = dividerHeight)
    }
}
