package lt.lanvifen.tsa.features.internet_security

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.security.DayOfWeek
import lt.lanvifen.tsa.common.data_models.security.HourPickerTime
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityExceptionInterval
import lt.lanvifen.tsa.common.data_models.security.isDaily
import lt.lanvifen.tsa.common.utils.greyBorder
import lt.lanvifen.tsa.common.views.composable.TimePeriod
import lt.lanvifen.tsa.common.views.composable.WheelHourPicker
import lt.lanvifen.tsa.common.views.composable.WheelPickerDefaults
import lt.lanvifen.tsa.common.views.composable.button.CustomButtonStyle
import lt.lanvifen.tsa.common.views.composable.button.CustomOutlinedButton
import lt.lanvifen.tsa.common.views.composable.button.MainButton
import lt.lanvifen.tsa.common.views.composable.tabs.Tab
import lt.lanvifen.tsa.common.views.composable.tabs.Tabs
import lt.lanvifen.tsa.common.views.composable.tabs.TabsList
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer

/**
 * Part of the internet security rules screen: the composable that edits one
 * exception interval, with its day picker, time pickers, validation and save/cancel actions.
 */
@Composable
fun ISIntervalSelector(
    modifier: Modifier = Modifier,
    editableInterval: InternetSecurityExceptionInterval?,
    showCancel: Boolean,
    onSaveInterval: (InternetSecurityExceptionInterval) -> Unit,
    onCancelEdit: () -> Unit
) {
    // Built once per composition lifetime. With no interval, all seven days start selected. With
    // an interval, only its days get entries (all true); other days have no key until toggled.
    val selectedDays = remember {
        (editableInterval?.days ?: DayOfWeek.entries.toSet())
            .map { it to true }
            .toMutableStateMap()
    }
    // A missing interval or time range falls back to IntervalSelectorDefaults for each end
    // separately.
    val defaultStart = editableInterval?.timeInterval?.first ?: IntervalSelectorDefaults.startTime
    val defaultEnd = editableInterval?.timeInterval?.second ?: IntervalSelectorDefaults.endTime
    // Tab 0 = every day, tab 1 = specific days
    val defaultTab = if (editableInterval?.days?.isDaily() == false) 1 else 0

    var openedTimePeriodSelector by remember { mutableStateOf(TimePeriod.NONE) }
    var selectedStart by remember { mutableStateOf(defaultStart) }
    var selectedEnd by remember { mutableStateOf(defaultEnd) }
    var selectedTabId by remember { mutableStateOf(defaultTab) }
    var selectionPair by remember { mutableStateOf(TimePeriod.NONE to TimePeriod.NONE) }
    var isTimeValid by remember { mutableStateOf(true) }

    // Both start hidden. Only the effect above changes their targets, so AnimatedVisibility
    // animates each show and hide.
    val minTransitionState = remember { MutableTransitionState(false) }
    val maxTransitionState = remember { MutableTransitionState(false) }

    // Keyed on selectionPair, not on openedTimePeriodSelector, so every open or close runs this.
    // The other picker's target is cleared before this one's is set, so at most one wheel is
    // visible.
    LaunchedEffect(selectionPair) {
        when (openedTimePeriodSelector) {
            TimePeriod.FROM -> { maxTransitionState.targetState = false; minTransitionState.targetState = true }
            TimePeriod.TO -> { minTransitionState.targetState = false; maxTransitionState.targetState = true }
            TimePeriod.NONE -> { minTransitionState.targetState = false; maxTransitionState.targetState = false }
            else -> {}
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.grey100))
            .greyBorder()
            .padding(14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Switching tabs reselects every day and closes both wheels. Resetting selectionPair makes
        // the effect above hide the pickers.
        Tabs(
            tabs = TabsList(
                listOf(
                    Tab(0, lt.lanvifen.tsa.R.string.internet_security_every_day),
                    Tab(1, lt.lanvifen.tsa.R.string.internet_security_specific_day)
                )
            ),
            false,
            selectedTab = selectedTabId,
            onTabSelected = { value ->
                DayOfWeek.entries.forEach { selectedDays[it] = true }
                openedTimePeriodSelector = TimePeriod.NONE
                selectionPair = TimePeriod.NONE to TimePeriod.NONE
                selectedTabId = value.id
            },
            backgroundColor = colorResource(id = R.color.grey100),
        )
        VerticalSpacer(24.dp)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {
                    isTraversalGroup = true
                    traversalIndex = ISIntervalSelectorSemantics2
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // While the TO wheel is open, the TO field gets -1 so it comes before its siblings in
            // the group. Otherwise it uses 0.5, the same value as ISIntervalSelectorSemantics2.
            val timeToTraversalOrder = if (openedTimePeriodSelector == TimePeriod.TO) -1f else 0.5f
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ISTimeIntervalSelector(
                    modifier = Modifier
                        .weight(1f)
                        .semantics(mergeDescendants = false) {},
                    text = selectedStart.displayText,
                    isSelected = openedTimePeriodSelector == TimePeriod.FROM,
                    contentDescription = stringResource(R.string.LblTalkBackFrom)
                ) { isSelected ->
                    val oldValue = openedTimePeriodSelector
                    // A deselect callback always closes the wheels rather than switching to the
                    // other one.
                    openedTimePeriodSelector = when {
                        isSelected -> TimePeriod.FROM
                        else -> TimePeriod.NONE
                    }
                    // The previous value is kept in the pair so the effect key changes even when
                    // the new state matches a past one.
                    selectionPair = oldValue to openedTimePeriodSelector
                }
                HorizontalSpacer(20.dp)
                Box(
                    modifier = Modifier
                        .size(
                            width = 16.dp,
                            height = 1.dp
                        )
                        .background(color = colorResource(id = R.color.text_primary))
                )
                HorizontalSpacer(20.dp)
                ISTimeIntervalSelector(
                    modifier = Modifier
                        .weight(1f)
                        .semantics {
                            traversalIndex = timeToTraversalOrder
                        },
                    text = selectedEnd.displayText,
                    isSelected = openedTimePeriodSelector == TimePeriod.TO,
                    contentDescription = stringResource(R.string.LblTalkBackTill)
                ) { isSelected ->
                    val oldValue = openedTimePeriodSelector
                    openedTimePeriodSelector = when {
                        isSelected -> TimePeriod.TO
                        else -> TimePeriod.NONE
                    }
                    selectionPair = oldValue to openedTimePeriodSelector
                }
            }
            AnimatedVisibility(
                visibleState = minTransitionState
            ) {
                Column(
                    modifier = Modifier.semantics(mergeDescendants = false) {},
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    VerticalSpacer(24.dp)
                    WheelHourPicker(
                        modifier = Modifier.fillMaxWidth(),
                        time = selectedStart,
                        selectorProperties = WheelPickerDefaults.selectorProperties(true),
                        key = TimePeriod.FROM,
                        onTimeChanged = { selectedStart = it; selectedEnd = selectedEnd }
                    )
                }
            }
            AnimatedVisibility(
                visibleState = maxTransitionState
            ) {
                Column(
                    modifier = Modifier.semantics(mergeDescendants = false) {},
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    VerticalSpacer(24.dp)
                    // Three visible rows here; the FROM wheel uses the picker's default row count.
                    WheelHourPicker(
                        modifier = Modifier.fillMaxWidth(),
                        time = selectedEnd,
                        rowCount = 3,
                        selectorProperties = WheelPickerDefaults.selectorProperties(true),
                        key = TimePeriod.TO,
                        onTimeChanged = { selectedEnd = it; selectedStart = selectedStart }
                    )
                }
            }
        }

        // 0 to 24 covers the whole day. An exception covering every hour of every day is rejected.
        val isFullDayRange = selectedStart == HourPickerTime(0) &&
                selectedEnd == HourPickerTime(24)

        // The day row appears only on the specific-days tab. Day toggles on tab 0 are reset to
        // all-true on the next tab switch anyway.
        if (selectedTabId == 1) {
            VerticalSpacer(24.dp)
            ISSelectableDaysRow(
                selectedDays = selectedDays.filter { it.value }.keys.toSet(),
                onDaySelected = { day, selected -> selectedDays[day] = selected }
            )
        }

        // Runs on every recomposition and rewrites isTimeValid, which drives the save button's
        // enabled state and colours. Tabs other than 0 and 1 show no error and leave validity
        // unchanged.
        val errorRes: Int? = when (selectedTabId) {
            0 -> {
                isTimeValid = !isFullDayRange
                when (isTimeValid) {
                    true -> null
                    else -> R.string.internet_security_select_full_interval_error
                }
            }
            1 -> {
                val isAllDaysSelected = selectedDays.values.all { it }
                val isAnyDaySelected = selectedDays.values.any { it }
                // Examples: every day selected with 0–24 is invalid; one selected day with 0–24 is
                // valid; no selected days is invalid.
                isTimeValid = !selectedDays.isEmpty() &&
                        isAnyDaySelected &&
                        (isAllDaysSelected.not() || !isFullDayRange)
                when (isTimeValid) {
                    true -> null
                    // An empty map or an all-days selection means the full-day range is the cause;
                    // otherwise no day is selected.
                    false -> when {
                        selectedDays.isEmpty() || isAllDaysSelected ->
                            R.string.internet_security_select_full_interval_error
                        else -> R.string.internet_security_select_day_error
                    }
                }
            }
            else -> null
        }
        errorRes?.let {
            VerticalSpacer(24.dp)
            ISErrorText(stringResource(id = it))
        }

        VerticalSpacer(24.dp)
        // The 8 dp spacer below belongs with the cancel button, so without it the save button
        // follows the 24 dp spacer directly.
        if (showCancel) {
            CustomOutlinedButton(
                text = stringResource(id = lt.lanvifen.tsa.R.string.btn_cancel),
                style = CustomButtonStyle.Grey,
                onClick = onCancelEdit
            )
            VerticalSpacer(8.dp)
        }
        MainButton(
            text = stringResource(id = R.string.internet_security_save_button),
            enabled = isTimeValid,
            backgroundTint = if (isTimeValid) R.color.grey900 else R.color.grey300,
            textColor = if (isTimeValid) R.color.grey100 else R.color.text_disabled,
        ) {
            // The full map is passed, including deselected days, together with the tab choice.
            onSaveInterval(
                resolveSavedInterval(
                    isEveryDaySelected = selectedTabId == 0,
                    selectedDays = selectedDays,
                    from = selectedStart,
                    to = selectedEnd
                )
            )
        }
    }
}

/**
 * The traversal index of the time-field group within the surrounding screen.
 */
internal const val ISIntervalSelectorSemantics2 = 0.5f
