/*
 * Shows a full-height page that lists themes, lets the user tick the ones that can be cancelled,
 * and passes the ticked list to a callback. Each item's cannotCancel() picks between a read-only
 * row and a row with a check callback. That callback adds or removes the item in one remembered
 * state list. The same list gates the cancel button and is what the button hands to onCancelClick.
 * The back button only calls onClose.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers.theme.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import java.util.Date

import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.greyBorder
import lt.lanvifen.tsa.common.utils.theme.bodyBlack
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.button.CustomOutlinedButton
import lt.lanvifen.tsa.common.views.composable.container.PageContentColumn
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer
import lt.lanvifen.tsa.features.go3.main.v2.offers.Go3ActivePackageItem

@Composable
fun Go3ThemeEditScreen(
    themes: List<Go3ActivePackageItem.Go3ThemeItem>,
    onClose: () -> Unit,
    onCancelClick: (List<Go3ActivePackageItem.Go3ThemeItem>) -> Unit
) {
    // Holds the user's selection. It is a snapshot list, so the button's enabled check below
    // recomposes when items are added or removed. It lives only as long as this composition,
    // because remember (not rememberSaveable) drops it on configuration change. It is not keyed on
    // themes, so passing a new themes list keeps earlier entries.
    val checkedItems = remember { mutableStateListOf<Go3ActivePackageItem.Go3ThemeItem>() }
    PageContentColumn(Modifier.fillMaxHeight(),
        pageTitle = stringResource(R.string.go3_theme_edit_title),
        padding = PaddingValues(horizontal = 16.dp),
        hasBackButton = true,
        onBackButtonClick = onClose) {
        VerticalSpacer(20.dp)
        // weight(1f) makes the bordered list area take whatever height the spacers and button
        // leave over. This keeps the button pinned below it, and a long list scrolls inside
        // instead of pushing the button off screen.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.grey100))
                    .greyBorder()
                    .padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.go3_theme_edit_header),
                    color = colorResource(R.color.grey900),
                    style = t2Style.bodyBlack
                )

                VerticalSpacer(16.dp)

                LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    items(themes) { item ->
                        if (item.cannotCancel()) {
                            Go3ThemeNotCancelableItemView(item)
                        } else {
                            // Checked adds the item, unchecked removes the first element equal to
                            // it. If the row reports checked twice without an uncheck in between,
                            // the list holds two entries.
                            Go3ThemeCancelableItemView(item) { themeItem, checked ->
                                if (checked) {
                                    checkedItems.add(themeItem)
                                } else {
                                    checkedItems.remove(themeItem)
                                }
                            }
                        }
                    }
                }
            }
        }

        VerticalSpacer(32.dp)

        // Enabled only while at least one cancelable theme is ticked. With an empty or all
        // non-cancelable themes list it stays disabled.
        CustomOutlinedButton(
            modifier = Modifier.wrapContentHeight(),
            title = stringResource(R.string.go3_theme_cancel),
            enabled = checkedItems.isNotEmpty(),
        ) {
            // Passes the state list itself rather than a snapshot copy, so a receiver that keeps
            // it will see later selection changes.
            onCancelClick(checkedItems)
        }
        VerticalSpacer(40.dp)
    }
}

@Preview
@Composable
fun Go3ThemeEditScreenPreview() {
    // Two themes differing only in bindingDate (null versus now), so whatever cannotCancel()
    // decides from them can show both row kinds side by side.
    Go3ThemeEditScreen(
        themes = listOf(
            Go3ActivePackageItem.Go3ThemeItem(
                id = 0,
                name = "test",
                price = "$14.99",
                bindingDate = null
            ),
            Go3ActivePackageItem.Go3ThemeItem(
                id = 0,
                name = "test",
                price = "$14.99",
                bindingDate = Date()
            )
        ),
        onClose = {},
        onCancelClick = {}
    )
}

@Preview
@Composable
fun Go3ThemeEditScreenDarkPreview() {
    // Same arguments and same plain @Preview annotation as the preview above, so it renders with
    // the same configuration.
    Go3ThemeEditScreen(
        themes = listOf(
            Go3ActivePackageItem.Go3ThemeItem(
                id = 0,
                name = "test",
                price = "$14.99",
                bindingDate = null
            ),
            Go3ActivePackageItem.Go3ThemeItem(
                id = 0,
                name = "test",
                price = "$14.99",
                bindingDate = Date()
            )
        ),
        onClose = {},
        onCancelClick = {}
    )
}
