/*
 * State reducer that sets isLoading to true; performLoadDomains passes it to setState, either at
 * once or after the progress delay.
 */
package lt.lanvifen.tsa.features.internet_security

internal object SetLoadingState : (InternetSecurityDomainsViewModel.ViewData) -> InternetSecurityDomainsViewModel.ViewData {
    override fun invoke(state: InternetSecurityDomainsViewModel.ViewData): InternetSecurityDomainsViewModel.ViewData {
        return state.copy(isLoading = true)
    }
}
