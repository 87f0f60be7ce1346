/*
 * Draws the offer details' main action button from the view state and sends each tap to the event
 * handler's onMainButtonClick. The label is btn_next for B2B and btn_order otherwise, and
 * isButtonEnabled() decides both whether the button is clickable and which colours it uses.
 */
package lt.lanvifen.tsa.features.offers.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.views.composable.button.MainButton

@Composable
internal fun OfferDetailsMainButton(
    viewState: ViewData,
    eventHandler: OfferDetailsEventHandler,
) {
    // Enabled B2B uses grey900 on grey100, and enabled non-B2B uses green on grey100. Disabled
    // uses grey400 on grey500 whatever isB2B is, so the B2B check only matters while the button is
    // enabled.
    MainButton (
        title = if (viewState.isB2B) stringResource(id = R.string.btn_next) else stringResource(id = R.string.btn_order),
        enabled = viewState.isButtonEnabled(),
        backgroundColorRes = if (viewState.isButtonEnabled() && viewState.isB2B) R.color.grey900
            else if (viewState.isButtonEnabled() && !viewState.isB2B) R.color.green
            else R.color.grey400,
        textColorRes = if (viewState.isButtonEnabled() && viewState.isB2B) R.color.grey100
            else if (viewState.isButtonEnabled() && !viewState.isB2B) R.color.grey100
            else R.color.grey500,
        onClicked = { eventHandler.onMainButtonClick() },
    )
}
