package lt.lanvifen.tsa.features.internet_security

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityExceptionInterval
import lt.lanvifen.tsa.common.views.composable.container.PageContentColumn

// Root composable of the rules screen: holds the delete-confirmation state and lays out the rules list.
@Composable
fun ISRulesRoot(
    data: InternetSecurityRulesViewModel.ViewData,
    onNavigateBack: () -> Unit,
    onDeleteInterval: (intervalToDelete: InternetSecurityExceptionInterval) -> Unit,
    onSaveInterval: (newInterval: InternetSecurityExceptionInterval) -> Unit,
    onAddIntervalClick: () -> Unit,
    onEditClick: (InternetSecurityExceptionInterval) -> Unit,
    onCancelEdit: () -> Unit,
    onCancelCreate: () -> Unit,
    onSaveEdit: (oldInterval: InternetSecurityExceptionInterval, newInterval: InternetSecurityExceptionInterval) -> Unit,
) {
    // remember keeps this state across recompositions but not across configuration changes.
    var deleteDialogOpen by remember { mutableStateOf(false) }
    var intervalToDelete: InternetSecurityExceptionInterval? by remember { mutableStateOf(null) }

    // The dialog shows only when the flag is set and an interval is chosen. On confirm, only the
    // flag is cleared, so the stale interval is overwritten by the next delete request.
    if (deleteDialogOpen && intervalToDelete != null) {
        // let is needed because a delegated var cannot be smart-cast after the null check.
        intervalToDelete?.let {
            ISDeleteIntervalDialog(
                item = it,
                onConfirm = {
                    deleteDialogOpen = false
                    onDeleteInterval(it)
                },
                onDismiss = {
                    deleteDialogOpen = false
                    intervalToDelete = null
                }
            )
        }
    }

    PageContentColumn(
        title = stringResource(R.string.internet_security_settings_rule_exceptions),
        contentPaddingValues = PaddingValues(horizontal = 20.dp),
        onNavigateBack = onNavigateBack,
        modifier = Modifier.fillMaxHeight()
    ) {
        // The list's delete action only records the interval and opens the confirmation dialog.
        // Deletion happens later, in the dialog's confirm handler.
        ISRulesList(
            data = data,
            onDeleteInterval = {
                intervalToDelete = it
                deleteDialogOpen = true
            },
            onSaveInterval = onSaveInterval,
            onAddIntervalClick = onAddIntervalClick,
            onEditClick = onEditClick,
            onCancelEdit = onCancelEdit,
            onCancelCreate = onCancelCreate,
            onSaveEdit = onSaveEdit,
        )
    }
}

private const val ID_EVERY_DAY = 0
private const val ID_SELECTED_DAYS = 1
