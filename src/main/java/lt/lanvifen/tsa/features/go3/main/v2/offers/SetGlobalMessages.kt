/*
 * Reducer that replaces the global message list with the list given at construction; other state
 * fields stay unchanged.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

import lt.lanvifen.tsa.features.global_messages.data.local.model.GlobalMessageItem

private class SetGlobalMessages(private val messages: List<GlobalMessageItem>) :
  (Go3OffersViewModel.ViewData) -> Go3OffersViewModel.ViewData {
    override fun invoke(state: Go3OffersViewModel.ViewData) = state.copy(gm = messages)
}
