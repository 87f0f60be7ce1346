/*
 * Contract for a screen that moves on to the next step for an email.
 */
package lt.lanvifen.tsa.features.email_change

import lt.lanvifen.tsa.common.presenters.Presenter

interface EmailAlreadyUsedView : Presenter.View {

    fun showNext(email: String, isChange: Boolean)

}
