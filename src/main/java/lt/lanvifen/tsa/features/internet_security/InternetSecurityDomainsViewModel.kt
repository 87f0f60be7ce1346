/*
 * Holds the screen state for one domain list and starts its work as coroutines through launch. The
 * list type, read from saved state at construction, picks the title and goes with each removal
 * request. init starts the first load. Removal sets a loading state, then calls the repository for
 * the active account and msisdn through networkHandler.safeApiCall. It hands the result to a
 * success step or an error handler. Errors are logged and passed on as side effects.
 */
package lt.lanvifen.tsa.features.internet_security

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.network.NetworkHandler
import lt.lanvifen.tsa.common.services.sync.Error
import lt.lanvifen.tsa.common.services.sync.repositories.InternetSecurityRepository
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.launch
import lt.lanvifen.tsa.common.viewmodel.BaseViewModel
import timber.log.Timber

/**
 * Allowed or blocked domain list of the internet security service. The list type comes from the
 * fragment arguments under [InternetSecurityDomainsFragment.KEY_PERMISSION].
 */
class InternetSecurityDomainsViewModel @Inject constructor(
    internal val repository: InternetSecurityRepository,
    stateHandle: SavedStateHandle,
    internal val userService: UserService,
    private val networkHandler: NetworkHandler
) : BaseViewModel<InternetSecurityDomainsViewModel.ViewData, InternetSecurityDomainsViewModel.ViewSideEffect>(
    InternetSecurityDomainsViewModel.ViewData()
) {

    /**
     * The !! makes construction fail with a NullPointerException when the saved state lacks this
     * key.
     */
    internal val domainPermissionType: InternetSecurityDomainType =
        stateHandle.get<InternetSecurityDomainType>(InternetSecurityDomainsFragment.KEY_PERMISSION)!!

    /**
     * Every loaded domain; the filter narrows state.domains from this list.
     */
    internal var allDomains: List<String> = listOf()

    @StringRes
    val titleRes: Int = when (domainPermissionType) {
        InternetSecurityDomainType.ALLOWED -> R.string.internet_security_domains_allowed_title
        InternetSecurityDomainType.BLOCKED -> R.string.internet_security_domains_blocked_title
    }

    init {
        // Runs after the property initializers above, so the list type and title are already set
        // when the first load starts.
        loadDomains(true)
    }

    fun loadDomains(delayProgress: Boolean) = launch { performLoadDomains(this, delayProgress) }

    fun addDomain(domain: String) = launch { performAddDomain(domain) }

    fun filterDomains(query: String) = launch { performFilterDomains(query) }

    fun removeDomain(domain: String) = launch {
        setState(SetLoadingState)
        // A null result from safeApiCall skips both the success and the error callbacks.
        networkHandler.safeApiCall {
            // The !! throw if the active account number or msisdn is null when this call runs.
            repository.removeDomain(userService.activeAccountNo!!, userService.activeMsisdn!!, domainPermissionType, domain)
        }
            ?.onSuccess { onRemoveDomainSuccess() }
            ?.onError(RemoveDomainError(this@InternetSecurityDomainsViewModel))
    }

    internal fun handleError(error: Error) {
        // Logs the error as a warning, then emits a side effect built from it for the screen.
        Timber.w(error)
        setEffect(ShowErrorSideEffect(error))
    }

    /**
     * The defaults form the initial state given to BaseViewModel: not loading, an empty list, no
     * field error and empty input.
     */
    data class ViewData(
        val isLoading: Boolean = false,
        val domains: List<String> = listOf(),
        val domainFieldError: DomainErrorType? = null,
        val domainInput: String = "",
        val isLimitReached: Boolean = false,
        val filteringEnabled: Boolean = false
    )

    sealed class ViewSideEffect
    data class ViewSideEffectError(val error: Error) : ViewSideEffect()
}
