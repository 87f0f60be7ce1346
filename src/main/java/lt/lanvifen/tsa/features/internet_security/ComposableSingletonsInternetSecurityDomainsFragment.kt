/*
 * Supplies ready-made composable pieces for the internet security list: a 20dp end spacer, a grey
 * delete icon, and close and remove labels in t2Style.bodyMedium. Each is built once when the
 * object is first touched and then shared, which works because none captures outside state. The
 * icon goes through composableLambdaInstance and is cast to the raw Composer-and-Int call form.
 * The labels and spacer are plain lambdas that ignore their scope argument.
 */
package lt.lanvifen.tsa.features.internet_security

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.theme.bodyMedium
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer

internal object ComposableSingletonsInternetSecurityDomainsFragment {

  /**
   * The list's trailing 20dp space.
   */
  internal val listEndSpacerItem: @Composable (LazyItemScope) -> Unit =
    { scope: LazyItemScope ->
      VerticalSpacer(20.dp)
    }

  /**
   * A fixed key and false for tracking suit a lambda with no captured values, and the content
   * description lets screen readers announce the remove action.
   */
  @Suppress("ktlint", "UNCHECKED_CAST")
  internal val lambda_2: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-1145308907, false, @Composable {
      Icon(
        painter = painterResource(id = R.drawable.ic_delete),
        contentDescription = stringResource(R.string.internet_security_btn_remove),
        tint = colorResource(id = R.color.grey900),
      )
    }
  ) as Function2<Composer, Int, Unit>

  @Suppress("ktlint", "UNCHECKED_CAST")
  internal val lambda_3: @Composable (RowScope) -> Unit =
    { dialogScope: RowScope ->
      Text(
        stringResource(R.string.btn_close),
        color = colorResource(id = R.color.text_primary),
        style = t2Style.bodyMedium,
      )
    }

  /**
   * Red sets the remove label apart from the primary-colored close label.
   */
  @Suppress("ktlint", "UNCHECKED_CAST")
  internal val lambda_4: @Composable (RowScope) -> Unit =
    { dialogScope: RowScope ->
      Text(
        stringResource(R.string.internet_security_btn_remove),
        color = colorResource(id = R.color.red),
        style = t2Style.bodyMedium,
      )
    }
}
