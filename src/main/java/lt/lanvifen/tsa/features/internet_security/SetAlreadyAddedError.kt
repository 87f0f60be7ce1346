/*
 * State reducer that marks the domain field with ALREADY_ADDED and leaves every other field of the
 * view data unchanged.
 */
package lt.lanvifen.tsa.features.internet_security

internal object SetAlreadyAddedError : (InternetSecurityDomainsViewModel.ViewData) -> InternetSecurityDomainsViewModel.ViewData {
    override fun invoke(state: InternetSecurityDomainsViewModel.ViewData): InternetSecurityDomainsViewModel.ViewData {
        return state.copy(domainFieldError = DomainErrorType.ALREADY_ADDED)
    }
}
