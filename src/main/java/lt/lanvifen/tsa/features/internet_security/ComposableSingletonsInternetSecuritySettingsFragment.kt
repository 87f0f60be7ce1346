package lt.lanvifen.tsa.features.internet_security

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Preview content built from previewItems and previewNotificationSettings; every callback is
 * empty, so taps change nothing.
 */
internal object `ComposableSingletons$InternetSecuritySettingsFragmentKt` {

  @Suppress("ktlint", "UNCHECKED_CAST")
  internal val lambda_1: Function2<Composer, Int, Unit> =
    composableLambdaInstance(2009365272, false, @Composable {
      // isFeatureOn = false renders the screen in its switched-off state.
      InternetSecuritySettingsComposables.RootView(
        viewData = InternetSecuritySettingsViewModel.ViewData(
          isFeatureOn = false,
          items = previewItems,
          notificationSettings = previewNotificationSettings,
        ),
        onFilterFeatureToggled = { type, _ -> },
        onRemoveClicked = {},
        onCampaignsClicked = {},
        onNotificationsClicked = {},
        onNotificationToggled = {},
        scrollState = rememberScrollState(),
      )
    }
  ) as Function2<Composer, Int, Unit>

  @Suppress("ktlint", "UNCHECKED_CAST")
  internal val lambda_2: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-1841156651, false, @Composable {
      // first() throws NoSuchElementException if previewItems is empty.
      InternetSecuritySettingsComposables.FilterItemView(
        item = previewItems.first(),
        onFilterSwitchToggled = { _, _ -> },
        onRemoveClicked = {},
      )
    }
  ) as Function2<Composer, Int, Unit>

  @Suppress("ktlint", "UNCHECKED_CAST")
  internal val lambda_3: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-1925929505, false, @Composable {
      // The trailing {} fills the view's last lambda parameter with a no-op.
      InternetSecuritySettingsComposables.NotificationSettingsView(
        viewData = previewNotificationSettings,
        onNotificationToggled = {},
      ) {}
    }
  ) as Function2<Composer, Int, Unit>

  @Suppress("ktlint", "UNCHECKED_CAST")
  internal val lambda_4: Function2<Composer, Int, Unit> =
    composableLambdaInstance(1571333879, false, @Composable {
      InternetSecuritySettingsComposables.NotificationSettingsView(
        viewData = previewNotificationSettings,
        onNotificationToggled = {},
      ) {}
    }
  ) as Function2<Composer, Int, Unit>
}
