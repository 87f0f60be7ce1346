package lt.lanvifen.tsa.features.internet_security

import android.content.res.Configuration
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityFilter
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityFilterType
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityNotificationSettings

/**
 * Reports true while the IME inset has a nonzero bottom in pixels for the current density, so a
 * hidden keyboard or one that takes no space reads as false.
 */
@Composable
fun keyboardAsState(): State<Boolean> {
    val isImeVisible = WindowInsets.ime
    val density = LocalDensity.current
    return rememberUpdatedState(isImeVisible.getBottom(density) > 0)
}

/**
 * Preview data only. It holds exactly one filter, so the first() call in SettingItemViewPreview
 * never hits an empty list.
 */
private fun getPreviewItems(): List<InternetSecurityFilter> = listOf(
    InternetSecurityFilter(
        InternetSecurityFilterType.CRIME,
        "Saugumas",
        "Ši kategorija skirta įvairių kenkėjiškų interneto svetainių blokavimui.",
        true,
        true,
        R.drawable.ic_internet_security_crime
    )
)

/**
 * The sample settings are shared by the day and night previews, so both render the same content.
 */
private fun getPreviewNotificationSettings() =
    InternetSecurityNotificationSettings(true, true, "test@email.com", "61234567")

@Preview(showSystemUi = true)
@Composable
private fun ExceptionsViewPreview() {
    InternetSecuritySettingsComposables.ExceptionsView({}, {})
}

@Preview(showSystemUi = true)
@Composable
private fun RootViewPreview() {
    Surface {
        Screen(
            InternetSecuritySettingsViewState(
                filters = getPreviewItems(),
                notificationSettings = getPreviewNotificationSettings(),
            )
        )
    }
}

@Preview(showSystemUi = true)
@Composable
private fun SettingItemViewPreview() {
    Surface {
        InternetSecuritySettingsComposables.SettingItem(item = getPreviewItems().first())
    }
}

@Preview(showSystemUi = true)
@Composable
private fun NotificationSettingsPreview() {
    Surface {
        NotificationSettings(getPreviewNotificationSettings(), {}, {}, {}, {})
    }
}

/**
 * Same as NotificationSettingsPreview but in night mode, so dark-theme colours can be checked.
 */
@Preview(showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun NotificationSettingsPreviewNight() {
    Surface {
        NotificationSettings(getPreviewNotificationSettings(), {}, {}, {}, {})
    }
}
