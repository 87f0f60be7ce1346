/*
 * Holds the global messages for the ADDITIONAL_GB display location and tells the view when there
 * are some to show. onInit starts listening to the handler's reload events and then does a first
 * load. Each load writes the fetched list into state and emits DisplayGlobalMessage only if that
 * list is not empty. Dismissals go to the handler in a coroutine, and intents go to the activity
 * spawner.
 */
package lt.lanvifen.tsa.features.data_bucket_ordering.main

import android.content.Intent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.utils.launch
import lt.lanvifen.tsa.common.viewmodel.BaseViewModel
import lt.lanvifen.tsa.features.global_messages.data.local.model.GlobalMessageDisplayLocation
import lt.lanvifen.tsa.features.global_messages.data.local.model.GlobalMessageItem
import lt.lanvifen.tsa.features.global_messages.util.GlobalMessagesHandler
import timber.log.Timber

class OrderMoreDataViewModel @Inject constructor(
    private val globalMessagesHandler: GlobalMessagesHandler,
    private val activityScreenSpawner: ActivityScreenSpawner
): BaseViewModel<OrderMoreDataViewModel.ViewData, OrderMoreDataViewModel.ViewSideEffect>(
    initialState = OrderMoreDataViewModel.ViewData()
) {

    data class ViewData(
        val gm: List<GlobalMessageItem> = listOf()
    )

    sealed class ViewSideEffect

    data object DisplayGlobalMessage : ViewSideEffect()

    /**
     * Each call starts another collector on the event flow, so calling this more than once makes
     * every reload event trigger more than one load.
     */
    fun onInit() {
        observeMessageReloadEvent()
        loadGlobalMessages()
    }

    /**
     * The local list is not changed here; it only changes when loadGlobalMessages runs again.
     */
    fun onMessageDismissed(id: Int) = launch {
        Timber.d("onMessageDismiss with id = [${id}]")
        globalMessagesHandler.onMessageDismissed(id)
    }

    fun onOpenAnotherActivity(intent: Intent) {
        activityScreenSpawner.spawnActivityByIntent(intent)
    }

    // Clears the shown messages and loads them again on every reload event
    private fun observeMessageReloadEvent() = launch {
        globalMessagesHandler.eventFlow.collectLatest {
            setState { copy(gm = listOf()) }
            loadGlobalMessages()
        }
    }

    private fun loadGlobalMessages() {
        globalMessagesHandler.getViewSpecificMessages(GlobalMessageDisplayLocation.ADDITIONAL_GB).let { messages ->
            Timber.d("getGlobalMessages = [${messages}]")
            setState { copy(gm = messages) }
            // The effect is emitted only when the stored list is non-empty, so a load that finds
            // zero messages leaves gm empty and sends no effect.
            if (viewState.value.gm.isNotEmpty()) {
                setEffect {
                    DisplayGlobalMessage
                }
            }
        }
    }
}
