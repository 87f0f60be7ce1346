/*
 * Builds the ordered menu item lists for the More section: a main list filtered by the user's
 * account type, mobile-service status and impersonation flag, and a separate list holding only the
 * logout entry. Both functions keep no state and return a fresh list on each call.
 */
package lt.lanvifen.tsa.features.more

import android.content.Context
import androidx.fragment.app.FragmentManager
import lt.lanvifen.tsa.common.data_models.user.Account
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.utils.UserService

object MoreItemFactory {

    fun createMoreMainItems(
        context: Context,
        fragmentManager: FragmentManager,
        activityScreenSpawner: ActivityScreenSpawner,
        userService: UserService,
        isImpersonated: Boolean
    ): List<T2MenuItem> {
        val accountType = userService.accountType
        val hasMobileServices = userService.hasMobileServices()
        val items = mutableListOf<T2MenuItem>()

        // The user entry appears only when the account has mobile services and is not
        // impersonated; the trailing positional false is passed through unchanged.
        if (hasMobileServices && !isImpersonated) {
            items.add(
                T2MenuViewModelUser.from(
                    context = context,
                    activityScreenSpawner = activityScreenSpawner,
                    false
                )
            )
        }

        // Statistics needs both a MOBILE account type and mobile services, so a MOBILE account
        // without mobile services gets only Help and Settings.
        if (accountType == Account.AccountType.MOBILE && hasMobileServices) {
            items.add(
                T2MenuViewModelStatistics.from(
                    context = context,
                    activityScreenSpawner = activityScreenSpawner
                )
            )
        }

        // Help and Settings are added unconditionally, so the main list holds two to four items,
        // in the order User, Statistics, Help, Settings.
        items.add(
            T2MenuViewModelHelp.from(
                context = context,
                activityScreenSpawner = activityScreenSpawner
            )
        )

        items.add(
            T2MenuViewSettings.from(
                context = context,
                activityScreenSpawner = activityScreenSpawner
            )
        )

        return items
    }

    /**
     * The result always holds exactly one item, whose clicks go to logoutProvider.
     */
    fun createMoreLogoutItems(
        context: Context,
        logoutProvider: T2MenuViewModelLogout.LogoutProvider
    ): List<T2MenuItem> {
        val items = mutableListOf<T2MenuItem>()

        items.add(
            T2MenuViewModelLogout.from(
                context = context,
                logoutProvider = logoutProvider,
                false
            )
        )

        return items
    }
}
