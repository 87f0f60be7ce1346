/*
 * Fetches the domains for the active account and number, caches them in allDomains for filtering,
 * and publishes them to the view state. The loading state is set at once, or only after 1500 ms
 * when delayProgress is true.
 */
package lt.lanvifen.tsa.features.internet_security

import kotlinx.coroutines.CoroutineScope

import lt.lanvifen.tsa.common.utils.startDelayedProgress

@Suppress("MoveLambdaOutsideParentheses")
internal suspend fun InternetSecurityDomainsViewModel.performLoadDomains(scope: CoroutineScope, delayProgress: Boolean) {
    val progress = if (delayProgress) {
        scope.startDelayedProgress(showProgress = { setState(SetLoadingState) }, delayValue = 1500L)
    } else {
        setState(SetLoadingState)
        null
    }

    repository.getDomains(userService.activeAccountNo!!, userService.activeMsisdn!!, domainPermissionType)
        .onSuccess { domains ->
            allDomains = domains
            setState {
                progress?.stop()
                // Ten or more domains marks the limit as reached: 10 gives true, 9 gives false.
                copy(isLoading = false, domains = domains, isLimitReached = domains.size >= 10, domainInput = "")
            }
        }
        .onError { error ->
            setState { copy(isLoading = false) }
            progress?.stop()
            handleError(error)
        }
}
