/*
 * Declares the contract for loading the global messages that belong to an account number and
 * msisdn pair.
 */
package lt.lanvifen.tsa.features.global_messages.domain.use_case

import lt.lanvifen.tsa.features.global_messages.data.local.model.GlobalMessageItem

interface FetchGlobalMessagesUseCase {
    suspend operator fun invoke(accountNo: String, msisdn: String): List<GlobalMessageItem>
}
