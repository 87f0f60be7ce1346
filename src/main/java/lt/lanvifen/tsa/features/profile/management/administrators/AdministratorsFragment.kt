/*
 * Shows a Compose screen that lists either administrators or limited users, chosen by a Boolean
 * argument, with a search field, a shimmer placeholder while loading and an overlay for results.
 * Everything is drawn from viewModel.viewState. Search text, alias taps, delete taps and the
 * confirm or dismiss choices of both dialogs are passed back to the view model. The remove and
 * alias dialogs appear whenever viewState holds userToRemove or accountToChangeAlias. The fragment
 * reads its arguments through requireArguments, so it must be created through newInstance or given
 * an equivalent bundle.
 */
package lt.lanvifen.tsa.features.profile.management.administrators

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.utils.theme.bodyMedium
import lt.lanvifen.tsa.common.views.composable.EmptyView
import lt.lanvifen.tsa.common.views.composable.androidview.ResultScreen
import lt.lanvifen.tsa.common.views.composable.container.PageContentColumn
import lt.lanvifen.tsa.common.views.composable.util.HorizontalDivider
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer
import lt.lanvifen.tsa.common.views.composable.util.shimmerTheme
import lt.lanvifen.tsa.features.profile.management.AliasChangeDialog
import lt.lanvifen.tsa.features.profile.management.RemoveConfirmDialog

@AndroidEntryPoint
class AdministratorsFragment : Hilt_AdministratorsFragment() {

    override fun shouldApplyInsets(): Boolean = false

    @Inject
    lateinit var activityScreenSpawner: ActivityScreenSpawner

    /**
     * Hilt supplies this view model because the fragment is an AndroidEntryPoint. viewModels()
     * creates it lazily on first access, scoped to this fragment, so it survives configuration
     * changes.
     */
    internal val viewModel: AdministratorsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext())
            .apply {
                // The composition is disposed when the fragment's view lifecycle is destroyed, not
                // when the ComposeView is detached from its window.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    // Reading the State through a delegate subscribes this composition, so every
                    // new viewState triggers recomposition.
                    val viewState by viewModel.viewState
                    // requireArguments throws if the fragment has no arguments. getBoolean returns
                    // false when the key is absent, which selects the limited-users texts.
                    val isAdminManagement = remember { requireArguments().getBoolean(KEY_IS_ADMIN_MANAGEMENT) }
                    // Focus is cleared before either dialog is shown, so the search field loses
                    // focus and the keyboard does not stay over the dialog.
                    val focusManager = LocalFocusManager.current

                    // Children of the Box are stacked in order, so ResultContainer is drawn on top
                    // of the page content.
                    Box(contentAlignment = Alignment.TopStart) {
                        PageContentColumn(
                            pageTitle = stringResource(
                                if (isAdminManagement) {
                                    R.string.account_management_administrators
                                } else {
                                    R.string.account_management_limited_users
                                }
                            ),
                            onBackButtonClick = { this@AdministratorsFragment.activity?.onBackPressedDispatcher?.onBackPressed() },
                            content = {
                                Column {
                                    // The search field stays composed while loading, so typed text
                                    // is kept when the list replaces the placeholder.
                                    SearchItem()
                                    Box {
                                        // The list replaces the placeholder once loading ends.
                                        if (viewState.loading) {
                                            LoadingContainer()
                                        } else {
                                            // Method references bind to this viewModel instance,
                                            // so taps inside the list go straight to the view
                                            // model.
                                            AccountManagementContainer(
                                                data = viewState,
                                                aliasClickListener = viewModel::onAliasClick,
                                                deleteClickListener = viewModel::onDeleteClick
                                            )
                                        }
                                    }
                                }
                            }
                        )
                        ResultContainer()
                    }
                    // The dialog stays composed for as long as userToRemove is non-null. Closing
                    // it depends on what the view model does in the two callbacks. clearFocus runs
                    // again on every recomposition while the dialog is shown.
                    viewState.userToRemove?.let {
                        focusManager.clearFocus()
                        RemoveConfirmDialog(
                            titleText = stringResource(R.string.account_management_remove_email_confirm_title),
                            removeButtonText = stringResource(R.string.account_management_remove_email_confirm_confirm),
                            onConfirm = { viewModel.onUserRemoveConfirm(it) },
                            onDismiss = { viewModel.onUserRemoveDialogDismiss() },
                        ) {
                            // The confirmation body shows only the email of the user to be
                            // removed.
                            Text(
                                text = it.email,
                                style = t2Style.bodyMedium
                            )
                        }
                    }
                    // The captured account supplies the current alias and, on save, the accountNo
                    // and msisdn sent along with the new alias.
                    viewState.accountToChangeAlias?.let {
                        focusManager.clearFocus()
                        // The regex matches only a name that is exactly one hyphen, so "-" opens
                        // the dialog with an empty field, while "a-b" or "--" are passed
                        // unchanged.
                        AliasChangeDialog(
                            titleText = stringResource(R.string.account_management_alias_title),
                            saveButtonText = stringResource(R.string.account_management_alias_save),
                            currentAlias = it.name.replace(Regex("^-$"), ""),
                            onConfirm = { alias -> viewModel.onAliasChangeConfirm(it.accountNo, it.msisdn, alias) },
                            onDismiss = { viewModel.onAliasChangeDialogDismiss() },
                        )
                    }
                }
            }
    }

    @Composable
    fun AccountManagementContainer(
        data: AdministratorsViewModel.ViewData,
        aliasClickListener: (item: AdministratorsViewModel.AccountManagementItem) -> Unit,
        deleteClickListener: (item: AdministratorsViewModel.AccountManagementUserItem) -> Unit,
    ) {
        // Emptiness is checked before the visibility filter. If items exist but none are visible,
        // for example when a search hides all of them, an empty LazyColumn is shown instead of
        // EmptyViewContainer.
        if (data.accountManagementItems.isEmpty()) {
            EmptyViewContainer()
        } else {
            // The filter runs again on every recomposition of this composable.
            val list = data.accountManagementItems.filter { it.visible }
            LazyColumn(modifier = Modifier.fillMaxHeight()) {
                // No key is given, so rows are identified by position and row state follows the
                // index when the filtered list changes.
                items(list) { item ->
                    AccountManagementItemView(
                        item = item,
                        aliasClickListener = aliasClickListener,
                        deleteClickListener = deleteClickListener
                    )
                }
            }
        }
    }

    @Composable
    fun EmptyViewContainer() {
        // The argument is read again and remembered in this composable's own slot. It picks
        // between the administrator and limited-user empty texts.
        val isAdminManagement = remember { requireArguments().getBoolean(KEY_IS_ADMIN_MANAGEMENT) }
        EmptyView(
            text = stringResource(
                if (isAdminManagement) {
                    R.string.account_management_admin_empty
                } else {
                    R.string.account_management_limited_empty
                }
            ),
            icon = R.drawable.ic_no_users,
        )
    }

    @Composable
    fun SearchItem() {
        // Only remember is used here, so after recreation the flag starts as true again, while
        // searchInput is restored by rememberSaveable.
        val isPlaceHolderVisible = remember { mutableStateOf(true) }
        var searchInput by rememberSaveable { mutableStateOf("") }
        Box(
            contentAlignment = Alignment.CenterStart,
            modifier = Modifier.semantics(
                mergeDescendants = true
            ) { }
        ) {
            val stringValue = stringResource(R.string.customer_selection_search_hint)
            val text = searchInput

            // The TextField and the Column below overlap inside the Box. The 20 dp start padding
            // moves the field's text away from the start edge, where the icon and placeholder row
            // is drawn.
            TextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(
                        mergeDescendants = false,
                    ) {
                        // Accessibility reads the typed text, or the hint string when nothing has
                        // been typed.
                        contentDescription = searchInput.ifEmpty { stringValue }
                    }
                    .onFocusChanged {
                        // The flag is set on every focus change, gained or lost, to whether the
                        // input is empty. Focusing an empty field therefore keeps the placeholder
                        // visible.
                        isPlaceHolderVisible.value = searchInput.isEmpty()
                    }
                    .padding(start = 20.dp),
                value = text,
                onValueChange = {
                    searchInput = it
                    viewModel.onSearchValueChange(it)
                },
                textStyle = t2Style.bodyMedium,
                singleLine = true,
                shape = MaterialTheme.shapes.large,
                colors = TextFieldDefaults.textFieldColors(
                    textColor = colorResource(R.color.text_primary),
                    backgroundColor = Color.Transparent,
                    cursorColor = colorResource(R.color.text_primary),
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                ),
            )

            // Drawn after the TextField, this column puts the search icon, the placeholder text
            // and the bottom divider on top of the field.
            Column {
                VerticalSpacer(8.dp)
                Row {
                    HorizontalSpacer(4.dp)
                    Image(
                        painter = painterResource(
                            R.drawable.ic_search
                        ),
                        contentDescription = null,
                    )
                    HorizontalSpacer(8.dp)
                    // The flag changes only on focus changes, so the isEmpty check is what hides
                    // the placeholder as soon as the first character is typed.
                    if (isPlaceHolderVisible.value && searchInput.isEmpty()) {
                        Text(
                            modifier = Modifier.semantics(
                                mergeDescendants = false,
                            ) {
                                // The placeholder gets the same description as the field's hint,
                                // not the text it displays.
                                this.contentDescription = stringValue
                            },
                            text = stringResource(R.string.prepaid_search_hint_general),
                            style = t2Style.bodyMedium,
                            color = colorResource(R.color.text_secondary)
                        )
                    }
                }
                VerticalSpacer(8.dp)
                HorizontalDivider()
            }
        }
    }

    @Composable
    fun LoadingContainer() {
        // One shimmer instance is shared by all three bars. With Window bounds its animation is
        // measured in window coordinates, so the bars shimmer in step.
        val shimmer = rememberShimmer(shimmerBounds = ShimmerBounds.Window, theme = shimmerTheme)
        // The placeholder stacks bars of 56, 240 and 56 dp with 20 and 8 dp gaps, 380 dp in all.
        Column {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .shimmer(shimmer)
                    .background(colorResource(R.color.grey400))
            )
            VerticalSpacer(20.dp)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(240.dp)
                    .shimmer(shimmer)
                    .background(colorResource(R.color.grey400))
            )
            VerticalSpacer(8.dp)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .shimmer(shimmer)
                    .background(colorResource(R.color.grey400))
            )
        }
    }

    @Composable
    private fun ResultContainer() {
        // The scope is cancelled when ResultContainer leaves the composition, which also stops
        // the collection of effects.
        val coroutineScope = rememberCoroutineScope()
        // ResultScreen gets a ResultViewSetup built from this composition's scope and the fragment
        // as its onCreated callback.
        ResultScreen(
            onCreated = ResultViewSetup(coroutineScope, this@AdministratorsFragment)
        )
    }

    companion object {

        /**
         * Key for the customer id that newInstance puts into the arguments bundle.
         */
        const val KEY_CUSTOMER_ID = "customer_id"
        /**
         * Key for the Boolean read in onCreateView and EmptyViewContainer. true selects the
         * administrator texts, false the limited-user texts.
         */
        const val KEY_IS_ADMIN_MANAGEMENT = "admin_management"

        /**
         * Both values are stored in the fragment arguments, which the system restores when it
         * recreates the fragment, so the screen mode survives process and configuration changes.
         */
        fun newInstance(admin: Boolean, customerId: String): AdministratorsFragment {
            return AdministratorsFragment().apply {
                arguments = bundleOf(
                    KEY_IS_ADMIN_MANAGEMENT to admin,
                    KEY_CUSTOMER_ID to customerId,
                )
            }
        }
    }
}
