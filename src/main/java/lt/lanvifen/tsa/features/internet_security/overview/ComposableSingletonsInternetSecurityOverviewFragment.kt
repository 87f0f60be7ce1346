/*
 * Holds composable lambdas as single shared values, so the empty-incidents item, the list-end
 * spacer and the close button label are each created once instead of on every composition. The
 * first two are lazy-list items; the label is row content for a button.
 */
package lt.lanvifen.tsa.features.internet_security.overview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.theme.bodyMedium
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.EmptyView
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer

internal object ComposableSingletonsInternetSecurityOverviewFragment {
  // Shown when there are no incidents in the list
  internal val emptyIncidentsItem: @Composable LazyItemScope.() -> Unit = {
    VerticalSpacer(100.dp)
    EmptyView(
      stringResource(R.string.internet_security_overview_empty),
      R.drawable.ic_no_threats
    )
  }

  /**
   * List item that only adds 20 dp of vertical space.
   */
  internal val listEndSpacerItem: @Composable LazyItemScope.() -> Unit = {
    VerticalSpacer(20.dp)
  }

  /**
   * Button row content showing the localized close text in the primary text colour and the
   * bodyMedium style.
   */
  internal val closeButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.btn_close),
      color = colorResource(R.color.text_primary),
      style = t2Style.bodyMedium
    )
  }

}
