/*
 * Turns the one-shot effects emitted by the offers view model into navigation and dialogs on the
 * offers fragment. The function suspends while it collects viewModel.effect, so it must be
 * launched from a coroutine that stays alive as long as effects should be handled. Preview,
 * win-back and cancellation screens replace the shared fragment container in the parent manager.
 * Theme and email editors are shown on the child manager under fixed tags.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

import androidx.compose.ui.platform.ComposeView

import kotlinx.coroutines.flow.collectLatest

import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.dialogs.AlertDialogBuilder
import lt.lanvifen.tsa.features.go3.cancellation.Go3SubscriptionCancellationScreen
import lt.lanvifen.tsa.features.go3.main.v2.email.Go3EmailEditFragment
import lt.lanvifen.tsa.features.go3.main.v2.offers.theme.edit.Go3ThemeEditFragment
import lt.lanvifen.tsa.features.go3.main.v2.preview.Go3OfferPreviewFragment
import lt.lanvifen.tsa.features.go3.winback.Go3WinBackScreen

internal suspend fun Go3OffersFragment.collectViewSideEffects(
	composeView: ComposeView,
) {
	viewModel.effect.collectLatest { effect ->
		when (effect) {
			is Go3OffersViewModel.OpenOfferPreview -> {
				val fragment = Go3OfferPreviewFragment.newInstance(effect.offer, effect.isOrderPending)
				// addToBackStack(null) lets Back pop this screen and return to the offers screen;
				// without it the offers screen would be lost from the stack.
				parentFragmentManager.beginTransaction()
					.addToBackStack(null)
					.replace(R.id.fragment_container, fragment)
					.commit()
			}
			is Go3OffersViewModel.WinBackEffect -> {
				val fragment = Go3WinBackScreen.newInstance()
				parentFragmentManager.beginTransaction()
					.addToBackStack(null)
					.replace(R.id.fragment_container, fragment)
					.commit()
			}
			is Go3OffersViewModel.CancelEffect -> {
				val cancellationFragment = Go3SubscriptionCancellationScreen.newInstance()
				parentFragmentManager.beginTransaction()
					.addToBackStack(null)
					.replace(R.id.fragment_container, cancellationFragment)
					.commit()
			}
			is Go3OffersViewModel.CancelDeny -> {
				// The dialog is built from the compose view's context, and its only button cancels
				// it.
				AlertDialogBuilder(composeView.context).run {
					setTitleText(R.string.go3_cancel_forbidden_title)
					// bindingDate fills the placeholder in the forbidden-cancellation text.
					setMainText(this@collectViewSideEffects.getString(R.string.go3_cancel_forbidden_text, effect.bindingDate))
					setNegativeButton(R.string.btn_close) { d, _ -> d.cancel() }
					show()
				}
			}
			is Go3OffersViewModel.ThemeUpdateEffect -> {
				// show() on the child manager ties the editor to this fragment rather than to the
				// container used for full screens.
				val fragment = Go3ThemeEditFragment.newInstance(effect.themes)
				fragment.show(childFragmentManager, "Go3ThemeEditFragment")
			}
			is Go3OffersViewModel.EmailUpdateEffect -> {
				val fragment = Go3EmailEditFragment.newInstance(effect.email)
				fragment.show(childFragmentManager, "Go3EmailEditFragment")
			}
		}
	}
}
