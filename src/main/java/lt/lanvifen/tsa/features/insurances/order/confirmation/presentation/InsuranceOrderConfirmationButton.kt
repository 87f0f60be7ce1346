/*
 * Draws the order button for the insurance confirmation screen with the localized order label. Its
 * background and text colors switch together between an active green style and a grey disabled
 * style, and clicks go to onOrderClick.
 */
package lt.lanvifen.tsa.features.insurances.order.confirmation.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.views.composable.button.MainButton

@Composable
internal fun InsuranceOrderConfirmationButton(
    isButtonEnabled: Boolean,
    onOrderClick: () -> Unit
) {
    MainButton(
        title = stringResource(id = R.string.btn_order),
        enabled = isButtonEnabled,
        backgroundColorRes = if (isButtonEnabled) R.color.green else R.color.grey400,
        textColorRes = if (isButtonEnabled) R.color.grey100 else R.color.grey500,
        onClicked = onOrderClick
    )
}
