/*
 * Builds the ordered list of service menu entries for the current user. The account type from the
 * user service picks one of two fixed sets. Each entry comes from its view model's from factory,
 * given the same context and screen spawner. The order of the returned list is the display order.
 */
package lt.lanvifen.tsa.features.services

import android.content.Context
import lt.lanvifen.tsa.common.data_models.user.Account
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.features.more.T2MenuItem
import lt.lanvifen.tsa.features.more.T2MenuViewModelOffer
import lt.lanvifen.tsa.features.more.T2MenuViewModelDevices
import lt.lanvifen.tsa.features.more.T2MenuViewModelGo3
import lt.lanvifen.tsa.features.more.T2MenuViewModelInsurance
import lt.lanvifen.tsa.features.more.T2MenuViewModelInternetSecurity
import lt.lanvifen.tsa.features.more.T2MenuViewModelMarketingMessage
import lt.lanvifen.tsa.features.more.T2MenuViewModelSmartMaster
import lt.lanvifen.tsa.features.more.T2MenuViewModelTopUp

object ServicesItemFactory {

    fun createServicesItems(
        context: Context,
        activityScreenSpawner: ActivityScreenSpawner,
        userService: UserService
    ): List<T2MenuItem> {
        // Each call makes a new list, so no two callers share the same instance.
        val items = mutableListOf<T2MenuItem>()

        val isAdminLogin = userService.isAdminToken
        val isFttpAccount = userService.getAccountType() == Account.AccountType.FTTP

        // FTTP accounts get three entries: offer, Go3 and devices. Every other account type gets
        // eight entries. These start with the marketing message, then the same three, then
        // insurance, top-up, internet security and smart master.
        if (isFttpAccount) {
            items.add(T2MenuViewModelOffer.from(context, activityScreenSpawner))
            items.add(T2MenuViewModelGo3.from(context, activityScreenSpawner))
            items.add(T2MenuViewModelDevices.from(context, activityScreenSpawner))
        } else {
            items.add(T2MenuViewModelMarketingMessage.from(context, activityScreenSpawner))
            items.add(T2MenuViewModelOffer.from(context, activityScreenSpawner))
            items.add(T2MenuViewModelGo3.from(context, activityScreenSpawner))
            items.add(T2MenuViewModelDevices.from(context, activityScreenSpawner))
            items.add(T2MenuViewModelInsurance.from(context, activityScreenSpawner))
            items.add(T2MenuViewModelTopUp.from(context, activityScreenSpawner))
            items.add(T2MenuViewModelInternetSecurity.from(context, activityScreenSpawner))
            items.add(T2MenuViewModelSmartMaster.from(context, activityScreenSpawner))
        }

        return items
    }
}
