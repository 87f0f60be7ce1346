/*
 * Fetches the active line's filter exceptions through the network wrapper and turns each returned
 * item into an exception interval. An Error from the call is passed back unchanged, and no mapping
 * is done for it.
 */
package lt.lanvifen.tsa.features.internet_security

import javax.inject.Inject
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityExceptionInterval
import lt.lanvifen.tsa.common.network.NetworkHandler
import lt.lanvifen.tsa.common.network.OperationResult
import lt.lanvifen.tsa.common.services.sync.repositories.InternetSecurityRepository
import lt.lanvifen.tsa.common.utils.UserService

class InternetSecurityLoadRulesUseCase @Inject constructor(
    private val repository: InternetSecurityRepository,
    private val userService: UserService,
    private val networkHandler: NetworkHandler
) {

    suspend fun invoke(): OperationResult<List<InternetSecurityExceptionInterval>> {
        // The !! checks on the active account and number run inside the wrapped block. They fail
        // there when either value is null.
        val result = networkHandler.safeApiCallModel {
            repository.getFilterExceptions(
                userService.activeAccountNo!!,
                userService.activeMsisdn!!
            )
        }

        if (result is OperationResult.Error) {
            return result
        }

        // The cast relies on the result being a Success once the Error case has returned.
        val data = (result as OperationResult.Success)
            .result
            .map { exception -> InternetSecurityExceptionInterval.fromResponse(exception) }

        return OperationResult.Success(data)
    }

    companion object {
        const val TIME_INTERVAL_FORMAT = "%s – %s"
    }
}
