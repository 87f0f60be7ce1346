/*
 * Narrows the cached allDomains to entries containing the query, ignoring case; an empty query
 * restores the full list.
 */
package lt.lanvifen.tsa.features.internet_security

internal suspend fun InternetSecurityDomainsViewModel.performFilterDomains(query: String) {
    val filtered = when (query.isNotEmpty()) {
        true -> allDomains.filter { it.contains(query, ignoreCase = true) }
        false -> allDomains
    }

    setState { copy(domains = filtered) }
}
