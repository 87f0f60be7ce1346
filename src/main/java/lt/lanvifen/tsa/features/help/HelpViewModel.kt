/*
 * Loads chatbot data for the help screen and passes it to the view as one-shot effects. onInit
 * sets loading, waits for the use case, stores the map, clears loading, then emits
 * ConfigureLiveChat. launchLiveChat later emits OpenLiveChat with whatever map is stored.
 */
package lt.lanvifen.tsa.features.help

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lt.lanvifen.tsa.common.viewmodel.BaseViewModel
import lt.lanvifen.tsa.features.help.domain.use_case.FetchChatbotDataUseCase
import javax.inject.Inject

class HelpViewModel @Inject constructor(
    private val fetchChatbotDataUseCase: FetchChatbotDataUseCase
): BaseViewModel<HelpViewModel.ViewData, HelpViewModel.ViewSideEffect>(
    ViewData()
) {

    /**
     * Starts empty, and only onInit replaces it.
     */
    var liveChatData: HashMap<String, String> = hashMapOf()

    fun onInit() = viewModelScope.launch {
        setState { copy(loading = true) }
        // Loading stays true through the fetch.
        liveChatData = fetchChatbotDataUseCase()
        setState { copy(loading = false) }
        // Emitted only after the fetch returns, so the view is configured with the fetched map.
        setEffect { ViewSideEffect.ConfigureLiveChat(liveChatData) }
    }

    /**
     * If this is called before onInit's fetch finishes, the view receives the empty initial map.
     */
    fun launchLiveChat() = viewModelScope.launch {
        setEffect {
            ViewSideEffect.OpenLiveChat(liveChatData)
        }
    }

    data class ViewData(
        val loading: Boolean = false
    )

    sealed interface ViewSideEffect {
        data class ConfigureLiveChat(val liveChatData: HashMap<String, String>): ViewSideEffect
        data class OpenLiveChat(val liveChatData: HashMap<String, String>): ViewSideEffect
    }

}
