/*
 * Base activity that Hilt injects with shared services and ties them to the activity lifecycle.
 * While resumed, it is the view held by windowOwner and the active activity of
 * activityScreenSpawner, and it listens to updateService unless a subclass opts out. On pause it
 * clears windowOwner and the update listener and drops pending handler work. Permission and
 * activity results go to windowOwner after the framework has handled them. It also routes contexts
 * through Restring, hides window content while unfocused, fades an optional tab bar, and slides
 * modal screens down on finish.
 */
package lt.lanvifen.tsa.common.activities

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.ViewPumpAppCompatDelegate
import androidx.core.app.ActivityCompat
import dagger.hilt.android.AndroidEntryPoint
import dev.b3nedikt.restring.Restring
import javax.inject.Inject
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.presenters.WindowOwner
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.UpdateService
import lt.lanvifen.tsa.common.utils.AnimationUtils
import lt.lanvifen.tsa.common.utils.AppLifecycleObserver
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.initAppSystemViews
import lt.lanvifen.tsa.common.views.FooterBarView
import timber.log.Timber

@AndroidEntryPoint
abstract class ScopedActivity : Hilt_ScopedActivity(), WindowOwner.ActivityPermissions,
    UpdateService.UpdateListener, AppLifecycleObserver.AppLifecycleEventListener {

    /**
     * Request codes for ActivityCompat.requestPermissions; results come back with the same code
     * and are forwarded to windowOwner, so each value must stay distinct.
     */
    companion object {
        val TAG = "ScopedActivity"
        const val REQUEST_CAMERA = 0
        const val REQUEST_STORAGE = 2
        const val REQUEST_CALL_PHONE = 3
        const val REQUEST_START_PERMISSIONS = 6
        const val REQUEST_CONTACTS_PLANS = 7
        const val REQUEST_CONTACTS_TOP_UP = 8
        const val REQUEST_NOTIFICATION_PERMISSION = 9
    }

    @Inject
    lateinit var activityScreenSpawner: ActivityScreenSpawner

    @Inject
    lateinit var appLifecycleObserver: AppLifecycleObserver

    @Inject
    lateinit var windowOwner: WindowOwner

    @Inject
    lateinit var userService: UserService

    /**
     * Stays null unless a subclass assigns it, in which case hideTabBar and showTabBar do nothing.
     */
    @JvmField
    protected var tabBar: FooterBarView? = null

    @Inject
    lateinit var updateService: UpdateService

    /**
     * Built on the first getDelegate call; it wraps the default delegate so contexts pass through
     * Restring::wrapContext.
     */
    private val appCompatDelegate: AppCompatDelegate by lazy {
        ViewPumpAppCompatDelegate(
            baseDelegate = super.getDelegate(),
            baseContext = this,
            wrapContext = Restring::wrapContext
        )
    }

    /**
     * Anything posted here is discarded in onPause, so queued work never runs after the activity
     * pauses.
     */
    @JvmField
    protected var handler: Handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActivityTransitions()
        initAppSystemViews()
    }

    override fun isInEditMode(): Boolean = false

    open fun setupActivityTransitions() {
        AnimationUtils.setUpActivityTransitionsSlideLeftRight(window)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // FLAG_SECURE is set whenever the window loses focus, blocking screenshots and non-secure
        // displays, and cleared once focus returns.
        if (hasFocus) window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        else window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun getContext(): Context = this

    override fun onStart() {
        // Registers on every start, before the framework's own onStart work runs.
        appLifecycleObserver.bindAppLifecycleEventListener(this)
        super.onStart()
    }

    /**
     * Ignores app foreground events by default; subclasses override it to react to them.
     */
    open override fun onForeground() = Unit

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // windowOwner receives the result only after the framework's handling, using the request
        // code it was given.
        windowOwner.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        windowOwner.onActivityResult(requestCode, resultCode, data)
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // windowOwner holds this activity only between onResume and onPause.
        windowOwner.setView(this)

        activityScreenSpawner.bindActiveActivity(this)

        // Checked again in onPause, so an override should return the same value in both calls.
        if (bindUpdateListener()) {
            updateService.bindUpdateListener(this)
        }
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        windowOwner.setView(null)

        if (bindUpdateListener()) {
            updateService.bindUpdateListener(null)
        }

        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Subclasses return false to never be told about available updates.
     */
    open fun bindUpdateListener(): Boolean = true

    override fun requestCameraPermission() {
        Timber.tag(TAG).d("CAMERA permission has NOT been granted. Requesting permission.")
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.CAMERA),
            REQUEST_CAMERA
        )
    }

    /**
     * The caller picks the request code, for example REQUEST_CONTACTS_PLANS (7) or
     * REQUEST_CONTACTS_TOP_UP (8), so that windowOwner can tell the two flows apart.
     */
    override fun requestReadContactsPermission(requestContactsTopUp: Int) {
        Timber.tag(TAG).d("READ_CONTACTS permission has NOT been granted. Requesting permission.")
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.READ_CONTACTS),
            requestContactsTopUp
        )
    }

    fun hideTabBar() {
        // Cancels any running fade before starting a new 100 ms fade to transparent.
        tabBar?.clearAnimation()
        tabBar?.animate()
            ?.alpha(0f)
            ?.setDuration(100)
            ?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Removed from layout only once the fade finishes, so the fade stays visible.
                    tabBar?.visibility = View.GONE
                }
            })
            ?.start()
    }

    fun showTabBar() {
        Timber.d("showTabBar")
        tabBar?.clearAnimation()
        tabBar?.animate()
            ?.alpha(1f)
            ?.setDuration(200)
            ?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // Made visible at the start so the 200 ms fade-in can be seen.
                    tabBar?.visibility = View.VISIBLE
                }
            })
            ?.start()
    }

    override fun onUpdateChecked(isAvailable: Boolean) {
        if (isAvailable) {
            // Opens the update screen only when the check reports an update; false does nothing.
            updateService.openAppUpdateActivity()
        }
    }

    override fun finish() {
        super.finish()
        // Only activities launched with a true "modal_screen" extra replace the default exit
        // transition with a slide-down.
        if (intent != null && intent.getBooleanExtra("modal_screen", false)) {
            overridePendingTransition(R.anim.nothing, R.anim.slide_down)
        }
    }

    override fun getDelegate() = appCompatDelegate
}
