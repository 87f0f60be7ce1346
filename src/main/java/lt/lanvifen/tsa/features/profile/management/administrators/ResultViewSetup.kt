/*
 * Connects a ResultView to the administrators view model's side-effect flow, so that removing an
 * account or changing an alias shows as loading, then success or failure. Each call installs a
 * listener that hides the view once it reports it has finished. It then launches a collector in
 * the given scope, which lasts as long as that scope. InProgress stops tab bar visibility changes
 * on a hosting UserProfileActivity, and only the four outcome effects pass suspended = false, so
 * each progress effect needs a matching outcome to release the bar.
 */
package lt.lanvifen.tsa.features.profile.management.administrators

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.views.ResultView
import lt.lanvifen.tsa.common.views.ResultViewFailureInfo
import lt.lanvifen.tsa.features.profile.management.UserProfileActivity

internal class ResultViewSetup(
    private val coroutineScope: CoroutineScope,
    private val fragment: AdministratorsFragment
) : Function1<ResultView, Unit> {

    override fun invoke(view: ResultView) {
        view.setListener(object : ResultView.ResultViewListener {
            override fun onFinished() {
                view.hide()
            }

            // The action button is given no behaviour here.
            override fun onActionClicked() {}
        })
        coroutineScope.launch {
            // onEach with a bare collect() runs the when block for every effect and suspends until
            // the flow ends or the scope is cancelled.
            fragment.viewModel.effect.onEach {
                when (it) {
                    // The safe cast gives null when another activity hosts the fragment, so the
                    // tab bar call is skipped but loading is still shown.
                    AdministratorsViewModel.ViewSideEffect.InProgress -> {
                        (fragment.activity as? UserProfileActivity)?.suspendTabBarVisibilityChanges(suspended = true)
                        view.showLoading()
                    }
                    AdministratorsViewModel.ViewSideEffect.AccountRemoved -> {
                        (fragment.activity as? UserProfileActivity)?.suspendTabBarVisibilityChanges(suspended = false)
                        // requireActivity needs the fragment to be attached when the effect
                        // arrives and throws if it is not.
                        view.showSuccess(fragment.requireActivity().getString(R.string.account_management_remove_email_success))
                    }
                    is AdministratorsViewModel.ViewSideEffect.AccountRemoveError -> {
                        (fragment.activity as? UserProfileActivity)?.suspendTabBarVisibilityChanges(suspended = false)
                        // Error effects carry their own message, which is shown under a fixed
                        // title for the removal operation.
                        view.showFailure(
                            ResultViewFailureInfo(
                                title = fragment.requireActivity()
                                    .getString(R.string.account_management_remove_email_error),
                                message = it.message
                            )
                        )
                    }
                    AdministratorsViewModel.ViewSideEffect.AliasChanged -> {
                        (fragment.activity as? UserProfileActivity)?.suspendTabBarVisibilityChanges(suspended = false)
                        view.showSuccess(fragment.requireActivity().getString(R.string.account_management_change_alias_success))
                    }
                    is AdministratorsViewModel.ViewSideEffect.AliasChangeError -> {
                        (fragment.activity as? UserProfileActivity)?.suspendTabBarVisibilityChanges(suspended = false)
                        // This is the same failure layout with the alias-change title, and the
                        // message comes from the effect.
                        view.showFailure(
                            ResultViewFailureInfo(
                                title = fragment.requireActivity()
                                    .getString(R.string.account_management_change_alias_error),
                                message = it.message
                            )
                        )
                    }
                }
            }.collect()
        }
    }
}
