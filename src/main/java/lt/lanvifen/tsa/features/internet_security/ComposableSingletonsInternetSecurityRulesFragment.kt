/*
 * Supplies ready-made composable pieces for the internet security rules list: a description block,
 * a 24dp end spacer, and grey edit and delete icons. Each value is created once with the object
 * and reused, as none reads outside state. The two icons go through composableLambdaInstance and
 * are cast to the Composer-and-Int call form. The list items are plain lambdas taking a
 * LazyItemScope they ignore.
 */
package lt.lanvifen.tsa.features.internet_security

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.theme.calloutRegular
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer

internal object ComposableSingletonsInternetSecurityRulesFragment {

  /**
   * Pads the description text by 10dp above and 8dp below within this one list item.
   */
  @Suppress("ktlint", "UNCHECKED_CAST")
  internal val rulesDescriptionItem: @Composable (LazyItemScope) -> Unit =
    { scope: LazyItemScope ->
      VerticalSpacer(10.dp)
      Text(
        stringResource(R.string.internet_security_rules_description),
        color = colorResource(id = R.color.text_primary),
        style = t2Style.calloutRegular,
      )
      VerticalSpacer(8.dp)
    }

  @Suppress("ktlint", "UNCHECKED_CAST")
  internal val listEndSpacerItem: @Composable (LazyItemScope) -> Unit =
    { scope: LazyItemScope ->
      VerticalSpacer(24.dp)
    }

  @Suppress("ktlint", "UNCHECKED_CAST")
  internal val lambda_3: Function2<Composer, Int, Unit> =
    composableLambdaInstance(594962799, false, @Composable {
      // With no size modifier, the Material Icon uses the drawable's intrinsic size.
      Icon(
        painter = painterResource(id = R.drawable.ic_edit2),
        contentDescription = stringResource(R.string.LblTalkBackEdit),
        tint = colorResource(id = R.color.grey900),
      )
    }
  ) as Function2<Composer, Int, Unit>

  @Suppress("ktlint", "UNCHECKED_CAST")
  internal val lambda_4: Function2<Composer, Int, Unit> =
    composableLambdaInstance(2018897254, false, @Composable {
      // Unlike the edit icon, this one is pinned to 24dp whatever the drawable's own size.
      Icon(
        painter = painterResource(id = R.drawable.ic_delete2),
        contentDescription = stringResource(R.string.internet_security_btn_remove),
        tint = colorResource(id = R.color.grey900),
        modifier = Modifier.size(
          24.dp
        ),
      )
    }
  ) as Function2<Composer, Int, Unit>
}
