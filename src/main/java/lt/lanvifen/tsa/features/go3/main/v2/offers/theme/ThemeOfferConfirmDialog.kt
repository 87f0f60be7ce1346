/*
 * Shows a modal confirmation dialog for ordering a theme offer: a title, the offer drawn by
 * ThemeItemView, the offer's description and two equal-width buttons. The Close button and any
 * dismiss request from the Dialog (back press or an outside tap, by Compose defaults) call
 * onDismissRequest. The Order button hands the same item back through onConfirmation. The dialog
 * keeps no state of its own, so the caller decides when it is shown and must stop composing it
 * after either callback. Two previews render it with sample data in light and dark modes.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers.theme

import android.content.res.Configuration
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.theme.bodyBold
import lt.lanvifen.tsa.common.utils.theme.calloutRegular
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.button.CustomButtonStyle
import lt.lanvifen.tsa.common.views.composable.button.CustomOutlinedButton
import lt.lanvifen.tsa.common.views.composable.button.MainButton
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer

@Composable
fun ThemeOfferConfirmDialog(
    item: Go3ThemeOfferGridItem,
    onDismissRequest: () -> Unit,
    onConfirmation: (offer: Go3ThemeOfferGridItem) -> Unit
) {

    // Dialog does not close itself when dismissed; it stays on screen until the caller removes it
    // from composition.
    Dialog(onDismissRequest = { onDismissRequest() }) {
        // The background is applied before the padding, so the padded area is also filled with
        // grey100.
        Column(
            modifier = Modifier
                .background(colorResource(id = R.color.grey100))
                .padding(horizontal = 24.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = stringResource(id = R.string.go3_theme_confirmation_title),
                color = colorResource(id = R.color.grey900),
                style = t2Style.bodyBold
            )

            VerticalSpacer(24.dp)

            // ThemeItemView receives the whole item, and that view decides which of its fields to
            // show.
            ThemeItemView(
                item = item
            )

            VerticalSpacer(24.dp)

            // The description is shown as it is, so an empty string leaves only the surrounding 24
            // dp gaps.
            Text(
                text = item.description,
                color = colorResource(id = R.color.grey900),
                style = t2Style.calloutRegular
            )

            VerticalSpacer(24.dp)

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Both boxes use weight(1f), so they split the width left after the 12 dp spacer
                // equally. For example, a 300 dp row gives each button area 144 dp.
                Box(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    CustomOutlinedButton(
                        title = stringResource(id = R.string.btn_close),
                        style = CustomButtonStyle.Grey,
                        onClicked = { onDismissRequest() }
                    )
                }
                HorizontalSpacer(12.dp)
                Box(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The trailing lambda is the click handler for the Order button.
                    MainButton(
                        title = stringResource(id = R.string.btn_order),
                        backgroundColorRes = R.color.green,
                        textColorRes = R.color.grey100
                    ) {
                        // Passes back the same item the dialog was built with; the dialog itself
                        // does not place the order or close.
                        onConfirmation.invoke(item)
                    }
                }

            }

        }
    }
}

/**
 * The sample item has an empty price with oldPrice and promoPrice set, so the preview shows that
 * case in ThemeItemView.
 */
@Preview(name = "Light", showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun ThemeOfferConfirmDialogPreview() {
    ThemeOfferConfirmDialog(
        item = Go3ThemeOfferGridItem(
            id = 0,
            title = "TV extra kanalai",
            price = "",
            oldPrice = "10 € / mėn.",
            promoPrice = "4,12 € / mėn.",
            description = "Sutartį galėsite nutraukti bet kada.",
            enabled = true
        ),
        onDismissRequest = {},
        onConfirmation = {}
    )
}

/**
 * Same sample item under night UI mode, so colorResource picks night variants wherever the
 * resources define them.
 */
@Preview(
    name = "Dark",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    backgroundColor = 0xFF000000
)
@Composable
private fun ThemeOfferConfirmDialogDarkPreview() {
    ThemeOfferConfirmDialog(
        item = Go3ThemeOfferGridItem(
            id = 0,
            title = "TV extra kanalai",
            price = "",
            oldPrice = "10 € / mėn.",
            promoPrice = "4,12 € / mėn.",
            description = "Sutartį galėsite nutraukti bet kada.",
            enabled = true
        ),
        onDismissRequest = {},
        onConfirmation = {}
    )
}
