/*
 * Shows the details page for a presale offer: the page title and back action come from
 * PageContentColumn, followed by the PresaleItem card and one ItemContainer. The container holds
 * the offer's long description, a clickable channels row, a divider, and an agreements section
 * built from the short description. The screen keeps no state of its own. Both user actions go
 * back to the caller through the two lambdas. The preview at the end renders the screen with a
 * Go3AllOfferPage sample, which Kotlin only accepts if that type is a Go3OfferPage.
 */
package lt.lanvifen.tsa.features.offers.details.presale.description

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.go3.models.Go3AllOfferPage
import lt.lanvifen.tsa.common.utils.clearFocusOnTapAndScroll
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.utils.theme.bodyBold
import lt.lanvifen.tsa.common.utils.theme.bodyMedium
import lt.lanvifen.tsa.common.utils.theme.calloutRegular
import lt.lanvifen.tsa.common.views.composable.debouncedClickable
import lt.lanvifen.tsa.common.views.composable.container.ItemContainer
import lt.lanvifen.tsa.common.views.composable.container.PageContentColumn
import lt.lanvifen.tsa.common.views.composable.util.HorizontalDivider
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer
import lt.lanvifen.tsa.features.go3.Go3OfferPage
import lt.lanvifen.tsa.features.offers.details.presale.PresaleItem

/**
 * Only reads offer's descriptionLong and descriptionShort here, and passes the whole offer on to
 * PresaleItem for the header card.
 */
@Composable
fun PresaleDescriptionScreen(
    offer: Go3OfferPage,
    onChannelsClick: () -> Unit,
    onBackButtonClick: () -> Unit
) {
    // The focus manager is read from the composition so that clearFocusOnTapAndScroll receives the
    // one that belongs to this screen.
    val focusManager = LocalFocusManager.current
    // The modifier order matters: fillMaxHeight and the focus handler apply before
    // navigationBarsPadding, so the padding insets the content without shrinking the area that
    // reacts to taps.
    PageContentColumn(
        pageTitle = stringResource(R.string.offer_details_go3_presale_info_screen_title),
        onBackButtonClick = onBackButtonClick,
        modifier = Modifier
            .fillMaxHeight()
            .clearFocusOnTapAndScroll(focusManager)
            .navigationBarsPadding(),
        includeScroll = true,
        padding = PaddingValues(horizontal = 16.dp),
        content = {
            VerticalSpacer(16.dp)
            PresaleItem(offer)
            VerticalSpacer(20.dp)
            ItemContainer(verticalPaddingValue = 20.dp, horizontalPaddingValues = 24.dp) {
                Text(
                    text = stringResource(R.string.offer_details_go3_presale_info_title),
                    color = colorResource(R.color.grey900),
                    style = t2Style.bodyBold
                )
                VerticalSpacer(16.dp)
                // descriptionLong is rendered as plain text, so any line breaks it contains are
                // kept, but markup is not interpreted.
                Text(
                    text = offer.descriptionLong,
                    color = colorResource(R.color.grey900),
                    style = t2Style.calloutRegular
                )
                VerticalSpacer(16.dp)
                // The whole full-width row is the click target, not just the icon or the label, so
                // a tap anywhere across it calls onChannelsClick.
                Row(
                    modifier = Modifier.fillMaxWidth().debouncedClickable(onClick = onChannelsClick),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // contentDescription is null, so accessibility services read only the label
                    // text that follows for this row.
                    Icon(
                        painter = painterResource(R.drawable.ic_go3_download),
                        contentDescription = null,
                        tint = colorResource(R.color.blue)
                    )
                    // weight(1f) gives the label all the width left after the icon, so a long
                    // translation wraps inside the row instead of pushing past it.
                    Text(
                        text = stringResource(R.string.go3_channels_text),
                        modifier = Modifier.weight(1f),
                        color = colorResource(R.color.blue),
                        style = t2Style.bodyMedium
                    )
                }
                VerticalSpacer(16.dp)
                // The divider separates the description part from the agreements part; the spacers
                // above and below it (16dp and 24dp) are deliberately unequal.
                HorizontalDivider()
                VerticalSpacer(24.dp)
                Text(
                    text = stringResource(R.string.offer_details_go3_presale_agreements_title),
                    color = colorResource(R.color.grey900),
                    style = t2Style.bodyBold
                )
                VerticalSpacer(16.dp)
                // descriptionShort fills the agreements section, so in this screen that field
                // carries the contract terms rather than a summary.
                Text(
                    text = offer.descriptionShort,
                    color = colorResource(R.color.grey900),
                    style = t2Style.calloutRegular
                )
            }
        }
    )
}

@Composable
@Preview
fun PreviewPresaleDescriptionScreen() {
    // The preview passes empty lambdas, so the channels row and back button do nothing here. Only
    // the fields this screen and PresaleItem display affect what the preview shows.
    PresaleDescriptionScreen(offer = Go3AllOfferPage(
        priority = -1,
        buttonLink = "",
        buttonText = "text",
        title = "Televizija Televizija Televizija",
        description = "description",
        image = R.drawable.go3_couch,
        isOrderAllowed = false,
        id = 4116,
        imageLink = "pericula",
        price = "29,90 € / mėn.",
        promotionPrice = "27,90",
        promotionLabel = "conubia",
        descriptionLong = "dui dui duidui duidui test test test test test test te test tes te",
        descriptionShort = "Sutartį galėsite nutraukti bet kada.",
        isThemePackage = false,
        priceInfoText = "price info",
    ), onChannelsClick = {}, onBackButtonClick = {})
}
