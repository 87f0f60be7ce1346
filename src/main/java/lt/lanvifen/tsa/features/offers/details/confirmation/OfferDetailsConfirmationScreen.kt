/*
 * Renders the confirmation step for an offer: a titled page with a back button, an information
 * block with a clickable conditions link, agreement checkboxes, an optional presale agreement and
 * the payment sum with the order button. Everything shown comes from the passed view data, and
 * every tap or checkbox change goes out through a callback without local state. A checkbox only
 * changes when the caller updates the view data it reads. The order button's enabled state and
 * colours all follow viewState.buttonEnabled().
 */
package lt.lanvifen.tsa.features.offers.details.confirmation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.clearFocusOnTapAndScroll
import lt.lanvifen.tsa.common.utils.theme.bodyBold
import lt.lanvifen.tsa.common.utils.theme.calloutRegular
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.PaymentSumSection
import lt.lanvifen.tsa.common.views.composable.ShapeableCheckbox
import lt.lanvifen.tsa.common.views.composable.button.MainButton
import lt.lanvifen.tsa.common.views.composable.container.ItemContainer
import lt.lanvifen.tsa.common.views.composable.container.PageContentColumn
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer
import lt.lanvifen.tsa.features.offers.details.composables.OfferDetailsAgreementsSection
import lt.lanvifen.tsa.features.offers.details.composables.OfferPresaleAgreementSection

/**
 * Stateless screen: the caller owns the view data and must feed each checkbox callback back into
 * it for the ticks to update.
 */
@Composable
fun OfferDetailsConfirmationScreen(
    viewState: OfferDetailsConfirmationViewModel.ViewData,
    onOrderClick: () -> Unit,
    onFirstLinkClicked: () -> Unit,
    onSecondLinkClicked: () -> Unit,
    onConditionsCheckboxChecked: (checked: Boolean) -> Unit,
    onTermsCheckboxChecked: (checked: Boolean) -> Unit,
    onConditionsLinkClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onPresaleContractTermsClicked: () -> Unit,
    onPresaleBasicTermsClicked: () -> Unit,
    onPresaleTermsCheckboxChecked: (checked: Boolean) -> Unit,
) {
    // Read before the early return and handed to clearFocusOnTapAndScroll, so tapping or scrolling
    // the page clears focus.
    val localFocusManager = LocalFocusManager.current
    // Without a gridOffer nothing is composed at all, not even the title or back button; gridOffer
    // is only checked for presence here.
    viewState.gridOffer ?: return

    PageContentColumn(
        padding = PaddingValues(horizontal = 16.dp),
        modifier = Modifier
            .fillMaxHeight()
            .clearFocusOnTapAndScroll(localFocusManager)
            .navigationBarsPadding(),
        pageTitle = stringResource(R.string.offer_details_b2b_screen_title),
        onBackButtonClick = onBackClicked
    ) {
        VerticalSpacer(24.dp)
        ItemContainer(horizontalPaddingValues = 20.dp, verticalPaddingValue = 24.dp) {
            OfferDetailsConditionsSection(onConditionsLinkClicked)
            val isConditionsChecked = viewState.isConditionsChecked
            val isTermsAndAgreementsChecked = viewState.isTermsAndAgreementsChecked

            OfferDetailsConditionAndAgreementsSection(
                isConditionsChecked,
                isTermsAndAgreementsChecked,
                onFirstLinkClicked,
                onSecondLinkClicked,
                onConditionsCheckboxChecked,
                onTermsCheckboxChecked
            )

            // The presale section appears only when presaleOffer is non-null; the offer itself is
            // not read, and its tick comes from isPresaleTermsChecked.
            viewState.presaleOffer?.let {
                val isTermsChecked = viewState.isPresaleTermsChecked
                OfferPresaleAgreementSection(
                    isTermsChecked,
                    onPresaleContractTermsClicked,
                    onPresaleBasicTermsClicked,
                    onPresaleTermsCheckboxChecked
                )
            }


            VerticalSpacer(height = 40.dp)
            // buttonEnabled() is evaluated three times and drives both enabled and colours: true
            // gives a green button with grey100 text, false gives grey400 with grey500 text.
            PaymentSumSection(viewState.priceToPay) {
                MainButton(
                    title = stringResource(R.string.btn_order),
                    enabled = viewState.buttonEnabled(),
                    backgroundColorRes = if (viewState.buttonEnabled()) R.color.green else R.color.grey400,
                    textColorRes = if (viewState.buttonEnabled()) R.color.grey100 else R.color.grey500,
                    onClicked = onOrderClick,
                )
            }
        }
        VerticalSpacer(height = 40.dp)
    }
    // Emitted after PageContentColumn rather than inside it, so this spacer lands in the caller's
    // layout instead of the page content.
    VerticalSpacer(height = 40.dp)
}

/**
 * Draws the conditions checkbox with its label, then 12 dp below it the terms agreement section;
 * both checked states are passed in, and changes are only reported upward.
 */
@Composable
private fun OfferDetailsConditionAndAgreementsSection(
    isConditionsChecked: Boolean,
    isTermsAndAgreementsChecked: Boolean,
    onFirstLinkClicked: () -> Unit,
    onSecondLinkClicked: () -> Unit,
    onConditionsCheckboxChecked: (checked: Boolean) -> Unit,
    onTermsCheckboxChecked: (checked: Boolean) -> Unit
) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        ShapeableCheckbox(
            checked = isConditionsChecked,
            onValueChange = { onConditionsCheckboxChecked(it) },
            checkedColor = colorResource(id = R.color.grey900),
            uncheckedColor = colorResource(id = R.color.grey500),
            checkMarkColor = colorResource(id = R.color.grey100),
            size = 20.dp
        )
        HorizontalSpacer(8.dp)
        Text(
            modifier = Modifier
                .padding(top = 2.dp),
            text = stringResource(id = R.string.offer_details_b2b_agree_with_conditions),
            color = colorResource(R.color.grey900),
            style = t2Style.calloutRegular,
            lineHeight = 21.sp
        )
    }
    VerticalSpacer(height = 12.dp)
    OfferDetailsAgreementsSection(
        isTermsAndAgreementsChecked,
        onFirstLinkClicked,
        onSecondLinkClicked,
        onTermsCheckboxChecked,
    )
}

/**
 * Draws the bold title and a description whose trailing phrase is a clickable link, followed by 24
 * dp of spacing.
 */
@Composable
private fun OfferDetailsConditionsSection(onConditionsLinkClicked: () -> Unit) {
    Text(
        text = stringResource(R.string.offer_details_b2b_important_info_title),
        color = colorResource(R.color.grey900),
        style = t2Style.bodyBold,
    )
    VerticalSpacer(height = 16.dp)

    val description = AnnotatedString.Builder().apply {
        // The added space separates the plain description from the link text that follows.
        append(stringResource(R.string.offer_details_b2b_important_info_desc_android) + " ")

        // Only the link tagged as conditions opens the conditions
        pushLink(
            LinkAnnotation.Clickable(
                tag = CONDITIONS_LINK,
                linkInteractionListener = object : LinkInteractionListener {
                    override fun onClick(link: LinkAnnotation) {
                        // Only clickable annotations are checked, and any tag other than
                        // CONDITIONS_LINK falls through the when without effect.
                        if (link is LinkAnnotation.Clickable) {
                            when (link.tag) {
                                CONDITIONS_LINK -> onConditionsLinkClicked()
                            }
                        }
                    }
                }
            )
        )
        // The blue style is nested inside the pushed link, so only the link phrase is coloured.
        withStyle(
            style = SpanStyle(
                color = colorResource(R.color.blue)
            )
        ) {
            append(
                stringResource(R.string.offer_details_b2b_important_info_more_action)
            )
        }
        // Closes the link pushed above; without it, any text appended later would also become part
        // of the clickable span.
        pop()
    }

    // The grey900 colour applies to the whole text, while the blue span style overrides it for the
    // link phrase.
    Text(
        modifier = Modifier
            .padding(top = 2.dp),
        text = description.toAnnotatedString(),
        style = t2Style.calloutRegular.copy(color = colorResource(R.color.grey900))
    )

    VerticalSpacer(height = 24.dp)
}

/**
 * Serves both as the annotation's tag and as the listener's match, so the two cannot drift apart.
 */
private const val CONDITIONS_LINK = "conditions"
