package lt.lanvifen.tsa.features.profile.settings

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler
import lt.lanvifen.tsa.common.services.logout.LogoutService
import lt.lanvifen.tsa.common.services.sync.repositories.OAuthAuthenticationRepository
import lt.lanvifen.tsa.common.services.sync.repositories.SettingsRepository
import lt.lanvifen.tsa.common.services.sync.repositories.UsersRepository
import lt.lanvifen.tsa.common.utils.launch
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.features.popup.PopupType
import timber.log.Timber

class SettingsViewModel @Inject constructor(
    private val oAuthAuthenticationRepository: OAuthAuthenticationRepository,
    private val usersRepository: UsersRepository,
    private val settingsRepository: SettingsRepository,
    private val accountTokenHandler: AccountTokenHandler,
    private val networkErrorHandler: NetworkErrorHandler,
    private val logoutService: LogoutService,
    private val appStorage: AppStorage,
    private val activityScreenSpawner: ActivityScreenSpawner,
    private val userService: UserService,
) : ViewModel() {

    companion object {
        /**
         * Name of the server setting whose value is the address used for the social connect
         * option.
         */
        private const val SOCIAL_LOGINS_URL = "social_logins_url"
        /**
         * Fallback address used when the settings fetch succeeds but has no entry with a non-null
         * value under that name.
         */
        private const val DEFAULT_URL = "https://account.example/nustatymai"
    }

    /**
     * One-time events for the screen, as opposed to the persistent viewState. receiveAsFlow hands
     * each event to a single collector. send suspends until a collector takes it, which is why
     * setEffect sends from a coroutine.
     */
    private val _effect = Channel<ViewSideEffect>()
    val effect = _effect.receiveAsFlow()
    /**
     * Compose observable state that only this class may replace. Screens read it and recompose
     * when it is reassigned.
     */
    var viewState by mutableStateOf(ViewData())
        private set

    init {
        // Registered before anything else runs, so a logout started later through
        // onLogoutSuccessClose comes back here as a Logout effect.
        logoutService.logoutFinishListener = {
            setEffect { ViewSideEffect.Logout }
        }
        loadProfileData()
    }

    private fun loadProfileData() = launch {
        // An empty URL hides the social connect option
        val socialLoginsUrl = try {
            // There are three outcomes. A matching setting yields its value, which may itself be
            // empty. A successful fetch without one yields DEFAULT_URL. A thrown exception yields
            // "".
            settingsRepository.fetchSettings().settings.find { it.name == SOCIAL_LOGINS_URL }?.value
                ?: DEFAULT_URL
        } catch (e: Exception) {
            Timber.w(e)
            ""
        }
        // On success the whole ViewData is rebuilt from defaults, so any earlier field, such as
        // deleteInProgress, is reset. The social option needs four conditions: the user is not
        // impersonated, an email exists, the URL is non-empty and mobile services are available.
        oAuthAuthenticationRepository.retrieveUserInformationResult(
            accountTokenHandler.getActiveAccessToken(),
            CachePolicy.UseCache(),
        ).onSuccess { detailsData ->
            viewState = ViewData(
                email = detailsData.email.orEmpty(),
                shouldDisplayShakeToReportInfo = appStorage.shouldEnableSolvilia,
                createPassword = detailsData.canAttachPassword,
                showConnectWithSocial = !detailsData.isImpersonated && detailsData.email != null && socialLoginsUrl.isNotEmpty() && userService.hasMobileServices(),
                socialConnectUrl = socialLoginsUrl,
                showDelete = !detailsData.isImpersonated,
                showAccountDetails = !detailsData.isImpersonated
            )
        }.onError {
            // On failure viewState keeps its defaults: empty email, with delete and account
            // details still shown.
            Timber.w(it)
        }
    }

    fun onCreatePasswordClicked() {
        activityScreenSpawner.spawnPopupActivity(PopupType.PASSWORD, false)
    }

    fun onEditPasswordClicked() {
        activityScreenSpawner.spawnChangePasswordActivity()
    }

    fun onEmailClicked() {
        activityScreenSpawner.spawnEmailChangeActivity()
    }

    /**
     * The URL comes from the caller, normally the socialConnectUrl held in viewState.
     */
    fun onSocialConnectClicked(socialLoginsUrl: String) {
        activityScreenSpawner.spawnWebBrowser(socialLoginsUrl)
    }

    fun onDeleteConfirmed() {
        viewModelScope.launch {
            // Set before the request so the screen can show progress. It is not cleared on
            // success, where the AccountDeleted effect follows instead.
            viewState = viewState.copy(deleteInProgress = true)
            usersRepository.deleteUserSuspended()
                .onSuccess {
                    setEffect { ViewSideEffect.AccountDeleted }
                }
                .onError { error ->
                    Timber.w(error)
                    // Cleared only on failure, so the user can confirm the deletion again.
                    viewState = viewState.copy(deleteInProgress = false)
                    setEffect {
                        ViewSideEffect.AccountDeleteError(networkErrorHandler.getLocalizedErrorMessage(error))
                    }
                }
        }
    }

    private fun setEffect(block: () -> ViewSideEffect) {
        // The block runs at once on the caller's thread, so values such as the localized error
        // message are captured before the suspended send.
        val effect = block()
        viewModelScope.launch {
            _effect.send(effect)
        }
    }

    fun onLogoutSuccessClose() {
        // Completion is reported through the listener set in init, which emits Logout.
        logoutService.logout()
    }

    /**
     * With the defaults, the delete and account details options are shown and everything else is
     * hidden or empty until the profile loads.
     */
    data class ViewData(
        val email: String = "",
        val shouldDisplayShakeToReportInfo: Boolean = false,
        val createPassword: Boolean = false,
        val showConnectWithSocial: Boolean = false,
        val socialConnectUrl: String = "",
        val deleteInProgress: Boolean = false,
        val showDelete: Boolean = true,
        val showAccountDetails: Boolean = true,
    )

    /**
     * Events consumed once by the screen, delivered through the effect flow.
     */
    sealed class ViewSideEffect {
        object AccountDeleted : ViewSideEffect()
        object Logout : ViewSideEffect()
        data class AccountDeleteError(val message: String) : ViewSideEffect()
    }
}
