/*
 * Manages the state of a screen that lists internet security exception intervals and lets the user
 * create, edit and delete them. Each change hands the current interval list to a use case. On
 * success the list is reloaded through load; on failure loading is cleared and an error side
 * effect is emitted. The toggle methods only rewrite ViewData flags. The first load runs from
 * init, and only a failure there asks the screen to navigate back.
 */
package lt.lanvifen.tsa.features.internet_security

import javax.inject.Inject
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityExceptionInterval
import lt.lanvifen.tsa.common.network.OperationResult
import lt.lanvifen.tsa.common.services.sync.Error
import lt.lanvifen.tsa.common.utils.launch
import lt.lanvifen.tsa.common.viewmodel.BaseViewModel
import timber.log.Timber

class InternetSecurityRulesViewModel @Inject constructor
    (private val loadUseCase: InternetSecurityLoadRulesUseCase,
     private val deleteRuleUseCase: InternetSecurityDeleteRuleUseCase,
     private val createRuleUseCase: InternetSecurityCreateRuleUseCase,
     private val editRuleUseCase: InternetSecurityEditRuleUseCase,
     private val appStorage: AppStorage
) : BaseViewModel<InternetSecurityRulesViewModel.ViewData, InternetSecurityRulesViewModel.ViewSideEffect>(InternetSecurityRulesViewModel.ViewData()) {

    // loading starts true, so the screen shows as loading until the first load finishes; a
    // non-null editableInterval marks the interval being edited.
    data class ViewData(
        val loading: Boolean = true,
        val shouldDisplayShakeToReport: Boolean = false,
        val intervals: List<InternetSecurityExceptionInterval> = listOf(),
        val displayTopCreationView: Boolean = false,
        val displayBottomCreationView: Boolean = false,
        val displayCreateButton: Boolean = false,
        val displayCancelButton: Boolean = false,
        val editableInterval: InternetSecurityExceptionInterval? = null
    )

    sealed class ViewSideEffect

    // navigateBack is true only when the failure comes from the initial load, as passed through
    // load's isInitialLoad.
    data class ViewSideEffectError(
        val error: Error,
        val navigateBack: Boolean
    ) : ViewSideEffect()

    init {
        load(
            true
        )
    }

    // isInitialLoad is forwarded to handleError as navigateBack, so reloads after a change report
    // errors without leaving the screen.
    fun load(isInitialLoad: Boolean) = launch {
        setState { copy(loading = true) }
        val queriedIntervals = loadUseCase.invoke()
        val shouldEnableSolvilia = appStorage.shouldEnableSolvilia
        when(queriedIntervals)
        {
            is OperationResult.Success ->
            {
                // With zero intervals the top creation view is shown and the create button is
                // hidden; with, say, three intervals it is the other way round.
                val displayCreationView = queriedIntervals.result.isEmpty()
                setState { copy(loading = false,
                    shouldDisplayShakeToReport = shouldEnableSolvilia,
                    intervals = queriedIntervals.result,
                    displayTopCreationView = displayCreationView,
                    displayBottomCreationView = false,
                    displayCreateButton = (!displayCreationView),
                    editableInterval = null) }
            }
            is OperationResult.Error ->
            {
                // The previous intervals list is kept on failure, so the screen still shows the
                // last loaded rules.
                setState { copy(loading = false,
                    shouldDisplayShakeToReport = shouldEnableSolvilia,
                    displayTopCreationView = false) }
                handleError(queriedIntervals.error, isInitialLoad)
            }
        }
    }

    fun deleteInterval(item: InternetSecurityExceptionInterval) = launch {
        setState { copy(loading = true) }
        val intervals = viewState.value!!.intervals
        // The use case gets the whole current list along with the item to remove.
        val result = deleteRuleUseCase.invoke(intervals, item)
        when(result)
        {
            is OperationResult.Success ->
            {
                // A reload with isInitialLoad false refreshes the list and resets the creation
                // flags and editableInterval.
                load(false)
            }
            is OperationResult.Error ->
            {
                setState { copy(loading = false) }
                handleError(result.error, false)
            }
        }
        // The bottom creation view is hidden whether the delete succeeded or failed.
        setState { copy(displayBottomCreationView = false) }
    }

    fun saveInterval(item: InternetSecurityExceptionInterval) = launch {
        val intervals = viewState.value!!.intervals
        val result = createRuleUseCase.invoke(intervals, item)
        when(result)
        {
            is OperationResult.Success ->
            {
                load(false)
            }
            is OperationResult.Error ->
            {
                // A failed create also drops any interval selected for editing.
                setState { copy(loading = false, displayTopCreationView = false, editableInterval = null) }
                handleError(result.error, false)
            }
        }
        setState { copy(displayBottomCreationView = false) }
    }

    fun saveEdit(editedItem: InternetSecurityExceptionInterval, oldItem: InternetSecurityExceptionInterval) = launch {
        val intervals = viewState.value!!.intervals
        // The use case receives the current list, the new version of the interval and the one it
        // replaces.
        val result = editRuleUseCase.invoke(intervals, editedItem, oldItem)
        when(result)
        {
            is OperationResult.Success ->
            {
                load(false)
            }
            is OperationResult.Error ->
            {
                // Unlike a failed create, editableInterval is kept here, so the edited interval
                // stays selected.
                setState { copy(loading = false, displayTopCreationView = false) }
                handleError(result.error, false)
            }
        }
        setState { copy(displayBottomCreationView = false) }
    }

    // The create button comes back only when at least one interval exists, because an empty list
    // already shows the top creation view.
    fun cancelEdit() = this.setState {
        copy(displayCreateButton = !intervals.isEmpty(),
            editableInterval = null)
    }

    fun cancelCreate() = this.setState {
        copy(displayBottomCreationView = false, displayCreateButton = !intervals.isEmpty(), editableInterval = null)
    }

    // Clearing editableInterval keeps creation and editing from being shown at the same time.
    fun showIntervalCreation() = setState {
        copy(displayBottomCreationView = true, displayCreateButton = false, editableInterval = null)
    }

    fun editInterval(interval: InternetSecurityExceptionInterval) = setState {
        copy(displayBottomCreationView = false, displayCreateButton = false, editableInterval = interval)
    }

    // Logs the error as a warning, then emits the error effect from a new coroutine.
    private fun handleError(error: Error, navigateBack: Boolean)
    {
        Timber.w(error)
        launch { setEffect { ViewSideEffectError(error, navigateBack) } }
    }



}
