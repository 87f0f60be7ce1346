/*
 * This is the contract the presenter uses to hand built offer pages to the win-back screen.
 */
package lt.lanvifen.tsa.features.go3.winback

import lt.lanvifen.tsa.common.presenters.Presenter
import lt.lanvifen.tsa.features.go3.Go3OfferPage

interface Go3WinBackView : Presenter.View {
    fun populateAdapter(pages: List<Go3OfferPage>)
}
