/*
 * Builds preview renderings of the internet security settings UI from sample data given by
 * getPreviewItems() and getPreviewNotificationSettings(). Each value wraps one composable call in
 * composableLambdaInstance with its own fixed key and casts it to the Composer-and-Int call form.
 * Together they cover the full root view, a single filter row and the notification settings block,
 * with the last shown twice with the same inputs.
 */
package lt.lanvifen.tsa.features.internet_security

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Preview content built from getPreviewItems() and getPreviewNotificationSettings(); every callback is
 * empty, so taps change nothing.
 */
internal object ComposableSingletonsInternetSecuritySettingsFragment {

  /**
   * rememberScrollState keeps the scroll position across recompositions, so the preview can scroll
   * without an outside state holder.
   */
  @Suppress("ktlint", "UNCHECKED_CAST")
  internal val lambda_1: Function2<Composer, Int, Unit> =
    composableLambdaInstance(2009365272, false, @Composable {
      // loading = false renders the loaded screen rather than its placeholders.
      InternetSecuritySettingsComposables.RootView(
        viewState = InternetSecuritySettingsViewModel.ViewData(
          loading = false,
          filterSettings = getPreviewItems(),
          notificationSettings = getPreviewNotificationSettings(),
        ),
        onFilterToggle = { type, _ -> },
        onRulesClick = {},
        onSaveSettings = {},
        onAllowedDomainsClick = {},
        onBlockedDomainsClick = {},
        scrollState = rememberScrollState(),
      )
    }
  ) as Function2<Composer, Int, Unit>

  @Suppress("ktlint", "UNCHECKED_CAST")
  internal val lambda_2: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-1841156651, false, @Composable {
      // first() throws NoSuchElementException if the preview items are empty.
      InternetSecuritySettingsComposables.FilterItemView(
        filter = getPreviewItems().first(),
        onFilterToggle = { _, _ -> },
        onRulesClick = {},
      )
    }
  ) as Function2<Composer, Int, Unit>

  /**
   * The trailing empty lambda fills NotificationSettingsView's last parameter, so that action also
   * does nothing.
   */
  @Suppress("ktlint", "UNCHECKED_CAST")
  internal val lambda_3: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-1925929505, false, @Composable {
      InternetSecuritySettingsComposables.NotificationSettingsView(
        settings = getPreviewNotificationSettings(),
        onSaveSettings = {},
      ) {}
    }
  ) as Function2<Composer, Int, Unit>

  /**
   * Renders the same settings and callbacks as lambda_3 under a different group key.
   */
  @Suppress("ktlint", "UNCHECKED_CAST")
  internal val lambda_4: Function2<Composer, Int, Unit> =
    composableLambdaInstance(1571333879, false, @Composable {
      InternetSecuritySettingsComposables.NotificationSettingsView(
        settings = getPreviewNotificationSettings(),
        onSaveSettings = {},
      ) {}
    }
  ) as Function2<Composer, Int, Unit>
}
