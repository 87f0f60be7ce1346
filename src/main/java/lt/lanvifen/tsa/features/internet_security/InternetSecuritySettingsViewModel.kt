/*
 * Backs an internet security settings screen: it loads the filter list and the notification
 * settings, toggles single filters and saves notification settings through injected use cases.
 * Loaded and edited values live in the ViewData state set through setState, while one-time events
 * such as errors and the saved confirmation are sent as side effects. A filter toggle shows the
 * change at once and rolls back if saving fails, while notification settings are replaced only
 * after a successful save. Every failure goes through handleError, which logs it and emits an
 * error effect.
 */
package lt.lanvifen.tsa.features.internet_security

import javax.inject.Inject
import kotlinx.coroutines.async
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityFilter
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityFilterType
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityNotificationSettings
import lt.lanvifen.tsa.common.network.OperationResult
import lt.lanvifen.tsa.common.services.sync.Error
import lt.lanvifen.tsa.common.utils.launch
import lt.lanvifen.tsa.common.viewmodel.BaseViewModel
import timber.log.Timber

class InternetSecuritySettingsViewModel @Inject constructor(
    private val displayFiltersUseCase: InternetSecurityDisplayFiltersUseCase,
    private val toggleFiltersUseCase: InternetSecurityToggleFiltersUseCase,
    private val displayNotificationsUseCase: InternetSecurityNotificationsDisplayUseCase,
    private val saveNotificationsSettingsUseCase: InternetSecuritySaveNotificationSettingsUseCase
) : BaseViewModel<InternetSecuritySettingsViewModel.ViewData, InternetSecuritySettingsViewModel.ViewSideEffect>(
    InternetSecuritySettingsViewModel.ViewData()
) {

    /**
     * Loading starts as soon as the view model is created, so ViewData.loading begins as true.
     */
    init {
        loadViewData()
    }

    /**
     * Both use cases start before either is awaited, so the two loads run at the same time and
     * state is set once both finish.
     */
    fun loadViewData() = launch {
        val filtersDisplayDeferred = async { displayFiltersUseCase() }
        val notificationsDisplayDeferred = async { displayNotificationsUseCase() }

        val filtersDisplay = filtersDisplayDeferred.await()
        val notificationsDisplay = notificationsDisplayDeferred.await()

        if (filtersDisplay is OperationResult.Success && notificationsDisplay is OperationResult.Success) {
            setState {
                copy(
                    loading = false,
                    filterSettings = filtersDisplay.result,
                    notificationSettings = notificationsDisplay.result
                )
            }

        } else if (filtersDisplay is OperationResult.Error) {
            handleError(filtersDisplay.error)
            setEmptyState()

        } else if (notificationsDisplay is OperationResult.Error) {
            handleError(notificationsDisplay.error)
            setEmptyState()
        }
    }

    /**
     * Only the filter list is cleared; notificationSettings keeps its value, which is null if
     * nothing loaded yet.
     */
    private fun setEmptyState() {
        setState {
            copy(
                loading = false,
                filterSettings = emptyList()
            )
        }
    }

    fun toggleFilter(filterType: InternetSecurityFilterType, isEnabled: Boolean) = launch {
        val updatedFilterSettings = createFiltersToggled(filterType, isEnabled)
        val previousFilterSettings = viewState.value.filterSettings

        // Show the change right away and roll it back if saving fails
        setState { copy(filterSettings = updatedFilterSettings) }

        // The use case gets the list from the current state along with the changed type and flag.
        val toggleFilterResult = toggleFiltersUseCase(filterType, isEnabled, viewState.value.filterSettings)

        toggleFilterResult
            .onSuccess { }
            .onError { error ->
                handleError(error)
                // Restores the list captured before this toggle began.
                setState { copy(filterSettings = previousFilterSettings) }
            }
    }

    /**
     * Every filter whose type matches gets the new flag; if none match, the list returned equals
     * the current one.
     */
    private fun createFiltersToggled(
        filterType: InternetSecurityFilterType,
        isEnabled: Boolean
    ): List<InternetSecurityFilter> = viewState.value.filterSettings.map { filter ->
        if (filter.type == filterType) filter.copy(isEnabled = isEnabled) else filter
    }

    fun saveNotificationSettings(newSettings: InternetSecurityNotificationSettings) = launch {
        setState { copy(loadingSettingsChanges = true) }

        // Captured so a failed save can put the earlier settings back.
        val previousSettings = viewState.value.notificationSettings

        val saveResult = saveNotificationsSettingsUseCase(newSettings)
        saveResult
            .onSuccess {
                setState {
                    copy(
                        loadingSettingsChanges = false,
                        notificationSettings = newSettings
                    )
                }

                // Sent only after the state holds the saved settings.
                setEffect { ViewSideEffectSavedSettings }
            }
            .onError { error ->
                handleError(error)
                setState {
                    copy(
                        loadingSettingsChanges = false,
                        notificationSettings = previousSettings
                    )
                }
            }
    }

    private fun handleError(error: Error) {
        Timber.w(error)

        // The effect is sent from its own coroutine, so handleError returns without waiting for
        // it.
        launch { setEffect { ViewSideEffectError(error) } }
    }

    /**
     * notificationSettings stays null until a load succeeds.
     */
    data class ViewData(
        val loading: Boolean = true,
        val loadingSettingsChanges: Boolean = false,
        val filterSettings: List<InternetSecurityFilter> = emptyList(),
        val notificationSettings: InternetSecurityNotificationSettings? = null
    )

    /**
     * Subclasses are one-time events for the screen, separate from the ViewData state.
     */
    sealed class ViewSideEffect
    data class ViewSideEffectError(val error: Error) : ViewSideEffect()
    object ViewSideEffectSavedSettings : ViewSideEffect()
}
