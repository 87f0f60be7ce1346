/*
 * Hosts CustomerSelectionFragment in the activity's fragment container and hands it the selection
 * type and accounts filter taken from the launching intent. It reuses the same keys for the intent
 * extras and the fragment arguments. The fragment is created only on a fresh start; after
 * recreation, the FragmentManager restores the existing one.
 */
package lt.lanvifen.tsa.features.account_selection

import android.os.Bundle
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lt.lanvifen.tsa.R

@AndroidEntryPoint
class CustomerSelectionActivity : Hilt_CustomerSelectionActivity() {

    @Inject
    lateinit var presenter: CustomerSelectionPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_selection)
        // getParcelableExtra returns null when an extra is absent, and that null is put into the
        // arguments bundle unchanged.
        val selectionType = intent.getParcelableExtra<AccountSelectionType>(KEY_SELECTION_TYPE)
        val accountsFilter = intent.getParcelableExtra<AccountDisplayFilter>(KEY_ACCOUNTS_FILTER)
        // Skipping this on recreation avoids replacing the fragment the system has already
        // restored.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(
                    R.id.fragment_container_view,
                    CustomerSelectionFragment().apply {
                        arguments = bundleOf(
                            KEY_SELECTION_TYPE to selectionType,
                            KEY_ACCOUNTS_FILTER to accountsFilter
                        )
                    }
                )
                commit()
            }
        }
    }

    companion object {
        /**
         * These keys serve as both the intent extra names and the fragment argument names.
         */
        const val KEY_SELECTION_TYPE = "selection_type"
        const val KEY_ACCOUNTS_FILTER = "accounts_filter"
    }
}
