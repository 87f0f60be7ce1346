/*
 * Adds one exception interval to the current ones and sends the whole list to the repository. The
 * call is wrapped by NetworkHandler so the outcome comes back as an OperationResult.
 */
package lt.lanvifen.tsa.features.internet_security

import javax.inject.Inject
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityExceptionInterval
import lt.lanvifen.tsa.common.network.NetworkHandler
import lt.lanvifen.tsa.common.network.OperationResult
import lt.lanvifen.tsa.common.services.sync.repositories.InternetSecurityRepository
import lt.lanvifen.tsa.common.utils.UserService

class InternetSecurityCreateRuleUseCase @Inject constructor(
    private val repository: InternetSecurityRepository,
    private val networkHandler: NetworkHandler,
    private val userService: UserService
) {
    suspend operator fun invoke(currentIntervals: List<InternetSecurityExceptionInterval>, newInterval: InternetSecurityExceptionInterval): OperationResult<Unit> {
        // The full list is sent, not just the new interval, and plus leaves currentIntervals
        // unchanged.
        val newIntervalList = currentIntervals.plus(newInterval)

        return networkHandler.safeApiCallModel {
            repository.setFilterExceptions(
                userService.activeAccountNo!!,
                userService.activeMsisdn!!,
                newIntervalList
            )
        }
    }
}
