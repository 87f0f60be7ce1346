/*
 * Runs the email edit screen. saveEmail sends the new address and, once it succeeds, refreshes the
 * offers. It reports its progress through emailChangeState as in progress, success or a localized
 * error. onResultHide sets that state back to hidden, and every change is a setState copy of the
 * view data.
 */
package lt.lanvifen.tsa.features.go3.main.v2.email

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.services.sync.repositories.Go3Repository
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.viewmodel.BaseViewModel
import timber.log.Timber

class Go3EmailEditViewModel @Inject constructor(
    private val go3Repository: Go3Repository,
    private val userService: UserService,
    private val errorHandler: NetworkErrorHandler,
) : BaseViewModel<Go3EmailEditViewData, Go3EmailEditSideEffect>(Go3EmailEditViewData()) {

    /**
     * Setting the state to hidden lets a success or error result be dismissed so it is no longer
     * shown.
     */
    fun onResultHide() {
        setState {
            copy(
                emailChangeState = EmailChangeHidden
            )
        }
    }

    fun saveEmail(email: String) {
        // Without mobile services the method returns before any state change, so nothing is sent.
        if (!userService.hasMobileServices()) return
        setState {
            copy(
                emailChangeState = EmailChangeInProgress
            )
        }

        viewModelScope.launch {
            // The active account number and MSISDN are force-unwrapped here, so a null value
            // throws inside the coroutine.
            go3Repository.updateEmailV2(userService.activeAccountNo!!, userService.activeMsisdn!!, email)
                .onSuccess {
                    // Give the backend time to apply the change before refreshing offers
                    delay(3000L)
                    val offersPolicy = CachePolicy.FromSource()
                    go3Repository.getGo3OffersResult(
                        userService.activeAccountNo!!,
                        userService.activeMsisdn!!,
                        offersPolicy
                    )
                        .onError { Timber.w(it) }
                    // A failed offers refresh is only logged, so success is still reported once
                    // the email update succeeds.
                    setState {
                        copy(
                            emailChangeState = EmailChangeSuccess
                        )
                    }
                }.onError { errorResult ->
                    Timber.w(errorResult)
                    // The message shown comes from errorHandler for this failed result.
                    setState {
                        copy(
                            emailChangeState = EmailChangeError(
                                message = errorHandler.getLocalizedErrorMessage(errorResult)
                            )
                        )
                    }
                }
        }
    }

}
