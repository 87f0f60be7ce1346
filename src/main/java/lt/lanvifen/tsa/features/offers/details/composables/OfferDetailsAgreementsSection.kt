/*
 * Draws checkbox rows for agreeing to an offer's terms, each made of a checkbox and a text with
 * two tappable links. The public composables choose the string resources and the callbacks.
 * twoLinkText builds the annotated text and tags each link's character range, and
 * AgreementCheckbox maps a tap offset back to the tag under it. No checked state is stored here:
 * the box shows isChecked, and changes leave through onCheckedChanged.
 */
package lt.lanvifen.tsa.features.offers.details.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.theme.calloutRegular
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.ShapeableCheckbox
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer

/**
 * These tags connect the annotations made in twoLinkText to the tap handler in AgreementCheckbox,
 * so both places must use the same values.
 */
private const val FIRST_LINK_TAG = "first_link"
private const val SECOND_LINK_TAG = "second_link"

/**
 * The plan's agreement checkbox: "contract terms and agree to fair use rules", where both parts
 * are links. The box reports its new state through onCheckedChanged.
 */
@Composable
fun OfferDetailsAgreementsSection(
    isChecked: Boolean,
    onFirstLinkClicked: () -> Unit,
    onSecondLinkClicked: () -> Unit,
    onCheckedChanged: (Boolean) -> Unit,
) {
    // With no prefix, the text starts directly with the first link.
    AgreementCheckbox(
        isChecked = isChecked,
        text = twoLinkText(
            firstLink = stringResource(R.string.offer_details_contract_terms_link_android),
            middle = stringResource(R.string.offer_details_and_agree_to_android),
            secondLink = stringResource(R.string.offer_details_fair_use_rules_link_android),
        ),
        onFirstLinkClicked = onFirstLinkClicked,
        onSecondLinkClicked = onSecondLinkClicked,
        onCheckedChanged = onCheckedChanged,
    )
}

/**
 * The Go3 presale agreement checkbox: its text holds the presale contract terms and the Go3
 * basic terms as links.
 */
@Composable
fun OfferPresaleAgreementSection(
    isChecked: Boolean,
    onContractTermsClicked: () -> Unit,
    onBasicTermsClicked: () -> Unit,
    onCheckedChanged: (Boolean) -> Unit,
) {
    // The prefix puts lead-in text before the first link, which shifts both link ranges to the
    // right.
    AgreementCheckbox(
        isChecked = isChecked,
        text = twoLinkText(
            prefix = stringResource(R.string.offer_details_go3_presale_terms_1),
            firstLink = stringResource(R.string.offer_details_go3_presale_contract_terms),
            middle = stringResource(R.string.offer_details_go3_presale_terms_2),
            secondLink = stringResource(R.string.offer_details_go3_presale_basic_terms),
        ),
        onFirstLinkClicked = onContractTermsClicked,
        onSecondLinkClicked = onBasicTermsClicked,
        onCheckedChanged = onCheckedChanged,
    )
}

@Composable
private fun twoLinkText(
    firstLink: String,
    middle: String,
    secondLink: String,
    prefix: String? = null,
): AnnotatedString {
    val linkStyle = SpanStyle(color = colorResource(R.color.blue))
    return buildAnnotatedString {
        if (prefix != null) append("$prefix ")
        // The range comes from the current length before the link is appended, so it covers
        // exactly the link text. For example, with prefix "Read" and link "terms", the length is 5
        // after "Read ", so the range runs from 5 to 10.
        addStringAnnotation(tag = FIRST_LINK_TAG, annotation = "", start = length, end = length + firstLink.length)
        pushStyle(linkStyle)
        append(firstLink)
        pop()
        // The separating spaces are added here. The text reads: prefix, space, first link, space,
        // middle, space, second link.
        append(" $middle ")
        addStringAnnotation(tag = SECOND_LINK_TAG, annotation = "", start = length, end = length + secondLink.length)
        pushStyle(linkStyle)
        append(secondLink)
        pop()
    }
}

@Composable
private fun AgreementCheckbox(
    isChecked: Boolean,
    text: AnnotatedString,
    onFirstLinkClicked: () -> Unit,
    onSecondLinkClicked: () -> Unit,
    onCheckedChanged: (Boolean) -> Unit,
) {
    // Top alignment keeps the checkbox level with the first line of text when the text wraps.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        ShapeableCheckbox(
            checked = isChecked,
            size = 20.dp,
            checkedColor = colorResource(id = R.color.grey900),
            uncheckedColor = colorResource(id = R.color.grey500),
            checkMarkColor = colorResource(id = R.color.grey100),
            onValueChange = onCheckedChanged,
        )
        HorizontalSpacer(width = 8.dp)
        // A tap on a link opens it; a tap elsewhere on the text does nothing.
        ClickableText(
            text = text,
            style = t2Style.calloutRegular.copy(color = colorResource(id = R.color.grey900)),
            onClick = { offset ->
                when {
                    // Each check asks for annotations of one tag at the tapped offset. The middle
                    // text separates the two ranges, so at most one of them matches.
                    text.getStringAnnotations(FIRST_LINK_TAG, offset, offset).isNotEmpty() -> onFirstLinkClicked()
                    text.getStringAnnotations(SECOND_LINK_TAG, offset, offset).isNotEmpty() -> onSecondLinkClicked()
                }
            },
        )
    }
}
