/*
 * Loads global messages from the repository with a fifteen-minute cache duration and turns any
 * failure into an empty result. It then keeps only the entries whose client name equals
 * APP_CLIENT_TO_DISPLAY. Each kept entry is mapped to a display item along with its position in
 * the filtered list.
 */
package lt.lanvifen.tsa.features.global_messages.domain.use_case

import javax.inject.Inject

import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.tsa.common.data_models.global_messages.GlobalMessagesResponseItem
import lt.lanvifen.tsa.common.services.sync.repositories.GlobalMessagesRepository
import lt.lanvifen.tsa.features.global_messages.data.local.model.GlobalMessageItem
import lt.lanvifen.tsa.features.global_messages.data.mapper.GlobalMessageMapper

import org.joda.time.Duration

import timber.log.Timber

class FetchGlobalMessagesUseCaseImpl @Inject constructor(
    private val globalMessagesRepository: GlobalMessagesRepository,
    private val globalMessageMapper: GlobalMessageMapper
) : FetchGlobalMessagesUseCase {
    override suspend operator fun invoke(
        accountNo: String,
        msisdn: String
    ): List<GlobalMessageItem> {
        val globalMessages: List<GlobalMessagesResponseItem> = try {
            val cachePolicy = CachePolicy.UseCache(Duration.standardMinutes(15))
            globalMessagesRepository.getGlobalMessages(accountNo, msisdn, cachePolicy).globalMessages
        } catch (exception: Exception) {
            Timber.w(exception)
            emptyList()
        }

        // The index is counted after filtering. If three items are fetched and only the first and
        // third are for apps, they are mapped with indexes 0 and 1.
        return globalMessages.filter { it.client.name == APP_CLIENT_TO_DISPLAY }.mapIndexed { index, item ->
            globalMessageMapper.mapGlobalMessage(item, index)
        }
    }
}
