/*
 * Effect factory that returns the view model's CancelEffect on each call.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

internal object ShowCancelEffect : () -> Go3OffersViewModel.ViewSideEffect {
    override fun invoke() = Go3OffersViewModel.CancelEffect
}
