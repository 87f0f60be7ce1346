/*
 * Loads the account's devices through RxJava, pairs them with a promotional link taken from
 * settings and sends either the device list or the link to the view. Separately it keeps a
 * StateFlow of global messages for the hardware location, which coroutines reload whenever the
 * messages handler emits an event. onInit starts the reload collector and the first message load.
 * setView stops the collector when the view goes away and restarts it when a view returns.
 * onAttach and changes to the active MSISDN rerun the device load.
 */
package lt.lanvifen.tsa.features.my_devices

import android.content.Intent
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.presenters.AppViewPresenter
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.sync.repositories.DevicesRepository
import lt.lanvifen.tsa.common.services.sync.repositories.SettingsRepository
import lt.lanvifen.tsa.common.storage.DataType
import lt.lanvifen.tsa.common.utils.DateUtils
import lt.lanvifen.tsa.common.utils.PriceFormatter
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.Utils
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider
import lt.lanvifen.tsa.features.global_messages.data.local.model.GlobalMessageDisplayLocation
import lt.lanvifen.tsa.features.global_messages.util.GlobalMessagesHandler
import timber.log.Timber

class DevicesPresenter @Inject constructor(
    private val devicesRepository: DevicesRepository,
    private val updateRepository: SettingsRepository,
    internal val priceFormatter: PriceFormatter,
    internal val userService: UserService,
    private val schedulerProvider: SchedulerProvider,
    private val networkErrorHandler: NetworkErrorHandler,
    private val globalMessagesHandler: GlobalMessagesHandler,
    private val activityScreenSpawner: ActivityScreenSpawner,
    private val appStorage: AppStorage
) :
    AppViewPresenter<DevicesView>(appStorage), CoroutineScope {

    /**
     * SupervisorJob keeps one failed launch, such as a dismissal, from cancelling the message
     * collector or later launches.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    internal val _stateFlow: MutableStateFlow<DevicesViewState> =
        MutableStateFlow(DevicesViewState())
    val stateFlow: StateFlow<DevicesViewState> = _stateFlow.asStateFlow()

    /**
     * Kept so that setView can cancel the collector on detach and replace it on reattach.
     */
    private var messageReloadJob: Job? = null

    fun onInit() {
        messageReloadJob = observeMessageReloadEvent()
        loadGlobalMessages()
    }

    override fun setView(view: DevicesView?) {
        super.setView(view)
        if (view == null) {
            messageReloadJob?.cancel()
        } else if (messageReloadJob?.isCancelled == true) {
            messageReloadJob = observeMessageReloadEvent()
        }
    }

    fun onAttach() {
        load()
    }

    private fun load() {
        // Without mobile services the method returns early, so no shimmer, list or link is shown.
        if (!userService.hasMobileServices()) return

        // Admin tokens fetch every device on the account, while other tokens narrow the fetch to
        // the active MSISDN. The `!!` requires the account number, and for non-admins the MSISDN,
        // to be set.
        val devicesSingle = if (userService.isAdminToken()) {
            devicesRepository.fetchDevicesSingle(userService.activeAccountNo!!)
        } else {
            devicesRepository.fetchDevicesSingle(
                userService.activeAccountNo!!,
                userService.activeMsisdn!!
            )
        }

        // Settings are read only after devices arrive, using the cache policy, and both are folded
        // into one Result.
        val disposable = devicesSingle
            .flatMap { devices ->
                updateRepository.fetchSettingsSingle(CachePolicy.UseCache())
                    .map { it.settings }
                    .map { links ->
                    var link = links.firstOrNull { it.name == B2B_LINK }?.value ?: DEFAULT_B2B_LINK
                    // A setting missing by name falls back to the default constant. For example,
                    // settings with only b2b_link give that value plus DEFAULT_B2C_LINK.
                    val b2cLink = links.firstOrNull { it.name == B2C_LINK }?.value ?: DEFAULT_B2C_LINK
                    // A null leasing price or end date stays null in the item. The MSISDN is
                    // prefixed with +370 before display formatting.
                    val deviceItems = devices.map { model ->
                        DeviceItem(
                            model.model,
                            model.leasingPrice?.let { priceFormatter.formatValueForDisplay(it) },
                            model.leasingEndDate?.let {
                                DateUtils.periodFormat.format(it)
                            },
                            model.imei,
                            Utils.formatPhoneNumberToDisplay("+370${model.msisdn}")
                        )
                    }
                    // Residential users get the private-customer link
                    if (userService.isResidentialToken()) link = b2cLink
                    // Non-residential users keep the B2B link.
                    Result(link, deviceItems)
                }
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe {
                // The shimmer starts as the subscription begins, before either result or error is
                // delivered.
                view?.startShimmer()
            }
            .subscribe(
                { (link, devices) ->
                    appStorage.devicesAmount = devices.size
                    // devicesAmount is stored even when it is zero. An empty list shows the link
                    // instead of the list.
                    if (devices.isEmpty()) {
                        view?.showLink(link)
                    } else {
                        view?.showDevices(devices)
                    }
                },
                { e ->
                    if (networkErrorHandler.isMaintenanceError(e)) {
                        // Maintenance errors get their own screen path, while other errors show a
                        // localized message; both are logged.
                        view?.onMaintenanceError()
                    } else {
                        view?.showError(networkErrorHandler.getLocalizedErrorMessage(e))
                    }
                    Timber.w(e)
                }
            )
        // Tracked in the inherited composite so this subscription can be disposed along with the
        // others.
        compositeDisposableSubscriptions.add(disposable)
    }

    /**
     * Runs on the IO scope and returns the launched Job.
     */
    fun onMessageDismissed(id: Int) = launch {
        globalMessagesHandler.onMessageDismissed(id)
    }

    fun onOpenAnotherActivity(intent: Intent) {
        activityScreenSpawner.spawnActivityByIntent(intent)
    }

    private fun observeMessageReloadEvent() = launch {
        // collectLatest drops an unfinished reload when a new event arrives. Clearing first makes
        // observers see an empty list before the fresh one.
        globalMessagesHandler.eventFlow.collectLatest {
            _stateFlow.update { it.copy(gm = emptyList()) }
            loadGlobalMessages()
        }
    }

    /**
     * Reads messages synchronously. update makes the copy atomic whether called from onInit or the
     * IO collector.
     */
    internal fun loadGlobalMessages() {
        val messages =
            globalMessagesHandler.getViewSpecificMessages(GlobalMessageDisplayLocation.HARDWARE)
        Timber.d("getGlobalMessages = [$messages]")
        _stateFlow.update { it.copy(gm = messages) }
    }

    /**
     * ACTIVE_MSISDN is the only observed type, and onDataChanged reruns load for it.
     */
    override fun getObservedDataTypes(): Array<DataType> = arrayOf(
        DataType.ACTIVE_MSISDN
    )

    override fun onDataChanged(dataType: DataType) {
        super.onDataChanged(dataType)
        load()
    }

    /**
     * Setting names to look up, and fallback URLs for when settings omit them.
     */
    companion object {
        const val B2B_LINK = "b2b_link"
        const val B2C_LINK = "b2c_link"
        const val DEFAULT_B2B_LINK = "https://mobile-operator.example/verslui/akcijos-verslui"
        const val DEFAULT_B2C_LINK = "https://mobile-operator.example/privatiems/akcijos"

    }

    /**
     * Destructured as (link, devices) in the success callback.
     */
    data class Result(val link: String?, val devices: List<DeviceItem>)
}
