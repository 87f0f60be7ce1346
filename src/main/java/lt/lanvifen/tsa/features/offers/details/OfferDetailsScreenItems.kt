/*
 * Builds the body of the offer details screen as a stack of sections inside a column, using only a
 * ViewData snapshot. The class is created with that state and an OfferDetailsEventHandler, then
 * invoked as an extension on ColumnScope so each section is placed into the caller's column in
 * order. Every user action inside a section is passed to the handler as a method reference. The
 * isB2B and isNonLimited flags and the presale fields decide whether the presale block, the B2B
 * notice, the agreements and the main button appear.
 */
package lt.lanvifen.tsa.features.offers.details

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.views.composable.InformationPanel
import lt.lanvifen.tsa.common.views.composable.PaymentSumSection
import lt.lanvifen.tsa.common.views.composable.util.HorizontalDivider
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer
import lt.lanvifen.tsa.features.offers.details.composables.OfferDetailsAgreementsSection
import lt.lanvifen.tsa.features.offers.details.composables.OfferPresaleAgreementSection
import lt.lanvifen.tsa.features.offers.details.presale.Go3PresaleSection

internal class OfferDetailsScreenItems(
    private val viewState: ViewData,
    private val eventHandler: OfferDetailsEventHandler
) {

    @Composable
    operator fun ColumnScope.invoke() {
        // gridOffer is force-unwrapped here and in the sections below, so this must only compose
        // once a grid offer is present in the state.
        if (viewState.gridOffer!!.page.pricePlanDetails.extras.isNotEmpty()) {
            OfferDetailsExtrasSection(
                extras = viewState.gridOffer!!.page.pricePlanDetails.extras
            )
        }
        OfferDetailsPriceAndPeriodSection(
            gridOffer = viewState.gridOffer!!,
            priceToPay = viewState.planPrice
        )
        OfferDetailsLinksSection(
            tariffsPdfLink = viewState.gridOffer!!.page.pricePlanDetails.planTarrifsLink,
            onPlanInfoClicked = eventHandler::onPlanInfoClicked,
            onTariffsClicked = eventHandler::onTariffsClicked
        )
        // The presale block and its closing divider appear only when a presale offer exists.
        if (viewState.presaleOffer != null) {
            VerticalSpacer(32.dp)
            Go3PresaleSection(
                offer = viewState.presaleOffer,
                email = viewState.userEmail,
                offerSelected = viewState.presaleOfferSelected,
                link = viewState.channelsLink,
                onPresaleCheckboxChecked = eventHandler::onPresaleCheckboxChecked,
                onPresaleEmailClickListener = eventHandler::onPresaleEmailClicked,
                onDescriptionButtonClick = OfferDetailsDescriptionButtonClick(eventHandler, viewState)
            )
            HorizontalDivider()
        }
        // Only limited B2B accounts (isB2B true, isNonLimited false) get the account-number
        // notice. Every other combination shows the general important-info section instead.
        if (viewState.isB2B && !viewState.isNonLimited) {
            VerticalSpacer(24.dp)
            InformationPanel(
                informationalText = stringResource(
                    R.string.offer_details_b2b_limited_info,
                    viewState.accountNumber
                )
            )
        } else {
            OfferDetailsImportantInfoSection()
        }
        // Agreements appear only for non-B2B, non-limited users. For example, a B2B non-limited
        // user sees important info and the main button but no agreement checkboxes.
        if (!viewState.isB2B && viewState.isNonLimited) {
            VerticalSpacer(24.dp)
            OfferDetailsAgreementsSection(
                isChecked = viewState.isTermsAndAgreementsChecked,
                onFirstLinkClicked = eventHandler::onFirstLinkClicked,
                onSecondLinkClicked = eventHandler::onSecondLinkClicked,
                onCheckedChanged = eventHandler::onTermsCheckboxChecked
            )
            VerticalSpacer(16.dp)
            // The presale terms checkbox is added only after the user has selected the presale
            // offer.
            if (viewState.presaleOfferSelected) {
                OfferPresaleAgreementSection(
                    isChecked = viewState.isPresaleTermsChecked,
                    onContractTermsClicked = eventHandler::onPresaleContractTermsClicked,
                    onBasicTermsClicked = eventHandler::onPresaleBasicTermsClicked,
                    onCheckedChanged = eventHandler::onPresaleTermsCheckboxChecked
                )
            }
        }
        VerticalSpacer(40.dp)
        // The bottom button is null in exactly the limited B2B case, matching the notice above.
        // Those users see the total sum with no button.
        PaymentSumSection(
            totalSum = viewState.priceToPay,
            bottomButton = if (!viewState.isB2B || viewState.isNonLimited) {
                { OfferDetailsMainButton(viewState, eventHandler) }
            } else {
                null
            }
        )
    }
}
