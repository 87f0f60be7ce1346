package lt.lanvifen.tsa.features.internet_security

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.security.DayOfWeek

// Day chip that toggles its selection on click; colours and the talkback label follow the selection.
@Composable
fun ISSelectableDayChip(
    week: DayOfWeek,
    isSelected: Boolean,
    onSelectChange: (Boolean) -> Unit
) {
    val semanticsText = stringResource(
        if (isSelected) R.string.LblTalkBackSelected
        else R.string.LblTalkBackNotSelected
    )
    // Keying on isSelected stops the lambda from capturing a stale selection, which would resend
    // the same value on the next tap.
    val modifier = Modifier
        .clickable(onClick = remember(onSelectChange, isSelected) {
            { onSelectChange(!isSelected) }
        })
    val backgroundColor = colorResource(if (isSelected) R.color.grey900 else R.color.grey200)
    val textColor = colorResource(if (isSelected) R.color.text_inverted else R.color.text_primary)
    val borderColor = colorResource(if (isSelected) R.color.grey900 else R.color.grey300)
    ISRuleDayChip(
        modifier,
        week,
        semanticsText,
        backgroundColor,
        textColor,
        borderColor
    )
}

@Composable
fun ISSelectableDaysRow(
    selectedDays: Set<DayOfWeek>,
    onSelected: (DayOfWeek, Boolean) -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
        modifier = Modifier.fillMaxWidth()
    ) {
        // Chips follow DayOfWeek.entries order, not set order; an empty set shows every day
        // unselected.
        DayOfWeek.entries.forEach { week ->
            val isSelected = week in selectedDays
            // The chip's Boolean is ignored and the new value is recomputed from isSelected;
            // keying remember on isSelected rebuilds the callback whenever the selection flips.
            ISSelectableDayChip(
                week = week,
                isSelected = isSelected,
                onSelectChange = remember(onSelected, week, isSelected) {
                    { _: Boolean -> onSelected(week, !isSelected) }
                }
            )
        }
    }
}
