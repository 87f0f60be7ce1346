/*
 * Fills a LazyListScope with the domains screen rows: an add-domain row, a search row only when
 * filtering is enabled, then either ten shimmer placeholders while loading or one row per domain,
 * and finally an end spacer item. Delete clicks remove nothing directly; they go through
 * ShowRemoveDialogAction with the caller-owned isDialogShowing and domainToRemove states, so
 * whatever else reads those states sees the chosen domain.
 */
package lt.lanvifen.tsa.features.internet_security

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.Shimmer

private class DomainsLazyListContent(
    private val state: InternetSecurityDomainsViewModel.ViewData,
    private val onAddDomain: (String) -> Unit,
    private val domainText: String,
    private val dirty: Int,
    private val domainFilterQuery: MutableState<String>,
    private val onFilterDomains: (String) -> Unit,
    private val focusManager: FocusManager,
    private val shimmerInstance: Shimmer,
    private val isDialogShowing: MutableState<Boolean>,
    private val domainToRemove: MutableState<String>
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        scope.item {
            AddDomainItem(
                state = state,
                onAddDomain = onAddDomain,
                domainText = domainText
            )(this)
        }
        if (state.filteringEnabled) {
            scope.item {
                SearchFieldItem(
                    domainFilterQuery = domainFilterQuery,
                    onFilterDomains = onFilterDomains,
                    focusManager = focusManager
                )(this)
            }
        }
        if (state.isLoading) {
            // While loading, ten shimmer rows of 48 dp each stand in for the domain list.
            scope.items(10) {
                ShimmerItem(
                    height = 48.dp,
                    shimmerInstance = shimmerInstance
                )
            }
            // Returning here also skips the end spacer item, so that item is only appended after
            // real domain rows.
            return
        } else {
            val domains = state.domains
            // Each key wraps the domain string, so rows are identified by value and domains must
            // be distinct, since lazy list keys must be unique.
            scope.items(
                count = domains.size,
                key = { index -> DomainKey(domains[index]) }
            ) { index ->
                val domain = domains[index]
                // The delete handler is remembered per domain and state pair, so recompositions
                // reuse the same action unless one of those changes.
                DomainItemView(
                    modifier = Modifier.animateItemPlacement(),
                    domain = domain,
                    onDeleteClick = remember(isDialogShowing, domainToRemove, domain) {
                        ShowRemoveDialogAction(
                            domain = domain,
                            isDialogShowing = isDialogShowing,
                            domainToRemove = domainToRemove
                        )
                    },
                )
            }
        }
        scope.item {
            ComposableSingletonsInternetSecurityDomainsFragment.listEndSpacerItem(this)
        }
    }
}
