/*
 * Reads a PopupType and an optional InsuranceOfferDataItem from the launching intent, picks the
 * matching fragment, and adds it to the container view. Back presses pop the fragment back stack
 * before falling back to the default behaviour.
 */
package lt.lanvifen.tsa.features.popup

import android.os.Build
import android.os.Bundle

import androidx.fragment.app.commit

import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.activities.ScopedActivity
import lt.lanvifen.tsa.features.insurances.offers.InsuranceOfferDataItem
import lt.lanvifen.tsa.features.insurances.order.overview.presentation.InsuranceOrderOverviewFragment
import lt.lanvifen.tsa.features.onboarding.NotificationsPermissionsFragment
import lt.lanvifen.tsa.features.password_change.PasswordOnboardingFragment

class PopupActivity : ScopedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_popup)

        // The !! throws if the intent has no KEY_POPUP_TYPE extra, so every caller must supply
        // one.
        val popupType = intent.getParcelableExtra<PopupType>(KEY_POPUP_TYPE)!!
        // API 33 added the class-typed getParcelableExtra; older releases use the untyped
        // overload.
        val popupData = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(KEY_POPUP_DATA, InsuranceOfferDataItem::class.java)
        } else {
            intent.getParcelableExtra<InsuranceOfferDataItem?>(KEY_POPUP_DATA)
        }

        val popupFragment = when (popupType) {
            PopupType.NOTIFICATION_PERMISSIONS -> NotificationsPermissionsFragment()
            PopupType.PASSWORD -> PasswordOnboardingFragment()
            PopupType.INSURANCE_ORDER -> {
                val fragment = popupData?.let { InsuranceOrderOverviewFragment.newInstance(it) }
                // Without insurance data this takes the last fragment the manager already holds,
                // so it needs one to exist, as after recreation.
                fragment ?: supportFragmentManager.fragments.last()
            }
        }

        // After recreation the fragment manager restores the earlier fragment, so adding again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add(R.id.fragment_container_view, popupFragment)
            }
        }
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {

        const val KEY_POPUP_TYPE = "popup_type"
        const val KEY_POPUP_DATA = "popup_data"
    }
}
