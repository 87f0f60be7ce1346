/*
 * Sends every internet security filter's enabled flag for the active account and number, with one
 * filter switched to a new value. invoke first builds the request list through createRequest, then
 * runs the repository call inside networkHandler.safeApiCallModel and returns the OperationResult
 * that call produces.
 */
package lt.lanvifen.tsa.features.internet_security

import javax.inject.Inject
import lt.lanvifen.tsa.common.data_models.requests.InternetSecurityFiltersRequestItem
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityFilter
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityFilterType
import lt.lanvifen.tsa.common.network.NetworkHandler
import lt.lanvifen.tsa.common.network.OperationResult
import lt.lanvifen.tsa.common.services.sync.repositories.InternetSecurityRepository
import lt.lanvifen.tsa.common.utils.UserService

class InternetSecurityToggleFiltersUseCase @Inject constructor(
    private val userService: UserService,
    private val repository: InternetSecurityRepository,
    private val networkHandler: NetworkHandler,
) {

    suspend operator fun invoke(
        filterToToggle: InternetSecurityFilterType,
        isEnabled: Boolean,
        allFilters: List<InternetSecurityFilter>,
    ): OperationResult<Unit> {
        val request = createRequest(
            filterToToggle,
            isEnabled,
            allFilters,
        )
        return networkHandler.safeApiCallModel {
            // The active number and account are read inside the call block, so they are fetched
            // only when it runs; each !! throws a NullPointerException if the value is null.
            val activeMsisdn = userService.getActiveMsisdn()!!
            val activeAccountNo = userService.getActiveAccountNo()!!
            repository.setInternetSecurityFilters(
                activeAccountNo,
                activeMsisdn,
                request,
            )
        }
    }

    companion object {
        // The toggled filter comes first, followed by the current state of all other filters.
        fun createRequest(
            filterToToggle: InternetSecurityFilterType,
            isEnabled: Boolean,
            allFilters: List<InternetSecurityFilter>,
        ): ArrayList<InternetSecurityFiltersRequestItem> {
            val requestList = arrayListOf<InternetSecurityFiltersRequestItem>()
            // Items carry the filter type's title rather than the type itself.
            requestList += InternetSecurityFiltersRequestItem(
                filterToToggle.title,
                isEnabled,
            )
            // Example: with filters A, B and C where B is switched off, the list becomes B=false,
            // then A and C with their current flags; dropping B here keeps it from being sent
            // twice. A toggled type missing from allFilters is still sent first.
            val otherFiltersRequest = allFilters
                .filter { it.type != filterToToggle }
                .map {
                    InternetSecurityFiltersRequestItem(
                        it.type.title,
                        it.isEnabled,
                    )
                }

            requestList += otherFiltersRequest
            return requestList
        }
    }
}
