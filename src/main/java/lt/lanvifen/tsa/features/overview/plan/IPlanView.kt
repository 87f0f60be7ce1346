/*
 * Contract a plan screen implements so a presenter can show or hide the plan area, push formatted
 * plan values and toggle a loading skeleton.
 */
package lt.lanvifen.tsa.features.overview.plan

import androidx.annotation.StringRes
import lt.lanvifen.tsa.common.presenters.Presenter

interface IPlanView : Presenter.View {

    fun showPlanContainer(visible: Boolean, isOrderPending: Boolean = false)
    fun displayPrice(planPrice: String)
    fun displayDataValue(transformedDataBalance: String, unit: String)
    fun displayDataUnlimited()
    fun displayVoiceValue(balance: String)
    fun displayMinutesUnlimited()
    fun displaySmsValue(balance: String)
    fun displaySmsUnlimited()
    fun displayTerm(bindingEnd: String)
    /**
     * Takes a string resource instead of date text; the presenter passes its termless label here.
     */
    fun displayTerm(@StringRes stringRes: Int)
    fun showMobilePlan()
    fun showFttpSpeed(speed: String)
    fun hideFttpSpeed()
    fun showSkeleton()
    fun hideSkeleton()
}
