/*
 * Lists the callbacks the presenter uses to drive the cancellation screen: showing data, progress,
 * the result, and navigating to the active offers.
 */
package lt.lanvifen.tsa.features.go3.cancellation

import lt.lanvifen.tsa.common.presenters.Presenter
import lt.lanvifen.tsa.common.views.expandable_recycler.NestedItem

interface Go3SubscriptionCancellationView : Presenter.View {

    fun displayConfirmationData(activeGo3Services: List<NestedItem>)
    fun showProgress()
    fun showSuccess()
    fun showError()

    fun navigateToMainGo3PageActive()
}
