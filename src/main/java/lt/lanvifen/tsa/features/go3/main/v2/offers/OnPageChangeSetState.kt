/*
 * Builds a state reducer that sets the active tab from a page id; parseFrom throws if the id
 * matches neither tab.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

class OnPageChangeSetState(private val id: Int) : (Go3OffersViewModel.ViewData) -> Go3OffersViewModel.ViewData {

    override fun invoke(state: Go3OffersViewModel.ViewData): Go3OffersViewModel.ViewData {
        return state.copy(
            activeTab = Go3Tab.parseFrom(id)
        )
    }
}
