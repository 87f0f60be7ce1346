/*
 * Contract the presenter uses to push loaded insurance types and to show or hide the loader.
 */
package lt.lanvifen.tsa.features.insurances.active

import lt.lanvifen.tsa.common.presenters.Presenter

interface InsuranceActiveView : Presenter.View {
    fun showInsuranceItems(items: List<InsuranceTypeItem>)
    fun showProgress()
    fun hideProgress()
}
