/*
 * Shows the help-on-the-road screen as a full-screen dialog fragment hosting Compose content.
 * onCreate sets a no-title style, onCreateView builds the Compose view, and onStart applies
 * full-screen setup.
 */
package lt.lanvifen.tsa.features.insurances.active.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import dagger.hilt.android.AndroidEntryPoint

import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.initFullScreen

@AndroidEntryPoint
class HelpOnTheWayFragment: Hilt_HelpOnTheWayFragment() {
    companion object {
        /**
         * Takes no arguments, so nothing is passed in through a bundle.
         */
        fun newInstance() = HelpOnTheWayFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.T2Dialog2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree lifecycle is destroyed rather than
            // when the fragment itself is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // Keying remember on the fragment keeps one close lambda across recompositions.
                // dismissAllowingStateLoss lets closing work even after state is saved.
                val closeAction = remember(this@HelpOnTheWayFragment) { { dismissAllowingStateLoss() } }

                HelpOnTheWayScreen(onClose = closeAction)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        this.initFullScreen()
    }
}
