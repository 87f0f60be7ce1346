/*
 * Saves notification settings for the active line and reports the outcome as an OperationResult.
 * It builds a request from the settings, sends it through the repository, then checks the HTTP
 * response. A successful response gives Success(Unit). An unsuccessful response or any thrown
 * Exception becomes an Error produced by NetworkErrorHandler.
 */
package lt.lanvifen.tsa.features.internet_security

import javax.inject.Inject
import lt.lanvifen.tsa.common.data_models.response.InternetSecurityNotificationsResponse
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityNotificationSettings
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.network.OperationResult
import lt.lanvifen.tsa.common.services.sync.repositories.InternetSecurityRepository
import lt.lanvifen.tsa.common.utils.UserService

class InternetSecuritySaveNotificationSettingsUseCase @Inject constructor(
    private val userService: UserService,
    private val repository: InternetSecurityRepository,
    private val networkErrorHandler: NetworkErrorHandler
) {

    suspend operator fun invoke(settings: InternetSecurityNotificationSettings): OperationResult<Unit> {
        return try {
            val response = repository.setNotificationSettings(
                userService.activeAccountNo!!,
                userService.activeMsisdn!!,
                createRequest(settings)
            )
            if (response.isSuccessful) {
                OperationResult.Success(Unit)
            } else {
                // A non-success response carries no exception, so an empty Throwable is parsed.
                // The response status and body are not passed to the parser.
                val error = networkErrorHandler.parseError(Throwable())
                OperationResult.Error(error)
            }
        } catch (e: Exception) {
            val error = networkErrorHandler.parseError(e)
            OperationResult.Error(error)
        }
    }

    companion object {
        const val PERIOD_DEFAULT = "Monthly"
        /**
         * Copies email and phone into both the report and alert blocks, so the two always share
         * contact details. Only the report block gets a period, and it is always PERIOD_DEFAULT.
         */
        fun createRequest(settings: InternetSecurityNotificationSettings) =
            InternetSecurityNotificationsResponse(
                reportSettings = InternetSecurityNotificationsResponse.ReportSettings(
                    enabled = settings.reportsEnabled,
                    period = PERIOD_DEFAULT,
                    email = settings.email,
                    msisdn = settings.phone
                ),
                alertSettings = InternetSecurityNotificationsResponse.AlertSettings(
                    enabled = settings.alertsEnabled,
                    email = settings.email,
                    msisdn = settings.phone
                )
            )
    }
}
