/*
 * Builds the list of active insurance groups shown on the insurance screen for the active account
 * and phone number, and reloads it whenever the active number changes. load runs two requests in
 * sequence: car policies first, then device policies. Their results go into one shared list in a
 * fixed order: the car group, then the full-device group, then the screen group. createTPVCAItem
 * and createDeviceInsuranceItem turn the responses into display items, each with plain and spoken
 * text. The view is told about progress and gets either the finished list or an empty one.
 */
package lt.lanvifen.tsa.features.insurances.active

import android.content.Context

import androidx.core.content.res.ResourcesCompat

import java.math.BigDecimal
import java.math.RoundingMode

import javax.inject.Inject
import javax.inject.Named

import lt.telnolor.pildyk_main.storage.AppStorage
import lt.neworld.spanner.Spanner
import lt.neworld.spanner.Spans
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.insurance.DevicesInsuranceResponse
import lt.lanvifen.tsa.common.data_models.insurance.DevicesInsuranceResponse.InsuredDevice
import lt.lanvifen.tsa.common.data_models.insurance.DevicesInsuranceResponse.PolicyType
import lt.lanvifen.tsa.common.data_models.insurance.TPVCAInsuranceResponse
import lt.lanvifen.tsa.common.presenters.AppViewPresenter
import lt.lanvifen.tsa.common.services.sync.repositories.InsuranceRepository
import lt.lanvifen.tsa.common.services.translations.ApiTranslationsFetcher
import lt.lanvifen.tsa.common.storage.DataType
import lt.lanvifen.tsa.common.utils.CustomTypefaceSpan
import lt.lanvifen.tsa.common.utils.DateUtils
import lt.lanvifen.tsa.common.utils.PriceFormatter
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.reader.DateToVoice
import lt.lanvifen.tsa.common.utils.reader.PriceToVoice
import lt.lanvifen.tsa.common.utils.reader.TalkbackUtils
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider

import timber.log.Timber

/**
 * Presenter for InsuranceActiveView; context is the translations context, so every string and
 * resource here is resolved through it.
 */
class InsuranceActivePresenter @Inject constructor(
    private val insuranceRepository: InsuranceRepository,
    private val userService: UserService,
    private val apiTranslationsFetcher: ApiTranslationsFetcher,
    private val schedulerProvider: SchedulerProvider,
    private val priceFormatter: PriceFormatter,
    private val appStorage: AppStorage,
    @Named("app_translations_context") private val context: Context
) : AppViewPresenter<InsuranceActiveView>(appStorage) {

    companion object {
        /**
         * Used as the device claim button target only when appStorage holds no
         * insuranceRegisterLink.
         */
        const val DEVICE_INSURANCE_URL = "https://telecom.example/draudimo-paslaugos/zalos-registravimas"
    }

    fun load() {
        // Without mobile services there is no number to query, so pending work is cancelled and
        // the view gets an empty list instead of a progress state.
        if (!userService.hasMobileServices()) {
            compositeDisposableSubscriptions.clear()
            view.showInsuranceItems(listOf())
            return
        }

        // Both values are asserted non-null and throw here if the user service has none, which is
        // why the check above has to come first.
        val accountNo = userService.getActiveAccountNo()!!
        val msisdn = userService.getActiveMsisdn()!!

        // Filled from the doOnSuccess callbacks on the io thread and read only in the success
        // handler, after both requests have finished.
        val items = mutableListOf<InsuranceTypeItem>()

        // Cancels any earlier load still running, so an old chain cannot push its own list to the
        // view after this one.
        compositeDisposableSubscriptions.clear()
        // Each request's error is logged and replaced by an empty response. A failed request
        // therefore hides only its own group, and the error handler below sees only other
        // failures, such as those thrown while building items.
        compositeDisposableSubscriptions.add(
            insuranceRepository.getTPVCAInsurance(accountNo, msisdn, CachePolicy.UseCache())
                .doOnError { Timber.w(it) }
                .onErrorReturnItem(TPVCAInsuranceResponse.asEmpty())
                .doOnSuccess { tpvcaResponse ->
                    if (tpvcaResponse.activePolicies.isNotEmpty())
                        items += createTPVCAItem(context, tpvcaResponse)
                }
                .flatMap {
                    // An admin token fetches devices for the whole account; any other token
                    // fetches only the devices tied to the active number.
                    if (userService.isAdminToken) {
                        insuranceRepository.getDevicesInsurance(accountNo, CachePolicy.UseCache())
                            .doOnError { Timber.w(it) }
                            .onErrorReturnItem(DevicesInsuranceResponse.asEmpty())
                    } else {
                        insuranceRepository.getDevicesInsuranceForSpecificMsisdn(accountNo, msisdn, CachePolicy.UseCache())
                            .doOnError { Timber.w(it) }
                            .onErrorReturnItem(DevicesInsuranceResponse.asEmpty())
                    }
                }
                .doOnSuccess { devicesResponse ->
                    if (devicesResponse.devices.isNotEmpty()) {
                        // Devices whose policyType is neither FULL nor SCREEN match neither filter
                        // and are not shown.
                        val fullDevices = devicesResponse.devices.filter { it.policyType == DevicesInsuranceResponse.PolicyType.FULL }
                        val screenDevices = devicesResponse.devices.filter { it.policyType == DevicesInsuranceResponse.PolicyType.SCREEN }
                        if (fullDevices.isNotEmpty())
                            items += createDeviceInsuranceItem(context, DevicesInsuranceResponse.PolicyType.FULL, fullDevices)
                        if (screenDevices.isNotEmpty())
                            items += createDeviceInsuranceItem(context, DevicesInsuranceResponse.PolicyType.SCREEN, screenDevices)
                    }
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe { view.showProgress() }
                .subscribe(
                    {
                        view.hideProgress()
                        view.showInsuranceItems(items)
                    },
                    {
                        view.hideProgress()
                        // Any failure leaves an empty list rather than a partly filled one.
                        view.showInsuranceItems(listOf())
                        Timber.w(it)
                    }
                )
        )
    }

    /**
     * Makes one item per active car policy, with a readable date range and a spoken one built from
     * the same formatted dates.
     */
    private fun createTPVCAItem(context: Context, tpvcaInsuranceResponse: TPVCAInsuranceResponse): InsuranceTypeItem {
        val tpvcaInsurances = tpvcaInsuranceResponse.activePolicies.map { car ->
            val formattedPolicyStartDate = DateUtils.formatDateString(car.policyStartDate)
            val formattedPolicyEndDate = DateUtils.formatDateString(car.policyEndDate)
            val validationPeriodString = context.getString(
                R.string.insurance_valid,
                formattedPolicyStartDate,
                formattedPolicyEndDate
            )
            val validationPeriodTalkBackString = context.getString(
                R.string.LblTalkBackInsuranceValidationPeriod,
                DateToVoice.formatYearMonthDay(formattedPolicyStartDate),
                DateToVoice.formatYearMonthDay(formattedPolicyEndDate)
            )

            // Per-installment amount, e.g. total 120 over 12 payments gives 10.00; an empty string
            // when there is no schedule size.
            val priceStringForDisplay = prepareApproximatePrice(car)
            // A zero total gives an empty string, so the view gets nothing to show for it.
            val paymentTotalStringForDisplay = preparePaymentTotal(car.paymentTotal)
            val licensePlate = car.licensePlate.uppercase()

            // The number gets a fixed prefix in both the written and the spoken description.
            InsuranceTypeItem.InsuranceItem(
                title = licensePlate,
                description = "+370${car.msisdn}\n$validationPeriodString",
                voicedDescription = "+370${car.msisdn}\n$validationPeriodTalkBackString",
                documents = car.documents.groupBy { it.docNo }
                    .flatMap { (docNo, docs) ->
                        docs.map {
                            InsuranceTypeItem.InsuranceDocumentItem.Item(
                                documentName = it.label,
                                documentUrl = it.url,
                                docNo = it.docNo
                            )
                        } + InsuranceTypeItem.InsuranceDocumentItem.Divider(group = docNo)
                    }
                    .dropLast(1),
                paymentSchedule = car.paymentSchedules.map {
                    InsuranceTypeItem.InsurancePaymentScheduleItem(
                        numberOfMonth = it.paymentNum,
                        sum = priceFormatter.formatValueForDisplayWithCurrency(it.paymentSum)
                    )
                },
                price = priceStringForDisplay,
                hasHelpOnTheWay = car.hasHelpOnTheWay,
                paymentTotal = paymentTotalStringForDisplay,
                dividerMarginStart = context.resources.getDimensionPixelSize(R.dimen.insurance_divider_margin)
            )
        }

        // The string takes the policy count as its argument.
        val groupTitle = context.getString(R.string.insurance_tpvca, tpvcaInsurances.size)
        val groupTitleTalkback = context.getString(R.string.insurance_tpvca, tpvcaInsurances.size)

        // The car group has no visible subtitle; only its spoken text carries the title.
        return InsuranceTypeItem(
            name = groupTitle,
            description = "",
            voicedDescription = groupTitleTalkback,
            typeIcon = R.drawable.ic_car,
            insurances = tpvcaInsurances
        )
    }

    private fun preparePaymentTotal(paymentTotal: BigDecimal): String {
        // signum ignores scale, so 0 and 0.00 both count as zero here.
        return if (paymentTotal.signum() != 0) {
            priceFormatter.formatValueForDisplayWithCurrency(paymentTotal)
        } else {
            ""
        }
    }

    private fun prepareApproximatePrice(car: TPVCAInsuranceResponse.ActiveCarInsurance): String {
        val paidPrice =
            if (car.paymentSchedulesSize != BigDecimal.ZERO) {
                // Rounded half-up to two decimals, e.g. 100 over 3 gives 33.33.
                car.paymentTotal.divide(car.paymentSchedulesSize, 2, RoundingMode.HALF_UP)
            } else {
                null
            }
        return paidPrice?.let { priceFormatter.formatValueForDisplayWithCurrency(it) } ?: ""
    }

    private fun createDeviceInsuranceItem(
        context: Context,
        policyType: PolicyType,
        devices: List<InsuredDevice>
    ): InsuranceTypeItem {
        // Every device gets the same claim button text and link, and the spoken description is
        // flattened to a plain string.
        val insuranceItems = devices.map { device ->
            val infoDescription = createDevicesDescriptionSpan(context, device)
            val infoDescriptionTalkback = createDevicesDescriptionForTalkBack(context, device).toString()

            InsuranceTypeItem.InsuranceItem(
                title = "",
                description = infoDescription,
                voicedDescription = infoDescriptionTalkback,
                buttonText = context.getString(R.string.insurance_register),
                buttonLink = appStorage.insuranceRegisterLink ?: DEVICE_INSURANCE_URL, // Fallback if no link was sent
                dividerMarginStart = context.resources.getDimensionPixelSize(R.dimen.insurance_divider_margin)
            )
        }

        // Sums the raw prices and formats only once, e.g. 3.99 and 5.01 give 9.00; an empty device
        // list would give zero.
        val totalPriceForDisplay =
            priceFormatter.formatValueForDisplayWithCurrency(devices.fold(BigDecimal.ZERO) { sum, device ->
                sum.add(
                    device.price
                )
            })
        // The title and the icon both depend only on whether the group is FULL; every other type
        // uses the screen title and icon.
        val deviceType = if (policyType == PolicyType.FULL) {
            context.getString(R.string.insurance_device_full, insuranceItems.size)
        } else {
            context.getString(R.string.insurance_device_screen, insuranceItems.size)
        }
        val iconType = if (policyType == PolicyType.FULL) {
            R.drawable.ic_insurance_phone_main
        } else {
            R.drawable.ic_insurance_screen
        }

        val groupSubtitle = "$totalPriceForDisplay ${context.getString(R.string.per_month)}"
        // The spoken subtitle converts the already formatted price, so it reads exactly what is
        // displayed.
        val groupSubtitleTalkBack = "${PriceToVoice.convert(context, totalPriceForDisplay)} ${context.getString(R.string.LblTalkBackPerMonth)}"

        return InsuranceTypeItem(
            name = deviceType,
            description = groupSubtitle,
            voicedDescription = groupSubtitleTalkBack,
            typeIcon = iconType,
            insurances = insuranceItems
        )
    }

    /**
     * Same content as the visible description, but the model goes through GBToVoice and the date
     * and price are converted for the screen reader. A null model appends nothing.
     */
    private fun createDevicesDescriptionForTalkBack(context: Context, device: InsuredDevice): CharSequence = Spanner()
        .append(device.model?.let { TalkbackUtils.GBToVoice(it) })
        .append("\n")
        .append(context.getString(R.string.insurance_certificate, device.insuranceNumber))
        .append("\n")
        .append(context.getString(R.string.insurance_valid_until, DateToVoice.formatYearMonthDay(DateUtils.dateToString(device.endDate))))
        .append("\n")
        .append(PriceToVoice.convert(context, priceFormatter.formatValueForDisplayWithCurrency(device.price)))
        .append(" ")
        .append(context.getString(R.string.LblTalkBackPerMonth))

    /**
     * Two span instances are needed because one span object can mark only one range of a
     * Spannable. getFont is asserted non-null and throws if the font cannot be loaded.
     */
    private fun createDevicesDescriptionSpan(context: Context, device: InsuredDevice): CharSequence {
        val medium = CustomTypefaceSpan("", ResourcesCompat.getFont(context, R.font.sans_medium)!!)
        val priceSpan = CustomTypefaceSpan("", ResourcesCompat.getFont(context, R.font.sans_medium)!!)

        return Spanner()
            .append(device.model, Spans.custom { medium })
            .append("\n")
            .append(context.getString(R.string.insurance_certificate, device.insuranceNumber))
            .append("\n")
            .append(context.getString(R.string.insurance_valid_until, DateUtils.dateToString(device.endDate)))
            .append("\n")
            .append(
                priceFormatter.formatValueForDisplayWithCurrency(device.price),
                Spans.custom { priceSpan }
            ).append(" ")
            .append(context.getString(R.string.per_month))
    }
    /**
     * Reloads only on a change of the active number; other data types are ignored.
     */
    override fun onDataChanged(dataType: DataType) {
        if (dataType == DataType.ACTIVE_MSISDN) {
            load()
        }
    }

    /**
     * This is the only type this presenter subscribes to, so it is the only one that reaches
     * onDataChanged.
     */
    override fun getObservedDataTypes(): Array<DataType> {
        return arrayOf(DataType.ACTIVE_MSISDN)
    }

}
