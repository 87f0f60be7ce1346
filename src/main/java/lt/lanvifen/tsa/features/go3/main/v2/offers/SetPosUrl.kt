/*
 * Reducer that stores the given posUrl in the state and changes nothing else.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

private class SetPosUrl(private val posUrl: String) :
  (Go3OffersViewModel.ViewData) -> Go3OffersViewModel.ViewData {
    override fun invoke(state: Go3OffersViewModel.ViewData) = state.copy(posUrl = posUrl)
}
