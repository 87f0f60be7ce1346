/*
 * Loads the active user's internet security filters from the repository and turns each raw item
 * into an InternetSecurityFilter through the factory. The lookup is wrapped in the network
 * handler, so the caller gets an OperationResult.
 */
package lt.lanvifen.tsa.features.internet_security

import javax.inject.Inject
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityFilter
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityFiltersFactory
import lt.lanvifen.tsa.common.network.NetworkHandler
import lt.lanvifen.tsa.common.network.OperationResult
import lt.lanvifen.tsa.common.services.sync.repositories.InternetSecurityRepository
import lt.lanvifen.tsa.common.utils.UserService

class InternetSecurityDisplayFiltersUseCase @Inject constructor(
    private val repository: InternetSecurityRepository,
    private val userService: UserService,
    private val factory: InternetSecurityFiltersFactory,
    private val networkHandler: NetworkHandler
) {

    suspend operator fun invoke(): OperationResult<List<InternetSecurityFilter>> {
        return networkHandler.safeApiCallModel {
            val accountNo = userService.activeAccountNo!!
            val msisdn = userService.activeMsisdn!!

            // The repository's order is kept, with one factory result per item.
            repository.getInternetSecurityFilters(accountNo, msisdn)
                .map { factory.create(it) }
        }
    }
}
