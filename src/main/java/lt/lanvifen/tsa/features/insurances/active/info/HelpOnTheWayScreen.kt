/*
 * Renders a modal help page about assistance on the road. HelpOnTheWayScreen puts prepared content
 * in a titled page column whose back button calls onClose, and HeaderSection, BulletPointInfo and
 * BulletPointText build the rows of that content. All text is grey900, with calloutMedium
 * fragments set against calloutRegular body text.
 */
package lt.lanvifen.tsa.features.insurances.active.info

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.clearFocusOnTapAndScroll
import lt.lanvifen.tsa.common.utils.theme.calloutMedium
import lt.lanvifen.tsa.common.utils.theme.calloutRegular
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.container.PageContentColumn
import lt.lanvifen.tsa.common.views.composable.util.buildAnnotatedStyledString

@Composable
fun HelpOnTheWayScreen(onClose: () -> Unit) {
    val focusManager = LocalFocusManager.current
    // Tapping or scrolling the page clears focus through the current focus manager. The back
    // button only forwards to onClose, so the caller handles dismissal.
    PageContentColumn(
        modifier = Modifier.fillMaxHeight().clearFocusOnTapAndScroll(focusManager),
        pageTitle = stringResource(R.string.insurance_help_on_the_way),
        padding = PaddingValues(horizontal = 16.dp),
        isModal = true,
        onBackButtonClick = onClose,
        // Shown top to bottom: header, then the five help-on-the-road bullets.
        content = ComposableSingletonsHelpOnTheWayScreen.headerAndBullets
    )
}

@Composable
internal fun HeaderSection() {
    // The phone string is the styled fragment and the description goes in the fourth argument,
    // with the fifth left null. BulletPointInfo does the reverse and passes its textAfter fifth.
    Text(
        text = buildAnnotatedStyledString(
            stringResource(R.string.help_on_the_road_desc_phone),
            colorResource(R.color.grey900),
            t2Style.calloutMedium,
            stringResource(R.string.help_on_the_road_desc),
            null
        ),
        color = colorResource(R.color.grey900),
        style = t2Style.calloutRegular
    )
}

@Composable
internal fun BulletPointInfo(styledText: String, textAfter: String) {
    // Top alignment keeps the bullet level with the first line when the text wraps.
    Row(verticalAlignment = Alignment.Top) {
        val text = buildAnnotatedStyledString(
            styledText,
            colorResource(R.color.grey900),
            t2Style.calloutMedium,
            null,
            textAfter
        )
        BulletPointText()
        Text(
            text = text,
            color = colorResource(R.color.grey900),
            style = t2Style.calloutRegular
        )
    }
}

@Composable
fun BulletPointText() {
    // The tabs indent the bullet and leave a gap before the row's text.
    Text(
        text = "\t\u2022\t\t",
        color = colorResource(R.color.grey900),
        style = t2Style.calloutMedium
    )
}
