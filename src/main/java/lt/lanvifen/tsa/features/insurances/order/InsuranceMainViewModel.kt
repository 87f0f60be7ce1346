/*
 * Keeps the insurance-screen global messages in view state and signals the screen to show them.
 * Construction starts listening for reload events before the first load, so each event clears the
 * list and fetches it again. Dismissals go to the shared messages handler, and intents go to the
 * spawner to open another activity.
 */
package lt.lanvifen.tsa.features.insurances.order

import android.content.Intent
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.utils.launch
import lt.lanvifen.tsa.common.viewmodel.BaseViewModel
import lt.lanvifen.tsa.features.global_messages.data.local.model.GlobalMessageDisplayLocation
import lt.lanvifen.tsa.features.global_messages.data.local.model.GlobalMessageItem
import lt.lanvifen.tsa.features.global_messages.util.GlobalMessagesHandler
import timber.log.Timber

class InsuranceMainViewModel @Inject constructor(
    private val globalMessagesHandler: GlobalMessagesHandler,
    private val activityScreenSpawner: ActivityScreenSpawner
) : BaseViewModel<InsuranceMainViewModel.ViewData, InsuranceMainViewModel.ViewSideEffect>(
    ViewData()
) {

    init {
        observeMessageReloadEvent()
        loadGlobalMessages()
    }

    sealed class ViewSideEffect
    data object DisplayGlobalMessage : ViewSideEffect()

    fun onMessageDismissed(id: Int) = launch {
        Timber.d("onMessageDismiss with id = [${id}]")
        globalMessagesHandler.onMessageDismissed(id)
    }

    fun onOpenAnotherActivity(intent: Intent) {
        activityScreenSpawner.spawnActivityByIntent(intent)
    }

    // Clears the shown messages and reloads them whenever a reload event arrives.
    private fun observeMessageReloadEvent() = launch {
        // collectLatest cancels a handling block that is still running when a newer reload event
        // arrives, so only the latest reload finishes.
        globalMessagesHandler.eventFlow.collectLatest {
            setState { copy(gm = emptyList()) }
            loadGlobalMessages()
        }
    }

    private fun loadGlobalMessages() {
        val messages = globalMessagesHandler.getViewSpecificMessages(GlobalMessageDisplayLocation.INSURANCE)
        Timber.d("getGlobalMessages = [${messages}]")
        setState { copy(gm = messages) }
        // The display effect is sent only when the loaded list is non-empty, so a load with no
        // insurance messages just leaves the list empty.
        if (viewState.value.gm.isNotEmpty()) {
            setEffect { DisplayGlobalMessage }
        }
    }

    /**
     * gm starts empty, so no messages show until the first load in init fills it.
     */
    data class ViewData(
        val gm: List<GlobalMessageItem> = listOf()
    )
}
