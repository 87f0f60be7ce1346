/*
 * Compose text field for forms, plus its default colour set. InputTextField wraps a Material
 * TextField in a Column so that an error line and caller content can sit under it.
 * defaultInputTextFieldColors supplies the colours unless the caller passes others. Nullable text
 * and icon parameters become null slots, so TextField leaves those parts out.
 */
package lt.lanvifen.tsa.common.views.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.theme.bodyMedium
import lt.lanvifen.tsa.common.utils.theme.calloutRegular
import lt.lanvifen.tsa.common.utils.theme.t2Style

/**
 * Single-line text field of the app's forms. [modifier] goes to the field itself, so focus and
 * semantics modifiers see it. In the error state the error icon replaces [trailingIcon], and the
 * error message is shown under the field in [errorColor]; [supportingText] follows under it.
 */
@Composable
fun InputTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    isError: Boolean = false,
    errorMessage: String? = null,
    errorIcon: Painter? = null,
    errorColor: Color = colorResource(R.color.red),
    leadingIconPlaceholder: Painter? = null,
    trailingIcon: Painter? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    colors: TextFieldColors = defaultInputTextFieldColors(),
    fontWeight: FontWeight? = null,
    labelFontWeight: FontWeight? = null,
    supportingText: (@Composable () -> Unit)? = null
) {
    // The error icon is used only when isError holds and an errorIcon is given. For example,
    // isError true with errorIcon null keeps the normal trailingIcon.
    val endIcon = if (isError && errorIcon != null) errorIcon else trailingIcon
    Column {
        // The text style is bodyMedium, and fontWeight overrides only its weight; a null
        // fontWeight keeps the style's own weight. Each string parameter is wrapped in a
        // composable lambda only when it is non-null, because TextField shows any slot that is not
        // null.
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            textStyle = t2Style.bodyMedium.copy(fontWeight = fontWeight ?: t2Style.bodyMedium.fontWeight),
            label = label?.let { { Text(text = it, fontWeight = labelFontWeight) } },
            placeholder = placeholder?.let { { Text(text = it) } },
            leadingIcon = leadingIconPlaceholder?.let { { Icon(painter = it, contentDescription = null) } },
            trailingIcon = endIcon?.let {
                {
                    // The tint uses the same condition as endIcon. The error icon is drawn in
                    // errorColor, while a trailing icon gets Color.Unspecified and keeps its own
                    // colours.
                    Icon(
                        painter = it,
                        contentDescription = null,
                        tint = if (isError && errorIcon != null) errorColor else Color.Unspecified
                    )
                }
            },
            isError = isError,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            colors = colors
        )
        // The message needs both isError and a non-null errorMessage. A message passed without the
        // error flag is not shown.
        if (isError && errorMessage != null) {
            Row(modifier = Modifier.padding(top = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(text = errorMessage, style = t2Style.calloutRegular, color = errorColor)
            }
        }
        // Drawn after the error line, whether or not an error is shown.
        supportingText?.invoke()
    }
}

/**
 * The colours of [InputTextField]: transparent background, blue focus line, and the given text,
 * label, placeholder and cursor colours.
 */
@Composable
fun defaultInputTextFieldColors(
    textColor: Color = colorResource(R.color.text_primary),
    labelColor: Color = colorResource(R.color.text_secondary),
    placeholderTextColor: Color = colorResource(R.color.text_secondary),
    cursorColor: Color = colorResource(R.color.text_primary)
): TextFieldColors = TextFieldDefaults.textFieldColors(
    textColor = textColor,
    backgroundColor = Color.Transparent,
    cursorColor = cursorColor,
    focusedIndicatorColor = colorResource(R.color.blue),
    unfocusedIndicatorColor = colorResource(R.color.grey500),
    focusedLabelColor = labelColor,
    unfocusedLabelColor = labelColor,
    placeholderColor = placeholderTextColor
)
