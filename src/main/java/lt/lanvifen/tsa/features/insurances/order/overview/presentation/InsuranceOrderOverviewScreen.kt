/*
 * Renders a modal screen where the user reviews a device, picks an insurance offer and then
 * continues. The composable holds no state of its own: it reads everything from the view model's
 * ViewData and reports close, offer selection and continue through its callbacks, so a selection
 * change comes back as new state. The device and offer sections scroll and take the remaining
 * height, while the payment sum and continue button sit below them.
 */
package lt.lanvifen.tsa.features.insurances.order.overview.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.clearFocusOnTapAndScroll
import lt.lanvifen.tsa.common.views.composable.PaymentSumSection
import lt.lanvifen.tsa.common.views.composable.button.MainButton
import lt.lanvifen.tsa.common.views.composable.container.PageContentColumn
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer
import lt.lanvifen.tsa.features.insurances.order.DeviceInfoSection
import lt.lanvifen.tsa.features.insurances.order.InsuranceTypeSection

/**
 * Continue is enabled only while at least one offer in state.offers has isSelected set, so an
 * empty offer list keeps it disabled. The Int from InsuranceTypeSection is passed straight to
 * onItemSelected.
 */
@Composable
fun InsuranceOrderOverviewScreen(
    state: InsuranceOrderOverviewViewModel.ViewData,
    onClose: () -> Unit,
    onItemSelected: (Int) -> Unit,
    onContinue: () -> Unit
) {
    // The focus manager is taken here so that tapping or scrolling the page can clear focus.
    val focusManager = LocalFocusManager.current

    // fillMaxHeight together with weight(1f) on the inner Column lets the offers scroll while the
    // spacers, payment section and button stay at the bottom.
    PageContentColumn(
        modifier = Modifier
            .fillMaxHeight()
            .clearFocusOnTapAndScroll(focusManager),
        pageTitle = stringResource(R.string.title_device_insurance),
        padding = PaddingValues(horizontal = 16.dp),
        isModal = true,
        onBackButtonClick = onClose,
        content = {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null manufacturer or IMEI is shown as empty text.
                DeviceInfoSection(
                    imageRes = state.imageRes,
                    manufacturer = state.device.manufacturer ?: "",
                    model = state.device.model,
                    imei = state.device.imei ?: ""
                )

                InsuranceTypeSection(
                    insurances = state.offers,
                    onItemSelected = onItemSelected
                )
            }

            VerticalSpacer(height = 16.dp)

            PaymentSumSection(
                totalSum = state.totalSum,
                bottomButton = {
                    MainButton(
                        title = stringResource(R.string.go3_next),
                        enabled = state.offers.any { it.isSelected },
                        onClicked = onContinue
                    )
                }
            )

            VerticalSpacer(height = 32.dp)
        }
    )
}
