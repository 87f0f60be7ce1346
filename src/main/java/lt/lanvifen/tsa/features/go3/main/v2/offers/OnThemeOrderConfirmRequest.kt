/*
 * Requests the Go3 offers again with a FromSource cache policy after a theme order is confirmed,
 * logs any failure, then sets the success state.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

import lt.lanvifen.storage.cache.CachePolicy

suspend fun onThemeOrderConfirmRequest(model: Go3OffersViewModel) {
    val repository = model.go3Repository
    // Both !! operators throw NullPointerException if no account or MSISDN is active, before any
    // request is made or any state changes.
    val accountNo: String = model.userService.activeAccountNo!!
    val activeMsisdn: String = model.userService.activeMsisdn!!
    val policy: CachePolicy = CachePolicy.FromSource()
    val result = repository.getGo3OffersResult(accountNo, activeMsisdn, policy)
    // Errors only reach the logger here, so a failed refresh never sets the error state.
    result.onError(OnThemeOrderConfirmErrorLogger)
    // Success state is shown even if the offers refresh failed
    model.setState(OnThemeOrderConfirmSuccessSetState)
}
