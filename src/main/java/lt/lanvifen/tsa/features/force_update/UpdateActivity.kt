/*
 * Shows an update screen with an error animation that matches the current theme and a button that
 * opens the app's store page. Back presses do nothing, and enter and exit transitions are turned
 * off. The inset listener attached to the container in onCreate is removed in onDestroy.
 */
package lt.lanvifen.tsa.features.force_update

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.graphics.Insets
import com.airbnb.lottie.LottieAnimationView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.AppThemeResolver
import lt.lanvifen.tsa.common.utils.removeInsetListener
import lt.lanvifen.tsa.common.utils.setInsetsListenerWithRequest
import lt.lanvifen.tsa.common.views.TsaButton
import timber.log.Timber

@AndroidEntryPoint
class UpdateActivity : Hilt_UpdateActivity() {

    @Inject
    lateinit var appThemeResolver: AppThemeResolver

    private lateinit var animationError: LottieAnimationView
    private lateinit var buttonUpdate: TsaButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_update)

        animationError = findViewById(R.id.animation_error)

        buttonUpdate = findViewById(R.id.button_update)
        buttonUpdate.setOnClickListener { openPlayStore() }
        // Night mode is checked with the button's context, and the result picks the dark or the
        // light animation asset.
        setupAnimations(buttonUpdate.context)

        val container = findViewById<View>(R.id.container)
        container.setInsetsListenerWithRequest(
            { insets: Insets, view: View ->
                view.setPadding(0, insets.bottom, 0, insets.bottom)
            },
            false
        )
    }

    private fun setupAnimations(context: Context) {
        if (appThemeResolver.isNightModeEnabled(context)) {
            animationError.setAnimation("dark/just_error_dark.json")
        } else {
            animationError.setAnimation("light/just_error.json")
        }
    }

    private fun openPlayStore() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${packageName}")
                )
            )
        } catch (e: ActivityNotFoundException) {
            Timber.d("Google Play is not found")
            Toast.makeText(this, R.string.error_no_google_play_app, Toast.LENGTH_LONG).show()
        }
    }

    override fun onStart() {
        super.onStart()
        // Zero for both animation resources turns off the transition.
        overridePendingTransition(0, 0)
    }

    override fun onPause() {
        super.onPause()
        // Limited to finishing, so the exit transition is suppressed only when the activity is
        // closing and not on every pause.
        if (isFinishing) {
            overridePendingTransition(0, 0)
        }
    }

    override fun onBackPressed() {
        return
    }

    override fun onDestroy() {
        // Detaches the listener set in onCreate before the activity is torn down.
        findViewById<View>(R.id.container).removeInsetListener()
        super.onDestroy()
    }
}
