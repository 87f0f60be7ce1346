/*
 * Side-effect factory that wraps the captured error in a new ViewSideEffectError each time it is
 * invoked.
 */
package lt.lanvifen.tsa.features.internet_security

import lt.lanvifen.tsa.common.services.sync.Error

internal class ShowErrorSideEffect(private val error: Error) :
    () -> InternetSecurityDomainsViewModel.ViewSideEffect {
    override fun invoke(): InternetSecurityDomainsViewModel.ViewSideEffect {
        return InternetSecurityDomainsViewModel.ViewSideEffectError(error)
    }
}
