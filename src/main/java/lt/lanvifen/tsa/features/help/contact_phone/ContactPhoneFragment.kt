/*
 * Hosts the contact-phone screen as a Compose view inside a fragment. The Hilt-provided view model
 * is initialised in onCreate, so the starting tab is set before the first composition, and its
 * view state drives ContactPhoneScreen. Tab changes go back to the view model, while call clicks
 * are tracked and then dialled here.
 */
package lt.lanvifen.tsa.features.help.contact_phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents
import lt.lanvifen.tsa.common.utils.Utils

@AndroidEntryPoint
class ContactPhoneFragment : Hilt_ContactPhoneFragment() {

    private val viewModel: ContactPhoneViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so the tab is set again from the user type whenever the fragment
        // is recreated.
        viewModel.onInit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle is destroyed, so it follows the
            // fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state = viewModel.viewState.value

                Surface {
                    ContactPhoneScreen(
                        state = state,
                        onTabChanged = viewModel::onTabChanged,
                        onBackClicked = {
                            activity?.onBackPressed()
                        },
                        onCallClicked = ::onCall
                    )
                }
            }
        }
    }

    override fun shouldApplyInsets(): Boolean {
        return false
    }

    private fun onCall(number: String) {
        // Tracking runs before dialling, so the click is recorded even if the call then fails.
        Tracker.track(TrackingEvents.Contacts.clickCall(number))
        Utils.callPhone(number, requireContext())
    }

    companion object {
        fun newInstance(): ContactPhoneFragment = ContactPhoneFragment().apply {
            arguments = bundleOf()
        }
    }

}
