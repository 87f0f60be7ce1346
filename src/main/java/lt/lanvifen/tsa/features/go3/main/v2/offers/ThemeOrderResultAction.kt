/*
 * Syncs a ResultView with the view model's current theme order state, which it reads again on each
 * call. In-progress shows loading, success shows a message, and an error shows its message as a
 * failure. After success or error, finishing the result view hides it and calls onResultHide. The
 * hidden state only hides the view.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

import androidx.compose.ui.platform.ComposeView

import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.views.ResultView
import lt.lanvifen.tsa.common.views.ResultViewFailureInfo

internal class ThemeOrderResultAction(
	private val fragment: Go3OffersFragment,
	private val composeView: ComposeView,
) : Function1<ResultView, Unit> {
	override fun invoke(
		it: ResultView,
	) {
		// The state is read once per call, so the view changes only when this action runs again.
		when (val status = fragment.viewModel.viewState.value.themeOrderState) {
			Go3OffersViewModel.ThemeOrderInProgress -> it.showLoading()
			Go3OffersViewModel.ThemeOrderSuccess -> {
				it.showSuccess(composeView.context.getString(R.string.go3_theme_order_success))

				it.setListener(object : ResultView.ResultViewListener {
					// Success and error have no action button handling; only onFinished reacts.
					override fun onActionClicked() {
					}

					override fun onFinished() {
						it.hide()
						fragment.viewModel.onResultHide()
					}
				})
			}
			is Go3OffersViewModel.ThemeOrderError -> {
				it.setListener(object : ResultView.ResultViewListener {
					override fun onActionClicked() {
					}

					override fun onFinished() {
						it.hide()
						fragment.viewModel.onResultHide()
					}
				})
				it.showFailure(ResultViewFailureInfo(status.message))
			}
			Go3OffersViewModel.ThemeOrderHidden -> it.hide()
		}
	}
}
