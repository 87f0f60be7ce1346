/*
 * Callbacks the presenter uses to update the screen: progress, inline or popup errors, success,
 * translated texts and whether the confirm button is enabled.
 */
package lt.lanvifen.tsa.features.add_service.msisdn

import lt.lanvifen.tsa.common.data_models.attach_msisdn.InitiateAttachMsisdnResponse
import lt.lanvifen.tsa.common.presenters.Presenter

interface EnterMSISDNView: Presenter.View {

    fun setMsisdnInput(input: String)

    fun setRulesContentDescription(rules: String)

    fun onMaintenanceError()

    fun showProgress()

    fun hideProgress()

    fun showErrorPopup(reason: String)

    /**
     * This is called only after the presenter has rejected a null or Unknown code type.
     */
    fun showSuccess(codeType: InitiateAttachMsisdnResponse.CodeSendType, msisdn: String)

    fun displayErrorText(resId: Int)

    fun showDescription(description: String)

    fun showRules(rules: String)

    fun enableButton(enable: Boolean)

}
