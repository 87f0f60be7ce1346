/*
 * Fetches remote translations, then a list of named settings, and turns them into an update
 * verdict plus values saved in appStorage. checkForUpdate runs the chain on the io scheduler and
 * delivers results on the ui scheduler. It tells the bound listener whether an update is needed,
 * then writes links and toggles into storage. Each subscription is kept in a composite so onLogOut
 * can cancel a pending check. The listener must be bound before the result arrives, or that result
 * is dropped; openAppUpdateActivity opens the update screen when asked.
 */
package lt.lanvifen.tsa.common.services

import android.content.Context
import android.content.Intent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.tsa.BuildConfig
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.services.sync.repositories.SettingsRepository
import lt.lanvifen.tsa.common.services.translations.ApiTranslationsFetcher
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.VersionHelper
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider
import lt.lanvifen.tsa.common.data_models.SettingsResponse
import lt.lanvifen.tsa.features.force_update.UpdateActivity
import timber.log.Timber
import java.util.concurrent.TimeUnit

class UpdateService(
    private val updateRepository: SettingsRepository,
    val schedulerProvider: SchedulerProvider,
    val networkErrorHandler: NetworkErrorHandler,
    val appStorage: AppStorage,
    val apiTranslationsFetcher: ApiTranslationsFetcher,
    val userService: UserService,
    val context: Context
) {
    /**
     * Only one listener is held; while it is null, check results are silently discarded.
     */
    private var updateListener: UpdateListener? = null
    /**
     * Holds every check's subscription; clear() in onLogOut disposes them but leaves the container
     * usable for later checks.
     */
    private val compositeDisposableSubscriptions: CompositeDisposable = CompositeDisposable()

    companion object {
        // Setting names looked up in the fetched list; each one feeds a single value stored below.
        const val ANDROID_MIN_VERSION_KEY = "min_version_android"
        const val CAR_INSURANCE_LINK_KEY = "car_insurance"
        const val GO3_SERVICES_LINK_KEY = "tv_offer_url"
        const val GO3_ALL_SERVICES_LINK_KEY = "all_tv_offer_url"
        const val GO3_ALL_SERVICES_BUSINESS_LINK_KEY = "all_tv_offer_business_url"
        const val GO3_TEL2_TERMS_CONDITIONS_KEY = "tele2_go3_term_condition_url"
        const val GO3_TERMS_CONDITIONS_KEY = "go3_term_condition_url"
        const val INSURANCE_REGISTER_KEY = "claim_registration"
        const val MANDATORY_EMAIL_KEY = "attach_email_mandatory"
        const val SOLVILIA_SHAKE_TO_REPORT_KEY = "shake_to_report"
    }

    fun onLogOut() {
        compositeDisposableSubscriptions.clear()
    }

    fun checkForUpdate() {
        // If fetchAndStore fails, settings are never requested. The five-second timeout covers
        // both steps together, and a timeout or any failure goes to the error branch.
        val disposableSubscription: Disposable =
            apiTranslationsFetcher
                .fetchAndStore()
                .andThen(
                    updateRepository
                        .fetchSettingsSingle()
                )
                .timeout(5, TimeUnit.SECONDS)
                .map { it.settings }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ settings: List<SettingsResponse> ->
                    val minVersion: String? =
                        parseSettingsValueByName(ANDROID_MIN_VERSION_KEY, settings)
                    val insuranceLink: String? =
                        parseSettingsValueByName(CAR_INSURANCE_LINK_KEY, settings)
                    val go3MarketingServicesLink: String? =
                        parseSettingsValueByName(GO3_SERVICES_LINK_KEY, settings)
                    val go3AllMarketingServicesLink: String? =
                        parseSettingsValueByName(GO3_ALL_SERVICES_LINK_KEY, settings)
                    val go3AllMarketingServicesBusinessLink: String? =
                        parseSettingsValueByName(GO3_ALL_SERVICES_BUSINESS_LINK_KEY, settings)
                    val go3Tele2TermConditionsLink: String? =
                        parseSettingsValueByName(GO3_TEL2_TERMS_CONDITIONS_KEY, settings)
                    val go3TermConditionsLink: String? =
                        parseSettingsValueByName(GO3_TERMS_CONDITIONS_KEY, settings)
                    val insuranceRegisterLink: String? =
                        parseSettingsValueByName(INSURANCE_REGISTER_KEY, settings)
                    val mandatoryEmailToggle: String? =
                        parseSettingsValueByName(MANDATORY_EMAIL_KEY, settings)
                    val shakeToReportToggle = parseSettingsValueByName(SOLVILIA_SHAKE_TO_REPORT_KEY, settings)
                    // The listener is notified before appStorage is written, so reading storage
                    // inside the callback still returns the previous values.
                    updateListener?.onUpdateChecked(isUpdateAvailable(minVersion))

                    // A setting absent from the response stores null, overwriting whatever an
                    // earlier check saved.
                    appStorage.carInsuranceLink = insuranceLink
                    appStorage.go3ServicesLink = go3MarketingServicesLink
                    appStorage.allGo3ServicesLink = go3AllMarketingServicesLink
                    appStorage.allGo3ServicesBusinessLink = go3AllMarketingServicesBusinessLink
                    appStorage.termsLinkTele2Go3 = go3Tele2TermConditionsLink
                    appStorage.termsLinkGo3 = go3TermConditionsLink
                    appStorage.insuranceRegisterLink = insuranceRegisterLink
                    // parseBoolean yields true only for "true" in any letter case; null, "1" or
                    // "yes" all give false.
                    appStorage.shouldChangeToEmailLogin = java.lang.Boolean.parseBoolean(mandatoryEmailToggle)
                    appStorage.shouldEnableSolvilia = java.lang.Boolean.parseBoolean(shakeToReportToggle)
                    Timber.d("min supported app version: $minVersion")
                }, { error: Throwable ->
                    updateListener?.onUpdateChecked(false)
                    Timber.e("could not retrieve min application version because %s", error.message)
                })

        compositeDisposableSubscriptions.add(disposableSubscription)
    }

    /**
     * With duplicate names the first entry wins; an absent name or an empty list returns null.
     */
    fun parseSettingsValueByName(nameOfTheValue: String, settingsList: List<SettingsResponse>): String? {
        return settingsList.firstOrNull { it.name == nameOfTheValue }?.value
    }

    private fun isUpdateAvailable(minAppVersion: String?): Boolean {
        // Without a minimum version from the server, no update is reported.
        minAppVersion ?: return false
        // The installed version name is passed as the second argument to VersionHelper for comparison.
        return VersionHelper.isCurrentVersionLower(minAppVersion, BuildConfig.VERSION_NAME)
    }


    fun openAppUpdateActivity(){
        val intent = Intent(context, UpdateActivity::class.java)
        // This flag is required when context is not an Activity, for example an application
        // context; otherwise startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun bindUpdateListener(updateListener: UpdateListener?) {
        // Replaces any earlier listener; passing null unbinds, so later results are dropped.
        this.updateListener = updateListener
    }

    /**
     * Called on the ui scheduler once per finished check, with the isUpdateAvailable result, or
     * false on error.
     */
    interface UpdateListener {
        fun onUpdateChecked(isAvailable: Boolean)
    }
}
