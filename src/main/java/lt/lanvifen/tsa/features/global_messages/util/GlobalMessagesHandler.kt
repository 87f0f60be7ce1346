/*
 * Keeps the current global messages in memory, refreshes them through the fetch use case and
 * records which ones the user dismissed. Every refetch or dismissal emits ReloadGlobalMessages on
 * eventFlow so that screens can ask getViewSpecificMessages again. A storage observer registered
 * at construction dismisses closeOnPlanChange messages once a pending order appears. The message
 * list is guarded by its own monitor, while the dismissed list is a copy-on-write list that
 * several coroutines read.
 */
package lt.lanvifen.tsa.features.global_messages.util

import java.util.concurrent.CopyOnWriteArrayList

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.tsa.common.services.DataChangeObserver
import lt.lanvifen.tsa.common.storage.DataType
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.features.global_messages.data.local.model.GlobalMessageDisplayLocation
import lt.lanvifen.tsa.features.global_messages.data.local.model.GlobalMessageItem
import lt.lanvifen.tsa.features.global_messages.domain.use_case.FetchGlobalMessagesUseCase

import timber.log.Timber

class GlobalMessagesHandler @Inject constructor(
    private val fetchGlobalMessagesUseCase: FetchGlobalMessagesUseCase,
    private val appStorage: AppStorage,
    private val userService: UserService
) : CoroutineScope {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later fetches and
     * dismissals still run on the IO dispatcher.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO
    internal val globalMessagesList = mutableListOf<GlobalMessageItem>()
    /**
     * Entries are only ever added in this class, so a dismissal lasts for the handler's lifetime
     * and survives refetches.
     */
    private val dismissedMessages: MutableList<GlobalMessageItem> = CopyOnWriteArrayList()

    /**
     * With no replay and no buffer, emit suspends until every current collector takes the event,
     * and events sent while nobody collects are lost.
     */
    private val _eventFlow = MutableSharedFlow<ReloadGlobalMessages>()
    val eventFlow: SharedFlow<ReloadGlobalMessages> = _eventFlow.asSharedFlow()


    fun fetchGlobalMessages(): Job = launch {
        // Without mobile services nothing is fetched, the previous list stays and no reload event
        // is sent.
        if (!userService.hasMobileServices()) return@launch
        val globalMessages =
            fetchGlobalMessagesUseCase(userService.activeAccountNo!!, userService.activeMsisdn!!)
        Timber.d("fetchGlobalMessages() called at GlobalMessagesHandler: [$globalMessages]")
        // Clearing and refilling happen under one lock, so readers locking the same list see
        // either the old contents or the new, never a half-filled list.
        synchronized(globalMessagesList) {
            globalMessagesList.clear()
            // Dismissed messages stay hidden across refetches; see isDismissed.
            globalMessagesList.addAll(globalMessages.filterNot { isDismissed(it) })
        }
        _eventFlow.emit(ReloadGlobalMessages)
    }

    /**
     * An id that is not in the current list, for example one dropped by a refetch, does nothing
     * and emits no event.
     */
    suspend fun onMessageDismissed(id: Int) {
        val messageDismissed = synchronized(globalMessagesList) { globalMessagesList.firstOrNull { it.id == id } }
        messageDismissed?.let {
            dismissedMessages.add(it)
            Timber.d("globalMessage onMessageDismissed called. Dismissed messages: [$dismissedMessages]")
            _eventFlow.emit(ReloadGlobalMessages)
        }
    }

    /**
     * The list is copied under the lock and filtered outside it. A message matches when its
     * clientsToDisplay holds the location or ALL. Dismissed entries are filtered again because a
     * dismissal can follow the last refetch.
     */
    fun getViewSpecificMessages(location: GlobalMessageDisplayLocation): List<GlobalMessageItem> {
        val messages = synchronized(globalMessagesList) { globalMessagesList.toList() }
        return messages
            .filter { it.clientsToDisplay.any { it in listOf(location, GlobalMessageDisplayLocation.ALL) } }
            .filterNot { isDismissed(it) }
    }

    /**
     * A refetched message carries a new Intent, and Intents compare by identity, so the match
     * leaves the intent out; the link it is built from is still compared.
     */
    private fun isDismissed(message: GlobalMessageItem): Boolean =
        dismissedMessages.any { it.copy(intentToNavigateTo = message.intentToNavigateTo) == message }

    /**
     * onDataChanged cannot suspend, so the dismissals, which emit on the flow, run in a coroutine
     * launched in this scope.
     */
    private val hasPendingOrderObserver = object : DataChangeObserver {
        override fun onDataChanged(dataType: DataType) {
            if (appStorage.hasPendingOrder) {
                val toClose = synchronized(globalMessagesList) {
                    // Already dismissed messages are skipped so that repeated storage changes do
                    // not dismiss them again.
                    globalMessagesList.filter { it.closeOnPlanChange && !isDismissed(it) }
                }
                if (toClose.isNotEmpty()) {
                    // Each message is dismissed in turn, so one reload event is emitted per closed
                    // message.
                    launch {
                        toClose.forEach { onMessageDismissed(it.id) }
                    }
                }
            }
        }

        // PRELONGATION_STATUS is the only data type this observer declares.
        override fun getObservedDataTypes(): Array<DataType> {
            return arrayOf(DataType.PRELONGATION_STATUS)
        }
    }

    /**
     * The observer property is declared above this block, so it is already initialized here;
     * initializers and init blocks run in declaration order.
     */
    init { appStorage.addStorageChangeListener(hasPendingOrderObserver) }
}
