package lt.lanvifen.tsa.features.internet_security

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.toMutableStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.security.DayOfWeek
import lt.lanvifen.tsa.common.data_models.security.HourPickerTime
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityExceptionInterval
import lt.lanvifen.tsa.common.utils.reader.HoursToVoice
import lt.lanvifen.tsa.common.utils.theme.getBodyMedium
import lt.lanvifen.tsa.common.utils.theme.getCalloutMedium
import lt.lanvifen.tsa.common.utils.theme.getHeadline5Regular
import lt.lanvifen.tsa.common.utils.theme.getT2Style
import lt.lanvifen.tsa.common.views.composable.TimePeriod
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ISIntervalSelector(
    timeFromGlobal: Int,
    timeToGlobal: Int,
    setTimeFromGlobal: (Int) -> Unit,
    setTimeToGlobal: (Int) -> Unit,
    timeIntervalStringsGlobal: Pair<TimePeriod, TimePeriod>,
    setTimeIntervalStringsGlobal: (Pair<TimePeriod, TimePeriod>) -> Unit,
    isEveryDayIsSelectedGlobal: Boolean,
    setIsEveryDayIsSelectedGlobal: (Boolean) -> Unit,
    onSave: (InternetSecurityExceptionInterval) -> Unit,
    onClose: () -> Unit,
    existingDays: List<DayOfWeek>,
    currentInterval: Pair<HourPickerTime?, HourPickerTime?>?
) {
    // Seeded from the hoisted values only on first composition; this remember has no keys, so
    // later changes to timeFromGlobal or timeToGlobal do not reset these local copies.
    var timeFrom by remember { mutableStateOf(HourPickerTime(time = timeFromGlobal)) }
    var timeTo by remember { mutableStateOf(HourPickerTime(time = timeToGlobal)) }

    // Starts with every day unselected. The day picker replaces the whole map through
    // onSelectedDaysChanged rather than editing entries in place.
    var selectedWeekDays: SnapshotStateMap<DayOfWeek, Boolean> =
        remember { DayOfWeek.entries.associateWith { false }.toMutableStateMap() }

    var errorMessageExceptionInterval by remember { mutableStateOf("") }
    var isErrorVisible by remember { mutableStateOf(false) }
    // Local mirror of the hoisted flag, seeded once. The day picker callback below updates both,
    // so the save handler reads the latest choice without waiting for the parent to recompose.
    var isEveryDayGlobal by remember { mutableStateOf(isEveryDayIsSelectedGlobal) }
    val timeFromError by remember(isErrorVisible, timeFromGlobal) {
        derivedStateOf { errorMessageExceptionInterval }
    }
    // Non-null (a single space) only while the order error is visible, so the end picker is
    // flagged too; only the start picker gets the message text.
    val timeToError by remember(isErrorVisible, timeToGlobal) {
        derivedStateOf { if (isErrorVisible) " " else null }
    }

    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.PartiallyExpanded,
            skipHiddenState = true
        ),
    )
    val coroutineScope = rememberCoroutineScope()

    ModalBottomSheetLayout(
        skipCollapse = true,
        onBackPressed = { onClose() },
        state = bottomSheetScaffoldState,
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(colorResource(R.color.ds_grey25))
            ) {
                // The day picker is shown only when an interval is passed in; with null, only the
                // time pickers and footer appear.
                when (currentInterval) {
                    null -> {}
                    else -> {
                        DayOfWeekPicker(
                            existingDays = existingDays,
                            isEveryDayIsSelected = isEveryDayGlobal,
                            onSelectedDaysChanged = { pickerModel ->
                                selectedWeekDays = pickerModel
                            },
                            setIsEveryDayIsSelectedGlobal = { isEveryDaySelected ->
                                setIsEveryDayIsSelectedGlobal(isEveryDaySelected)
                                isEveryDayGlobal = isEveryDaySelected
                            }
                        )
                    }
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = colorResource(id = R.color.ds_grey25))
                        .padding(horizontal = 16.dp)
                ) {
                    Column(
                        modifier = Modifier.padding(top = 24.dp)
                    ) {
                        Text(
                            text = stringResource(R.string.time_interval),
                            style = getHeadline5Regular(getT2Style())
                        )
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 48.dp)
                        ) {
                            // Each picker stores its value locally and hoists it, then checks it
                            // against the other picker's current value. isErrorVisible follows
                            // only the "start after end" case.
                            HourPicker(
                                initialTime = timeFrom,
                                isErrorVisible = isErrorVisible,
                                error = timeFromError,
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(top = 12.dp),
                                onChange = {
                                    timeFrom = it
                                    setTimeFromGlobal(it.time)
                                    isErrorVisible = timeFrom.isAfter(timeTo)
                                    errorMessageExceptionInterval = when {
                                        timeFrom.isAfter(timeTo) -> "*Būtina nurodyti tokią paros valandą, kuri nebūtų vėlesnė, nei pasirinkta pabaigos valanda."
                                        timeFrom.isEqual(timeTo) -> "Būtina nurodyti tokią paros valandą, kuri nebūtų tokia pati kaip pabaigos valanda."
                                        else -> ""
                                    }
                                }
                            )
                            Spacer(modifier = Modifier.width(12.dp))
                            HourPicker(
                                initialTime = timeTo,
                                isErrorVisible = isErrorVisible,
                                error = timeToError,
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(top = 12.dp),
                                onChange = {
                                    timeTo = it
                                    setTimeToGlobal(it.time)
                                    isErrorVisible = timeFrom.isAfter(timeTo)
                                    errorMessageExceptionInterval = when {
                                        timeFrom.isAfter(timeTo) -> "*Būtina nurodyti tokią paros valandą, kuri nebūtų vėlesnė, nei pasirinkta pradžios valanda."
                                        timeFrom.isEqual(timeTo) -> "Būtina nurodyti tokią paros valandą, kuri nebūtų tokia pati kaip pradžios valanda."
                                        else -> ""
                                    }
                                }
                            )
                        }
                        // Both ends at midnight get their own message instead of the per-picker
                        // errors.
                        if (timeFrom.displayText == "00:00" && timeTo.displayText == "00:00") {
                            ISErrorText(stringResource(R.string.is_interval_and_wifi_rule_from_to_hour_equals_error))
                            Spacer(Modifier.height(12.dp))
                        }

                        // Save is disabled when both ends are 00:00 or the order error is shown.
                        // For example, 00:00–00:00 and 08:00–06:00 are both disabled, and
                        // 06:00–08:00 is enabled.
                        val saveButtonEnabled = when {
                            timeFrom.displayText != "00:00"
                                    || timeTo.displayText != "00:00" ->
                                !(isErrorVisible)
                            else -> false
                        }

                        // Saving clears the day selection but keeps the chosen times. Cancelling
                        // clears both, calls onClose, then hides the sheet.
                        BottomSheetFooter(
                            primaryButtonEnabled = saveButtonEnabled,
                            onPrimaryClick = {
                                val newInterval = resolveSavedInterval(
                                    isEveryDayGlobal,
                                    selectedWeekDays,
                                    timeFrom,
                                    timeTo
                                )

                                onSave(newInterval)

                                selectedWeekDays = DayOfWeek.entries
                                    .associateWith { false }
                                    .toMutableStateMap()
                            },
                            onSecondaryClick = {
                                selectedWeekDays = DayOfWeek.entries
                                    .associateWith { false }
                                    .toMutableStateMap()
                                timeFrom = HourPickerTime()
                                timeTo = HourPickerTime()
                                onClose()
                                coroutineScope.launch {
                                    // hide() suspends while the sheet animates, so it runs in the
                                    // composition-bound scope.
                                    bottomSheetScaffoldState.bottomSheetState.hide()
                                }
                            },
                            primaryButtonText = "Išsaugoti",
                            primaryIcon = R.drawable.ic_save,
                            secondaryButtonText = "Atšaukti",
                            secondaryIcon = R.drawable.ic_x
                        )
                    }
                }
            }
        }
    ) {}
}

@Composable
fun ISErrorText(text: String) {
    Row(verticalAlignment = Alignment.Top) {
        // The icon has no contentDescription, so TalkBack reads only the message text.
        Icon(
            painter = painterResource(R.drawable.ic_alert),
            contentDescription = null,
            tint = colorResource(R.color.red)
        )
        HorizontalSpacer(8.dp)
        // The 2dp top padding shifts the text down against the top-aligned icon.
        Text(
            text = text,
            modifier = Modifier.padding(top = 2.dp),
            style = getCalloutMedium(getT2Style()),
            color = colorResource(R.color.red)
        )
    }
}

// Every day of the week when everyDay is set, otherwise only the days marked as selected.
private fun resolveSavedInterval(
    everyDay: Boolean,
    selectedDays: Map<DayOfWeek, Boolean>,
    timeFrom: HourPickerTime,
    timeTo: HourPickerTime
): InternetSecurityExceptionInterval {
    // When everyDay is set, selectedDays is ignored and all seven days are saved. Otherwise only
    // days mapped to true are kept, so an empty selection saves an empty set.
    val days = if (everyDay) {
        DayOfWeek.entries.toSet()
    } else {
        selectedDays
            .filter { it.value }
            .map { it.key }
            .toSet()
    }
    // The times are passed both as display strings and as the picker pair, so both forms come from
    // the same two values.
    return InternetSecurityExceptionInterval(
        InternetSecurityExceptionInterval.formatTimePeriod(timeFrom.displayText, timeTo.displayText),
        timeFrom.displayText,
        timeTo.displayText,
        timeFrom to timeTo,
        days
    )
}

@Composable
fun ISTimeIntervalSelector(
    modifier: Modifier = Modifier,
    time: String,
    isSelected: Boolean,
    talkBackLabelBeforeHours: String,
    onSelectChange: (Boolean) -> Unit
) {
    Box(
        modifier = modifier
            .background(colorResource(R.color.grey200))
            .border(width = 1.dp, color = colorResource(if (isSelected) R.color.grey900 else R.color.grey300))
            .sizeIn(minWidth = 120.dp, minHeight = 48.dp)
            .clickable { onSelectChange(!isSelected) },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = time,
            style = getBodyMedium(getT2Style()),
            color = colorResource(R.color.text_primary),
            modifier = Modifier.semantics {
                // TalkBack reads the caller's label, then the time in spoken form instead of the
                // raw "HH:mm" text.
                contentDescription =
                    "$talkBackLabelBeforeHours\n${HoursToVoice.formatTimeToVoice(time)}"
            }
        )
    }
}
