/*
 * Holds the services screen state, a list of menu items and the global messages for the services
 * location. On creation it starts listening for message reload events, loads both lists, then
 * registers an account-data observer that rebuilds the items on each change. onCleared removes
 * that observer. Dismissals are forwarded to the messages handler and intents to the activity
 * spawner.
 */
package lt.lanvifen.tsa.features.services.v2

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.collectLatest
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.DataChangeObserver
import lt.lanvifen.tsa.common.storage.DataType
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.launch
import lt.lanvifen.tsa.common.viewmodel.BaseViewModel
import lt.lanvifen.tsa.features.global_messages.data.local.model.GlobalMessageDisplayLocation
import lt.lanvifen.tsa.features.global_messages.data.local.model.GlobalMessageItem
import lt.lanvifen.tsa.features.global_messages.util.GlobalMessagesHandler
import lt.lanvifen.tsa.features.more.T2MenuItem
import lt.lanvifen.tsa.features.services.ServicesItemFactory
import timber.log.Timber

class ServicesViewModel @Inject constructor(
    private val activityScreenSpawner: ActivityScreenSpawner,
    private val userService: UserService,
    @Named("app_translations_context") private val context: Context,
    private val appStorage: AppStorage,
    private val globalMessagesHandler: GlobalMessagesHandler
) : BaseViewModel<ServicesViewModel.ViewData, ServicesViewModel.ViewSideEffect>(ViewData()) {

    /**
     * Both lists default to empty, so the initial state has neither items nor messages until the
     * loads in init set them.
     */
    data class ViewData(
        val items: List<T2MenuItem> = emptyList(),
        val gm: List<GlobalMessageItem> = emptyList()
    )

    sealed class ViewSideEffect

    // Reloads the services list whenever account data changes
    private val accountObserver = object : DataChangeObserver {
        override fun onDataChanged(dataType: DataType) {
            loadServices()
        }

        // Only ACCOUNTS_DATA changes lead to onDataChanged and so to a services rebuild.
        override fun getObservedDataTypes(): Array<DataType> {
            return arrayOf(DataType.ACCOUNTS_DATA)
        }
    }

    init {
        observeMessageReloadEvent()
        loadGlobalMessages()
        loadServices()
        // This registration is undone in onCleared, so the two calls must stay paired.
        appStorage.addStorageChangeListener(accountObserver)
    }

    /**
     * gm is not changed here; it is refreshed only at init or on an eventFlow event.
     */
    fun onMessageDismissed(id: Int) = launch {
        Timber.d("onMessageDismiss with id = [$id]")
        globalMessagesHandler.onMessageDismissed(id)
    }

    fun onOpenAnotherActivity(intent: Intent) {
        activityScreenSpawner.spawnActivityByIntent(intent)
    }

    private fun observeMessageReloadEvent() = launch {
        // Each event first empties gm, then reads it again; collectLatest cancels a still-running
        // block when a newer event arrives.
        globalMessagesHandler.eventFlow.collectLatest {
            setState { copy(gm = emptyList()) }
            loadGlobalMessages()
        }
    }

    private fun loadGlobalMessages() {
        val messages = globalMessagesHandler.getViewSpecificMessages(
            GlobalMessageDisplayLocation.SERVICES
        )
        Timber.d("getGlobalMessages = [$messages]")

        setState {
            copy(
                gm = messages
            )
        }
    }

    /**
     * The whole item list is rebuilt by the factory and replaces the old one rather than being
     * merged with it.
     */
    private fun loadServices() = launch {
        setState {
            copy(
                items = ServicesItemFactory.createServicesItems(context, activityScreenSpawner, userService)
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        appStorage.removeStorageChangeListener(accountObserver)
    }
}
