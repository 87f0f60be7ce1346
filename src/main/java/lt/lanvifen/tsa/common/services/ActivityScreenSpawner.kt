/*
 * Opens the app's screens through one reference to the current activity, either as new activities
 * built from an Intent or as dialog fragments in that activity's fragment manager.
 * bindActiveActivity must be called first, and again whenever another activity comes to the front.
 * Most other methods read that same weak reference and log a warning or do nothing when it is
 * empty. Activity launches end in spawnActivity, spawnActivityByIntent or openAsModal, which
 * differ in transition (scene animation or slide-up) and in whether the KEY_MODAL extra is set.
 * spawnScreenAsDialog and several dialog methods first dismiss a topmost RootDialogFragment, so
 * the new dialog replaces it instead of stacking on it.
 */
package lt.lanvifen.tsa.common.services

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import java.lang.ref.WeakReference
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.offers.Offer
import lt.lanvifen.tsa.common.data_models.payments.PaymentResponse
import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidPlanOffer
import lt.lanvifen.tsa.common.data_models.smartmaster.Repair
import lt.lanvifen.tsa.common.utils.dialogs.RootDialogFragment
import lt.lanvifen.tsa.common.views.PlanInfoScreen
import lt.lanvifen.tsa.features.account_selection.AccountDisplayFilter
import lt.lanvifen.tsa.features.account_selection.AccountSelectionType
import lt.lanvifen.tsa.features.account_selection.CustomerSelectionActivity
import lt.lanvifen.tsa.features.add_service.AddServicesActivity
import lt.lanvifen.tsa.features.add_service.ServiceType
import lt.lanvifen.tsa.features.credit_limit.CreditLimitActivity
import lt.lanvifen.tsa.features.data_bucket_ordering.OrderDataActivity
import lt.lanvifen.tsa.features.data_buckets.DataBalanceBucketsScreen
import lt.lanvifen.tsa.features.email_change.EmailChangeActivity
import lt.lanvifen.tsa.features.go3.Go3OffersActivity
import lt.lanvifen.tsa.features.help.HelpActivity
import lt.lanvifen.tsa.features.insurances.InsuranceActivity
import lt.lanvifen.tsa.features.internet_security.InternetSecurityActivity
import lt.lanvifen.tsa.features.invoices.PaymentScreen
import lt.lanvifen.tsa.features.invoices.payments.BankLinkActivity
import lt.lanvifen.tsa.features.my_devices.DevicesActivity
import lt.lanvifen.tsa.features.offers.OfferActivity
import lt.lanvifen.tsa.features.offers.OffersActivity
import lt.lanvifen.tsa.features.offers.PdfScreen
import lt.lanvifen.tsa.features.offers.v2.grid.OffersV2Activity
import lt.lanvifen.tsa.features.password_change.ChangePasswordActivity
import lt.lanvifen.tsa.features.pildyk.PildykActivity
import lt.lanvifen.tsa.features.pildyk.PildykHistoryScreen
import lt.lanvifen.tsa.features.pildyk.TopupHistoryScreen
import lt.lanvifen.tsa.features.popup.PopupActivity
import lt.lanvifen.tsa.features.popup.PopupType
import lt.lanvifen.tsa.features.profile.management.UserProfileActivity
import lt.lanvifen.tsa.features.profile.settings.SettingsActivity
import lt.lanvifen.tsa.features.smartmaster.RepairActivity
import lt.lanvifen.tsa.features.smartmaster.RepairScreen
import lt.lanvifen.tsa.features.smartmaster.RepairSearchActivity
import lt.lanvifen.tsa.features.smartmaster.ScannerActivity
import lt.lanvifen.tsa.features.smartmaster.SmartmasterActivity
import lt.lanvifen.tsa.features.statistics.StatisticsActivity
import lt.lanvifen.tsa.features.warmbilling.WarmBillingActivity
import timber.log.Timber

class ActivityScreenSpawner {

    /**
     * Held weakly so this object never keeps a destroyed activity in memory. It starts empty, so
     * calls made before bindActiveActivity only log or do nothing.
     */
    private var wrActivity: WeakReference<AppCompatActivity> = WeakReference<AppCompatActivity>(null)

    /**
     * Replaces the reference and forgets the previous activity. If callers do not rebind when
     * another activity comes to the front, screens keep opening from the old one while it still
     * exists.
     */
    fun bindActiveActivity(activity: AppCompatActivity) {
        this.wrActivity = WeakReference<AppCompatActivity>(activity)
    }

    /**
     * Starts an intent the caller built, so the caller owns its extras and flags. Unlike
     * spawnActivity, this defaults to no animation.
     */
    fun spawnActivityByIntent(intent: Intent, animated: Boolean = false) {
        val activity = wrActivity.get()
        if (activity != null) {
            // Scene transition options are requested only above Android P (API 28). On P and
            // below, or when animated is false, the options bundle is null and the default
            // transition is used.
            val animationBundle = if (animated && Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle()
            } else {
                null
            }
            activity.startActivity(intent, animationBundle)
        } else {
            // component is null for implicit intents, so the log then shows null instead of a
            // class name.
            Timber.tag(TAG).w("No reference to activity, cannot open '${intent.component?.shortClassName}'")
        }
    }

    /*
    The default animated = true uses a scene transition animation
    */
    fun spawnActivity(activity: Class<*>, animated: Boolean = true, bundle: Bundle? = null) {
        Timber.d("spawnActivity: %s", activity.name)
        // This local shadows the field and holds a strong reference for the rest of the call, so
        // the activity cannot be collected between the null check and startActivity.
        val wrActivity = wrActivity.get()
        if (wrActivity != null) {
            val animationBundle = if (animated && Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                ActivityOptionsCompat.makeSceneTransitionAnimation(wrActivity).toBundle()
            } else {
                null
            }
            val intent = Intent(wrActivity, activity)
            // Extras are copied into the intent only when a bundle is given. A null bundle leaves
            // the intent without extras.
            bundle?.let {
                intent.putExtras(bundle)
            }
            wrActivity.startActivity(intent, animationBundle)
        } else {
            Timber.tag(TAG).w("No reference to activity, cannot open '$activity'")
        }
    }

    /**
     * The tag goes both to RootDialogFragment.createWithTag and to show() as the fragment tag.
     * softInputMode is passed through unchanged, including null.
     */
    private fun spawnScreenAsDialog(tag: String, bundle: Bundle? = null,softInputMode: Int? = null) {
        val activity = wrActivity.get()

        if (activity != null) {
            val fragmentManager = activity.supportFragmentManager
            // Dismissing first means a new dialog replaces a root dialog on top instead of opening
            // over it.
            dismissDialogIfNeeded(fragmentManager)
            val rootDialogFragment = RootDialogFragment.createWithTag(tag, bundle,softInputMode)
            rootDialogFragment.show(activity.supportFragmentManager, tag)

        } else {
            Timber.tag(TAG).w("No reference to activity, cannot open '$tag'")
        }
    }

    /**
     * Only the last fragment in the list is checked, so a RootDialogFragment lying below some
     * other fragment stays open. An empty list does nothing.
     */
    private fun dismissDialogIfNeeded(fragmentManager: FragmentManager){
        if (fragmentManager.fragments.isNotEmpty()) {
            val lastFragment = fragmentManager.fragments.last()
            if (lastFragment is RootDialogFragment)
                lastFragment.dismiss()
        }

    }

    fun spawnStatisticsActivity(animated: Boolean = true) = spawnActivity(StatisticsActivity::class.java, animated)

    /**
     * tabToOpen is required and is stored under "KEY_TAB_TO_OPEN" for the receiving activity.
     */
    fun spawnPildykActivity(
        animated: Boolean = true,
        tabToOpen: String
    ) = spawnActivity(PildykActivity::class.java, animated,  bundleOf(
        "KEY_TAB_TO_OPEN" to tabToOpen
    ))

    /**
     * Opened as a modal: slide-up transition plus the KEY_MODAL extra, with no scene animation.
     */
    fun spawnCreditLimitActivity() = openAsModal(CreditLimitActivity::class.java)

    fun spawnWarmBillingActivity() = openAsModal(WarmBillingActivity::class.java)

    /**
     * A null result from showAsDialog falls through to the same warning as a missing activity. So
     * the warning does not always mean the reference was empty.
     */
    fun spawnScreenPrepaidPlanInfoAsDialog(prepaidPlanOffer: PrepaidPlanOffer) {

        val activity = wrActivity.get()

        if (activity != null) {
            val fragmentManager = activity.supportFragmentManager
            dismissDialogIfNeeded(fragmentManager)
            if (PlanInfoScreen.showAsDialog(activity.supportFragmentManager, prepaidPlanOffer) != null) {
                return
            }
        }
        Timber.tag(TAG).w("No reference to activity, cannot open 'PrepaidPlanInfoScreen'")
    }

    /**
     * Unlike the prepaid variant, this does not dismiss an existing RootDialogFragment before
     * showing.
     */
    fun spawnScreenPlanInfoAsDialog(title: String, description: String) {

        val activity = wrActivity.get()

        if (activity != null) {
            if (PlanInfoScreen.showAsDialog(
                    activity.supportFragmentManager,
                    title,
                    description
                ) != null
            ) {
                return
            }
        }
        Timber.tag(TAG).w("No reference to activity, cannot open 'PrepaidPlanInfoScreen'")
    }

    /**
     * Defaults to no animation, unlike most sibling launchers.
     */
    fun spawnOrderDataActivity(animated: Boolean = false) = spawnActivity(
        OrderDataActivity::class.java,
        animated
    )

    fun spawnSmartMasterActivity(animated: Boolean = true) =
        spawnActivity(SmartmasterActivity::class.java, animated)

    fun spawnDevicesActivity(animated: Boolean = true) =
        spawnActivity(DevicesActivity::class.java, animated)

    fun spawnInsuranceActivity(animated: Boolean = true) {
        spawnActivity(InsuranceActivity::class.java, animated)
    }

    fun spawnHelpActivity(animated: Boolean = true) {
        spawnActivity(HelpActivity::class.java, animated)
    }

    fun spawnCameraActivity() {
        spawnActivity(ScannerActivity::class.java, false)
    }

    /**
     * Both values are stored as Parcelable extras under "selection_type" and "accounts_filter", so
     * the receiving activity must read those exact keys. The screen opens modally.
     */
    fun spawnCustomerSelectionActivity(
        accountSelectionType: AccountSelectionType,
        accountsFilter: AccountDisplayFilter
    ) {
        val bundle = Bundle()
        bundle.putParcelable(
            "selection_type",
            accountSelectionType
        )
        bundle.putParcelable(
            "accounts_filter",
            accountsFilter
        )
        openAsModal(CustomerSelectionActivity::class.java, bundle)
    }

    fun spawnChangePasswordActivity() {
        spawnActivity(ChangePasswordActivity::class.java, animated = false)
    }

    fun spawnSettingsActivity() {
        spawnActivity(SettingsActivity::class.java, animated = true)
    }

    fun spawnUserProfileActivity(animated: Boolean = true) {
        spawnActivity(UserProfileActivity::class.java, animated)
    }

    /**
     * bundleOf chooses the put method from each value's runtime type, so serviceType must be a
     * type a Bundle accepts. Otherwise bundleOf throws IllegalArgumentException.
     */
    fun spawnAddServicesActivity(serviceType: ServiceType, back: Boolean = false) {
        spawnActivity(
            AddServicesActivity::class.java,
            animated = false,
            bundleOf(
                "service_type" to serviceType,
                "back" to back
            )
        )
    }

    /**
     * The same activity serves two flows. Here "change" is true, and no "mandatory" extra is set.
     */
    fun spawnEmailChangeActivity() {
        spawnActivity(
            EmailChangeActivity::class.java,
            animated = false,
            bundle = bundleOf(
                "change" to true
            )
        )
    }

    /**
     * The onboarding flow: "change" is false and "mandatory" carries shouldChangeToEmailLogin.
     */
    fun spawnEmailOnboardingActivity(shouldChangeToEmailLogin: Boolean) {
        spawnActivity(
            EmailChangeActivity::class.java,
            animated = false,
            bundle = bundleOf(
                "change" to false,
                "mandatory" to shouldChangeToEmailLogin
            )
        )
    }

    fun spawnPopupActivityWithData(popupType: PopupType, data: Parcelable, animated: Boolean = true) {
        spawnActivity(
            PopupActivity::class.java, animated,
            bundle = bundleOf(
                "popup_type" to popupType,
                "popup_data" to data
            )
        )
        // Logged after the start request, whether or not an activity was bound, so this line does
        // not confirm the popup opened.
        Timber.d("spawnActivity PopupActivity")
    }

    fun spawnPopupActivity(popupType: PopupType, animated: Boolean = true) {
        spawnActivity(
            PopupActivity::class.java, animated,
            bundle = bundleOf(
                "popup_type" to popupType
            )
        )
        Timber.d("spawnActivity PopupActivity")
    }

    /**
     * "tab_to_open" is put only when non-null, so with null the receiver finds the key absent
     * rather than mapped to null.
     */
    fun spawnGo3OffersActivity(animated: Boolean = true, tabToOpen: String?) {
        val bundle = Bundle().also {
            if (tabToOpen != null) {
                it.putString("tab_to_open", tabToOpen)
            }
        }
        spawnActivity(Go3OffersActivity::class.java, animated, bundle)
    }

    /**
     * putSerializable requires Repair to be Serializable. The value is stored under
     * "key_parcelable_extra".
     */
    fun spawnRepairActivity(repair: Repair, animated: Boolean) {
        Bundle().also { bundle ->
            bundle.putSerializable("key_parcelable_extra", repair)
        }.also { bundle ->
            spawnActivity(RepairActivity::class.java, animated, bundle)
        }
    }

    fun spawnRepairSearchActivity(searchText: String?, searchResults: List<Repair>?, animated: Boolean) {
        Bundle().also { bundle ->
            bundle.putString("KEY_SEARCH_TEXT_EXTRA", searchText)
            // The list is turned into an array before putSerializable. A null list stores a null
            // extra under the key.
            bundle.putSerializable("KEY_SEARCH_RESULTS_EXTRA", searchResults?.toTypedArray())
        }.also { bundle ->
            spawnActivity(RepairSearchActivity::class.java, animated, bundle)
        }
    }

    fun spawnRepairAsDialog(repair: Repair) {

        val activity = wrActivity.get()

        // The elvis branch runs whenever the whole let expression is null. That is always the case
        // when the activity is missing, and also if showAsDialog's result is null.
        activity?.let {
            dismissDialogIfNeeded(it.supportFragmentManager)
            RepairScreen.showAsDialog(it.supportFragmentManager, repair)
        } ?: Timber.tag(TAG).w("No reference to activity, cannot open 'RepairScreen'")

    }

    fun spawnScreenDataBucketsAsDialog() {
        val screenClassName = DataBalanceBucketsScreen.TAG
        spawnScreenAsDialog(tag = screenClassName)
    }

    fun spawnOffersActivity(animated: Boolean = true) {
        spawnActivity(OffersActivity::class.java, animated, Bundle())
    }

    /**
     * isModal both chooses the launch path and is stored under "modal". On the modal path,
     * animated is ignored and KEY_MODAL is also added.
     */
    fun spawnOffersV2Activity(buttonId: Int, isModal: Boolean = false, animated: Boolean = true) {
        val bundle = Bundle().apply {
            putInt("button_id", buttonId)
            putBoolean("modal", isModal)
        }
        if (isModal) {
            openAsModal(OffersV2Activity::class.java, bundle)
        } else {
            spawnActivity(OffersV2Activity::class.java, animated, bundle)
        }
    }

    /**
     * Starts without an options bundle, then calls overridePendingTransition, which must follow
     * startActivity to apply to that launch. An empty reference does nothing and logs nothing.
     * KEY_MODAL is put after the extras, so it overwrites a bundle entry with the same key.
     */
    private fun openAsModal(clazz: Class<*>, bundle: Bundle? = null) {
        wrActivity.get()?.let { activity ->
            val intent = Intent(activity, clazz)
            bundle?.let {
                intent.putExtras(it)
            }
            intent.putExtra(KEY_MODAL, true)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.slide_up, R.anim.nothing)
        }
    }

    /**
     * Always uses the scene animation; there is no animated parameter.
     */
    fun spawnOfferActivity(offer: Offer, showTabBar: Boolean) {
        Bundle().also { bundle ->
            bundle.putBoolean(OfferActivity.KEY_SHOW_TAB_BAR_EXTRA, showTabBar)
            bundle.putSerializable(OfferActivity.KEY_OFFER_EXTRA, offer)
        }.also { bundle ->
            spawnActivity(OfferActivity::class.java, true, bundle)
        }
    }

    /**
     * Sends ACTION_VIEW for the parsed URL. If no installed app handles it,
     * ActivityNotFoundException is caught and a short toast is shown. With no bound activity,
     * nothing happens and nothing is logged.
     */
    fun spawnWebBrowser(url: String) {
        val activity = wrActivity.get()

        activity?.let { ac ->
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).also { intent ->
                try {
                    ac.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Timber.e("Can not open, because activity not found")
                    Toast.makeText(ac, R.string.error_no_browser, Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

    /**
     * Like spawnScreenPlanInfoAsDialog, this does not dismiss an open root dialog first. A null
     * result from showAsDialog also falls through to the warning.
     */
    fun spawnPdfScreenAsDialog(url: String, fileName: String?, title: String?) {
        val activity = wrActivity.get()

        if (activity != null) {
            if (PdfScreen.showAsDialog(activity.supportFragmentManager, url, fileName, title) != null) {
                return
            }
        }
        Timber.tag(TAG).w("No reference to activity, cannot open 'DataBalanceBucketsScreen'")
    }

    fun spawnPaymentScreenAsDialog() {
        val screenClassName = PaymentScreen.TAG
        spawnScreenAsDialog(tag = screenClassName)
    }

    /**
     * When fromFragment is true and fragments exist, the last fragment starts BankLinkActivity, so
     * its result returns to that fragment. Otherwise the result returns to the activity. Both
     * paths use request code 78, which the receiver must match.
     */
    fun spawnBankLinkActivity(paymentResponse: PaymentResponse, fromFragment: Boolean) {
        val wrActivity = wrActivity.get()

        if (wrActivity != null) {
            val intent = Intent(wrActivity, BankLinkActivity::class.java)
            intent.putExtra("PaymentResponse", paymentResponse)
            val fragments = wrActivity.supportFragmentManager.fragments
            if (fromFragment && fragments.isNotEmpty()) {
                fragments.last().startActivityForResult(intent, 78)
            } else {
                wrActivity.startActivityForResult(intent, 78)
            }
        } else {
            Timber.tag(TAG).w("No reference to activity, cannot open 'BankLinkActivity'")
        }
    }

    /**
     * Works on the activity passed in, not the bound reference. Unlike dismissDialogIfNeeded, it
     * removes every RootDialogFragment, not just the last one. Removals go through commit(), which
     * is scheduled rather than immediate. commit() throws if the activity has already saved its
     * state.
     */
    fun closeModalScreenIfNeeded(activity: AppCompatActivity){
        val fragmentManager = activity.supportFragmentManager

        if (fragmentManager.fragments.isNotEmpty()) {
            val list = fragmentManager.fragments

            list.forEach {
                if (it is RootDialogFragment) {
                    fragmentManager.beginTransaction().remove(it).commit()
                    Timber.d("There is active visible dialog - removing: $it")
                }
            }
        } else
            Timber.d("There are no screens visible")
    }

    /**
     * historyType is serialized under "HISTORY_TYPE_KEY". SOFT_INPUT_ADJUST_NOTHING keeps the
     * keyboard from resizing or panning this dialog.
     */
    fun spawnPildykHistoryAsDialog(historyType: TopupHistoryScreen.HistoryType) {

        val screenClassName = PildykHistoryScreen.TAG
        val bundle = Bundle()
        bundle.putSerializable("HISTORY_TYPE_KEY",historyType)

        spawnScreenAsDialog(
            tag = screenClassName,
            bundle = bundle,
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )
    }

    /**
     * Finishing does not clear the weak reference. Until rebinding or garbage collection, later
     * calls may still target the finishing activity.
     */
    fun finishActiveActivity() {
        wrActivity.get()?.apply {
            finish()
        }  ?: Timber.tag(TAG).w("No reference to activity, cannot finish")
    }

    fun spawnInternetSecurityActivity(animated: Boolean) {
        spawnActivity(InternetSecurityActivity::class.java, animated)
    }

    companion object {
        private const val TAG = "ActivityScreenSpawner"
        /**
         * Public so receiving activities can read it. Only openAsModal sets it, always to true.
         * spawnOffersV2Activity's "modal" extra is a separate key.
         */
        const val KEY_MODAL = "modal_screen"
    }

}
