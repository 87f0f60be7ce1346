package lt.lanvifen.tsa.features.internet_security

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import lt.lanvifen.tsa.common.data_models.security.DayOfWeek
import lt.lanvifen.tsa.common.data_models.security.HourPickerTime
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityExceptionInterval

// Sample intervals shared by the previews below: one on selected days, one on every day.
private fun getPreviewIntervals() = listOf(
    InternetSecurityExceptionInterval(
        "22:00 - 23:00",
        "22:00",
        "23:00",
        Pair(HourPickerTime(22), HourPickerTime(23)),
        setOf(DayOfWeek.MONDAY, DayOfWeek.FRIDAY)
    ),
    InternetSecurityExceptionInterval(
        "22:00 - 23:00",
        "22:00",
        "23:00",
        Pair(HourPickerTime(22), HourPickerTime(23)),
        DayOfWeek.values().toSet()
    )
)

/**
 * Index 0 is the Monday-and-Friday interval, so this preview shows an interval limited to selected
 * days. Reordering the sample list changes what it shows.
 */
@Composable
@Preview
private fun ISRuleIntervalPreview() {
    ISRuleInterval(
        getPreviewIntervals()[0],
        onEditClick = {},
        onDelete = {}
    )
}

/**
 * Index 1 covers every DayOfWeek value, so this preview shows the all-days case next to the
 * selected-days one.
 */
@Composable
@Preview
private fun ISRuleIntervalPreviewAllDays() {
    ISRuleInterval(
        getPreviewIntervals()[1],
        onEditClick = {},
        onDelete = {}
    )
}

@Composable
@Preview
private fun ISRulesRootPreview() {
    // Both sample intervals are passed, so the list renders one selected-days row and one all-days
    // row.
    ISRulesRoot(
        viewData = InternetSecurityRulesViewModel.ViewData(
            hasChanges = false,
            intervals = getPreviewIntervals()
        ),
        onBackClick = {},
        onIntervalChecked = { _, _ -> },
        onEditIntervalClick = {},
        onDeleteIntervalClick = {},
        onCreateIntervalClick = {},
        onSaveClick = {},
        onDeleteDialogDismiss = {},
        onDeleteDialogConfirm = {},
    )
}

@Composable
@Preview
private fun ISRulesRootPreviewNight() {
    ISRulesRoot(
        viewData = InternetSecurityRulesViewModel.ViewData(
            hasChanges = false,
            intervals = getPreviewIntervals()
        ),
        onBackClick = {},
        onIntervalChecked = { _, _ -> },
        onEditIntervalClick = {},
        onDeleteIntervalClick = {},
        onCreateIntervalClick = {},
        onSaveClick = {},
        onDeleteDialogDismiss = {},
        onDeleteDialogConfirm = {},
    )
}

@Composable
@Preview
private fun ISDeleteRuleDialogPreview() {
    ISDeleteIntervalDialog(
        item = getPreviewIntervals()[0],
        onConfirm = {},
        onDismiss = {},
    )
}

@Composable
@Preview
private fun ISIntervalSelectorPreview() {
    // isEditingInterval is true with an existing interval, so the selector opens prefilled with
    // 22:00 to 23:00.
    ISIntervalSelector(
        editInterval = getPreviewIntervals()[0],
        isEditingInterval = true,
        onEditChanged = {},
        onSaveClick = {}
    )
}
