/*
 * Effect factory that returns the view model's WinBackEffect on each call.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

internal object ShowWinBackEffect : () -> Go3OffersViewModel.ViewSideEffect {
    override fun invoke() = Go3OffersViewModel.WinBackEffect
}
