/*
 * Extension helpers for edge-to-edge window setup: system bar colors and light or dark icons,
 * window insets listening, keyboard detection and a coroutine shortcut for ViewModels.
 * initAppSystemViews turns off decor fitting, so views must then read insets through
 * setInsetsListenerWithRequest to keep content clear of the bars and keyboard. The status and
 * navigation bar helpers take the legacy systemUiVisibility path on API 26 and below and
 * WindowInsetsControllerCompat above it.
 */
package lt.lanvifen.tsa.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.views.FooterBarView
import lt.lanvifen.tsa.common.views.ResultScreenVisibilityState

/**
 * The job runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
fun ViewModel.launch(func: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = func)

/**
 * Sets an insets listener with request.
 * If consume set to true the insets are consumed and not dispatched any further from this view.
 */
@SuppressLint("UnsafeOptInUsageError")
fun View.setInsetsListenerWithRequest(
    listener: (Insets, view: View) -> Unit,
    consume: Boolean = true
) = setInsetsListenerWithRequest(listener, consume, WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())

/**
 * Same as the overload above, but with a caller-chosen insets type mask instead of system bars
 * plus IME.
 */
@SuppressLint("UnsafeOptInUsageError")
fun View.setInsetsListenerWithRequest(
    listener: (Insets, view: View) -> Unit,
    consume: Boolean = true,
    typeMask: Int
) {
    // This replaces any insets listener already set on the view, so only one can be active at a
    // time.
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        val i = insets.getInsets(typeMask)
        listener(i, this)
        // Returning CONSUMED keeps the insets from reaching child views, so nested views with
        // their own listeners get nothing.
        return@setOnApplyWindowInsetsListener if (consume) WindowInsetsCompat.CONSUMED else insets
    }
    // The request makes the listener run soon even if insets were already dispatched before it was
    // attached.
    ViewCompat.requestApplyInsets(this)
}

fun View.removeInsetListener() = ViewCompat.setOnApplyWindowInsetsListener(this, null)

/**
 * This returns false when the view has no root insets, for example before it is attached.
 */
@SuppressLint("UnsafeOptInUsageError")
fun View.isKeyboardVisible(): Boolean = ViewCompat.getRootWindowInsets(this)
    ?.isVisible(WindowInsetsCompat.Type.ime()) == true


/**
 * Only UI_MODE_NIGHT_YES counts as dark, so an undefined night mode gives false.
 */
fun Context.isDarkMode() =
    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

@SuppressLint("ObsoleteSdkInt")
fun AppCompatActivity.changeStatusBarContrastStyle(isLight: Boolean) {
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
        // Only the light-status-bar bit changes: OR sets it and AND with its inverse clears it, so
        // other visibility flags are kept.
        var flags = window.decorView.systemUiVisibility

        flags = if (isLight) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }

        window.decorView.systemUiVisibility = flags
    } else {
        WindowInsetsControllerCompat(window, window.decorView)
            .isAppearanceLightStatusBars = isLight
    }
}

fun AppCompatActivity.setNavBarBackgroundColor(color: Int) {
    window.navigationBarColor = color
}

@SuppressLint("ObsoleteSdkInt")
fun AppCompatActivity.setNavBarLight(isLight: Boolean) {
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
        // Same bit handling as the status bar version, applied to the light-navigation-bar flag.
        var flags = window.decorView.systemUiVisibility

        flags = if (isLight) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }

        window.decorView.systemUiVisibility = flags
    } else {
        WindowInsetsControllerCompat(window, window.decorView)
            .isAppearanceLightNavigationBars = isLight
    }
}

fun AppCompatActivity.initAppSystemViews() {
    // Content now draws behind the system bars, so screens must pad themselves from insets.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    setNavBarBackgroundColor(getColor(R.color.grey100))

    // The light or dark flags come from boolean resources, so resource qualifiers can switch them
    // per configuration.
    val lightNavBar = resources.getBoolean(R.bool.windowLightNavigationBar)
    setNavBarLight(lightNavBar)

    val lightStatusBar = resources.getBoolean(R.bool.windowLightStatusBar)
    changeStatusBarContrastStyle(lightStatusBar)
}

/**
 * Each call does nothing while the dialog or its window is null; requireContext throws if the
 * fragment is not attached.
 */
fun DialogFragment.initFullScreen() {
    // Without this flag the window does not draw bar backgrounds and the statusBarColor below has
    // no effect.
    dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    dialog?.window?.statusBarColor = requireContext().getColor(R.color.grey50)
    dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
}

fun FooterBarView.hideWhenKeyboardIsOpen() {
    // Visibility is computed once per call from current keyboard and result screen state, so
    // callers must call it again when either changes.
    isVisible = !isKeyboardVisible() && !ResultScreenVisibilityState.isVisible
}
