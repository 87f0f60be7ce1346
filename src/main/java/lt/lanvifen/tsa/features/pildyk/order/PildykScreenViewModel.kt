/*
 * Shows the global messages meant for the PILDYK location on a screen and passes user actions on
 * to other services. onInit starts collecting the handler's reload events and then loads once. On
 * each event the message list in state is cleared and loaded again. A load that finds messages
 * also emits a DisplayGlobalMessage side effect. Dismissals run on a coroutine through the
 * handler, and intents go to the activity spawner.
 */
package lt.lanvifen.tsa.features.pildyk.order

import android.content.Intent
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.utils.launch
import lt.lanvifen.tsa.common.viewmodel.BaseViewModel
import lt.lanvifen.tsa.features.global_messages.data.local.model.GlobalMessageDisplayLocation
import lt.lanvifen.tsa.features.global_messages.data.local.model.GlobalMessageItem
import lt.lanvifen.tsa.features.global_messages.util.GlobalMessagesHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber
import javax.inject.Inject

class PildykScreenViewModel @Inject constructor(
    private val globalMessagesHandler: GlobalMessagesHandler,
    private val activityScreenSpawner: ActivityScreenSpawner,
) : BaseViewModel<PildykScreenViewModel.ViewData, PildykScreenViewModel.ViewSideEffect>(
    initialState = ViewData()
) {

    /**
     * Call once per screen, because each call starts another collector, and each collector reloads
     * and emits the effect again on every event.
     */
    fun onInit() {
        observeMessageReloadEvent()
        loadGlobalMessages()
    }

    /**
     * Returns the Job so the caller can wait for the dismissal or cancel it.
     */
    fun onMessageDismissed(id: Int): Job = launch {
        Timber.d("onMessageDismiss with id = [$id]")
        globalMessagesHandler.onMessageDismissed(id)
    }

    fun onOpenAnotherActivity(intent: Intent) {
        activityScreenSpawner.spawnActivityByIntent(intent)
    }

    private fun observeMessageReloadEvent(): Job = launch {
        globalMessagesHandler.eventFlow.collectLatest {
            setState { copy(gm = emptyList()) }
            loadGlobalMessages()
        }
    }

    private fun loadGlobalMessages() {
        val messages = globalMessagesHandler.getViewSpecificMessages(
            GlobalMessageDisplayLocation.PILDYK
        )
        Timber.d("getGlobalMessages = [$messages]")
        setState { copy(gm = messages) }
        // Only a load that finds at least one message emits the effect, and it does so on every
        // such load, even when the list has not changed.
        if (viewState.value.gm.isNotEmpty()) {
            setEffect { DisplayGlobalMessage }
        }
    }

    data class ViewData(
        val gm: List<GlobalMessageItem> = emptyList(),
    )

    sealed class ViewSideEffect

    data object DisplayGlobalMessage : ViewSideEffect()
}
