/*
 * Drives the internet security exception rules screen. A Hilt fragment builds a ComposeView whose
 * content reads the view model's viewState, renders ISRulesRoot, and routes user actions back to
 * view-model calls; error side effects open an ErrorDialog. ISRulesRoot holds the
 * delete-confirmation state and wraps ISRulesList. ISRulesList is a LazyColumn that shows shimmer
 * rows while loading, then interval rows, an add button and creation forms, as the ViewData flags
 * allow. ISIntervalSelector is the create/edit form: it keeps days, start and end hours and the
 * open wheel picker in local Compose state, validates them on every composition, and on save turns
 * them into an InternetSecurityExceptionInterval through resolveSavedInterval. Rows, day chips and
 * time fields hold no state and report clicks upward.
 */
package lt.lanvifen.tsa.features.internet_security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import lt.lanvifen.tsa.common.views.composable.ErrorDialog
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityExceptionInterval
import lt.lanvifen.tsa.common.views.composable.container.PageContentColumn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.rememberCoroutineScope
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import lt.lanvifen.tsa.common.data_models.security.DayOfWeek
import lt.lanvifen.tsa.common.data_models.security.isDaily
import lt.lanvifen.tsa.common.utils.greyBorder
import lt.lanvifen.tsa.common.utils.reader.HoursToVoice
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.utils.theme.bodyMedium
import lt.lanvifen.tsa.common.utils.theme.bodyRegular
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer
import lt.lanvifen.tsa.common.views.composable.util.WeightedSpacer
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.stateDescription
import lt.lanvifen.tsa.features.profile.management.RemoveConfirmDialog
import androidx.compose.foundation.clickable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.toMutableStateMap
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.traversalIndex
import lt.lanvifen.tsa.common.data_models.security.HourPickerTime
import lt.lanvifen.tsa.common.views.composable.TimePeriod
import lt.lanvifen.tsa.common.views.composable.WheelHourPicker
import lt.lanvifen.tsa.common.views.composable.WheelPickerDefaults
import lt.lanvifen.tsa.common.views.composable.button.CustomButtonStyle
import lt.lanvifen.tsa.common.views.composable.button.CustomOutlinedButton
import lt.lanvifen.tsa.common.views.composable.button.MainButton
import lt.lanvifen.tsa.common.views.composable.tabs.Tab
import lt.lanvifen.tsa.common.views.composable.tabs.Tabs
import lt.lanvifen.tsa.common.views.composable.tabs.TabsList
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.launch
import lt.lanvifen.tsa.common.utils.theme.calloutMedium
import androidx.compose.ui.tooling.preview.Preview

/**
 * Fragment with no layout of its own; its whole UI is the ComposeView built in onCreateView. The
 * viewModels() delegate scopes the view model to this fragment, so it outlives configuration
 * changes and every recomposition reads the same instance.
 */
@AndroidEntryPoint
class InternetSecurityRulesFragment : Hilt_InternetSecurityRulesFragment() {

    private val viewModel: InternetSecurityRulesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view detaches, so the content is kept while the view is only detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Draw edge-to-edge; insets are handled by the composable content
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
            setContent {
                // viewState is read through Compose state delegation, so each new ViewData from
                // the view model recomposes the screen.
                val viewState by viewModel.viewState
                // Holds the error currently on screen, and null means no dialog. It is remembered,
                // so it survives recomposition but not a new view.
                var errorEffect by remember { mutableStateOf<InternetSecurityRulesViewModel.ViewSideEffectError?>(null) }

                // Keyed on Unit, so collection starts once when the content enters composition and
                // is cancelled when it leaves. Only error effects are kept and any other effect
                // type is dropped. A newer error replaces one the user has not closed yet.
                LaunchedEffect(Unit) {
                    viewModel.effect.collectLatest { effect ->
                        if (effect is InternetSecurityRulesViewModel.ViewSideEffectError) {
                            errorEffect = effect
                        }
                    }
                }

                // onSaveEdit forwards its two lambda arguments to saveEdit in the order they
                // arrive.
                ISRulesRoot(
                    viewState,
                    onNavigateBack = { parentFragmentManager.popBackStackImmediate() },
                    onDeleteInterval = { viewModel.deleteInterval(it) },
                    onSaveInterval = { viewModel.saveInterval(it) },
                    onAddIntervalClick = { viewModel.showIntervalCreation() },
                    onEditClick = { viewModel.editInterval(it) },
                    onCancelEdit = { viewModel.cancelEdit() },
                    onCancelCreate = { viewModel.cancelCreate() },
                    onSaveEdit = { editedItem, oldItem -> viewModel.saveEdit(editedItem, oldItem) },
                )

                // Closing the dialog sets errorEffect back to null, which removes it on the next
                // composition. Effects with navigateBack also pop this fragment immediately.
                errorEffect?.let { effect ->
                    ErrorDialog(
                        message = effect.error.getLocalizedMessage(LocalContext.current)!!,
                        onClose = {
                            errorEffect = null
                            if (effect.navigateBack) {
                                parentFragmentManager.popBackStackImmediate()
                            }
                        },
                        shouldDisplayShakeToReport = viewState.shouldDisplayShakeToReport
                    )
                }
            }
        }
    }

    /**
     * Overrides the base-class hook with false, in line with the edge-to-edge setup in
     * onCreateView.
     */
    override fun shouldApplyInsets() = false

}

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
    // The flag and the target are kept separately, and the dialog needs both. Confirming clears
    // only the flag, so intervalToDelete stays set until the next delete click replaces it or a
    // dismiss clears it.
    var deleteDialogOpen by remember { mutableStateOf(false) }
    var intervalToDelete: InternetSecurityExceptionInterval? by remember { mutableStateOf(null) }

    if (deleteDialogOpen && intervalToDelete != null) {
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
        pageTitle = stringResource(R.string.internet_security_settings_rule_exceptions),
        padding = PaddingValues(horizontal = 20.dp),
        onBackButtonClick = onNavigateBack,
        modifier = Modifier.fillMaxHeight()
    ) {
        // Row delete clicks do not delete anything; they only open the confirmation dialog above.
        // onDeleteInterval runs only after the user confirms.
        ISRulesList(
            state = data,
            onDelete = {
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

/**
 * Tab ids for ISIntervalSelector. The same values pick the validation branch and decide whether
 * resolveSavedInterval uses every day.
 */
private const val ID_EVERY_DAY = 0
private const val ID_SELECTED_DAYS = 1

/**
 * Builds the list top to bottom from ViewData flags: description, optional top creation form, then
 * either five shimmer placeholders or the interval rows with the optional add button and bottom
 * creation form, and finally an end spacer.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ISRulesList(
    state: InternetSecurityRulesViewModel.ViewData,
    onDelete: (InternetSecurityExceptionInterval) -> Unit,
    onSaveInterval: (InternetSecurityExceptionInterval) -> Unit,
    onAddIntervalClick: () -> Unit,
    onEditClick: (InternetSecurityExceptionInterval) -> Unit,
    onCancelEdit: () -> Unit,
    onCancelCreate: () -> Unit,
    onSaveEdit: (InternetSecurityExceptionInterval, InternetSecurityExceptionInterval) -> Unit
) = with(state) {
    // ShimmerBounds.Window lets all placeholder rows share one shimmer measured against the
    // window, so they animate in step.
    val shimmerInstance = rememberShimmer(shimmerBounds = ShimmerBounds.Window)
    val listState = rememberLazyListState()
    // One requester and one coroutine scope are created here and handed to both the row content
    // and the bottom creation item.
    val requester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()

    LazyColumn(
        state = listState,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        item {
            // The description item comes first in every state, including while loading.
            ComposableSingletonsInternetSecurityRulesFragment.rulesDescriptionItem(this)
        }

        // The top creation form is outside the loading check, so it can appear above the
        // placeholders.
        if (displayTopCreationView) {
            item { ISRulesListTopCreationView(onSaveInterval) }
        }

        // Placeholder rows while the intervals are loading
        if (loading) {
            // ShimmerListItem returns a lambda, which is invoked with the item scope and the
            // index.
            items(5) { ShimmerListItem(shimmerInstance)(this, it) }
        } else {
            // ISRulesListItemContent returns the itemContent lambda. It is called for each index
            // from 0 to intervals.size - 1 and receives the full list and state.
            items(
                intervals.size,
                itemContent = ISRulesListItemContent(
                    intervals,
                    state,
                    requester,
                    onCancelEdit,
                    coroutineScope,
                    onSaveEdit,
                    onEditClick,
                    onDelete
                )
            )

            // The add button and the bottom form sit in the non-loading branch, so neither appears
            // while placeholders are up.
            if (displayCreateButton) {
                item { AddIntervalButtonItem(onAddIntervalClick)(this) }
            }

            if (displayBottomCreationView) {
                item {
                    IntervalSelectorItem(
                        requester,
                        onSaveInterval,
                        onCancelCreate,
                        coroutineScope
                    )(this)
                }
            }
        }

        // The end spacer is always the last item, after the form and the button.
        item { ComposableSingletonsInternetSecurityRulesFragment.listEndSpacerItem(this) }
    }
}

// Creation form shown above the list while there are no rules; there is nothing to cancel back to.
@Composable
private fun ISRulesListTopCreationView(onSaveInterval: (InternetSecurityExceptionInterval) -> Unit) {
    // editableInterval null seeds the form with every day and the IntervalSelectorDefaults times.
    // With showCancel false the cancel button is never drawn, so the empty onCancelEdit cannot be
    // reached.
    ISIntervalSelector(
        editableInterval = null,
        showCancel = false,
        onSaveInterval = onSaveInterval,
        onCancelEdit = {}
    )
}

// One interval row with its edit and delete buttons, followed by the chosen days.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ISRuleInterval(
    item: InternetSecurityExceptionInterval,
    onEditClick: () -> Unit,
    onDelete: () -> Unit
) {
    // mergeDescendants makes the card one accessibility node for screen readers. The padding sits
    // inside the background and border.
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
            val from = stringResource(R.string.LblTalkBackFrom)
            val till = stringResource(R.string.LblTalkBackTill)
            Text(
                text = item.timeIntervalTitle,
                modifier = Modifier.semantics {
                    // Replaces the visible title for screen readers with four lines: the from
                    // label, the spoken start hour, the till label and the spoken end hour.
                    contentDescription =
                        "$from\n${HoursToVoice.formatTimeToVoice(item.start)}\n" +
                            "$till\n${HoursToVoice.formatTimeToVoice(item.end)}"
                },
                color = colorResource(R.color.text_primary),
                style = t2Style.bodyMedium
            )
            // Takes the free width of the row, which pushes the two icon buttons to the end.
            WeightedSpacer()
            // Lets the icon buttons stay smaller than the minimum touch target size.
            CompositionLocalProvider(
                LocalMinimumInteractiveComponentEnforcement provides false
            ) {
                IconButton(onClick = onEditClick) {
                    val editLabel = stringResource(id = R.string.LblTalkBackEdit)
                    // The icon carries the button's spoken label and role through its modifier,
                    // because its own contentDescription argument is null.
                    Icon(
                        modifier = Modifier
                            .semantics {
                                contentDescription = editLabel
                                role = Role.Button
                            }
                            .size(24.dp),
                        painter = painterResource(R.drawable.ic_edit2),
                        tint = colorResource(R.color.grey900),
                        contentDescription = null
                    )
                }
                HorizontalSpacer(width = 16.dp)
                IconButton(onClick = onDelete) {
                    val deleteLabel = stringResource(id = R.string.LblTalkBackDelete)
                    Icon(
                        modifier = Modifier
                            .semantics {
                                contentDescription = deleteLabel
                                role = Role.Button
                            }
                            .size(24.dp),
                        painter = painterResource(R.drawable.ic_delete2),
                        tint = colorResource(R.color.grey900),
                        contentDescription = null
                    )
                }
            }

        }
        // A daily interval is followed by a text line and any other by a row of chips, so the gap
        // differs: 12dp against 8dp.
        VerticalSpacer(height = if (item.isDaily()) 12.dp else 8.dp)
        ISRuleDaysRow(days = item.days)
    }
}

/**
 * When isDaily() holds, it shows the single every-day label. Otherwise it shows one chip per day,
 * in the set's iteration order, 8dp apart.
 */
@Composable
fun ISRuleDaysRow(days: Set<DayOfWeek>) {
    if (days.isDaily()) {
        Text(
            text = stringResource(R.string.internet_security_every_day),
            color = colorResource(R.color.text_primary),
            style = t2Style.bodyRegular
        )
    } else {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            days.forEach {
                ISRuleDayChip(day = it)
            }
        }
    }
}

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
    // The trailing lambda is the dialog body. It reuses ISRuleDaysRow, so the dialog shows days
    // exactly as the list row does.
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
                style = t2Style.bodyMedium
            )
            VerticalSpacer(8.dp)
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
    // The chip is a fixed 36dp square. The colours default to the read-only palette, and
    // ISSelectableDayChip overrides all three.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .size(36.dp)
            .background(color = backgroundColor)
            .border(1.dp, color = borderColor)
    ) {
        // The visible text is the short name and the content description is the longNameResLT
        // string, so a screen reader speaks the full day. stateDesc adds the selection state for
        // selectable chips.
        val contentDesc = stringResource(day.longNameResLT)
        Text(
            text = stringResource(day.shortNameRes),
            color = textColor,
            style = t2Style.bodyMedium,
            modifier = Modifier.semantics {
                contentDescription = contentDesc
                stateDescription = stateDesc
            }
        )
    }
}

// Day chip that toggles its selection on click; colours and the talkback label follow the selection.
@Composable
fun ISSelectableDayChip(
    week: DayOfWeek,
    isSelected: Boolean,
    onSelectChange: (Boolean) -> Unit
) {
    // Picks the spoken state from isSelected, so the selected or not-selected label is announced
    // with the day name.
    val semanticsText = stringResource(
        if (isSelected) R.string.LblTalkBackSelected
        else R.string.LblTalkBackNotSelected
    )
    // remember, keyed on the callback and the state, keeps the same click lambda between
    // recompositions until either changes. The lambda reports the negated selection.
    val modifier = Modifier
        .clickable(onClick = remember(onSelectChange, isSelected) {
            { onSelectChange(!isSelected) }
        })
    // A selected chip inverts to a grey900 background with inverted text, and its border matches
    // the background.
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

/**
 * Shows a chip for every DayOfWeek entry in declaration order, spread with SpaceBetween, whether
 * or not the day is in selectedDays. The chip's Boolean is ignored; the row sends the day and the
 * negation of its current state, so tapping a selected MONDAY calls onSelected(MONDAY, false).
 */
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
        DayOfWeek.entries.forEach { week ->
            val isSelected = week in selectedDays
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
    // Maps each of the edited interval's days, or every DayOfWeek entry when creating, to true.
    // remember has no key, so the map is built only once, and a later editableInterval at the same
    // call site does not reset it. Deselected days stay in the map with false, so a day is
    // selected only when its value is true, not merely when its key is present.
    val selectedDays = remember {
        (editableInterval?.days ?: DayOfWeek.entries.toSet())
            .map { it to true }
            .toMutableStateMap()
    }
    // Defaults come from the first and second hours of timeInterval, or from
    // IntervalSelectorDefaults for a new interval. They only seed the remembered states below on
    // first composition.
    val defaultStart = editableInterval?.timeInterval?.first ?: IntervalSelectorDefaults.startTime
    val defaultEnd = editableInterval?.timeInterval?.second ?: IntervalSelectorDefaults.endTime
    // Tab 0 = every day, tab 1 = specific days
    val defaultTab = if (editableInterval?.days?.isDaily() == false) ID_SELECTED_DAYS else ID_EVERY_DAY

    // Which wheel picker is open: at most one of FROM and TO at a time, and NONE when both are
    // closed.
    var openedTimePeriodSelector by remember { mutableStateOf(TimePeriod.NONE) }
    var selectedStart by remember { mutableStateOf(defaultStart) }
    var selectedEnd by remember { mutableStateOf(defaultEnd) }
    var selectedTabId by remember { mutableStateOf(defaultTab) }
    // Pairs the old and the new picker value for each field click. Changing it is what restarts
    // the LaunchedEffect below.
    var selectionPair by remember { mutableStateOf(TimePeriod.NONE to TimePeriod.NONE) }
    // Recomputed by the validation block on every composition and read by the save button, which
    // is enabled only while it is true.
    var isTimeValid by remember { mutableStateOf(true) }

    // These states drive the two AnimatedVisibility blocks. Starting at false keeps both wheels
    // hidden when the form first appears.
    val minTransitionState = remember { MutableTransitionState(false) }
    val maxTransitionState = remember { MutableTransitionState(false) }

    // Runs whenever selectionPair changes and reads the current picker value rather than the pair.
    // For example, moving from FROM to TO sets min to false and max to true in one pass, so the
    // start wheel hides while the end wheel opens.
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
        // Any tab click sets every day back to true, closes an open wheel and resets
        // selectionPair. Day choices made on the specific-days tab are therefore lost on switching
        // away.
        Tabs(
            list = TabsList(
                listOf(
                    Tab(ID_EVERY_DAY, lt.lanvifen.tsa.R.string.internet_security_every_day),
                    Tab(ID_SELECTED_DAYS, lt.lanvifen.tsa.R.string.internet_security_specific_day)
                )
            ),
            false,
            selectedTabId = selectedTabId,
            onTabClicked = { value ->
                DayOfWeek.entries.forEach { selectedDays[it] = true }
                openedTimePeriodSelector = TimePeriod.NONE
                selectionPair = TimePeriod.NONE to TimePeriod.NONE
                selectedTabId = value.id
            },
            deselectedTabBackground = colorResource(id = R.color.grey100),
        )
        VerticalSpacer(24.dp)

        // The time fields and both wheels form one traversal group, ordered by
        // TIME_FIELDS_TRAVERSAL_INDEX among the other elements of the form.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {
                    isTraversalGroup = true
                    traversalIndex = TIME_FIELDS_TRAVERSAL_INDEX
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // While the TO wheel is open, the TO field gets -1 so it comes before its siblings in
            // the group. Otherwise it uses 0.5, the same value as TIME_FIELDS_TRAVERSAL_INDEX.
            val timeToTraversalOrder = if (openedTimePeriodSelector == TimePeriod.TO) -1f else 0.5f
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Clicking the start field reports the opposite of its selected state. True opens
                // FROM, replacing TO if it was open; false closes it to NONE. The old value goes
                // into selectionPair to trigger the effect.
                ISTimeIntervalSelector(
                    modifier = Modifier
                        .weight(1f)
                        .semantics(mergeDescendants = false) {},
                    time = selectedStart.displayText,
                    isSelected = openedTimePeriodSelector == TimePeriod.FROM,
                    talkBackLabelBeforeHours = stringResource(R.string.LblTalkBackFrom)
                ) { isSelected ->
                    val oldValue = openedTimePeriodSelector
                    openedTimePeriodSelector = when {
                        isSelected -> TimePeriod.FROM
                        else -> TimePeriod.NONE
                    }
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
                // Mirrors the start field: a click opens TO, closing FROM, or closes it to NONE,
                // and the traversal index above reorders it while its wheel is open.
                ISTimeIntervalSelector(
                    modifier = Modifier
                        .weight(1f)
                        .semantics {
                            traversalIndex = timeToTraversalOrder
                        },
                    time = selectedEnd.displayText,
                    isSelected = openedTimePeriodSelector == TimePeriod.TO,
                    talkBackLabelBeforeHours = stringResource(R.string.LblTalkBackTill)
                ) { isSelected ->
                    val oldValue = openedTimePeriodSelector
                    openedTimePeriodSelector = when {
                        isSelected -> TimePeriod.TO
                        else -> TimePeriod.NONE
                    }
                    selectionPair = oldValue to openedTimePeriodSelector
                }
            }
            // Visible only while minTransitionState targets true, which the effect sets only when
            // FROM is open.
            AnimatedVisibility(
                visibleState = minTransitionState
            ) {
                Column(
                    modifier = Modifier.semantics(mergeDescendants = false) {},
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    VerticalSpacer(24.dp)
                    // Each snapped hour updates selectedStart at once, which refreshes the field
                    // text and reruns validation.
                    WheelHourPicker(
                        modifier = Modifier.fillMaxWidth(),
                        startTime = selectedStart,
                        selectorProperties = WheelPickerDefaults.selectorProperties(true),
                        timePeriod = TimePeriod.FROM,
                        onSnappedTime = { selectedStart = it; selectedEnd = selectedEnd }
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
                    // Seeded with selectedEnd, so the wheel opens at the current end hour, and
                    // each snap writes back to selectedEnd.
                    WheelHourPicker(
                        modifier = Modifier.fillMaxWidth(),
                        startTime = selectedEnd,
                        rowCount = 3,
                        selectorProperties = WheelPickerDefaults.selectorProperties(true),
                        timePeriod = TimePeriod.TO,
                        onSnappedTime = { selectedEnd = it; selectedStart = selectedStart }
                    )
                }
            }
        }

        // True only for the exact pair HourPickerTime(0) and HourPickerTime(24); any other start
        // or end makes it false.
        val isFullDayRange = selectedStart == HourPickerTime(0) &&
                selectedEnd == HourPickerTime(24)

        if (selectedTabId == ID_SELECTED_DAYS) {
            VerticalSpacer(24.dp)
            // The row gets only the keys whose value is true. A toggle writes the new Boolean into
            // the map and adds the key if it was missing.
            ISSelectableDaysRow(
                selectedDays = selectedDays.filter { it.value }.keys.toSet(),
                onSelected = { day, selected -> selectedDays[day] = selected }
            )
        }

        // On the every-day tab only the full range is rejected. On the specific-days tab the form
        // is valid when the map has entries, at least one day is true, and not all days are
        // combined with the full range. Examples: Monday and Friday from 0 to 24 is valid; every
        // day from 0 to 24 gives the full-interval error; no day true gives the day error, unless
        // the map is empty, which gives the full-interval error.
        val errorRes: Int? = when (selectedTabId) {
            ID_EVERY_DAY -> {
                isTimeValid = !isFullDayRange
                when (isTimeValid) {
                    true -> null
                    else -> R.string.internet_security_select_full_interval_error
                }
            }
            ID_SELECTED_DAYS -> {
                // == true makes days missing from the map count as unselected.
                val isAllDaysSelected = DayOfWeek.entries.all { selectedDays[it] == true }
                val isAnyDaySelected = selectedDays.values.any { it }
                isTimeValid = !selectedDays.isEmpty() &&
                        isAnyDaySelected &&
                        (isAllDaysSelected.not() || !isFullDayRange)
                when (isTimeValid) {
                    true -> null
                    false -> when {
                        selectedDays.isEmpty() || isAllDaysSelected ->
                            R.string.internet_security_select_full_interval_error
                        else -> R.string.internet_security_select_day_error
                    }
                }
            }
            else -> null
        }
        // The error line and its spacer appear only when a message id was chosen, so valid input
        // shows nothing.
        errorRes?.let {
            VerticalSpacer(24.dp)
            ISErrorText(stringResource(id = it))
        }

        VerticalSpacer(24.dp)
        // The cancel button exists only when showCancel is set, which is why a no-op onCancelEdit
        // is acceptable when it is not.
        if (showCancel) {
            CustomOutlinedButton(
                title = stringResource(id = lt.lanvifen.tsa.R.string.btn_cancel),
                style = CustomButtonStyle.Grey,
                onClicked = onCancelEdit
            )
            VerticalSpacer(8.dp)
        }
        // The colours follow isTimeValid, so a disabled button also looks disabled. A click passes
        // the interval built from the current tab, days and hours to onSaveInterval.
        MainButton(
            title = stringResource(id = R.string.internet_security_save_button),
            enabled = isTimeValid,
            backgroundColorRes = if (isTimeValid) R.color.grey900 else R.color.grey300,
            textColorRes = if (isTimeValid) R.color.grey100 else R.color.text_disabled,
        ) {
            onSaveInterval(
                resolveSavedInterval(
                    everyDay = selectedTabId == ID_EVERY_DAY,
                    selectedDays = selectedDays,
                    timeFrom = selectedStart,
                    timeTo = selectedEnd
                )
            )
        }
    }
}

/**
 * Index for the traversal group that holds the time fields and wheels.
 */
internal const val TIME_FIELDS_TRAVERSAL_INDEX = 0.5f

@Composable
fun ISErrorText(text: String) {
    // The icon has no description, so only the text is announced. The 2dp top padding lines the
    // text up with the top of the icon.
    Row(verticalAlignment = Alignment.Top) {
        Icon(
            painter = painterResource(R.drawable.ic_alert),
            contentDescription = null,
            tint = colorResource(R.color.red)
        )
        HorizontalSpacer(8.dp)
        Text(
            text = text,
            modifier = Modifier.padding(top = 2.dp),
            style = t2Style.calloutMedium,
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
    // On the every-day tab the map is ignored. Otherwise, for example, {MONDAY=true,
    // TUESDAY=false} yields {MONDAY}, in the map's iteration order.
    val days = if (everyDay) {
        DayOfWeek.entries.toSet()
    } else {
        selectedDays
            .filter { it.value }
            .map { it.key }
            .toSet()
    }
    // The title comes from formatTimePeriod applied to both display texts. The same texts are also
    // stored on their own, next to the HourPickerTime pair.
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
    // At least 120 by 48dp. The border darkens to grey900 while this field's wheel is open, and a
    // click reports the opposite of isSelected.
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
            style = t2Style.bodyMedium,
            color = colorResource(R.color.text_primary),
            modifier = Modifier.semantics {
                // Screen readers hear the label followed by the spoken form of the shown time
                // string, instead of the raw digits.
                contentDescription =
                    "$talkBackLabelBeforeHours\n${HoursToVoice.formatTimeToVoice(time)}"
            }
        )
    }
}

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
 * Uses the Monday and Friday sample, so the card ends in a day row built from that set.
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
 * Uses the sample whose set holds every DayOfWeek value, to show the days row for that case.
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

/**
 * loading is false, so interval rows render instead of shimmer placeholders. Other ViewData fields
 * keep their default values.
 */
@Composable
@Preview
private fun ISRulesRootPreview() {
    ISRulesRoot(
        data = InternetSecurityRulesViewModel.ViewData(
            loading = false,
            intervals = getPreviewIntervals()
        ),
        onNavigateBack = {},
        onSaveEdit = { _, _ -> },
        onEditClick = {},
        onDeleteInterval = {},
        onAddIntervalClick = {},
        onSaveInterval = {},
        onCancelCreate = {},
        onCancelEdit = {},
    )
}

/**
 * Same data and no-op callbacks as ISRulesRootPreview.
 */
@Composable
@Preview
private fun ISRulesRootPreviewNight() {
    ISRulesRoot(
        data = InternetSecurityRulesViewModel.ViewData(
            loading = false,
            intervals = getPreviewIntervals()
        ),
        onNavigateBack = {},
        onSaveEdit = { _, _ -> },
        onEditClick = {},
        onDeleteInterval = {},
        onAddIntervalClick = {},
        onSaveInterval = {},
        onCancelCreate = {},
        onCancelEdit = {},
    )
}

/**
 * Shows the removal dialog for the Monday and Friday sample.
 */
@Composable
@Preview
private fun ISDeleteRuleDialogPreview() {
    ISDeleteIntervalDialog(
        item = getPreviewIntervals()[0],
        onConfirm = {},
        onDismiss = {},
    )
}

/**
 * Starts from the first sample, so Monday and Friday are the only days mapped to true in the form.
 */
@Composable
@Preview
private fun ISIntervalSelectorPreview() {
    // showCancel is true with an existing interval, so the selector opens prefilled with
    // 22:00 to 23:00.
    ISIntervalSelector(
        editableInterval = getPreviewIntervals()[0],
        showCancel = true,
        onCancelEdit = {},
        onSaveInterval = {}
    )
}
