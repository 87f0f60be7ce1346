/*
 * Renders one pager page from the offers view state by matching the page index against Go3Tab ids,
 * and sends offer, theme and info clicks to the fragment's view model.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

@Composable
internal fun PagerScope.Go3OffersPage(
    page: Int,
    state: Go3OffersViewModel.ViewData,
    fragment: Go3OffersFragment
) = with(fragment) {
    val themeOfferGridItems = state.themeOfferGridItems
    val availableOffers = state.availableOffers
    when (page) {
        Go3Tab.AVAILABLE.id -> {
            // The placeholder appears only when both lists are empty, so themes alone or offers
            // alone still render the grid.
            if (availableOffers.isEmpty() && themeOfferGridItems.isEmpty()) {
                NoAvailableOffers()
            } else {
                Go3Offers(
                    themes = themeOfferGridItems,
                    offers = availableOffers,
                    onOfferButtonClick = viewModel::onOfferClick,
                    onThemeButtonClick = viewModel::onThemeOrderClick,
                    onOfferInfoClick = viewModel::onOfferInfoClick
                )
            }
        }
        Go3Tab.ACTIVE.id -> ActivePackages(viewModel, state)
        else -> {}
    }
}
