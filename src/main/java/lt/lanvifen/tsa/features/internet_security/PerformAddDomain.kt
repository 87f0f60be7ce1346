/*
 * Validates the typed domain, records any field error, and only when it passes asks the repository
 * to add it and reloads the list.
 */
package lt.lanvifen.tsa.features.internet_security

import lt.lanvifen.tsa.common.utils.DomainValidator

internal suspend fun InternetSecurityDomainsViewModel.performAddDomain(domain: String) {
    val error = when {
        // Only an empty string counts as blank; whitespace-only input is left to the validator.
        domain.isEmpty() -> DomainErrorType.BLANK_FIELD
        !DomainValidator.isValidDomain(domain) -> DomainErrorType.DOMAIN_INVALID
        else -> null
    }
    setState { copy(domainFieldError = error, domainInput = domain) }

    if (error != null) return

    setState { copy(isLoading = true) }
    repository.addDomain(userService.activeAccountNo!!, userService.activeMsisdn!!, domainPermissionType, domain)
        .onSuccess { loadDomains(false); setState { copy(domainInput = "") } }
        .onError { setState { copy(isLoading = false, domainFieldError = DomainErrorType.ALREADY_ADDED, domainInput = domain) } }
}
