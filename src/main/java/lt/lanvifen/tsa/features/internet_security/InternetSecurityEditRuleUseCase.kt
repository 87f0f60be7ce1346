/*
 * Replaces one exception interval with its edited version and sends the whole resulting list for
 * the active account and msisdn to the repository, with safeApiCallModel turning the call into an
 * OperationResult.
 */
package lt.lanvifen.tsa.features.internet_security

import javax.inject.Inject
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityExceptionInterval
import lt.lanvifen.tsa.common.network.NetworkHandler
import lt.lanvifen.tsa.common.network.OperationResult
import lt.lanvifen.tsa.common.services.sync.repositories.InternetSecurityRepository
import lt.lanvifen.tsa.common.utils.UserService

class InternetSecurityEditRuleUseCase @Inject constructor(
    private val repository: InternetSecurityRepository,
    private val networkHandler: NetworkHandler,
    private val userService: UserService,
) {
    suspend operator fun invoke(
        currentIntervals: List<InternetSecurityExceptionInterval>,
        editedInterval: InternetSecurityExceptionInterval,
        oldInterval: InternetSecurityExceptionInterval
    ): OperationResult<Unit> {
        val newIntervalList: List<InternetSecurityExceptionInterval> = buildList {
            // List minus drops only the first element equal to oldInterval; if none matches,
            // nothing is removed, and the edited interval always ends up last.
            addAll(currentIntervals - oldInterval)
            add(editedInterval)
        }

        // The !! on activeAccountNo and activeMsisdn throws if either is null.
        return networkHandler.safeApiCallModel {
            repository.setFilterExceptions(
                accountNo = userService.activeAccountNo!!,
                msisdn = userService.activeMsisdn!!,
                exceptions = newIntervalList,
            )
        }
    }
}
