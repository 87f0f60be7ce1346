/*
 * Hosts a Screen inside an AlertDialog; ScreenProviderFactory builds the Screen from a string tag
 * and an argument bundle. The tag, bundle and optional soft input mode enter through the
 * createWithTag factories and are written to saved state in onSaveInstanceState. When the fragment
 * is recreated, onCreateDialog reads them back. The fragment registers itself as the screen's
 * toggle display listener, so the screen closes the dialog by calling hide. Window animations are
 * turned off in onPause and turned back on shortly after onResume.
 */
package lt.lanvifen.tsa.common.utils.dialogs

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import javax.inject.Inject

import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.screens.Screen
import lt.lanvifen.tsa.common.screens.ScreenProviderFactory
import lt.lanvifen.tsa.common.screens.ScreenToggleDisplayListener
import lt.lanvifen.tsa.common.utils.initFullScreen
import lt.lanvifen.tsa.common.utils.view_helper.ViewHelper

/**
 * The arguments are kept in fields, not fragment arguments. After recreation through the
 * no-argument constructor they stay empty until onCreateDialog restores them from
 * savedInstanceState.
 */
class RootDialogFragment private constructor(
    private var screenProviderTag: String,
    private var bundle: Bundle = Bundle(),
    private var softInputMode: Int?,
) : DialogFragment(), ScreenToggleDisplayListener {

    @Inject
    lateinit var viewHelper: ViewHelper

    lateinit var viewScreen: Screen
        private set

    // must have default constructor
    constructor() : this("", Bundle(), null)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewScreen?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // restore dialog values
        screenProviderTag = savedInstanceState?.getString(BUNDLE_KEY_TAG, "") ?: screenProviderTag
        bundle = savedInstanceState?.getBundle(BUNDLE_KEY_CUSTOM) ?: bundle
        // The mode is read only when its key exists, because getInt returns 0 for a missing key
        // instead of keeping the current value.
        softInputMode = savedInstanceState?.takeIf { it.containsKey(BUNDLE_KEY_SOFT_INPUT) }
            ?.getInt(BUNDLE_KEY_SOFT_INPUT) ?: softInputMode

        val view = layoutInflater.inflate(R.layout.dialog_root, null, true) as FrameLayout
        val screen =
            ScreenProviderFactory
                .createByTag(requireContext(), screenProviderTag, bundle)
                .provideScreen()
                .apply {
                    bindToggleDisplayListener(this@RootDialogFragment)
                }
        // The screen's height is fixed to the activity's visible display frame height, while its
        // width matches the parent.
        val displayFrame: ViewHelper.ScreenDimen = ViewHelper.visibleDisplayFrame(requireActivity())
        view.addView(screen, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, displayFrame.height))
        // hide relies on this lateinit field, so calling it before onCreateDialog has run throws.
        viewScreen = screen

        val dialog = AlertDialog.Builder(requireContext(), R.style.T2Dialog2)
            .setView(view)
            .create()

        // Applied only when a mode was passed in or restored; otherwise the window keeps the mode
        // set by the theme.
        softInputMode?.let {
            dialog.window?.setSoftInputMode(it)
        }

        return dialog
    }

    override fun onStart() {
        super.onStart()
        initFullScreen()
    }

    override fun onPause() {
        super.onPause()
        disableTransitionAnimations()
    }

    override fun onResume() {
        // Animations come back 100 ms later on the main looper, so the window reappears while
        // animations are still off.
        super.onResume()
        // restore animations when we resumed and disabled them in onPause
        Handler(Looper.getMainLooper()).postDelayed({ enableTransitionAnimations() }, 100)
    }

    /**
     * Does nothing; only hide changes the dialog.
     */
    override fun show() = Unit

    override fun hide() {
        // The screen is rebound to its default listener before dismissal so it stops calling into
        // this fragment. dismissAllowingStateLoss lets this run even after state has been saved.
        viewScreen.bindDefaultToggleDisplayListener()
        dismissAllowingStateLoss()
    }

    @Suppress("DEPRECATION")
    private fun disableTransitionAnimations() {
        // A value of 0 clears the window's animation style.
        dialog?.window?.setWindowAnimations(0)
    }

    @Suppress("DEPRECATION")
    private fun enableTransitionAnimations() {
        dialog?.window?.setWindowAnimations(R.style.T2DialogAnimation_Window)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(BUNDLE_KEY_TAG, screenProviderTag)
        outState.putBundle(BUNDLE_KEY_CUSTOM, bundle)
        // Written only when set, which matches the containsKey check in onCreateDialog.
        softInputMode?.let { outState.putInt(BUNDLE_KEY_SOFT_INPUT, it) }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        screenProviderTag = savedInstanceState?.getString(BUNDLE_KEY_TAG, "") ?: screenProviderTag
        bundle = savedInstanceState?.getBundle(BUNDLE_KEY_CUSTOM) ?: bundle
    }

    companion object {
        private const val BUNDLE_KEY_TAG = "BUNDLE_KEY_TAG"
        private const val BUNDLE_KEY_CUSTOM = "BUNDLE_KEY_CUSTOM"
        private const val BUNDLE_KEY_SOFT_INPUT = "BUNDLE_KEY_SOFT_INPUT"

        /**
         * A null bundle becomes an empty Bundle.
         */
        @JvmStatic
        fun createWithTag(
            tag: String,
            bundle: Bundle? = null,
            softInputMode: Int? = null,
        ) = RootDialogFragment(tag, bundle ?: Bundle(), softInputMode)

        /**
         * This overload takes no bundle, so the constructor's default empty Bundle is used.
         */
        @JvmStatic
        fun createWithTag(
            tag: String,
            softInputMode: Int? = null,
        ) = RootDialogFragment(tag, softInputMode = softInputMode)
    }

}
