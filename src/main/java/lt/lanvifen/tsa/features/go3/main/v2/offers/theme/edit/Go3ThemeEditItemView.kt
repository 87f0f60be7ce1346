/*
 * Compose views that draw one theme item from an active package list in two forms. One is a
 * selectable card with a checkbox that reports each toggle to the caller. The other is a read-only
 * card whose dark header shows a contract label and the binding end date. Both show the item name
 * and, when the price string is not empty, a price line below it. The selectable card keeps its
 * checked flag in local remembered state and never reads one from the item, so the caller learns
 * of changes only through the callback.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers.theme.edit

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.DateUtils
import lt.lanvifen.tsa.common.utils.greyBorder
import lt.lanvifen.tsa.common.utils.theme.bodyBlack
import lt.lanvifen.tsa.common.utils.theme.calloutRegular
import lt.lanvifen.tsa.common.utils.theme.subheadlineRegular
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.appCheckboxColors
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer
import lt.lanvifen.tsa.features.go3.main.v2.offers.Go3ActivePackageItem

/**
 * The whole card is one clickable node with the checkbox role. A tap anywhere flips the local flag
 * and then calls onCheckedChange with the item and the new value. The border is grey900 while
 * checked and grey300 otherwise, so the card's look follows the flag.
 */
@Composable
fun Go3ThemeCancelableItemView(
        item: Go3ActivePackageItem.Go3ThemeItem,
        onCheckedChange: (Go3ActivePackageItem.Go3ThemeItem, Boolean) -> Unit
) {
    // The remembered flag survives recomposition but starts false whenever this composable enters
    // composition. The remember call has no key, so the flag stays tied to this call site even if
    // a different item is passed in.
    var checked by remember { mutableStateOf(false) }
    // This is recomputed on every recomposition from the flag, so the accessibility state text
    // always matches the box.
    val stateDescription = if (checked) {
        stringResource(id = R.string.LblTalkBackChecked)
    } else {
        stringResource(id = R.string.LblTalkBackNotChecked)
    }
    // Merged semantics sit outside clickable, so accessibility services announce the name, price
    // and state as one checkbox. Background and border come before padding, so they cover the
    // padded area as well.
    Column(
            Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = true) { this.stateDescription = stateDescription }
                    .clickable(role = Role.Checkbox, onClick = {
                        checked = !checked
                        onCheckedChange(item, checked)
                    })
                    .background(colorResource(R.color.grey150))
                    .border(1.dp, colorResource(if (checked) R.color.grey900 else R.color.grey300), RoundedCornerShape(0.dp))
                    .padding(horizontal = 20.dp, vertical = 12.dp)
    ) {
        Row(
                Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
        ) {
            // Turning off minimum interactive size enforcement stops Checkbox from adding its own
            // touch padding, so it sits tight against the text. Taps on the rest of the card still
            // reach the column's clickable.
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                // The Checkbox is hidden from accessibility, leaving the column as the only
                // announced checkbox. Its handler sets the flag to the value it is given rather
                // than flipping it, then reports it the same way the column click does.
                Checkbox(
                        checked = checked,
                        onCheckedChange = {
                            checked = it
                            onCheckedChange(item, it)
                        },
                        colors = appCheckboxColors(),
                        modifier = Modifier.semantics { invisibleToUser() }
                )
            }
            HorizontalSpacer(16.dp)
            // weight(1f) gives the text column whatever width is left after the checkbox and the
            // 16dp spacer.
            Column(
                    modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(1f)
            ) {
                Text(
                        text = item.name,
                        color = colorResource(R.color.grey900),
                        style = t2Style.bodyBlack
                )
                // An empty price string drops the second line, and its 10dp top gap with it, so
                // the card shrinks to the name alone.
                if (item.price.isNotEmpty()) {
                    Text(
                            text = item.price,
                            color = colorResource(R.color.grey900),
                            style = t2Style.calloutRegular,
                            modifier = Modifier.padding(top = 10.dp),
                    )
                }

            }

        }
    }
}

/**
 * This read-only variant has no state or click handling. It stacks a grey500 header strip, with
 * the contract label on the left and the end date on the right, above a body styled like the
 * selectable card.
 */
@Composable
fun Go3ThemeNotCancelableItemView(
        item: Go3ActivePackageItem.Go3ThemeItem
) {
    Column(
            Modifier
                    .fillMaxWidth()
                    .padding(1.dp)
    ) {
        Box(
                Modifier
                        .background(colorResource(R.color.grey500))
                        .padding(horizontal = 20.dp, vertical = 8.dp)
                        .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
        ) {
            Row(
                    Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                        text = stringResource(R.string.go3_theme_contract),
                        color = colorResource(R.color.grey100),
                        style = t2Style.subheadlineRegular
                )
                // The label and the formatted bindingDate are joined by a single space. Whatever
                // DateUtils.dateToString returns, including for a null date, appears verbatim
                // after the label.
                Text(
                        text = stringResource(R.string.go3_theme_contract_until) + " " +
                                DateUtils.dateToString(item.bindingDate),
                        color = colorResource(R.color.grey100),
                        style = t2Style.subheadlineRegular
                )
            }
        }
        // The body uses the shared greyBorder helper instead of the selectable card's state-driven
        // border.
        Column(
                Modifier
                        .fillMaxWidth()
                        .background(colorResource(R.color.grey150))
                        .greyBorder()
                        .padding(horizontal = 20.dp, vertical = 12.dp)
        ) {
            Text(
                    text = item.name,
                    color = colorResource(R.color.grey900),
                    style = t2Style.bodyBlack
            )
            if (item.price.isNotEmpty()) {
                Text(
                        text = item.price,
                        color = colorResource(R.color.grey900),
                        style = t2Style.calloutRegular,
                        modifier = Modifier.padding(top = 10.dp),
                )
            }

        }
    }
}

/**
 * The previews use a fixed sample item with id 0 and a null bindingDate. The callback ignores both
 * arguments, so toggling in the preview only changes the local flag.
 */
@Preview("CancelableItemView on white theme", showBackground = true)
@Composable
fun Go3ThemeCancelableItemViewPreview() {
    Go3ThemeCancelableItemView(
            item = Go3ActivePackageItem.Go3ThemeItem(
                    id = 0,
                    name = "test",
                    price = "$14.99",
                    bindingDate = null
            ),
            onCheckedChange = { _, _ -> }
    )
}

/**
 * This is the same sample item rendered in night mode, to check the resource colours against a
 * dark background.
 */
@Preview("CancelableItemView on dark theme", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun Go3ThemeCancelableItemViewDarkThemePreview() {
    Go3ThemeCancelableItemView(
            item = Go3ActivePackageItem.Go3ThemeItem(
                    id = 0,
                    name = "test",
                    price = "$14.99",
                    bindingDate = null
            ),
            onCheckedChange = { _, _ -> }
    )
}

/**
 * Because bindingDate is null, the header date shown here is what dateToString produces for null.
 */
@Preview("NotCancelableItemView on white theme", showBackground = true)
@Composable
fun Go3ThemeNotCancelableItemViewPreview() {
    Go3ThemeNotCancelableItemView(
            item = Go3ActivePackageItem.Go3ThemeItem(
                    id = 0,
                    name = "test",
                    price = "$14.99",
                    bindingDate = null
            )
    )
}

/**
 * This is the night mode counterpart of the read-only preview, with the same sample item.
 */
@Preview("NotCancelableItemView on dark theme", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun Go3ThemeNotCancelableItemViewDarkPreview() {
    Go3ThemeNotCancelableItemView(
            item = Go3ActivePackageItem.Go3ThemeItem(
                    id = 0,
                    name = "test",
                    price = "$14.99",
                    bindingDate = null
            )
    )
}
