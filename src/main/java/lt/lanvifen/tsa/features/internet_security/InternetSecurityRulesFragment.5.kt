package lt.lanvifen.tsa.features.internet_security

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.security.DayOfWeek
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityExceptionInterval
import lt.lanvifen.tsa.common.utils.theme.T2Style
import lt.lanvifen.tsa.common.utils.theme.bodyMedium
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer
import lt.lanvifen.tsa.features.profile.management.RemoveConfirmDialog

/**
 * Confirmation dialog for removing a time interval; shows the interval's
 * time range and the weekdays it applies to.
 */
@Composable
fun ISDeleteIntervalDialog(
    item: InternetSecurityExceptionInterval,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The arguments are positional: the title, then the confirm-button label, then the two
    // callbacks.
    RemoveConfirmDialog(
        stringResource(R.string.internet_security_rules_remove_title),
        stringResource(R.string.internet_security_btn_remove),
        onConfirm,
        onDismiss
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.timeIntervalTitle,
                color = colorResource(R.color.text_primary),
                style = T2Style.bodyMedium
            )
            VerticalSpacer(8.dp)
            // Shows the interval's weekdays 8dp below its time range.
            ISRuleDaysRow(days = item.days)
        }
    }
}

/** Chip showing one weekday's short name; reads out the long name and [stateDesc]. */
@Composable
fun ISRuleDayChip(
    modifier: Modifier = Modifier,
    day: DayOfWeek,
    stateDesc: String = "",
    backgroundColor: Color = colorResource(R.color.grey50),
    textColor: Color = colorResource(R.color.text_primary),
    borderColor: Color = colorResource(R.color.grey300)
) {
    // The caller's modifier applies first, then a fixed 36dp square. The background comes before
    // the border, so the 1dp border is drawn on top of the fill.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .size(36.dp)
            .background(color = backgroundColor)
            .border(1.dp, color = borderColor)
    ) {
        // stringResource is composable, so the long name is resolved here; the semantics block
        // below is not a composable scope and cannot call it.
        val contentDesc = stringResource(day.longNameResLT)
        Text(
            text = stringResource(day.shortNameRes),
            color = textColor,
            style = T2Style.bodyMedium,
            modifier = Modifier.semantics {
                // Accessibility services read the long weekday name, while the chip shows only the
                // short one.
                contentDescription = contentDesc
                stateDescription = stateDesc
            }
        )
    }
}
