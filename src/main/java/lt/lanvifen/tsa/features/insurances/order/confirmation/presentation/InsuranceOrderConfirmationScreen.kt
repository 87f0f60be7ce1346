package lt.lanvifen.tsa.features.insurances.order.confirmation.presentation

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.theme.bodyRegular
import lt.lanvifen.tsa.common.utils.theme.calloutMedium
import lt.lanvifen.tsa.common.utils.theme.t2Style

/**
 * Same hint text and grey500 colour as contentLabel; only the text style differs, calloutMedium
 * instead of bodyRegular.
 */
private val contentLabelSmall: @Composable () -> Unit = @Composable {
    val contentLabelText = stringResource(id = R.string.internet_security_notification_settings_email_hint)
    Text(
        text = contentLabelText,
        style = t2Style.calloutMedium,
        color = colorResource(id = R.color.grey500)

    )
}

/**
 * A composable lambda value can be passed as slot content, and stringResource is resolved inside
 * its body because it only works during composition.
 */
private val contentLabel: @Composable () -> Unit = @Composable {
    val contentLabelText = stringResource(id = R.string.internet_security_notification_settings_email_hint)
    Text(
        text = contentLabelText,
        style = t2Style.bodyRegular,
        color = colorResource(id = R.color.grey500)

    )
}
