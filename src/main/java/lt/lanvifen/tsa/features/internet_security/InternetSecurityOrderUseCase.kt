/*
 * Forwards an order for the given account, number and vasId straight to the repository.
 */
package lt.lanvifen.tsa.features.internet_security

import javax.inject.Inject
import lt.lanvifen.tsa.common.services.sync.repositories.InternetSecurityRepository

class InternetSecurityOrderUseCase @Inject constructor(
    private val internetSecurityRepository: InternetSecurityRepository
) {

    /**
     * Nothing is caught here, so any repository exception reaches the caller.
     */
    suspend operator fun invoke(accountNo: String, msisdn: String, vasId: String) {
        internetSecurityRepository.orderInternetSecurity(accountNo, msisdn, vasId)
    }
}
