/*
 * Error callback for domain removal that passes the error to handleError and then clears the
 * loading flag.
 */
package lt.lanvifen.tsa.features.internet_security

import lt.lanvifen.tsa.common.services.sync.Error

internal class RemoveDomainError(private val viewModel: InternetSecurityDomainsViewModel) : (Error) -> Unit {
    override fun invoke(error: Error) {
        viewModel.handleError(error)
        viewModel.setState { copy(isLoading = false) }
    }
}
