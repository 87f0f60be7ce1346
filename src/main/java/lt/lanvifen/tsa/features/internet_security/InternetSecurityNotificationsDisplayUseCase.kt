/*
 * Loads the active line's notification settings and maps the response to the settings model inside
 * one network-wrapped call.
 */
package lt.lanvifen.tsa.features.internet_security

import javax.inject.Inject
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityNotificationSettings
import lt.lanvifen.tsa.common.network.NetworkHandler
import lt.lanvifen.tsa.common.network.OperationResult
import lt.lanvifen.tsa.common.services.sync.repositories.InternetSecurityRepository
import lt.lanvifen.tsa.common.utils.UserService

class InternetSecurityNotificationsDisplayUseCase @Inject constructor(
    private val userService: UserService,
    private val repository: InternetSecurityRepository,
    private val networkHandler: NetworkHandler
) {

    suspend operator fun invoke(): OperationResult<InternetSecurityNotificationSettings> {
        // Both the repository fetch and the fromResponse mapping run inside safeApiCallModel. So
        // how it treats a thrown exception applies to a mapping failure as well. The !! checks on
        // the active account and number also run in this block.
        return networkHandler.safeApiCallModel {
            val response = repository.getNotificationSettings(
                userService.activeAccountNo!!,
                userService.activeMsisdn!!
            )
            InternetSecurityNotificationSettings.fromResponse(response)
        }
    }
}
