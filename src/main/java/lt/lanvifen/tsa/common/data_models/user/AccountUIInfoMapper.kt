/*
 * Turns a Msisdn into a SelectionAccountType and that type into an icon resource.
 * mapSelectionAccountType calls findSlave to tell watch eSIMs apart, and getActiveUserIcon takes
 * its result.
 */
package lt.lanvifen.tsa.common.data_models.user

import androidx.annotation.DrawableRes
import lt.lanvifen.tsa.R

class AccountUIInfoMapper {
    @DrawableRes
    fun getActiveUserIcon(type: SelectionAccountType): Int {
        // With no else branch, adding a SelectionAccountType value forces a new branch here.
        return when (type) {
            SelectionAccountType.WATCH -> R.drawable.ic_watch
            SelectionAccountType.MBB_ESIM,
            SelectionAccountType.FTTP,
            SelectionAccountType.MBB -> R.drawable.ic_mbb
            SelectionAccountType.ESIM -> R.drawable.ic_esim
            SelectionAccountType.VOICE,
            SelectionAccountType.UNKNOWN -> R.drawable.ic_user
        }
    }

    /**
     * eSIM is checked first, and a slave match wins over the type. An eSIM MOBILE number listed in
     * slaves gives WATCH, not MBB_ESIM. Any non-eSIM type other than FTTP or MOBILE gives VOICE,
     * and this method never returns UNKNOWN.
     */
    fun mapSelectionAccountType(msisdn: Msisdn, slaves: SlaveNumberList?): SelectionAccountType {
        return when {
            msisdn.isESim -> {
                when {
                    findSlave(msisdn, slaves) != null -> SelectionAccountType.WATCH
                    msisdn.type == Msisdn.MsisdnType.MOBILE -> SelectionAccountType.MBB_ESIM
                    else -> SelectionAccountType.ESIM
                }
            }
            else -> when (msisdn.type) {
                Msisdn.MsisdnType.FTTP -> SelectionAccountType.FTTP
                Msisdn.MsisdnType.MOBILE -> SelectionAccountType.MBB
                else -> SelectionAccountType.VOICE
            }
        }
    }

    /**
     * Returns null when the list or its slaves is null. Otherwise it returns the first entry whose
     * msisdn equals phoneNumberNoCode.
     */
    fun findSlave(msisdn: Msisdn, slaves: SlaveNumberList?): SlaveNumber? {
        return slaves?.slaves?.firstOrNull { it.msisdn == msisdn.phoneNumberNoCode }
    }
}
