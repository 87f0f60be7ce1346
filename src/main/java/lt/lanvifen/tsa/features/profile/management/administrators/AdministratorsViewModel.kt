/*
 * Loads the accounts a customer manages and exposes them as ViewData through BaseViewModel's
 * setState. A flag in saved state chooses whether admin users or limited users are loaded. One-off
 * outcomes go out through setEffect. Loading starts when the view model is built and runs again
 * after each successful removal or alias change. Click handlers set the dialog targets
 * userToRemove and accountToChangeAlias, and confirm or dismiss clears them. Search only flips
 * each item's visible flag and never drops items from the list.
 */
package lt.lanvifen.tsa.features.profile.management.administrators

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.services.sync.repositories.AccountManagementRepository
import lt.lanvifen.tsa.common.viewmodel.BaseViewModel
import timber.log.Timber

class AdministratorsViewModel @Inject constructor(
    private val accountManagementRepository: AccountManagementRepository,
    private val savedStateHandle: SavedStateHandle,
    @Named("app_translations_context") val context: Context
) : BaseViewModel<AdministratorsViewModel.ViewData, AdministratorsViewModel.ViewSideEffect>(AdministratorsViewModel.ViewData()) {

    init {
        load()
    }

    private fun load() {
        // Both saved-state keys must be present, or !! throws while init runs and the view model
        // cannot be built.
        val parentAccountNo: String = savedStateHandle.get(AdministratorsFragment.KEY_CUSTOMER_ID)!!
        val isAdministrators: Boolean = savedStateHandle.get(AdministratorsFragment.KEY_IS_ADMIN_MANAGEMENT)!!
        viewModelScope.launch {
            // A false flag loads limited users and a true flag loads admin users, both under the
            // same parent account number.
            val result = if (!isAdministrators) {
                accountManagementRepository.getAccessManagementLimitedUsers(parentAccountNo)
            } else {
                accountManagementRepository.getAccessManagementAdminUsers(parentAccountNo)
            }
            // The attached number decides two fields: an entry with one shows that number as its
            // adding method and can be renamed; one without shows the localized mobile-ID text and
            // cannot. Every load sets visible to true, so an earlier search filter is not applied
            // again.
            result.onSuccess { data ->
                setState {
                    copy(
                        loading = false,
                        accountManagementItems = data.map { item ->
                            AccountManagementItem(
                                name = item.name,
                                accountNo = item.accountNo,
                                msisdn = item.attachedMsisdnWithoutCode,
                                canEditName = item.attachedMsisdn.isNotEmpty(),
                                methodOfAdding = if (item.attachedMsisdn.isNotEmpty()) item.attachedMsisdn else context.getString(R.string.account_management_mobile_id),
                                visible = true,
                                users = item.users.map { AccountManagementUserItem(it.globalAccountId, it.email) },
                            )
                        }
                    )
                }
            }.onError {
                Timber.w(it)
                // A failed load empties the list instead of keeping the old one, so a failed
                // reload after a change clears the screen.
                setState { copy(loading = false, accountManagementItems = listOf()) }
            }
        }
    }

    fun onSearchValueChange(searchValue: String) {
        setState {
            // Example: the search text "ann" keeps an item named "Joanna" visible. An empty string
            // matches every item and shows them all again.
            copy(accountManagementItems = accountManagementItems.map {
                it.copy(
                    visible = it.contains(searchValue)
                )
            })
        }
    }

    fun onUserRemoveConfirm(item: AccountManagementUserItem) {
        viewModelScope.launch {
            // The dialog target is cleared before the request, so the dialog closes even if
            // deletion fails. InProgress is emitted before AccountRemoved or AccountRemoveError.
            setState { copy(userToRemove = null) }
            setEffect { ViewSideEffect.InProgress }
            val parentAccountNo: String = savedStateHandle.get(AdministratorsFragment.KEY_CUSTOMER_ID)!!
            // Only this one user's global id is sent, under the parent account taken from saved
            // state.
            accountManagementRepository.deleteAccess(parentAccountNo, listOf(item.globalAccountId))
                .onSuccess {
                    setEffect { ViewSideEffect.AccountRemoved }
                    load()
                }.onError {
                    Timber.w(it)
                    setEffect { ViewSideEffect.AccountRemoveError(it.getLocalizedMessage(context, true)) }
                }
        }
    }

    /**
     * The argument comes from the caller, not from accountToChangeAlias, which is cleared first.
     */
    fun onAliasChangeConfirm(accountNo: String, msisdn: String, alias: String) {
        viewModelScope.launch {
            setState { copy(accountToChangeAlias = null) }
            setEffect { ViewSideEffect.InProgress }
            // The repository takes alias first, then accountNo and msisdn, which is not the order
            // of this method's parameters.
            accountManagementRepository.changeAlias(alias, accountNo, msisdn)
                .onSuccess {
                    setEffect { ViewSideEffect.AliasChanged }
                    load()
                }.onError {
                    Timber.w(it)
                    setEffect { ViewSideEffect.AliasChangeError(it.getLocalizedMessage(context, true)) }
                }
        }
    }

    fun onUserRemoveDialogDismiss() {
        setState { copy(userToRemove = null) }
    }

    fun onDeleteClick(item: AccountManagementUserItem) {
        setState { copy(userToRemove = item) }
    }

    fun onAliasClick(item: AccountManagementItem) {
        setState { copy(accountToChangeAlias = item) }
    }

    fun onAliasChangeDialogDismiss() {
        setState { copy(accountToChangeAlias = null) }
    }

    data class ViewData(
        val loading: Boolean = true,
        val accountManagementItems: List<AccountManagementItem> = listOf(),
        val userToRemove: AccountManagementUserItem? = null,
        val accountToChangeAlias: AccountManagementItem? = null,
    )

    data class AccountManagementItem(
        val name: String,
        val accountNo: String,
        val msisdn: String,
        val canEditName: Boolean,
        val methodOfAdding: String,
        val visible: Boolean,
        val users: List<AccountManagementUserItem>
    ) {

        /**
         * Matching ignores case and checks the name, the adding method and every user's email.
         * accountNo and msisdn are not searched, but an attached number can still match through
         * methodOfAdding.
         */
        fun contains(value: String) = name.contains(value, true) ||
                methodOfAdding.contains(value, true) ||
                users.any { it.email.contains(value, true) }
    }

    data class AccountManagementUserItem(
        val globalAccountId: String,
        val email: String
    )

    sealed class ViewSideEffect {
        object AccountRemoved : ViewSideEffect()
        object InProgress : ViewSideEffect()
        data class AccountRemoveError(val message: String) : ViewSideEffect()
        object AliasChanged : ViewSideEffect()
        data class AliasChangeError(val message: String) : ViewSideEffect()
    }
}
