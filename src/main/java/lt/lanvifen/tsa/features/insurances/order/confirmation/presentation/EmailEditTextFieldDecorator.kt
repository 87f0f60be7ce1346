/*
 * Draws the Material decoration around the email text field and derives its label, error state,
 * colours and padding from the current email, its validity and the expanded flag. An instance is
 * built from those values and then called as a composable that receives the inner text field.
 */
package lt.lanvifen.tsa.features.insurances.order.confirmation.presentation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R

/**
 * All three values are fixed at construction, so a new instance is needed before the decoration
 * can reflect changed input.
 */
internal class EmailEditTextFieldDecorator(
    private val isEmailValid: Boolean,
    private val email: String,
    private val expanded: Boolean
) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // An empty email counts as an error just as an invalid one does. While the email is empty
        // the small label is dropped and only the placeholder is supplied: for example, email ""
        // gives isError true and label null. Both the focused and unfocused indicators use the
        // same blue.
        TextFieldDefaults.TextFieldDecorationBox(
            value = email,
            innerTextField = innerTextField,
            enabled = true,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = remember { MutableInteractionSource() },
            isError = !isEmailValid || email.isEmpty(),
            label = if (email.isEmpty()) null else { { contentLabelSmall() } },
            placeholder = { contentLabel() },
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Unspecified,
                focusedIndicatorColor = colorResource(id = R.color.blue),
                unfocusedIndicatorColor = colorResource(id = R.color.blue),
                disabledIndicatorColor = colorResource(id = R.color.grey500),
                disabledTextColor = colorResource(id = R.color.grey900)
            ),
            contentPadding = if (expanded && isEmailValid) {
                // Padding is removed entirely only when the field is expanded and the email is
                // valid; an expanded field with an invalid email still keeps the end inset.
                PaddingValues(0.dp)
            } else {
                // Every other combination keeps a 28 dp end inset, and the other three sides stay
                // zero.
                PaddingValues(
                    start = 0.dp,
                    top = 0.dp,
                    end = 28.dp,
                    bottom = 0.dp
                )
            }
        )
    }
}
