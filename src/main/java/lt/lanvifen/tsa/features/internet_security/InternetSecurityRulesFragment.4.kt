package lt.lanvifen.tsa.features.internet_security

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.security.DayOfWeek
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityExceptionInterval
import lt.lanvifen.tsa.common.data_models.security.isDaily
import lt.lanvifen.tsa.common.utils.greyBorder
import lt.lanvifen.tsa.common.utils.reader.HoursToVoice
import lt.lanvifen.tsa.common.utils.theme.T2Style
import lt.lanvifen.tsa.common.utils.theme.bodyMedium
import lt.lanvifen.tsa.common.utils.theme.bodyRegular
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer
import lt.lanvifen.tsa.common.views.composable.util.WeightedSpacer

// One interval row with its edit and delete buttons, followed by the chosen days.
@Composable
fun ISRuleInterval(
    item: InternetSecurityExceptionInterval,
    onEditClick: () -> Unit,
    onDelete: () -> Unit
) {
    // Merging descendants makes TalkBack read the title and both buttons as one focus stop.
    Column(
        Modifier
            .background(colorResource(R.color.grey100))
            .greyBorder()
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {}
            .padding(
                start = 14.dp,
                top = 18.dp,
                end = 14.dp,
                bottom = 16.dp
            )
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Strings are resolved here because stringResource is composable and cannot be called
            // inside the semantics lambda.
            val from = stringResource(R.string.LblTalkBackFrom)
            val till = stringResource(R.string.LblTalkBackTill)
            Text(
                text = item.timeIntervalTitle,
                modifier = Modifier.semantics {
                    // The spoken label replaces the visible title: the "from" label, the start
                    // time, the "till" label and the end time, each on its own line, with times
                    // passed through HoursToVoice so they are read as words.
                    contentDescription =
                        "$from\n${HoursToVoice.formatTimeToVoice(item.start)}\n" +
                            "$till\n${HoursToVoice.formatTimeToVoice(item.end)}"
                },
                color = colorResource(R.color.text_primary),
                style = T2Style.bodyMedium
            )
            // Pushes the edit and delete buttons to the end of the row.
            WeightedSpacer()
            // Lets the icon buttons stay smaller than the minimum touch target size.
            CompositionLocalProvider(
                LocalMinimumInteractiveComponentEnforcement provides false
            ) {
                IconButton(onClick = onEditClick) {
                    // Resolved outside the semantics block, which is not a composable scope.
                    val editLabel = stringResource(id = R.string.LblEdit)
                    // The label and Button role come from the modifier, so the Icon's own
                    // contentDescription stays null to avoid a second announcement.
                    Icon(
                        modifier = Modifier
                            .semantics {
                                contentDescription = editLabel
                                role = Role.Button
                            }
                            .size(24.dp),
                        painter = painterResource(R.drawable.edit),
                        tint = colorResource(R.color.colorPrimary),
                        contentDescription = null
                    )
                }
                HorizontalSpacer(width = 16.dp)
                IconButton(onClick = onDelete) {
                    val deleteLabel = stringResource(id = R.string.LblDelete)
                    Icon(
                        modifier = Modifier
                            .semantics {
                                contentDescription = deleteLabel
                                role = Role.Button
                            }
                            .size(24.dp),
                        painter = painterResource(R.drawable.icViewDelete),
                        tint = colorResource(R.color.colorPrimary),
                        contentDescription = null
                    )
                }
            }

        }
        // The "every day" text gets 12dp above it, the day chips 8dp.
        VerticalSpacer(height = if (item.isDaily()) 12.dp else 8.dp)
        ISRuleDaysRow(days = item.days)
    }
}

@Composable
fun ISRuleDaysRow(days: Set<DayOfWeek>) {
    // A daily set shows one label instead of seven chips.
    if (days.isDaily) {
        Text(
            text = stringResource(R.string.internet_security_every_day),
            color = colorResource(R.color.text_primary),
            style = T2Style.bodyRegular
        )
    } else {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Chips follow the set's iteration order; nothing sorts them here. An empty, non-daily
            // set leaves an empty row.
            days.forEach {
                ISRuleDayChip(week = it)
            }
        }
    }
}
