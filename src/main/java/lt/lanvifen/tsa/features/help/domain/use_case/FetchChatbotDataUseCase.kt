/*
 * Contract for a suspending call that returns the chatbot's key-value data.
 */
package lt.lanvifen.tsa.features.help.domain.use_case

interface FetchChatbotDataUseCase {

    suspend operator fun invoke(): HashMap<String, String>
}
