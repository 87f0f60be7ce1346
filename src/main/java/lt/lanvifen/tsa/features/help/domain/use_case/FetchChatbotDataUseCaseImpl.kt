/*
 * Collects a chatbot token and a device count, then passes both to ChatbotDataMapper to build the
 * final map. Each fetch is guarded separately, so a failure is logged and replaced with a fallback
 * ("" for the token, "0" for the count) instead of aborting the whole call.
 */
package lt.lanvifen.tsa.features.help.domain.use_case

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

import lt.lanvifen.tsa.common.services.sync.repositories.DevicesRepository
import lt.lanvifen.tsa.common.services.sync.repositories.HelpRepository
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.features.help.data.mapper.ChatbotDataMapper

import timber.log.Timber

class FetchChatbotDataUseCaseImpl @Inject constructor(
    private val helpRepository: HelpRepository,
    private val devicesRepository: DevicesRepository,
    private val chatbotDataMapper: ChatbotDataMapper,
    private val userService: UserService
) : FetchChatbotDataUseCase {

    override suspend fun invoke(): HashMap<String, String> {
        val fetchedChatbotToken = try {
            helpRepository.getChatbotToken()
        } catch (e: CancellationException) {
            // CancellationException is a subclass of Exception, so without this rethrow the
            // broader catch below would swallow coroutine cancellation.
            throw e
        } catch (e: Exception) {
            Timber.w("helpRepository.getChatbotToken() : $e")
            ""
        }
        val devicesCount = try {
            // Admin tokens fetch devices by account number alone; other users also pass the
            // MSISDN. A null account number or MSISDN makes !! throw, and the catch below turns
            // that into a count of "0".
            if (userService.isAdminToken()) {
                devicesRepository.fetchDevices(userService.activeAccountNo!!)
            } else {
                devicesRepository.fetchDevices(
                    userService.activeAccountNo!!,
                    userService.activeMsisdn!!
                )
            }.size.toString()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w("devicesRepository.fetchDevices() : $e")
            "0"
        }
        return chatbotDataMapper.map(fetchedChatbotToken, devicesCount)
    }
}
