/*
 * Shows the presale part of an offer's details: a title, a selectable presale item, the offer's
 * short description and, when a link is given, an info row that opens it. When the offer is
 * selected, an email hint and a clickable email field follow. The function holds no state of its
 * own, so selection, email and link all come from the caller and every user action goes back
 * through the callbacks. It has no root container, so its blocks and spacers land directly in the
 * caller's layout, which is why the preview wraps it in a Column.
 */
package lt.lanvifen.tsa.features.offers.details.presale

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.go3.models.Go3AllOfferPage
import lt.lanvifen.tsa.common.utils.reader.TalkbackUtils
import lt.lanvifen.tsa.common.utils.theme.bodyBold
import lt.lanvifen.tsa.common.utils.theme.calloutRegular
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.InputItem
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer
import lt.lanvifen.tsa.features.go3.Go3OfferPage
import lt.lanvifen.tsa.features.offers.details.InfoRow

/**
 * The caller must recompose with a new offerSelected after the checkbox callback fires, because
 * nothing here remembers the checked state.
 */
@Composable
fun Go3PresaleSection(
    offer: Go3OfferPage,
    email: String,
    offerSelected: Boolean,
    link: String,
    onPresaleCheckboxChecked: (checkboxChecked: Boolean) -> Unit,
    onPresaleEmailClickListener: () -> Unit,
    onDescriptionButtonClick: (link: String) -> Unit
) {
    // mergeDescendants makes accessibility services treat the title, presale item, description and
    // info row as one node.
    Column(
        modifier = Modifier.semantics(mergeDescendants = true) {}
    ) {
        Text(
            text = stringResource(R.string.offer_details_go3_presale_title),
            color = colorResource(id = R.color.grey900),
            style = t2Style.bodyBold
        )
        VerticalSpacer(height = 16.dp)
        // Receives offerSelected and the checkbox callback, so the item's checked look follows the
        // caller's state.
        PresaleItem(
            offer = offer,
            offerSelected = offerSelected,
            onPresaleCheckboxChecked = onPresaleCheckboxChecked
        )
        VerticalSpacer(height = 16.dp)
        Text(
            text = offer.descriptionShort,
            color = colorResource(id = R.color.grey900),
            lineHeight = 21.sp,
            style = t2Style.calloutRegular
        )
        // An empty link hides both the info row and the spacer above it, so no gap is left behind.
        if (link.isNotEmpty()) {
            VerticalSpacer(height = 16.dp)
            InfoRow(
                text = stringResource(R.string.offer_details_go3_presale_info_button),
                onClick = { onDescriptionButtonClick.invoke(link) }
            )
        }
    }
    // The email block exists only while the offer is selected, and its own merged semantics keep
    // it a separate node from the block above.
    if (offerSelected) {
        VerticalSpacer(height = 16.dp)
        Column(
            modifier = Modifier.semantics(mergeDescendants = true) {}
        ) {
            Text(
                text = stringResource(R.string.offer_details_go3_presale_editable_input_hint),
                color = colorResource(id = R.color.grey900),
                lineHeight = 21.sp,
                style = t2Style.calloutRegular
            )
            VerticalSpacer(height = 16.dp)
            // The spoken description comes from TalkbackUtils.emailToVoice, not the raw address,
            // and a click only notifies the caller.
            InputItem(
                iconContentDescription = TalkbackUtils.emailToVoice(LocalContext.current, email),
                text = email,
                onClicked = { onPresaleEmailClickListener.invoke() }
            )
        }
    }
    // This trailing spacer is always added, whether the offer is selected or not.
    VerticalSpacer(height = 16.dp)
}

@Preview
@Composable
fun PreviewGo3PresaleSection() {
    Column(modifier = Modifier.background(colorResource(id = R.color.grey50))) {
        // offerSelected is true and link is not empty, so the preview shows every part of the
        // section.
        Go3PresaleSection(
            offer = Go3AllOfferPage(
                priority = -1,
                buttonLink = "",
                buttonText = "text",
                title = "Televizija",
                description = "description",
                image = R.drawable.go3_couch,
                isOrderAllowed = false,
                id = 4116,
                imageLink = "pericula",
                price = "29,90 €",
                promotionPrice = "27,90",
                promotionLabel = "conubia",
                descriptionLong = "dui",
                descriptionShort = "Sutartį galėsite nutraukti bet kada.",
                isThemePackage = false,
                priceInfoText = "price info"
            ),
            email = "user@mail.example",
            offerSelected = true,
            link = "link",
            onPresaleCheckboxChecked = {},
            onPresaleEmailClickListener = {},
            onDescriptionButtonClick = {}
        )
    }
}
