/*
 * Callbacks a Presenter.View must offer for internet security: a progress state, a rendered view
 * state, and separate success and error results for ordering and for cancelling.
 */
package lt.lanvifen.tsa.features.internet_security

import lt.lanvifen.tsa.common.presenters.Presenter
import lt.lanvifen.tsa.common.services.sync.Error

interface InternetSecurityView : Presenter.View {

    fun showProgress()

    fun showInternetSecurity(state: InternetSecurityViewState)

    fun showOrderSuccess()

    fun showOrderError(error: Error)

    fun showCancelSuccess()

    fun showCancelError(error: Error)
}
