/*
 * Shows the user's accounts in a Compose screen hosted inside a fragment, driven by the state that
 * MyAccountsViewModel exposes. On each composition the screen picks one of three bodies from that
 * state: a shimmer placeholder while loading, an add-services view when there are no accounts, or
 * a lazy list of accounts. Clicks on list items go straight to view model methods. A remove
 * confirmation dialog appears whenever the state holds an account to remove. The data is reloaded
 * every time the fragment starts.
 */
package lt.lanvifen.tsa.features.profile.management.accounts

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer
import com.valentinilk.shimmer.ShimmerBounds
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.views.composable.androidview.ResultScreen
import lt.lanvifen.tsa.common.views.composable.container.PageContentColumn
import lt.lanvifen.tsa.common.views.composable.util.shimmerTheme
import lt.lanvifen.tsa.features.empty_account.AddServicesView
import lt.lanvifen.tsa.features.profile.management.RemoveConfirmDialog

@AndroidEntryPoint
class MyAccountFragment : Hilt_MyAccountFragment() {

    @Inject
    lateinit var activityScreenSpawner: ActivityScreenSpawner

    /**
     * Obtained through the fragment-scoped viewModels delegate, so it is created lazily on first
     * access and survives configuration changes.
     */
    internal val viewModel by viewModels<MyAccountsViewModel>()

    override fun shouldApplyInsets(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Keeps the composition alive until the fragment's view lifecycle is destroyed, not
            // merely until the ComposeView is detached from its window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Only the State holder is taken here, and .value is read inside the inner
                // lambdas, so each of those places recomposes when the state changes.
                val viewState = viewModel.viewState
                Box(modifier = Modifier) {
                    PageContentColumn(
                        pageTitle = stringResource(id = R.string.account_management_user_profile),
                        onBackButtonClick = { this@MyAccountFragment.activity?.onBackPressed() }
                    ) {
                        val data = viewState.value
                        // Loading is checked first, so a state with loading true and an empty
                        // account list shows the shimmer rather than the add-services view.
                        when {
                            data.loading -> LoadingContainer()
                            data.accounts.isEmpty() -> AddServicesContainer()
                            else -> AccountsContainer(
                                data = data,
                                expandClickListener = viewModel::onExpandClick,
                                removeClickListener = viewModel::onAccountRemoveClick,
                                administratorsClickListener = viewModel::onAdministratorsClick,
                                limitedUsersClickListener = viewModel::onLimitedUsersClick,
                            )
                        }
                    }
                    // Placed after the page column inside the same Box, so the result screen is
                    // drawn on top of the page content.
                    ResultContainer()
                }
                val accountToRemove = viewState.value.accountToRemove
                // The dialog is shown for as long as accountToRemove is non-null, and confirming
                // passes that same captured item back to the view model.
                if (accountToRemove != null) {
                    RemoveConfirmDialog(
                        titleText = stringResource(id = R.string.account_management_remove_confirm_title),
                        removeButtonText = stringResource(id = R.string.account_management_remove_confirm_confirm),
                        onConfirm = { viewModel.onAccountRemoveConfirm(accountToRemove) },
                        onDismiss = { viewModel.onRemoveDialogDismiss() },
                    ) {
                        Text(text = accountToRemove.title)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so returning to this screen from another one
        // fetches the accounts again.
        viewModel.reload()
    }

    @Composable
    private fun ResultContainer() {
        val coroutineScope = rememberCoroutineScope()
        // The effects are collected in a scope tied to this composable and stop when the
        // composable leaves the composition.
        ResultScreen(onCreated = ResultViewSetupAction(coroutineScope, this@MyAccountFragment))
    }

    @Composable
    private fun AccountsContainer(
        data: MyAccountsViewModel.ViewData,
        expandClickListener: (MyAccountsViewModel.AccountItem) -> Unit,
        removeClickListener: (MyAccountsViewModel.AccountItem) -> Unit,
        administratorsClickListener: (MyAccountsViewModel.AccountItem) -> Unit,
        limitedUsersClickListener: (MyAccountsViewModel.AccountItem) -> Unit,
    ) {
        // The list items are built by AccountsContainerLazyList, which also receives the fragment
        // along with the four click callbacks.
        LazyColumn(
            content = AccountsContainerLazyList(
                viewData = data,
                fragment = this@MyAccountFragment,
                expandClickListener = expandClickListener,
                removeClickListener = removeClickListener,
                administratorsClickListener = administratorsClickListener,
                limitedUsersClickListener = limitedUsersClickListener,
            )
        )
    }

    @Composable
    internal fun AddServicesContainer() {
        // The factory runs once when the view is first created, so the title, the text and both
        // button actions are set only at that point, not on later recompositions.
        AndroidView(
            factory = { context ->
                AddServicesView(context).apply {
                    setTitle(context.getString(R.string.empty_account_add_services_add_header))
                    setText(context.getString(R.string.empty_account_add_services_description))
                    initMSignatureButton(AddServicesMobileSignatureAction(this@MyAccountFragment))
                    initPhoneNumberButton(AddServicesMsisdnAction(this@MyAccountFragment))
                }
            },
            modifier = Modifier.fillMaxWidth(),
        )
    }

    @Composable
    private fun LoadingContainer() {
        // With Window bounds the shimmer animation is positioned relative to the whole window
        // rather than to this box alone.
        val shimmer = rememberShimmer(shimmerBounds = ShimmerBounds.Window, shimmerTheme)
        Row {
            // A single 231dp grey block that stands in for the account list while it loads.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(231.dp)
                    .shimmer(shimmer)
                    .background(colorResource(R.color.grey400))
            )
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment gets all of its data from its view model.
         */
        fun newInstance() = MyAccountFragment()
    }
}
