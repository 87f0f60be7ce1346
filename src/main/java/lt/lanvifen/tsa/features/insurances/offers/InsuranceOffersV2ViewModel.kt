/*
 * Builds the view state for an insurance offers screen: a car insurance link read once from
 * storage, and a list of per-device offer items loaded from the device and insurance repositories.
 * Loading starts from onStart and again whenever storage reports an ACTIVE_MSISDN change, because
 * the class registers itself as a storage listener on creation and unregisters in onCleared. Each
 * load cancels the previous job, clears the list, then appends one item per device that still has
 * offers, putting a placeholder loading item after the last item while later devices are pending.
 * The fields offersJob, accountNoForLoading and msisdnForLoading are shared between calls to
 * decide whether a new load is needed.
 */
package lt.lanvifen.tsa.features.insurances.offers

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.insurance.DeviceInsuranceOffers
import lt.lanvifen.tsa.common.data_models.insurance.DeviceInsuranceType
import lt.lanvifen.tsa.common.data_models.insurance.PriceType
import lt.lanvifen.tsa.common.services.DataChangeObserver
import lt.lanvifen.tsa.common.services.sync.Error
import lt.lanvifen.tsa.common.services.sync.repositories.DevicesRepository
import lt.lanvifen.tsa.common.services.sync.repositories.InsuranceRepository
import lt.lanvifen.tsa.common.storage.DataType
import lt.lanvifen.tsa.common.utils.PriceFormatter
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.reader.PriceToVoice
import lt.lanvifen.tsa.common.viewmodel.BaseViewModel
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

class InsuranceOffersV2ViewModel @Inject constructor(
    @Named("app_translations_context")
    private val context: Context,
    private val userService: UserService,
    private val insuranceRepository: InsuranceRepository,
    private val devicesRepository: DevicesRepository,
    private val appStorage: AppStorage,
    private val priceFormatter: PriceFormatter

) : BaseViewModel<InsuranceOffersV2ViewModel.ViewData, InsuranceOffersV2ViewModel.ViewSideEffect>(ViewData()),
    DataChangeObserver {

    /**
     * The running device load. It is cancelled before a new one starts, so results for an older
     * account or MSISDN cannot be appended to the freshly cleared list.
     */
    private var offersJob: Job? = null
    /**
     * Account and MSISDN of the last started load. They are not reset when the job ends; the
     * isActive check below is what lets a finished load be repeated.
     */
    private var accountNoForLoading: String? = null
    private var msisdnForLoading: String? = null

    /**
     * Card offers are read only here. onDataChanged reloads nothing but device offers, so a later
     * change to the stored car link is not picked up by this instance.
     */
    init {
        appStorage.addStorageChangeListener(this)
        loadCardOffers()
    }

    /**
     * May be called on every start; repeated calls while a matching load runs are dropped inside
     * loadHardwareOffers.
     */
    fun onStart() {
        loadHardwareOffers()
    }

    private fun loadHardwareOffers() {

        Timber.d("loadHardwareOffers")

        // Without mobile services the method returns before touching the state, so the list and
        // loading flag keep their current values.
        if (!userService.hasMobileServices()) {
            return
        }
        val activeAccountNo = userService.getActiveAccountNo()!!
        val activeMsisdn = userService.getActiveMsisdn()!!

        // A call for the same account and MSISDN while its job is still running is dropped. A new
        // active MSISDN under the same account restarts an unfinished load.
        if (offersJob?.isActive == true && accountNoForLoading == activeAccountNo &&
            msisdnForLoading == activeMsisdn
        ) {
            Timber.d("already loading for %s", activeAccountNo)
            return
        }

        Timber.d("loading offers for %s", activeAccountNo)

        accountNoForLoading = activeAccountNo
        msisdnForLoading = activeMsisdn

        offersJob?.cancel()
        // Clearing the list first means the first device's wasEmpty check below sees an empty
        // list.
        setState {
            copy(
                deviceInsuranceLoading = true,
                offers = emptyList()
            )
        }

        offersJob = viewModelScope.launch {

            try {
                // With an admin token all devices of the account are fetched; otherwise only those
                // of the active MSISDN. Devices without an IMEI are dropped because offers are
                // requested by IMEI.
                val devices = if (userService.isAdminToken()) {
                    devicesRepository.fetchDevices(activeAccountNo)
                } else {
                    devicesRepository.fetchDevices(activeAccountNo, activeMsisdn)
                }.filter { device -> device.imei != null }

                // Devices are processed one after another, each with its own offers request, and
                // the state is updated after every device so items appear progressively.
                devices.forEachIndexed { idx, device ->
                    val deviceInsuranceOffers = insuranceRepository.getDevicesInsuranceOffers(
                        activeAccountNo,
                        device.imei!!,
                        CachePolicy.FromSource()
                    )
                    // Offers with a pending order are excluded; a device left with none adds no
                    // item.
                    val offers = deviceInsuranceOffers.offers.filter { !it.isOrderPending }
                    val dio = DeviceInsuranceOffers(offers = offers)

                    val isLast = devices.lastIndex == idx
                    // Read before this device's item is added, so it reflects only earlier
                    // devices.
                    val wasEmpty = viewState.value.offers.isEmpty()

                    if (dio.offers.isNotEmpty()) {
                        setState {
                            val newList = this.offers.toMutableList().apply {
                                val description = createDescription(dio)
                                val price = createPriceText(dio)
                                val priceTalkback = createPriceTextForTalkBack(dio)
                                add(
                                    InsuranceOfferDataItem(
                                        device.model,
                                        device.category.resId,
                                        description,
                                        priceTalkback,
                                        price,
                                        device,
                                        dio.offers
                                    )
                                )
                            }.toList()

                            copy(
                                offers = newList,
                                deviceInsuranceLoading = false
                            )
                        }
                    }

                    // Trace for three devices A, B, C with offers: after A the list is [A] and no
                    // placeholder is added because it was empty; after B it becomes [A, B,
                    // loading]; after C, C is added behind the placeholder, which is then removed,
                    // giving [A, B, C].
                    removeLoadingItem()

                    if (!isLast && !wasEmpty) {
                        addLoadingItem()
                    }
                }
            } catch (err: CancellationException) {
                // Cancellation is rethrown so a job cancelled by a newer load ends without
                // clearing the list that the newer load is filling.
                throw err
            } catch (err: Exception) {
                Timber.w(err)
                // Any other failure discards all items, including those already shown for earlier
                // devices.
                setState {
                    copy(
                        deviceInsuranceLoading = false,
                        offers = emptyList()
                    )
                }
            }

            // Needed because the flag is only cleared inside the add branch; when no device has
            // offers this is the only place it becomes false.
            setState {
                copy(deviceInsuranceLoading = false)
            }
        }
    }

    private fun addLoadingItem() {
        setState {
            val list = offers.toMutableList().apply {
                add(InsuranceLoadingItem)
            }.toList()
            copy(offers = list)
        }
    }

    /**
     * remove drops the first entry equal to the placeholder and does nothing if it is absent.
     */
    private fun removeLoadingItem() {
        setState {
            val list = offers.toMutableList().apply {
                remove(InsuranceLoadingItem)
            }.toList()
            copy(offers = list)
        }
    }

    private fun loadCardOffers() {
        // A missing link is stored as an empty string.
        setState { copy(carInsuranceUrl = appStorage.carInsuranceLink ?: "") }
    }

    /**
     * Uses the price without VAT for business users and with VAT otherwise, sorts ascending, and
     * formats only the cheapest. For recurring offers costing 5 and 3.5, 3.5 is shown with the
     * "from" recurring string; a single recurring offer uses the plain recurring string. One-time
     * prices use the same string whatever the count, and an empty offer list or another price type
     * gives an empty string.
     */
    internal fun createPriceText(deviceInsuranceOffers: DeviceInsuranceOffers) =
        deviceInsuranceOffers.offers.map { insuranceOffer ->
            if (userService.isBusiness()) {
                insuranceOffer.priceType to insuranceOffer.priceWithoutVat
            } else {
                insuranceOffer.priceType to insuranceOffer.priceWithVat
            }
        }.sortedBy { it.second }.run {
            when {
                size == 1 -> {
                    val (type, price) = this[0]
                    val priceFormatted = priceFormatter.formatValueForDisplayWithoutTrailingZeros(price)
                    when (type) {
                        PriceType.ONE_TIME -> context.getString(
                            R.string.insurance_offers_device_price_one_time,
                            priceFormatted
                        )
                        PriceType.RECURRING -> context.getString(
                            R.string.insurance_offers_device_price_recurring,
                            priceFormatted
                        )
                        else -> ""
                    }
                }
                size > 1 -> {
                    val (type, price) = this[0]
                    val priceFormatted = priceFormatter.formatValueForDisplayWithoutTrailingZeros(price)
                    when (type) {
                        PriceType.ONE_TIME -> context.getString(
                            R.string.insurance_offers_device_price_one_time,
                            priceFormatted
                        )
                        PriceType.RECURRING -> context.getString(
                            R.string.insurance_offers_device_price_from_recurring,
                            priceFormatted
                        )
                        else -> ""
                    }
                }
                else -> ""
            }
        }

    /**
     * Same price choice and ordering as createPriceText, but the cheapest price is turned into
     * spoken text. A recurring price gets LblTalkBackPerMonth appended, and LblTalkBackFrom
     * prepended when there is more than one offer; a one-time price is returned bare.
     */
    internal fun createPriceTextForTalkBack(deviceInsuranceOffers: DeviceInsuranceOffers) =
        deviceInsuranceOffers.offers.map { insuranceOffer ->
            val price = if (userService.isBusiness()) {
                insuranceOffer.priceWithoutVat
            } else {
                insuranceOffer.priceWithVat
            }
            insuranceOffer.priceType to price
        }.sortedBy { it.second }.run {
            if (isNotEmpty()) {
                val (type, price) = first()
                val priceFormatted = priceFormatter.formatValueForDisplayWithoutTrailingZeros(price)
                val talkbackPrice = PriceToVoice.convert(context, priceFormatted)

                when (type) {
                    PriceType.ONE_TIME -> talkbackPrice
                    PriceType.RECURRING -> if (size > 1) {
                        context.getString(R.string.LblTalkBackFrom) + " " + talkbackPrice + " " +
                            context.getString(R.string.LblTalkBackPerMonth)
                    } else {
                        talkbackPrice + " " + context.getString(R.string.LblTalkBackPerMonth)
                    }
                    else -> ""
                }
            } else {
                ""
            }
        }

    /**
     * Works on distinct insurance types, so two FULL offers count as one. Only FULL, SCREEN, or
     * exactly FULL plus SCREEN produce text; any other set, such as three types, gives an empty
     * string.
     */
    internal fun createDescription(deviceInsuranceOffers: DeviceInsuranceOffers) =
        deviceInsuranceOffers.offers.map { it.insuranceType }
            .distinct().run {
                when {
                    isEmpty() -> ""
                    size == 1 && contains(DeviceInsuranceType.FULL) ->
                        context.getString(R.string.insurance_offers_device_type_full)
                    size == 1 && contains(DeviceInsuranceType.SCREEN) ->
                        context.getString(R.string.insurance_offers_device_type_screen)
                    size == 2 && contains(DeviceInsuranceType.FULL) &&
                        contains(DeviceInsuranceType.SCREEN) ->
                        context.getString(R.string.insurance_offers_device_type_full_or_screen)
                    else -> ""
                }
            }

    /**
     * Pairs with the registration in init.
     */
    override fun onCleared() {
        super.onCleared()
        appStorage.removeStorageChangeListener(this)
    }

    /**
     * deviceInsuranceLoading starts true so the screen shows loading before the first load runs.
     */
    data class ViewData(
        val offers: List<InsuranceOfferItem> = emptyList(),
        val deviceInsuranceLoading: Boolean = true,
        val carInsuranceUrl: String = ""
    )

    sealed class ViewSideEffect

    data class ViewSideEffectError(
        val error: Error
    ) : ViewSideEffect()

    /**
     * Only an active MSISDN change reloads; a change for the same account and MSISDN during a
     * running load is dropped by the guard.
     */
    override fun onDataChanged(dataType: DataType) {
        when (dataType) {
            DataType.ACTIVE_MSISDN -> loadHardwareOffers()
            else -> {
            }
        }
    }

    /**
     * Must list every type handled in onDataChanged for those notifications to arrive.
     */
    override fun getObservedDataTypes(): Array<DataType> {
        return arrayOf(
            DataType.ACTIVE_MSISDN,
        )
    }
}
