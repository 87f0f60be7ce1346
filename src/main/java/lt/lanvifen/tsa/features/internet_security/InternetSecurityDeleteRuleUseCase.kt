/*
 * Removes one exception interval by computing the remaining list locally and sending that whole
 * list through the repository. The list is built before the network call. The active account and
 * number are read inside the block passed to the network handler, whose result the caller
 * receives.
 */
package lt.lanvifen.tsa.features.internet_security

import javax.inject.Inject
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityExceptionInterval
import lt.lanvifen.tsa.common.network.NetworkHandler
import lt.lanvifen.tsa.common.network.OperationResult
import lt.lanvifen.tsa.common.services.sync.repositories.InternetSecurityRepository
import lt.lanvifen.tsa.common.utils.UserService

class InternetSecurityDeleteRuleUseCase @Inject constructor(
    private val repository: InternetSecurityRepository,
    private val networkHandler: NetworkHandler,
    private val userService: UserService
) {

    suspend operator fun invoke(
        currentIntervals: List<InternetSecurityExceptionInterval>,
        intervalToRemove: InternetSecurityExceptionInterval
    ): OperationResult<Unit> {
        val remainingIntervals = resolveRemainingIntervals(currentIntervals, intervalToRemove)
        return networkHandler.safeApiCallModel {
            val accountNo = userService.activeAccountNo!!
            val msisdn = userService.activeMsisdn!!

            repository.setFilterExceptions(accountNo, msisdn, remainingIntervals)
        }
    }

    companion object {
        fun resolveRemainingIntervals(
            currentIntervals: List<InternetSecurityExceptionInterval>,
            intervalToRemove: InternetSecurityExceptionInterval
        ): List<InternetSecurityExceptionInterval> {
            // Drops only the first element equal to intervalToRemove, so for [a, b, a] minus a the
            // result is [b, a]. If nothing matches, the unchanged list is still sent.
            return currentIntervals.minus(intervalToRemove)
        }
    }
}
