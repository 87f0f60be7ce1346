/*
 * Prepares the accounts screen's result view and keeps it in step with the view model's effect
 * flow. Invoking it installs a hide-only listener, then launches a coroutine in the given scope
 * that collects effects while that scope and flow last. Removal progress, success and failure are
 * shown in the view, and each result installs its own listener. Effects for account management and
 * the empty-user state navigate through the fragment instead of using the view.
 */
package lt.lanvifen.tsa.features.profile.management.accounts

import android.content.Intent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.services.logout.LogoutState
import lt.lanvifen.tsa.common.views.ResultView
import lt.lanvifen.tsa.common.views.ResultViewFailureInfo
import lt.lanvifen.tsa.features.empty_account.EmptyAccountActivity
import lt.lanvifen.tsa.features.profile.management.administrators.AdministratorsFragment

import timber.log.Timber

internal class ResultViewSetupAction(
    private val coroutineScope: CoroutineScope,
    private val fragment: MyAccountFragment,
) : (ResultView) -> Unit {

    override fun invoke(view: ResultView) {
        // This is the default listener: closing the view hides it and the action button does
        // nothing. The success and failure effects replace it.
        view.setListener(object : ResultView.ResultViewListener {
            override fun onFinished() {
                view.hide()
            }

            override fun onActionClicked() {
            }
        })
        // Reflects the view model's side effects in the result view
        coroutineScope.launch {
            fragment.viewModel.effect.onEach { effect ->
                when (effect) {
                    MyAccountsViewModel.ViewSideEffect.RemoveInProgress -> view.showLoading()
                    is MyAccountsViewModel.ViewSideEffect.AccountRemoved -> {
                        view.ignoreAnimation = true
                        view.showSuccess(fragment.requireActivity().getString(R.string.account_management_remove_success))
                        // The listener is replaced after showSuccess. As a result, the removed
                        // item goes to onDeleteAccountResultClosed only when the user closes this
                        // success result.
                        view.setListener(object : ResultView.ResultViewListener {
                            override fun onFinished() {
                                view.hide()
                                fragment.viewModel.onDeleteAccountResultClosed(effect.item)
                            }

                            override fun onActionClicked() {
                            }
                        })
                    }
                    is MyAccountsViewModel.ViewSideEffect.AccountRemoveError -> {
                        view.ignoreAnimation = true
                        view.showFailure(
                            ResultViewFailureInfo(
                                fragment.requireActivity().getString(R.string.account_management_remove_error),
                                effect.message
                            )
                        )
                        // This restores a hide-only listener. Without it, closing a failure shown
                        // after an earlier success would report that older removed item again.
                        view.setListener(object : ResultView.ResultViewListener {
                            override fun onFinished() {
                                view.hide()
                            }

                            override fun onActionClicked() {
                            }
                        })
                    }
                    is MyAccountsViewModel.ViewSideEffect.OpenAccountManagement -> {
                        // Administrators or limited users of the account open over this list;
                        // back returns to it.
                        fragment.parentFragmentManager.beginTransaction()
                            .replace(R.id.fragment_container, AdministratorsFragment.newInstance(effect.admin, effect.customerId))
                            .addToBackStack(null)
                            .commit()
                    }
                    MyAccountsViewModel.ViewSideEffect.EmptyUser -> {
                        // The logout flag is read when the effect arrives. While logout is in
                        // progress, the effect is dropped, not deferred.
                        if (LogoutState.logoutInProgress) {
                            Timber.w("logout in progress, skipping switch to empty account")
                        } else {
                            Timber.d("switch to empty account")
                            // finishAffinity closes this activity and the ones below it that share
                            // its affinity, so back cannot return here. The activity is only
                            // marked as finishing, so requireActivity still returns it for the
                            // calls that follow.
                            fragment.requireActivity().finishAffinity()
                            val intent = Intent(fragment.requireActivity(), EmptyAccountActivity::class.java)
                            fragment.startActivity(intent)
                            // Passing 0 for both animations switches to the empty-account screen
                            // without a transition.
                            fragment.requireActivity()
                                .overridePendingTransition(0, 0)
                        }
                    }
                }

            }.collect()
        }
    }
}
