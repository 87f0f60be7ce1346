/*
 * Reacts to a reload signal by emptying the shown global messages, then asking the view model to
 * load them again.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

import lt.lanvifen.tsa.features.global_messages.util.ReloadGlobalMessages

private class ReloadGlobalMessagesHandler(
  private val viewModel: Go3OffersViewModel
) : suspend (ReloadGlobalMessages) -> Unit {
    override suspend fun invoke(messages: ReloadGlobalMessages) {
        viewModel.setState(ClearGlobalMessages)
        viewModel.loadGlobalMessages()
    }
}
