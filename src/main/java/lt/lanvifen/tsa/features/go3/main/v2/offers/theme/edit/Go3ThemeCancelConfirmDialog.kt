/*
 * Shows a modal confirmation dialog for cancelling a list of theme items and reports the user's
 * choice through two callbacks. The title text depends on how many items are passed, each item is
 * rendered by ThemeCancelItemView, and a row of two equal-width buttons ends the dialog. Back and
 * any outside dismissal go to onDismissRequest, while confirm hands the same list back to
 * onConfirmation. The previews render it with one sample item in day and night mode.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers.theme.edit

import android.content.res.Configuration.UI_MODE_NIGHT_YES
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
import java.util.Date
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.utils.theme.bodyBold
import lt.lanvifen.tsa.common.views.composable.button.CustomButtonStyle
import lt.lanvifen.tsa.common.views.composable.button.CustomOutlinedButton
import lt.lanvifen.tsa.common.views.composable.button.MainButton
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer
import lt.lanvifen.tsa.features.go3.main.v2.offers.Go3ActivePackageItem

@Composable
fun ThemeCancelConfirmDialog(
    items: List<Go3ActivePackageItem.Go3ThemeItem>,
    onDismissRequest: () -> Unit,
    onConfirmation: (List<Go3ActivePackageItem.Go3ThemeItem>) -> Unit,
) {
    // Dismissing the dialog from outside (tapping outside or pressing system back) calls the same
    // onDismissRequest as the Back button, so callers handle both paths in one place.
    Dialog(onDismissRequest = { onDismissRequest.invoke() }) {
        Column(
            modifier = Modifier
                .background(colorResource(id = R.color.grey100))
                .padding(horizontal = 24.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val style = t2Style.bodyBold

            Text(
                color = colorResource(id = R.color.grey900),
                text = stringResource(
                    id = if (items.count() == 1) {
                        R.string.go3_theme_single_cancel_confirmation_title
                    } else {
                        R.string.go3_theme_cancel_confirmation_title
                    }
                ),
                style = style
            )
            VerticalSpacer(height = 24.dp)

            // Every item is followed by an 8dp spacer, so after the last item the gap before the
            // buttons is 8 + 24 = 32dp; with an empty list no rows appear and the title-to-button
            // gap is 24 + 24 = 48dp.
            items.forEach {
                ThemeCancelItemView(it)
                VerticalSpacer(height = 8.dp)
            }
            VerticalSpacer(height = 24.dp)

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Both button boxes use weight 1f inside the row, so they split the width left
                // after the 12dp spacer equally, whatever their label lengths.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(weight = 1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    CustomOutlinedButton(
                        title = stringResource(id = R.string.go3_theme_cancel_confirmation_back),
                        style = CustomButtonStyle.Grey,
                        onClicked = { onDismissRequest.invoke() }
                    )
                }
                HorizontalSpacer(width = 12.dp)

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(weight = 1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The whole items list is passed back unchanged; the dialog does not close
                    // itself here, so hiding it after confirmation is up to the caller.
                    MainButton(
                        title = stringResource(id = R.string.go3_theme_cancel_confirmation_confirm),
                        backgroundColorRes = R.color.red,
                        textColorRes = R.color.grey100,
                        onClicked = { onConfirmation.invoke(items) }
                    )
                }
            }
        }
    }
}

/**
 * Renders the light-mode dialog with one sample item, which selects the singular title.
 */
@Preview
@Composable
private fun ThemeCancelConfirmDialogPreview() {
    ThemeCancelConfirmDialog(
        items = listOf(
            Go3ActivePackageItem.Go3ThemeItem(
                id = 0,
                name = "test",
                price = "$14.99",
                bindingDate = Date()
            )
        ),
        onDismissRequest = { },
        onConfirmation = { }
    )
}

/**
 * Same single-item sample rendered with night UI mode, to check the color resources in dark theme.
 */
@Preview(uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun ThemeCancelConfirmDialogDarkPreview() {
    ThemeCancelConfirmDialog(
        items = listOf(
            Go3ActivePackageItem.Go3ThemeItem(
                id = 0,
                name = "test",
                price = "$14.99",
                bindingDate = Date()
            )
        ),
        onDismissRequest = { },
        onConfirmation = { }
    )
}
