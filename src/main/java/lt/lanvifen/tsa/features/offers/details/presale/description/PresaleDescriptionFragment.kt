/*
 * Shows a presale offer's description as a full-screen Compose dialog. newInstance packs the offer
 * and a link into the arguments, and onCreate reads them back before onCreateView uses them, so
 * the fragment must be built through newInstance or given both keys. The channels action opens the
 * link as a PDF dialog, and back dismisses the fragment.
 */
package lt.lanvifen.tsa.features.offers.details.presale.description

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.utils.initFullScreen
import lt.lanvifen.tsa.features.go3.Go3OfferPage

@AndroidEntryPoint
class PresaleDescriptionFragment : Hilt_PresaleDescriptionFragment() {

    @Inject
    lateinit var activityScreenSpawner: ActivityScreenSpawner

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    private lateinit var go3OfferPage: Go3OfferPage
    private lateinit var link: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.T2Dialog2)
        // On API 33 and higher the typed overload is used, and the non-null assertion throws if
        // the offer is missing. On older versions the cast throws in the same case.
        go3OfferPage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(KEY_PRESALE_OFFER, Go3OfferPage::class.java)!!
        } else {
            requireArguments().getSerializable(KEY_PRESALE_OFFER) as Go3OfferPage
        }
        // A missing link falls back to an empty string instead of failing like the offer.
        link = requireArguments().getString(KEY_PRESALE_LINK, "")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // window the view is attached to.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Surface {
                    PresaleDescriptionScreen(
                        offer = go3OfferPage,
                        onChannelsClick = {
                            activityScreenSpawner.spawnPdfScreenAsDialog(
                                url = link,
                                fileName = "tele2_go3_packages.pdf",
                                title = resources.getString(R.string.go3_packages_pdf_screen)
                            )
                        },
                        onBackButtonClick = ::dismiss
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, when the dialog's window already exists.
        initFullScreen()
    }

    companion object {
        const val KEY_PRESALE_OFFER = "presale_offer"
        const val KEY_PRESALE_LINK = "presale_link"

        /**
         * The offer is stored as a Serializable under the same key that onCreate reads it from.
         */
        fun newInstance(go3OfferPage: Go3OfferPage, link: String): PresaleDescriptionFragment {
            return PresaleDescriptionFragment().apply {
                arguments = bundleOf(
                    KEY_PRESALE_OFFER to go3OfferPage,
                    KEY_PRESALE_LINK to link
                )
            }
        }
    }
}
