/*
 * Runs the internet security incident screen. load first fetches the allowed-domain list and then
 * starts a Pager of incidents for the selected type. Each PagingData it emits is mapped into
 * display items and pushed into state. Every incident's whitelist flag is computed against the
 * fetched list. Adding a domain or choosing another type calls load again, which cancels the
 * previous collection. A failed add is reported through an error side effect.
 */
package lt.lanvifen.tsa.features.internet_security.overview

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import lt.lanvifen.tsa.common.data_models.security.IncidentType
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.services.sync.Error
import lt.lanvifen.tsa.common.services.sync.repositories.InternetSecurityRepository
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.launch
import lt.lanvifen.tsa.common.viewmodel.BaseViewModel
import lt.lanvifen.tsa.common.views.composable.DropdownItem
import lt.lanvifen.tsa.features.internet_security.InternetSecurityDomainType
import timber.log.Timber

class InternetSecurityOverviewViewModel @Inject constructor(
    private val repository: InternetSecurityRepository,
    private val userService: UserService,
    private val networkErrorHandler: NetworkErrorHandler
) : BaseViewModel<InternetSecurityOverviewViewModel.ViewData, InternetSecurityOverviewViewModel.ViewSideEffect>(
    initialState = InternetSecurityOverviewViewModel.ViewData()
) {

    /**
     * Replaced only when getDomains succeeds; a failed fetch keeps the previous list, which starts
     * empty, so every non-empty domain then shows as addable.
     */
    private var whiteListedDomains: List<String> = listOf()

    private val dateFormat = SimpleDateFormat(DATE_PATTERN, Locale.getDefault())

    /**
     * The Pager flow does not complete, so this job keeps collecting until it is cancelled by the
     * next load or ends with viewModelScope.
     */
    private var loadJob: Job? = null

    init {
        load()
    }

    fun load() {
        // Without mobile services nothing is requested, so state keeps its empty items and loading
        // stays false.
        if (!userService.hasMobileServices()) {
            return
        }
        // Cancelling first stops the old Pager collection, so two sources never write items into
        // state at once.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            setState { copy(loading = true) }
            repository.getDomains(
                accountNo = userService.activeAccountNo!!,
                msisdn = userService.activeMsisdn!!,
                type = InternetSecurityDomainType.ALLOWED
            ).onSuccess {
                whiteListedDomains = it
                setState { copy(loading = false) }
            }.onError {
                Timber.w(it)
                setState { copy(loading = false) }
            }
            // The Pager is built only after getDomains returns, so the mapping below already sees
            // the whitelist from this load.
            Pager(
                config = PagingConfig(
                    pageSize = PAGE_SIZE,
                    initialLoadSize = PAGE_SIZE
                ),
                pagingSourceFactory = {
                    InternetSecurityIncidentPagingSource(
                        repo = repository,
                        type = viewState.value.selectedType,
                        accountNo = userService.activeAccountNo!!,
                        msisdn = userService.activeMsisdn!!,
                        networkErrorHandler = networkErrorHandler
                    )
                }
            ).flow
                .cachedIn(viewModelScope)
                .collect { data ->
                    setState {
                        // A new MutableStateFlow is stored on every emission, so whoever reads
                        // items must pick up the latest flow from state rather than keep an old
                        // one.
                        copy(items = MutableStateFlow(
                            data.map { item ->
                                InternetSecurityOverviewItem(
                                    domain = item.domain.orEmpty(),
                                    // Non-empty domains that are not whitelisted count as a risk
                                    canAddToWhitelist = !(item.domain.isNullOrEmpty()
                                            || whiteListedDomains.contains(item.domain)),
                                    time = dateFormat.format(item.timestamp),
                                    country = item.country.orEmpty(),
                                    msisdn = PHONE_CODE + userService.activeMsisdn,
                                    malicious = item.incidentTypes
                                        ?.contains(IncidentType.MALICIOUS) == true,
                                    malware = item.incidentTypes
                                        ?.contains(IncidentType.MALWARE) == true,
                                    phishing = item.incidentTypes
                                        ?.contains(IncidentType.PHISHING) == true
                                )
                            }
                        ))
                    }
                }
        }
    }

    /**
     * On success, load refetches the whitelist and restarts paging, and its callbacks clear the
     * loading flag; on failure the flag is cleared here.
     */
    fun addDomain(domain: String): Job = launch {
        setState { copy(loading = true) }
        repository.addDomain(
            accountNo = userService.activeAccountNo!!,
            msisdn = userService.activeMsisdn!!,
            type = InternetSecurityDomainType.ALLOWED,
            domain = domain
        ).onSuccess {
            // Reloading makes the newly allowed domain drop out of canAddToWhitelist, because the
            // mapping checks the refreshed list.
            load()
        }.onError {
            setState { copy(loading = false) }
            handleError(it)
        }
    }

    /**
     * The error is logged and also sent as a one-off effect, so the screen can show it without
     * keeping it in state.
     */
    private fun handleError(error: Error) {
        Timber.w(error)
        setEffect {
            ViewSideEffectError(error)
        }
    }

    data class ViewData(
        val items: MutableStateFlow<PagingData<InternetSecurityOverviewItem>> =
            MutableStateFlow(PagingData.empty()),
        val selectedType: InternetSecurityOverviewType = InternetSecurityOverviewType.ALL,
        val loading: Boolean = false
    )

    fun onTypeSelect(item: DropdownItem) {
        /**
         * The state must change before load runs, because the paging source factory reads
         * selectedType from viewState when it creates each source.
         */
        setState { copy(selectedType = InternetSecurityOverviewType.parse(item.id)) }
        load()
        /**
         * Sent after load starts, so the list jumps to the top for the new filter.
         */
        setEffect { ScrollToTop }
    }

    sealed class ViewSideEffect
    object ScrollToTop : ViewSideEffect()
    data class ViewSideEffectError(val error: Error) : ViewSideEffect()

    companion object {
        /**
         * Formats incident timestamps with the device's default locale.
         */
        private const val DATE_PATTERN = "yyyy-MM-dd HH:mm"
        private const val PAGE_SIZE = 15
        private const val PHONE_CODE = "+370"
    }
}
