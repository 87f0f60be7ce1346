/*
 * Holds the state of the theme-editing screen and runs theme cancellation through the repository.
 * onCreate loads the themes, and onCancelConfirmStart stages a selection that
 * onConfirmCancelDismiss clears. onConfirmCancel then drops the staged list, marks the cancel as
 * in progress and launches the request in viewModelScope. On success, offers are fetched again
 * from source before the state becomes success. On failure, a localized message is stored instead,
 * and onResultHide later resets the result to hidden.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers.theme.edit

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.services.sync.repositories.Go3Repository
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.viewmodel.BaseViewModel
import lt.lanvifen.tsa.features.go3.main.v2.offers.Go3ActivePackageItem
import timber.log.Timber

class Go3ThemeEditViewModel @Inject constructor(
    private val go3Repository: Go3Repository,
    private val userService: UserService,
    private val errorHandler: NetworkErrorHandler,
) : BaseViewModel<Go3ThemeEditViewData, Go3ThemeEditSideEffect>(
    initialState = Go3ThemeEditViewData()
) {
    fun onCreate(themes: List<Go3ActivePackageItem.Go3ThemeItem>) {
        setState { copy(themes = themes) }
    }

    fun onCancelConfirmStart(itemsToCancel: List<Go3ActivePackageItem.Go3ThemeItem>) {
        setState { copy(pendingItemsToCancel = itemsToCancel) }
    }

    fun onConfirmCancelDismiss() {
        setState { copy(pendingItemsToCancel = emptyList()) }
    }

    fun onConfirmCancel(itemsToCancel: List<Go3ActivePackageItem.Go3ThemeItem>) {
        // Without mobile services the method returns before any state change, so the staged list
        // stays and no progress state appears.
        if (!userService.hasMobileServices()) {
            return
        }

        // The staged list is cleared and progress is set before the coroutine starts, so the
        // screen switches out of confirmation at once.
        setState {
            copy(
                pendingItemsToCancel = emptyList(),
                themeCancelState = ThemeCancelInProgress,
            )
        }

        viewModelScope.launch {
            val accountNo = userService.getActiveAccountNo()!!
            val msisdn = userService.getActiveMsisdn()!!
            val themeIds = itemsToCancel.map { it.id }

            go3Repository.cancelThemes(
                accountNo = accountNo,
                msisdn = msisdn,
                ids = themeIds,
            ).onSuccess {
                // Refresh offers after cancellation; a failed refresh is only logged
                go3Repository.getGo3OffersResult(
                    accountNo = userService.getActiveAccountNo()!!,
                    msisdn = userService.getActiveMsisdn()!!,
                    cachePolicy = CachePolicy.FromSource(),
                ).onError {
                    Timber.w(it)
                }

                // Success is set only after the refresh call returns, whether or not that refresh
                // succeeded.
                setState {
                    copy(
                        themeCancelState = ThemeCancelSuccess,
                    )
                }
            }.onError {
                Timber.w(it)
                // The repository error is both logged and turned into a localized message for the
                // screen.
                setState {
                    copy(
                        themeCancelState = ThemeCancelError(
                            message = errorHandler.getLocalizedErrorMessage(it),
                        )
                    )
                }
            }
        }
    }

    fun onResultHide() {
        setState {
            copy(
                themeCancelState = ThemeCancelHidden,
            )
        }
    }
}
