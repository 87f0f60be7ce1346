/*
 * Full-screen dialog that shows a plan's screen title, title and description in Compose.
 * newInstance packs these values and an HTML flag into the arguments. onCreateView reads them back
 * and passes them to OfferDetailsInfoScreen, whose back action dismisses the dialog. onStart makes
 * the dialog full screen, and onViewCreated pads the content by the bottom inset.
 */
package lt.lanvifen.tsa.features.offers.details.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Surface
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.initFullScreen
import lt.lanvifen.tsa.common.utils.isKeyboardVisible
import lt.lanvifen.tsa.common.utils.setInsetsListenerWithRequest

@AndroidEntryPoint
class OfferDetailsInfoFragment : Hilt_OfferDetailsInfoFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because DialogFragment uses it when it builds the dialog,
        // which happens after onCreate.
        setStyle(STYLE_NO_TITLE, R.style.T2Dialog2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireArguments throws if no arguments were set. A missing string becomes empty, and a
        // missing boolean reads as false.
        val description =
            requireArguments().getString(PLAN_DESCRIPTION_KEY).orEmpty()
        val handleHtml =
            requireArguments().getBoolean(PLAN_HANDLE_HTML)
        val title = requireArguments()
            .getString(PLAN_TITLE_KEY).orEmpty()
        val screenTitle = requireArguments()
            .getString(PLAN_SCREEN_TITLE_KEY).orEmpty()

        return ComposeView(requireContext()).apply {
            // Releases the composition when the fragment's view lifecycle is destroyed, not when
            // the ComposeView is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Surface {
                    OfferDetailsInfoScreen(
                        screenTitle = screenTitle,
                        title = title,
                        description = description,
                        doHandleHtml = handleHtml,
                        onBackClicked = remember(this@OfferDetailsInfoFragment) { { dismiss() } },
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        initFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the bottom padding follows the reported inset. When the keyboard is no longer
        // visible, focus is cleared so no field keeps focus.
        view.setInsetsListenerWithRequest({ insets, view ->
            view.setPadding(0, 0, 0, insets.bottom)
            if (!view.isKeyboardVisible()) {
                view.clearFocus()
            }
        }, false)
    }

    companion object {

        const val PLAN_DESCRIPTION_KEY = "plan_description_key"
        const val PLAN_TITLE_KEY = "plan_title_key"
        const val PLAN_SCREEN_TITLE_KEY = "plan_screen_title_key"
        const val PLAN_HANDLE_HTML = "plan_handle_html_key"

        fun newInstance(
            screenTitle: String,
            title: String = "",
            description: String,
            doHandleHtml: Boolean = false,
        ) = OfferDetailsInfoFragment().apply {
            arguments = Bundle().apply {
                putString(PLAN_TITLE_KEY, title)
                putString(PLAN_DESCRIPTION_KEY, description)
                putString(PLAN_SCREEN_TITLE_KEY, screenTitle)
                putBoolean(PLAN_HANDLE_HTML, doHandleHtml)
            }
        }
    }
}
