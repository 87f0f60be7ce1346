/*
 * Lets the accounts presenter show or hide the loading skeleton.
 */
package lt.lanvifen.tsa.features.invoices

import lt.lanvifen.tsa.common.presenters.Presenter

interface AccountsScreenView : Presenter.View {

    fun showSkeleton()

    fun hideSkeleton()

}
