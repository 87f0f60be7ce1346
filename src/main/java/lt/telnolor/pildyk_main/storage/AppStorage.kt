/*
 * Keeps the app's session and account state in encrypted SharedPreferences and caches each value
 * in a property field that is read once, when the object is built. Every setter updates the field
 * and writes the preference. Some setters write synchronously and some in the background, and
 * several report a DataType to the registered DataChangeObserver instances. Reports are posted to
 * the main looper and reach only observers whose observedDataTypes contain that type. batchUpdate
 * holds reports back while its block runs and then sends each distinct type once. The two remove
 * methods reset groups of values through the same setters, so they send reports too.
 */
package lt.telnolor.pildyk_main.storage

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Singleton
import kotlin.concurrent.withLock
import lt.lanvifen.tsa.common.data_models.AppReview
import lt.lanvifen.tsa.common.data_models.DismissedBanners
import lt.lanvifen.tsa.common.data_models.smartmaster.Repair
import lt.lanvifen.tsa.common.data_models.user.AccountsData
import lt.lanvifen.tsa.common.data_models.user.Customer
import lt.lanvifen.tsa.common.data_models.user.SelectionAccountType
import lt.lanvifen.tsa.common.data_models.user.UserEntity
import lt.lanvifen.tsa.common.log.DebugLogger
import lt.lanvifen.tsa.common.services.DataChangeObserver
import lt.lanvifen.tsa.common.storage.DataType
import timber.log.Timber

@Singleton
class AppStorage(context: Context, val gson: Gson) {

    /**
     * Read by handleNotification. It is true only while batchUpdate is running its block, and the
     * lock does not guard it.
     */
    private var isInBatchUpdate = false
    /**
     * Guards only the listeners set. Because it is reentrant, an observer running under it in
     * notify can call addStorageChangeListener or removeStorageChangeListener on the same thread
     * without blocking.
     */
    private val lock = ReentrantLock()
    private val listeners: MutableSet<DataChangeObserver> = mutableSetOf()
    /**
     * A set, so repeated reports inside one batch collapse. For example, setting activeAccountNo,
     * userEntity and accounts in one batchUpdate sends CUSTOMER_TYPE once and ACCOUNTS_DATA once.
     */
    private val pendingNotifications: MutableSet<DataType> = mutableSetOf()
    /**
     * Must stay declared above the properties, because Kotlin runs initializers in declaration
     * order and every property below reads prefs while it is being initialized.
     */
    private val prefs: SharedPreferences = createPreferences(context)

    var devicesAmount: Int = prefs.getInt(KEY_DEVICE_AMOUNT, 0)
        set(value) {
            Timber.d("devicesAmount changed to: %s", value)
            field = value
            // With commit = true the write goes through commit(), so it is on disk before the
            // setter returns. The setters further down with commit = false use apply(), which
            // updates memory at once and writes to disk later.
            prefs.edit(commit = true) { putInt(KEY_DEVICE_AMOUNT, value) }
        }

    var isImpersonated: Boolean = prefs.getBoolean(KEY_IS_IMPERSONATED, false)
        set(value) {
            Timber.d("isImpersonated changed to: %s", value)
            field = value
            prefs.edit(commit = true) { putBoolean(KEY_IS_IMPERSONATED, value) }
        }

    var activeMsisdn: String? = prefs.getString(KEY_ACTIVE_MSISDN, null)
        set(value) {
            Timber.d("activeMsisdn changed to: %s", value)
            // Compared before the field is overwritten. Setting the same value again still
            // rewrites the preference but sends no report.
            val changed = field != value

            field = value
            prefs.edit(commit = true) { putString(KEY_ACTIVE_MSISDN, value) }
            if (changed) handleNotification(DataType.ACTIVE_MSISDN)
        }

    var activeMsisdnAlias: String? = prefs.getString(KEY_ACTIVE_MSISDN_ALIAS, null)
        set(value) {
            Timber.d("alias changed to: %s", value)
            val changed = field != value

            field = value
            prefs.edit(commit = true) { putString(KEY_ACTIVE_MSISDN_ALIAS, value) }
            if (changed) handleNotification(DataType.ALIAS)
        }

    var parentNumber: String? = prefs.getString(KEY_PARENT_NUMBER, null)
        set(value) {
            Timber.d("account parent number changed to: %s", value)
            val changed = field != value

            field = value
            prefs.edit(commit = true) { putString(KEY_PARENT_NUMBER, value) }
            if (changed) handleNotification(DataType.PARENT_NUMBER)
        }

    /**
     * getString is declared nullable even when given a non-null default, so the elvis keeps the
     * type non-null. Unlike the setters above it, this setter reports ACTIVE_USER_MSISDN_TYPE on
     * every assignment, changed or not.
     */
    var selectionAccountType: String = prefs.getString(KEY_ACTIVE_ACCOUNT_TYPE, SelectionAccountType.UNKNOWN.type)
        ?: SelectionAccountType.UNKNOWN.type
        set(value) {
            Timber.d("account type changed to: %s", value)
            field = value
            prefs.edit(commit = true) { putString(KEY_ACTIVE_ACCOUNT_TYPE, value) }
            handleNotification(DataType.ACTIVE_USER_MSISDN_TYPE)
        }

    var activeAccountNo: String? = prefs.getString(KEY_ACTIVE_ACCOUNT_NO, null)
        set(value) {
            val changed = field != value

            field = value
            Timber.d("activeAccountNo changed to: %s", value)
            prefs.edit(commit = true) { putString(KEY_ACTIVE_ACCOUNT_NO, value) }
            if (changed) handleNotification(DataType.CUSTOMER_TYPE)
        }

    var userEntity: UserEntity? =
        convertFromJson(KEY_USER)
        set(value) {
            // Change is judged by the type's equals. Assigning null stores the JSON text "null",
            // which convertFromJson reads back as null.
            val changed = field != value

            field = value
            prefs.edit(commit = true) { putString(KEY_USER, gson.toJson(value)) }
            if (changed) handleNotification(DataType.CUSTOMER_TYPE)
        }

    var accounts: AccountsData? =
        convertFromJson(KEY_ACCOUNTS)
        set(value) {
            val changed = field != value

            field = value
            prefs.edit(commit = true) { putString(KEY_ACCOUNTS, gson.toJson(value)) }
            // A change to accounts reports both ACCOUNTS_DATA and CUSTOMER_TYPE, so observers of
            // either type refresh.
            if (changed) {
                handleNotification(DataType.ACCOUNTS_DATA)
                handleNotification(DataType.CUSTOMER_TYPE)
            }
        }

    var activeCustomer: Customer? =
        convertFromJson(KEY_CUSTOMER)
        set(value) {
            // Persisted only; observers are not told when the active customer changes.
            field = value
            prefs.edit(commit = true) { putString(KEY_CUSTOMER, gson.toJson(value)) }
        }

    var repairs: List<Repair> = convertFromJsonList(KEY_REPAIRS) ?: emptyList()
        set(value) {
            field = value
            prefs.edit(commit = false) { putString(KEY_REPAIRS, gson.toJson(value)) }
            // Reports REPAIRS on every assignment, even an equal list, so removeAccountCache and
            // removeAccountData always trigger it.
            handleNotification(DataType.REPAIRS)
        }

    var dismissedBanners: List<DismissedBanners> = convertFromJsonList(KEY_DISMISSED_BANNERS) ?: emptyList()
        set(value) {
            field = value
            prefs.edit(commit = false) { putString(KEY_DISMISSED_BANNERS, gson.toJson(value)) }
        }

    var appReview: AppReview? =
        convertFromJson(KEY_APP_REVIEW)
        set(value) {
            field = value
            prefs.edit(commit = false) { putString(KEY_APP_REVIEW, gson.toJson(value)) }
        }

    var carInsuranceLink: String? = prefs.getString(KEY_CAR_INSURANCE_LINK, null)
        set(value) {
            field = value
            prefs.edit(commit = false) { putString(KEY_CAR_INSURANCE_LINK, value) }
        }

    var go3ServicesLink: String? = prefs.getString(KEY_GO3_SERVICES_LINK, null)
        set(value) {
            field = value
            prefs.edit(commit = false) { putString(KEY_GO3_SERVICES_LINK, value) }
        }

    var termsLinkTele2Go3: String? = prefs.getString(KEY_GO3_TERMS_TELE2_LINK, null)
        set(value) {
            field = value
            prefs.edit(commit = false) { putString(KEY_GO3_TERMS_TELE2_LINK, value) }
        }

    var termsLinkGo3: String? = prefs.getString(KEY_GO3_TERMS_LINK, null)
        set(value) {
            field = value
            prefs.edit(commit = false) { putString(KEY_GO3_TERMS_LINK, value) }
        }

    var insuranceRegisterLink: String? = prefs.getString(KEY_INSURANCE_REGISTER_LINK, null)
        set(value) {
            field = value
            prefs.edit(commit = false) { putString(KEY_INSURANCE_REGISTER_LINK, value) }
        }

    var allGo3ServicesLink: String? = prefs.getString(KEY_GO3_ALL_SERVICES_LINK, null)
        set(value) {
            field = value
            prefs.edit(commit = false) { putString(KEY_GO3_ALL_SERVICES_LINK, value) }
        }

    var allGo3ServicesBusinessLink: String? = prefs.getString(KEY_GO3_ALL_SERVICES_BUSINESS_LINK, null)
        set(value) {
            field = value
            prefs.edit(commit = false) { putString(KEY_GO3_ALL_SERVICES_BUSINESS_LINK, value) }
        }

    var migrated: Boolean = prefs.getBoolean(KEY_MIGRATED, false)
        set(value) {
            field = value
            prefs.edit(commit = false) { putBoolean(KEY_MIGRATED, value) }
        }

    var hasPendingOrder: Boolean = prefs.getBoolean(KEY_HAS_PENDING_ORDER, false)
        set(value) {
            val changed = field != value
            field = value
            prefs.edit(commit = false) { putBoolean(KEY_HAS_PENDING_ORDER, value) }
            // Reports PRELONGATION_STATUS only when the flag actually flips.
            if (changed) handleNotification(DataType.PRELONGATION_STATUS)
        }

    var shouldChangeToEmailLogin: Boolean = prefs.getBoolean(KEY_MUST_CHANGE_TO_EMAIL, false)
        set(value) {
            field = value
            prefs.edit(commit = false) { putBoolean(KEY_MUST_CHANGE_TO_EMAIL, value) }
        }

    var shouldEnableSolvilia: Boolean = prefs.getBoolean(KEY_ENABLE_SOLVILIA, false)
        set(value) {
            field = value
            prefs.edit(commit = false) { putBoolean(KEY_ENABLE_SOLVILIA, value) }
        }

    /**
     * Defaults to true when the key is absent, and removeAccountData sets it back to true.
     */
    var shouldAskForNotificationPermissions: Boolean =
        prefs.getBoolean(KEY_ASK_NOTIFICATIONS_PERMISSIONS, true)
        set(value) {
            field = value
            prefs.edit(commit = false) { putBoolean(KEY_ASK_NOTIFICATIONS_PERMISSIONS, value) }
        }

    fun saveCanceledPrepaidPlanId(id: Int) {
        // Stored as a comma-joined string. toMutableSet keeps insertion order and drops
        // duplicates. With "3,7" stored, id 7 writes nothing, and id 9 stores "3,7,9".
        val currentList = getCanceledPrepaidPlanIds().toMutableSet()
        if (currentList.add(id)) {
            val currentListStr = currentList.joinToString(",")
            prefs.edit(commit = false) { putString(KEY_CANCELED_PREPAID_PLAN_IDS, currentListStr) }
        }
    }

    fun getCanceledPrepaidPlanIds(): List<Int> {
        prefs.getString(KEY_CANCELED_PREPAID_PLAN_IDS, null)?.let {
            // Empty pieces and pieces that are not integers are dropped, so "3,,x,5" reads as [3,
            // 5].
            return it.split(",")
                .filter { it.isNotBlank() }
                .mapNotNull { it.toIntOrNull() }
        }
        return emptyList()
    }

    fun clearCanceledPrepaidPlanIds() {
        prefs.edit(commit = false) { remove(KEY_CANCELED_PREPAID_PLAN_IDS) }
    }

    fun saveCanceledPrepaidRecurringTopup(id: String) {
        // Same comma-joined scheme as the plan ids. An id that itself contains a comma would come
        // back as separate entries.
        val currentList = getCanceledPrepaidRecurringTopups().toMutableSet()
        if (currentList.add(id)) {
            val currentListStr = currentList.joinToString(",")
            prefs.edit(commit = false) { putString(KEY_CANCELED_PREPAID_TOPUP_IDS, currentListStr) }
        }
    }

    fun getCanceledPrepaidRecurringTopups(): List<String> {
        prefs.getString(KEY_CANCELED_PREPAID_TOPUP_IDS, null)?.let {
            return it.split(",")
                .filter { it.isNotBlank() }
        }
        return emptyList()
    }

    fun clearCanceledPrepaidRecurringTopups() {
        prefs.edit(commit = false) { remove(KEY_CANCELED_PREPAID_TOPUP_IDS) }
    }

    /**
     * Keeps the account identity (activeAccountNo, activeMsisdn, accounts, activeCustomer) and
     * drops the cached user, repairs and cancellation lists. Dismissed banners are cut down to
     * marketing-message dismissals. Every assignment here goes through a setter, so reports are
     * posted unless the caller wraps this in batchUpdate.
     */
    fun removeAccountCache() {
        DebugLogger.log("removeAccountCache")
        userEntity = null
        dismissedBanners = filterLocalBannersDismiss(dismissedBanners)
        repairs = emptyList()
        clearCanceledPrepaidPlanIds()
        clearCanceledPrepaidRecurringTopups()
    }

    /**
     * Resets everything tied to the signed-in account, including the marketing-message dismissals
     * that removeAccountCache keeps. It leaves parentNumber, selectionAccountType, devicesAmount,
     * isImpersonated, the links and the other flags untouched.
     */
    fun removeAccountData() {
        DebugLogger.log("removeAccountData")
        activeAccountNo = null
        activeMsisdn = null
        activeMsisdnAlias = null
        activeCustomer = null
        userEntity = null
        accounts = null
        shouldAskForNotificationPermissions = true
        dismissedBanners = emptyList()
        repairs = emptyList()
        clearCanceledPrepaidPlanIds()
        clearCanceledPrepaidRecurringTopups()
    }

    /**
     * A missing key gives a null string, for which Gson returns null. Malformed JSON is logged and
     * also yields null, so the property starts empty instead of throwing. Exceptions other than
     * JsonSyntaxException are not caught.
     */
    private inline fun <reified T> convertFromJson(key: String): T? {
        return try {
            gson.fromJson(prefs.getString(key, null), T::class.java)
        } catch (e: JsonSyntaxException) {
            Timber.w(e)
            null
        }
    }

    private inline fun <reified T : Any?> convertFromJsonList(key: String): List<T>? {
        return try {
            // Builds the type List<T> explicitly. With the raw List class, Gson would fill the
            // list with generic map objects instead of T instances.
            val listType = TypeToken.getParameterized(List::class.java, T::class.java).type
            gson.fromJson(prefs.getString(key, null), listType)
        } catch (e: JsonSyntaxException) {
            Timber.w(e)
            null
        }
    }

    /**
     * Routes each report either into the pending set while a batch is open or straight to notify.
     */
    private fun handleNotification(dataType: DataType) {
        if (isInBatchUpdate) {
            pendingNotifications.add(dataType)
        } else {
            notify(dataType)
        }
    }

    /**
     * Runs the block with reporting deferred, then delivers each collected type once.
     */
    fun batchUpdate(block: () -> Unit) {
        isInBatchUpdate = true
        block()
        isInBatchUpdate = false

        if (pendingNotifications.isNotEmpty()) {
            // The pending set is copied and cleared before delivery, so it is empty for the next
            // batch.
            pendingNotifications.toSet().also { pendingNotifications.clear() }
                .forEach { pendingNotification ->
                    notify(pendingNotification)
                }
        }
    }

    private fun notify(dataType: DataType) {
        // Delivery is always posted, even from the main thread. Observers therefore run after the
        // setter returns, and they read whatever values the fields hold at that moment.
        Handler(Looper.getMainLooper()).post {
            lock.withLock {
                // Iterates a copy, so an observer that adds or removes listeners during its
                // callback does not disturb this loop.
                ArrayList(listeners).forEach { dataChangeObserver ->
                    if (dataType in dataChangeObserver.observedDataTypes) {
                        Timber.d("onDataChanged: %s", dataType.name)
                        dataChangeObserver.onDataChanged(dataType)
                    }
                }
            }
        }
    }

    /**
     * Because listeners is a set, registering the same observer twice keeps a single entry and it
     * is called once per report.
     */
    fun addStorageChangeListener(dataChangeObserver: DataChangeObserver) {
        lock.withLock {
            listeners.add(dataChangeObserver)
        }
    }

    fun removeStorageChangeListener(dataChangeObserver: DataChangeObserver) {
        lock.withLock {
            listeners.remove(dataChangeObserver)
        }
    }

    /**
     * Unlike the remove methods, this clears only the observers; the stored data is kept.
     */
    fun clearListeners() {
        lock.withLock {
            listeners.clear()
        }
    }

    companion object {

        /**
         * Shared by createPreferences and deletePrefs, so both open the same preferences file.
         */
        private const val PREFS_FILENAME = "app_storage"

        private const val KEY_DEVICE_AMOUNT = "device_amount"
        private const val KEY_IS_IMPERSONATED = "is_impersonated_auth"
        private const val KEY_ACTIVE_MSISDN = "active_msisdn"
        private const val KEY_ACTIVE_MSISDN_ALIAS = "active_msisdn_alias"
        private const val KEY_PARENT_NUMBER = "parent_number"
        private const val KEY_ACTIVE_ACCOUNT_TYPE = "active_account_type"
        private const val KEY_ACTIVE_ACCOUNT_NO = "active_account_no"
        private const val KEY_USER = "user"
        private const val KEY_ACCOUNTS = "accounts"
        private const val KEY_CUSTOMER = "customer"
        private const val KEY_REPAIRS = "repairs"
        private const val KEY_DISMISSED_BANNERS = "dismissed_banners"
        private const val KEY_APP_REVIEW = "app_review"
        private const val KEY_CAR_INSURANCE_LINK = "car_insurance_link"
        private const val KEY_GO3_SERVICES_LINK = "go3_services_link"
        private const val KEY_GO3_TERMS_TELE2_LINK = "go3_terms_tele2_link"
        private const val KEY_GO3_TERMS_LINK = "go3_terms_link"
        private const val KEY_GO3_ALL_SERVICES_BUSINESS_LINK = "go3_all_services_business_link"
        private const val KEY_GO3_ALL_SERVICES_LINK = "go3_all_services_link"
        private const val KEY_INSURANCE_REGISTER_LINK = "insurance_register_link"
        private const val KEY_MIGRATED = "migrated"
        private const val KEY_HAS_PENDING_ORDER = "pending_order"
        private const val KEY_MUST_CHANGE_TO_EMAIL = "must_change_to_email_login"
        private const val KEY_ENABLE_SOLVILIA = "enable_solvilia"
        private const val KEY_ASK_NOTIFICATIONS_PERMISSIONS = "ask_notifications_permissions"
        private const val KEY_CANCELED_PREPAID_PLAN_IDS = "canceled_prepaid_plan_ids"
        private const val KEY_CANCELED_PREPAID_TOPUP_IDS = "canceled_prepaid_topups_ids"

        /**
         * This ID is used for a custom marketing message
         */
        const val ID_MARKETING_MESSAGE = 999999999

        /**
         * Key names are encrypted with deterministic AES256-SIV so the same name always maps to
         * the same stored key and lookups still work. Values use AES256-GCM.
         * MasterKeys.getOrCreate reuses the existing master key on later calls.
         */
        fun createPreferences(context: Context): SharedPreferences = EncryptedSharedPreferences.create(
            PREFS_FILENAME,
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

        /**
         * Opens the same file as a plain SharedPreferences and clears every entry synchronously.
         * This does not touch the in-memory fields of an AppStorage that already exists.
         */
        fun deletePrefs(context: Context) {
            context.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit(commit = true) { clear() }
        }

        /**
         * Example: entries {A, [5, ID_MARKETING_MESSAGE]} and {B, [5]} become just {A,
         * [ID_MARKETING_MESSAGE]}. Phone numbers with no marketing dismissal disappear, and all
         * other ids are dropped.
         */
        fun filterLocalBannersDismiss(dismissedBanners: List<DismissedBanners>): List<DismissedBanners> {
            // Keep only the marketing message dismissals, per phone number
            return dismissedBanners
                .filter { it.dismissedIdList.contains(ID_MARKETING_MESSAGE) }
                .map {
                    DismissedBanners(
                        it.phoneNumber,
                        listOf(ID_MARKETING_MESSAGE)
                    )
                }
        }
    }
}
