/*
 * Turns a tab click into a page change by passing the tab's id to the fragment's view model.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

import lt.lanvifen.tsa.common.views.composable.tabs.Tab

internal class Go3OffersTabSelectListener(
    private val fragment: Go3OffersFragment
) : (Tab) -> Unit {
    override fun invoke(tab: Tab) {
        fragment.viewModel.onPageChange(tab.id)
    }
}
