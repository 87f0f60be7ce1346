/*
 * Lays out a page as a full-width column with a top bar above a padded content area that can
 * optionally scroll. PageContentColumn passes its title, back-button, info and modal flags
 * straight to the private TopBar, then places the caller's content in an inner Column below the
 * bar. TopBar derives its background, text tint and leading icon from those flags, so turning on
 * the info row recolors the whole bar, not just the info line. Two previews render the bar with
 * the info row shown, in day and night modes.
 */
package lt.lanvifen.tsa.common.views.composable.container

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.conditional
import lt.lanvifen.tsa.common.utils.theme.calloutBold
import lt.lanvifen.tsa.common.utils.theme.title3Black
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer

/**
 * A page column with a top bar above its content
 * @param modifier - standard modifier
 * @param hasBackButton - true if back button should be visible
 * @param pageTitle - page title string
 * @param showInfo - true if page info row should be displayed
 * @param backgroundColor - background color of the page
 * @param includeScroll - true if scrollable
 * @param infoTitle - page info title
 * @param verticalArrangement - vertical arrangement of the page
 * @param horizontalAlignment - horizontal alignment of the page
 * @param padding - padding of the page
 * @param isModal - true if rendered as a modal
 * @param onBackButtonClick - back button listener
 * @param content - Column content (@Composable)
 */
@Composable
fun PageContentColumn(
    modifier: Modifier = Modifier,
    hasBackButton: Boolean = true,
    pageTitle: String? = null,
    showInfo: Boolean = false,
    includeScroll: Boolean = false,
    infoTitle: String? = null,
    backgroundColor: Color = colorResource(id = R.color.grey50),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    padding: PaddingValues = PaddingValues(
        horizontal = 18.dp,
        vertical = 8.dp
    ),
    isModal: Boolean = false,
    onBackButtonClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The caller's verticalArrangement and horizontalAlignment only position the two children here
    // (the bar and the inner column), because the inner column fixes Top and Start for the
    // content's own items.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment
    ) {
        TopBar(
            title = pageTitle,
            hasBackButton = hasBackButton,
            showInfo = showInfo,
            infoTitle = infoTitle,
            isModal = isModal,
            onBackButtonClicked = onBackButtonClick
        )

        // Padding is applied before the scroll modifier, so the inset stays fixed and the content
        // scrolls inside the padded area.
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxHeight()
                .conditional(
                    includeScroll
                ) {
                    // The scroll state is remembered in composition, so the scroll position
                    // survives recomposition while includeScroll stays true.
                    verticalScroll(rememberScrollState())
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = content
        )
    }
}

@Composable
private fun TopBar(
    title: String?,
    hasBackButton: Boolean,
    showInfo: Boolean = false,
    infoTitle: String? = null,
    isModal: Boolean = false,
    onBackButtonClicked: (() -> Unit)?,
) {
    // With showInfo the whole bar, title row included, turns blue with grey100 text; otherwise it
    // is transparent, so the page background shows through and text uses text_primary.
    val backgroundColor =
        if (showInfo) R.color.blue else android.R.color.transparent
    val textColor = if (showInfo) R.color.grey100 else R.color.text_primary
    // Modal pages show a close icon instead of the back arrow, but both call the same
    // onBackButtonClicked.
    val backIcon = if (isModal) R.drawable.ic_close else R.drawable.ic_arrow_back

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The background is applied before statusBarsPadding, so the bar color extends under the
        // status bar while the row itself is pushed below it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = backgroundColor))
                .statusBarsPadding()
                .padding(
                    horizontal = 18.dp,
                    vertical = 8.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The 12dp spacer after this block is not conditional, so without a back button
                // the title still starts 12dp in from the padding.
                if (hasBackButton) {
                    // The ripple is unbounded and uses its own interaction source, and the icon
                    // takes the text tint so it stays visible on the blue info background.
                    Image(
                        modifier = Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = @Suppress("DEPRECATION_ERROR") rememberRipple(
                                bounded = false
                            )
                        ) {
                            // With a null listener the icon still shows the ripple on tap but does
                            // nothing.
                            onBackButtonClicked?.invoke()
                        },
                        colorFilter = ColorFilter.tint(colorResource(id = textColor)),
                        painter = painterResource(backIcon),
                        contentDescription = stringResource(R.string.btn_back)
                    )
                }
                HorizontalSpacer(width = 12.dp)
                // A null title renders as empty text, so the row keeps the text's height.
                Text(
                    text = title ?: "",
                    color = colorResource(id = textColor),
                    textAlign = TextAlign.Center,
                    style = t2Style.title3Black
                )
            }

            // The info row appears only with showInfo; a null infoTitle shows an empty label next
            // to the alert icon.
            if (showInfo) {
                VerticalSpacer(height = 14.dp)
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    HorizontalSpacer(width = 4.dp)
                    Image(
                        painter = painterResource(R.drawable.ic_alert_bill),
                        contentDescription = null
                    )
                    HorizontalSpacer(width = 14.dp)
                    Text(
                        text = infoTitle ?: "",
                        color = colorResource(id = textColor),
                        textAlign = TextAlign.Center,
                        style = t2Style.calloutBold
                    )
                }
                VerticalSpacer(height = 10.dp)
            }
        }
        // This gap sits outside the colored column, so it shows the page background rather than
        // the blue bar color.
        VerticalSpacer(height = 8.dp)
    }
}

@Preview
@Composable
private fun PreviewTopBar() {
    // The trailing empty lambda is onBackButtonClicked, so tapping the back icon in the preview
    // does nothing.
    TopBar(
        title = "Test",
        hasBackButton = true,
        showInfo = true,
        infoTitle = "Progress",
        isModal = false
    ) { }
}

/**
 * Same arguments as the day preview, rendered with UI_MODE_NIGHT_YES so the color resources
 * resolve in night mode.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PreviewTopBarNight() {
    TopBar(
        title = "Test",
        hasBackButton = true,
        showInfo = true,
        infoTitle = "Progress",
        isModal = false
    ) { }
}
