/*
 * Renders the add-domain row of a lazy list. It passes the view data's field error, the add
 * callback and the current text to AddDomainView.
 */
package lt.lanvifen.tsa.features.internet_security

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer

class AddDomainItem(
	private val state: InternetSecurityDomainsViewModel.ViewData,
	private val onAddDomain: (domain: String) -> Unit,
	private val domainText: String
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        AddDomainView(
            state.domainFieldError,
            onAddDomain,
            domainText,
        )
        // Keeps a 12 dp gap before the next list row.
        VerticalSpacer(12.dp)
    }
}
