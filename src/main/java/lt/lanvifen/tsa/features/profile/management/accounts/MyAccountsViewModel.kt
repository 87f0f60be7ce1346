/*
 * ViewModel for an accounts screen. It loads the accounts the user has access to, turns them into
 * display items, and tracks which item is expanded. It also drives a confirm-then-remove flow for
 * account access. Lasting screen state goes through setState into ViewData, and one-off events go
 * out through setEffect. load runs once from init and runs again after a successful removal or on
 * reload. Removal runs in this order: onAccountRemoveClick stores the pending item,
 * onAccountRemoveConfirm clears it and deletes the access, and onDeleteAccountResultClosed may
 * restart a data sync.
 */
package lt.lanvifen.tsa.features.profile.management.accounts

import android.content.Context
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.access_management.domain.AccessManagementList
import lt.lanvifen.tsa.common.data_models.access_management.domain.GlobalAccountAccessType
import lt.lanvifen.tsa.common.data_models.user.UserAccounts
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoader
import lt.lanvifen.tsa.common.services.sync.Error
import lt.lanvifen.tsa.common.services.sync.repositories.AccountManagementRepository
import lt.lanvifen.tsa.common.services.sync.repositories.OAuthAuthenticationRepository
import lt.lanvifen.tsa.common.services.sync.repositories.UsersRepository
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.viewmodel.BaseViewModel
import lt.lanvifen.tsa.widget.WidgetUpdater
import timber.log.Timber

class MyAccountsViewModel @Inject constructor(
	private val userService: UserService,
	private val accountTokenHandler: AccountTokenHandler,
	private val oAuthAuthenticationRepository: OAuthAuthenticationRepository,
	private val accountManagementRepository: AccountManagementRepository,
	private val usersRepository: UsersRepository,
	private val dataSyncLoader: DataSyncLoader,
	private val widgetUpdater: WidgetUpdater,
	@Named("app_translations_context") private val context: Context
) : BaseViewModel<MyAccountsViewModel.ViewData, MyAccountsViewModel.ViewSideEffect>(ViewData()) {

	data class ViewData(
		val loading: Boolean = true,
		val showAccountAdding: Boolean = false,
		val accounts: List<AccountItem> = emptyList(),
		val accountToRemove: AccountItem? = null
	)

	data class AccountItem(
		val customerId: String,
		val accountNo: String,
		val msisdn: String,
		val title: String,
		val description: String,
		val permissions: String,
		val accountImageResId: Int,
		val isAdmin: Boolean,
		val expanded: Boolean
	)

	sealed class ViewSideEffect {
		data class AccountRemoveError(val message: String) : ViewSideEffect()
		data class AccountRemoved(val item: AccountItem) : ViewSideEffect()
		object RemoveInProgress : ViewSideEffect()
		object EmptyUser : ViewSideEffect()
		data class OpenAccountManagement(val admin: Boolean, val customerId: String) : ViewSideEffect()
	}

	/**
	 * load is started before the listener is registered. The listener only handles two callbacks:
	 * missing user data becomes an EmptyUser effect, and retrieved user data triggers a widget
	 * update. All other sync callbacks are ignored.
	 */
	init {
		load()
		dataSyncLoader.setDataSyncListener(object : DataSyncLoader.DataSyncFinishListener {
			override fun dataSyncFinished(refresh: Boolean) {}
			override fun onInvalidUser() {}
			override fun onMaintenanceOpened() {}
			override fun dataSyncFailed() {}
			override fun onNoUserData() = setEffect { ViewSideEffect.EmptyUser }
			override fun onUserDataRetrieved() = widgetUpdater.update()
		})
	}

	private fun load() {
		viewModelScope.launch {
			// A failure to get the token or user information is only logged. showAccountAdding
			// keeps its previous value, which starts as false, and the account list is still
			// loaded.
			try {
				val accountToken = accountTokenHandler.getActiveAccessToken()
				val accounts = oAuthAuthenticationRepository.retrieveUserInformation(accountToken, CachePolicy.UseCache())
				renderAddServices(accounts)
			} catch (e: Exception) {
				Timber.w(e)
			}

			val result = accountManagementRepository.getAccessManagementList(CachePolicy.FromSource())
			result.onSuccess { accounts ->
				val currentlyExpandedIndex = viewState.value.accounts.indexOfFirst { it.expanded }
				setState {
					copy(accounts = accounts.items.mapIndexed { index, item ->
						AccountItem(
							customerId = item.customerId ?: "",
							accountNo = item.accountNo ?: "",
							msisdn = item.msisdn ?: "",
							title = item.title,
							description = formatDescription(item),
							permissions = formatPermissionsText(item),
							accountImageResId = item.icon,
							isAdmin = item.isAdmin,
							expanded = index == currentlyExpandedIndex
						)
					})
				}
			}.onError { error ->
				Timber.w(error)
				// A failed fetch clears any list shown earlier.
				setState { copy(accounts = emptyList()) }
			}

			// This runs after both steps, whatever their outcome, so the loading indicator always
			// ends.
			setState {
				copy(loading = false)
			}
		}
	}

	/**
	 * Only two access types produce text; every other type gives an empty string. Full business
	 * access with a company code shows the company-code string. For limited access, the account
	 * name comes first, followed by a space. The account number then uses the bracketed string if
	 * anything was written before it, or the plain string if the name was empty.
	 */
	private fun formatDescription(item: AccessManagementList.Item) = buildString {
		if (item.accessType == GlobalAccountAccessType.PostpaidFull && item.isBusiness && item.companyCode != null)
			append(context.getString(R.string.account_management_company_code, item.companyCode))
		if (item.accessType == GlobalAccountAccessType.PostpaidLimited) {
			if (item.accountName.isNotEmpty()) append(item.accountName)
			if (item.accountNo != null) {
				if (isNotEmpty()) append(" ")
				val stringRes = when {
					isEmpty() -> R.string.account_management_account_code
					else -> R.string.account_management_account_code_in_brackets
				}
				append(context.getString(stringRes, item.accountNo))
			}
		}
	}

	/**
	 * Maps the access type to a label; access types other than these two get an empty label.
	 */
	private fun formatPermissionsText(item: AccessManagementList.Item) = when (item.accessType) {
		GlobalAccountAccessType.PostpaidFull -> context.getString(R.string.account_management_administrator)
		GlobalAccountAccessType.PostpaidLimited -> context.getString(R.string.account_management_limited)
		else -> ""
	}


	private fun renderAddServices(userAccounts: UserAccounts) {
		val isImpersonationModeEnabled = userAccounts.isImpersonated
		val accountEmail = userAccounts.email ?: ""
		// Adding accounts is offered only when the session is not impersonated, mobile services
		// exist, and the email is non-empty.
		val canAddAccounts = !isImpersonationModeEnabled && userService.hasMobileServices() && accountEmail.isNotEmpty()
		setState {
			copy(showAccountAdding = canAddAccounts)
		}
	}

	/**
	 * Setting accountToRemove marks an account as waiting for confirmation. Confirming or
	 * dismissing clears it.
	 */
	fun onAccountRemoveClick(accountItem: AccountItem) {
		setState {
			copy(accountToRemove = accountItem)
		}
	}

	fun onAccountRemoveConfirm(accountItem: AccountItem) {
		viewModelScope.launch {
			setState {
				// The pending item is cleared first so the confirmation closes before the network
				// calls start.
				copy(accountToRemove = null)
			}
			setEffect { ViewSideEffect.RemoveInProgress }

			val result = usersRepository.getUser()
			result.onSuccess { uwUser ->
				val removalResult = if (!accountItem.isAdmin) {
					accountManagementRepository.deleteAccess(
						accountNo = accountItem.accountNo,
						msisdn = accountItem.msisdn,
						targetGlobalAccountIds = listOf(uwUser.globalAccountId)
					)
				} else {
					accountManagementRepository.deleteAccess(
						customerId = accountItem.customerId,
						targetGlobalAccountIds = listOf(uwUser.globalAccountId)
					)
				}
				// The customers cache is refreshed before the removal result is checked, so it
				// refreshes even when removal failed.
				updateCustomersCache()
				removalResult.onSuccess {
					setEffect { ViewSideEffect.AccountRemoved(accountItem) }
					// After success, the list is fetched again so the removed account disappears.
					load()
				}.onError { error ->
					handleAccountRemoveError(error)
				}
			}.onError { error ->
				handleAccountRemoveError(error)
			}
		}
	}

	private suspend fun updateCustomersCache() {
		try {
			usersRepository.getCustomers(CachePolicy.FromSource())
		} catch (e: Exception) {
			Timber.w(e)
		}
	}

	/**
	 * Handles both a failed user lookup and a failed deletion, sending the localized error text as
	 * an effect.
	 */
	private fun handleAccountRemoveError(error: Error) {
		Timber.w(error)
		setEffect { ViewSideEffect.AccountRemoveError(error.getLocalizedMessage(context, true)) }
	}

	/**
	 * Items are compared by data-class equality. Clicking the expanded item collapses it, and
	 * clicking another item expands that one and collapses the rest, so at most one item is
	 * expanded.
	 */
	fun onExpandClick(expandedAccountItem: AccountItem) {
		setState {
			copy(accounts = accounts.map { accountItem ->
				if (accountItem == expandedAccountItem)
					accountItem.copy(expanded = !accountItem.expanded)
				else
					accountItem.copy(expanded = false)
			})
		}
	}

	fun onAdministratorsClick(accountItem: AccountItem) {
		setEffect { ViewSideEffect.OpenAccountManagement(admin = true, customerId = accountItem.customerId) }
	}

	fun onLimitedUsersClick(accountItem: AccountItem) {
		setEffect { ViewSideEffect.OpenAccountManagement(admin = false, customerId = accountItem.customerId) }
	}

	fun onRemoveDialogDismiss() {
		setState { copy(accountToRemove = null) }
	}

	fun reload() {
		// loading starts true and is only ever set to false, so this guard only skips a reload
		// while the first load is still running.
		if (!viewState.value.loading)
			load()
	}

	/**
	 * A full sync restarts when the removed account matches the active customer by id or, failing
	 * that, the active msisdn.
	 */
	fun onDeleteAccountResultClosed(accountItem: AccountItem) {
		val activeCustomer = usersRepository.getActiveCustomer()
		if (activeCustomer?.customerId == accountItem.customerId) {
			dataSyncLoader.startSync(true, true)
		} else {
			if (userService.getActiveMsisdn() == accountItem.msisdn) {
				dataSyncLoader.startSync(true, true)
			}
		}
	}
}
