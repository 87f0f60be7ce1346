/*
 * StringRes that labels the toggle with the with-VAT and without-VAT price strings and picks the
 * short switch images.
 */
package lt.lanvifen.tsa.common.views

import android.content.Context

import lt.lanvifen.tsa.R

class T2ToggleStringResVAT(context : Context) : T2ToggleButton.StringRes{

    /**
     * Both strings are resolved once, when the object is built.
     */
    override val resSwitchOn: String = context.getString(R.string.order_more_data_info_price_with_vat)
    override val resSwitchOff: String = context.getString(R.string.order_more_data_info_price_wo_vat)

    override val isShort : Boolean = true
}
