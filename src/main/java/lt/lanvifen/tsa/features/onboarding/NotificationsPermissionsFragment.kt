/*
 * A full-screen onboarding screen, built with Compose inside a fragment, asks the user to allow
 * notifications and offers enable and skip buttons. On API 33 and above, enable records the
 * current time and launches the runtime POST_NOTIFICATIONS request. The result callback then
 * finishes the host activity and uses the elapsed time to decide whether to also open the app's
 * notification settings. Below API 33, enable goes straight to those settings. Every button path
 * ends by finishing the host activity.
 */
package lt.lanvifen.tsa.features.onboarding

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.fragments.BaseFragment
import lt.lanvifen.tsa.common.utils.theme.calloutRegular
import lt.lanvifen.tsa.common.utils.theme.headlineBold
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.ToolTipView
import lt.lanvifen.tsa.common.views.composable.button.CustomButtonStyle
import lt.lanvifen.tsa.common.views.composable.button.CustomOutlinedButton
import lt.lanvifen.tsa.common.views.composable.button.MainButton
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer
import timber.log.Timber

class NotificationsPermissionsFragment : BaseFragment() {

    /**
     * Epoch millis of the latest permission launch; stays 0 until enable is tapped on API 33 or
     * above, and is read only by the result callback.
     */
    private var permissionsAskTime = 0L

    /**
     * Registered as a property initializer so registration happens during fragment construction,
     * before the fragment is started, which the Activity Result API requires.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                dismiss()
            } else {
                // Example: launched at 10_000 ms and denied at 10_120 ms gives 120 ms, which is
                // under 300 ms and so takes the settings branch; a denial at 11_500 ms gives 1_500
                // ms and only finishes.
                val timePassedMs = System.currentTimeMillis() - permissionsAskTime
                if (timePassedMs < 300L) {
                    // an immediate denial sends the user to the app's notification settings
                    dismiss()
                    // Called after finish(), which only schedules the activity's end, so
                    // requireActivity() still returns it here.
                    openNotificationSettingsForApp()
                } else {
                    dismiss()
                }
            }
        }

    private fun dismiss() {
        // Ends the whole host activity rather than popping this fragment, so the onboarding screen
        // closes on every outcome.
        requireActivity().finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass view is discarded; this fragment's UI is the ComposeView returned below.
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is torn
            // down when the view is destroyed rather than when the ComposeView detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { DialogContent() }
        }
    }

    @Composable
    private fun DialogContent() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.grey50))
                .padding(horizontal = 32.dp, vertical = 37.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives this block all height left over by the bottom button group, so the
            // image and texts stay vertically centered above the buttons.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_push_notifications),
                    contentDescription = null
                )

                VerticalSpacer(26.dp)

                Text(
                    text = stringResource(id = R.string.notifications_permissions_title),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(id = R.color.text_primary),
                    style = t2Style.headlineBold,
                )

                VerticalSpacer(16.dp)

                Text(
                    text = stringResource(id = R.string.notifications_permissions_message),
                    textAlign = TextAlign.Center,
                    color = colorResource(id = R.color.text_primary),
                    style = t2Style.calloutRegular
                )
            }

            // Holds the tooltip and both buttons, pinned to the bottom of the outer column.
            Column(
                modifier = Modifier.wrapContentHeight(Alignment.Bottom),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ToolTipView(text = stringResource(id = R.string.notifications_permissions_tooltip))

                VerticalSpacer(16.dp)

                MainButton(title = stringResource(id = R.string.notifications_permissions_enable)) {
                    // POST_NOTIFICATIONS is a runtime permission only from API 33, so older
                    // versions offer only the settings page.
                    if (Build.VERSION.SDK_INT < 33) {
                        dismiss()
                        openNotificationSettingsForApp()
                    } else {
                        // Stamped immediately before launch so the callback's elapsed time covers
                        // just this request's round trip.
                        permissionsAskTime = System.currentTimeMillis()
                        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }

                VerticalSpacer(16.dp)

                CustomOutlinedButton(
                    title = stringResource(id = R.string.notifications_permissions_skip),
                    style = CustomButtonStyle.Grey
                ) {
                    dismiss()
                }
            }
        }
    }

    private fun openNotificationSettingsForApp() {
        val packageName = requireActivity().packageName
        // ACTION_APP_NOTIFICATION_SETTINGS with EXTRA_APP_PACKAGE opens the notification page for
        // this package only.
        val appSettingsIntent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        try {
            requireActivity().startActivity(appSettingsIntent)
        } catch (e: Exception) {
            Timber.w(e)
            dismiss()
        }
    }

    @Composable
    private fun DialogContentPreview() {
        Surface {
            DialogContent()
        }
    }
}
