/*
 * After a successful removal, reloads the domain list through loadDomains(false).
 */
package lt.lanvifen.tsa.features.internet_security

internal suspend fun InternetSecurityDomainsViewModel.onRemoveDomainSuccess() {
    loadDomains(false)
}
