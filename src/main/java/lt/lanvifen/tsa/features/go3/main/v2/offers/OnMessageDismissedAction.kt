/*
 * Marks a global message as dismissed through the view model's handler, then reloads the global
 * messages so the list reflects the dismissal.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

import timber.log.Timber

suspend fun onMessageDismissedAction(id: Int, model: Go3OffersViewModel) {
    Timber.d("onMessageDismiss with id = [$id]")
    model.globalMessagesHandler.onMessageDismissed(id)
    model.loadGlobalMessages()
}
