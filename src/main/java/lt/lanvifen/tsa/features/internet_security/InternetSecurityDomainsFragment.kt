/*
 * Shows a screen for managing a list of internet security domains: adding one, filtering the list,
 * and removing one after a confirmation dialog. The fragment hosts Compose content, reads the view
 * model's view state and forwards each user action to a view model method. Error side effects from
 * the view model are collected while the fragment is started and shown as error dialogs.
 * DomainsContentView lays out the add form, the filter field and either a shimmer placeholder or
 * the domain rows, and it keeps the filter text and the pending removal in its own state.
 */
package lt.lanvifen.tsa.features.internet_security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import lt.lanvifen.tsa.common.utils.dialogs.GenericDialogs
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.clearFocusOnTapAndScroll
import lt.lanvifen.tsa.common.utils.greyBorder
import lt.lanvifen.tsa.common.utils.reader.TalkbackUtils
import lt.lanvifen.tsa.common.utils.theme.bodyBold
import lt.lanvifen.tsa.common.utils.theme.calloutMedium
import lt.lanvifen.tsa.common.utils.theme.calloutRegular
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.InputTextField
import lt.lanvifen.tsa.common.views.composable.defaultInputTextFieldColors
import lt.lanvifen.tsa.common.views.composable.button.MainButton
import lt.lanvifen.tsa.common.views.composable.container.PageContentColumn
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer
import lt.lanvifen.tsa.common.views.composable.util.shimmerTheme

@AndroidEntryPoint
class InternetSecurityDomainsFragment : Hilt_InternetSecurityDomainsFragment() {

    /**
     * Returns false here, and onCreateView turns off decor fitting for the activity window, so the
     * Compose content is laid out edge to edge.
     */
    override fun shouldApplyInsets(): Boolean = false

    /**
     * The view model is scoped to this fragment, so it outlives configuration changes but not the
     * fragment itself.
     */
    private val viewModel by viewModels<InternetSecurityDomainsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Builds the UI in code with a ComposeView rather than inflating a layout, and returns it
        // to the fragment manager.
        return ComposeView(requireContext()).also { view ->
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
            // Disposes the composition when the view tree lifecycle is destroyed, so the Compose
            // state and effects end together with this fragment's view.
            view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            view.setContent {
                // Reading viewState.value further down makes this block recompose whenever the
                // view model publishes new view data.
                val viewState = viewModel.viewState

                // Keyed on Unit, so it starts once when the content enters composition and is not
                // restarted on recomposition.
                LaunchedEffect(key1 = Unit) {
                    // flowWithLifecycle collects only while the fragment's lifecycle is at least
                    // STARTED and stops when it falls below, so effects sent while the screen is
                    // in the background are not shown as dialogs at that time.
                    viewModel.effect.flowWithLifecycle(lifecycle).collectLatest { effect ->
                        when (effect) {
                            is InternetSecurityDomainsViewModel.ViewSideEffectError -> {
                                // Each error effect opens a dialog with the error's text, resolved
                                // for the current context.
                                GenericDialogs.showDialogError(
                                    requireContext(),
                                    effect.error.getLocalizedMessage(requireContext())
                                )
                            }
                        }
                    }
                }

                // The arguments are positional, so their order must match DomainsContentView's
                // parameters: title, state, remove, add, back, filter, then the current input
                // text. Both state and domainText come from the same snapshot of viewState.value.
                DomainsContentView(
                    stringResource(viewModel.titleRes),
                    viewState.value,
                    { id -> viewModel.removeDomain(id) },
                    { domain -> viewModel.addDomain(domain) },
                    { parentFragmentManager.popBackStackImmediate() },
                    { query ->
                        viewModel.filterDomains(query)
                    },
                    viewState.value.domainInput
                )
            }
        }
    }

    companion object {
        /**
         * The bundle key under which newInstance stores the InternetSecurityDomainType.
         */
        const val KEY_PERMISSION = "key_permission"

        /**
         * Always create the fragment through this method, so that its arguments bundle holds the
         * type under KEY_PERMISSION.
         */
        fun newInstance(type: InternetSecurityDomainType): InternetSecurityDomainsFragment {
            return InternetSecurityDomainsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_PERMISSION, type)
                }
            }
        }
    }
}

/**
 * Takes plain values and callbacks instead of the view model, so the previews below can render it
 * with fixed data.
 */
@Composable
fun DomainsContentView(
    title: String,
    state: InternetSecurityDomainsViewModel.ViewData,
    onRemoveDomain: (String) -> Unit,
    onAddDomain: (String) -> Unit,
    onNavigateBack: () -> Unit,
    onFilterDomains: (String) -> Unit,
    domainText: String
) {
    val focusManager = LocalFocusManager.current
    // The filter text lives only in this composition, held with remember. The view model is told
    // about each change, but its state does not feed the text back into this field.
    var domainFilterQuery by remember { mutableStateOf("") }
    var isDialogShowing by remember { mutableStateOf(false) }
    // Holds the domain chosen for deletion while the dialog is open. It starts as an empty string
    // and is set before isDialogShowing becomes true.
    var domainToRemove by remember { mutableStateOf("") }
    // One shimmer instance with window bounds is shared by all placeholder items, so they animate
    // in step relative to the window.
    val shimmerInstance = rememberShimmer(
        shimmerBounds = ShimmerBounds.Window,
        theme = shimmerTheme
    )

    PageContentColumn(
        modifier = Modifier
            .fillMaxHeight()
            .clearFocusOnTapAndScroll(
                focusManager
            ),
        pageTitle = title,
        onBackButtonClick = onNavigateBack,
        padding = PaddingValues(horizontal = 20.dp)
    ) {
        // The add form and the filter field are items of the lazy list, so they scroll together
        // with the domain rows.
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item {
                AddDomainView(
                    type = state.domainFieldError,
                    onAddDomain = onAddDomain,
                    domainText = domainText
                )
            }
            item {
                // Every keystroke updates the local query and calls onFilterDomains with the full
                // text; for example, typing "go" calls it with "g", then with "go".
                InputTextField(
                    value = domainFilterQuery,
                    onValueChange = {
                        domainFilterQuery = it
                        onFilterDomains(it)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        focusManager.clearFocus()
                    })
                )
            }
            // While loading, a single 48 dp shimmer row replaces the whole domain list. The add
            // form and filter field stay visible.
            if (state.isLoading) {
                item {
                    ShimmerItem(height = 48.dp, shimmerInstance = shimmerInstance)
                }
            } else {
                // Each row's delete click only records the domain and opens the dialog. Nothing is
                // removed until the user confirms.
                items(state.domains) { domain ->
                    DomainItemView(
                        domain = domain,
                        onDeleteClick = {
                            domainToRemove = domain
                            isDialogShowing = true
                        }
                    )
                }
            }
        }

        // The dialog is shown conditionally in composition. Setting isDialogShowing to false
        // removes it on the next recomposition.
        if (isDialogShowing) {
            DomainRemovalConfirmDialog(
                domain = domainToRemove,
                // true when the user confirmed the removal
                onDismiss = { confirmed ->
                    if (confirmed) {
                        // onRemoveDomain runs only on confirmation. Cancel, back press and tapping
                        // outside all pass false, and every path closes the dialog.
                        onRemoveDomain(domainToRemove)
                    }
                    isDialogShowing = false
                }
            )
        }
    }
}

/**
 * One row per domain, with the domain text at the start and a delete icon button at the end.
 */
@Composable
fun DomainItemView(
    domain: String,
    onDeleteClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.grey100))
            .greyBorder()
            .semantics(mergeDescendants = true) { }
            .padding(12.dp)
    ) {
        val context = LocalContext.current
        Text(
            text = domain,
            modifier = Modifier.semantics {
                // Replaces what TalkBack reads for the domain with the text produced by
                // TalkbackUtils.domainToVoice, instead of the raw string.
                contentDescription = TalkbackUtils.domainToVoice(context, domain)
            },
            color = colorResource(R.color.text_primary),
            style = t2Style.calloutMedium
        )
        // The weighted spacer takes up all the leftover width and pushes the delete button to the
        // row's end.
        Spacer(Modifier.weight(1f))
        IconButton(
            modifier = Modifier.size(24.dp),
            onClick = onDeleteClick
        ) {
            // The icon has no content description of its own.
            Icon(
                painter = painterResource(R.drawable.ic_bin),
                contentDescription = null,
                tint = colorResource(R.color.red)
            )
        }
    }
}

/**
 * Shows the field for a new domain with its add button. The type argument is the current
 * validation error, or null when there is none.
 */
@Composable
fun AddDomainView(
    type: DomainErrorType?,
    onAddDomain: (String) -> Unit,
    domainText: String
) {
    // The typed text is local state, seeded from domainText only on first composition. The
    // LaunchedEffect below keeps it in step with later changes.
    var domain by remember { mutableStateOf(domainText) }
    val focusManager = LocalFocusManager.current
    val requester = remember {
        FocusRequester()
    }

    // Holds a color resource id, not a color, and starts at the unfocused value that
    // resolveErrorColor(false) returns.
    var fieldIndicatorColor by remember {
        mutableStateOf(resolveErrorColor(false))
    }
    // Runs again only when domainText changes, and then overwrites whatever the user has typed. If
    // the view model publishes the same text again, nothing is reset.
    LaunchedEffect(domainText) {
        domain = domainText
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.grey100))
            .greyBorder()
            .padding(vertical = 16.dp, horizontal = 14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.internet_security_domains_add_domain_title),
            color = colorResource(R.color.text_primary),
            style = t2Style.calloutRegular
        )
        VerticalSpacer(16.dp)
        InputTextField(
            value = domain,
            onValueChange = { domain = it },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(requester)
                .onFocusChanged {
                    // On focus the label turns blue, and on losing focus it goes back to the
                    // secondary text color. This is the same mapping resolveErrorColor uses.
                    fieldIndicatorColor = if (it.hasFocus) {
                        R.color.blue
                    } else {
                        R.color.text_secondary
                    }
                },
            label = stringResource(R.string.internet_security_domain_address_hint),
            isError = type != null,
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus(force = true)
            }),
            colors = defaultInputTextFieldColors(
                labelColor = colorResource(fieldIndicatorColor)
            ),
            fontWeight = FontWeight.Medium,
            supportingText = {
                type?.let {
                    // Shown only when an error type is present, using that type's own text and
                    // color resources. The isError flag above is set under the same condition.
                    DomainErrorView(
                        text = stringResource(it.textRes),
                        color = colorResource(it.colorRes)
                    )
                }
            }
        )
        VerticalSpacer(16.dp)
        // Passes the raw typed text to onAddDomain and then clears focus. The result comes back
        // only through state, as a new domainFieldError or domainText.
        MainButton(
            title = stringResource(R.string.internet_security_domains_add_button),
            onClicked = { onAddDomain(domain); focusManager.clearFocus() },
        )
    }
}

/**
 * A row with an alert icon and a message, both tinted with the same color.
 */
@Composable
fun DomainErrorView(
    text: String,
    color: Color
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(R.drawable.ic_alert),
            contentDescription = null,
            tint = color
        )
        HorizontalSpacer(8.dp)
        Text(
            text = text,
            color = color,
            style = t2Style.calloutRegular
        )
    }
}

/**
 * Calls onDismiss with true only from the confirm button. The cancel button and the dialog's own
 * dismiss request, such as back or a tap outside, pass false.
 */
@Composable
fun DomainRemovalConfirmDialog(
    domain: String,
    onDismiss: (Boolean) -> Unit
) {
    // Dialog creates its own window, so it is drawn above the page content rather than inside the
    // lazy list.
    Dialog(onDismissRequest = { onDismiss(false) }) {
        Column(
            modifier = Modifier
                .background(colorResource(R.color.grey100))
                .greyBorder()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp, top = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.internet_security_domain_remove_dialog_title),
                color = colorResource(R.color.text_primary),
                style = t2Style.bodyBold
            )
            VerticalSpacer(16.dp)
            val context = LocalContext.current
            Text(
                text = domain,
                color = colorResource(R.color.text_primary),
                style = t2Style.calloutMedium,
                modifier = Modifier.semantics {
                    // Gives TalkBack the same spoken form of the domain as the list rows.
                    contentDescription = TalkbackUtils.domainToVoice(context, domain)
                }
            )
            VerticalSpacer(16.dp)
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons have weight 1f, so they share the row width equally on either side
                // of the 12 dp spacer, and each is at least 52 dp tall.
                OutlinedButton(
                    onClick = { onDismiss(false) },
                    modifier = Modifier
                        .weight(1f)
                        .heightIn(min = 52.dp),
                    shape = RectangleShape,
                    border = BorderStroke(1.dp, colorResource(R.color.grey400)),
                    colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Transparent)
                ) {
                    Text(
                        text = stringResource(R.string.internet_security_domain_remove_dialog_cancel_button),
                        style = t2Style.calloutMedium,
                        color = colorResource(id = R.color.text_primary)
                    )
                }
                HorizontalSpacer(12.dp)
                OutlinedButton(
                    onClick = { onDismiss(true) },
                    modifier = Modifier
                        .weight(1f)
                        .heightIn(min = 52.dp),
                    shape = RectangleShape,
                    border = BorderStroke(1.dp, colorResource(R.color.red)),
                    colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Transparent)
                ) {
                    Text(
                        text = stringResource(R.string.internet_security_domain_remove_dialog_confirm_button),
                        style = t2Style.calloutMedium,
                        color = colorResource(id = R.color.text_primary)
                    )
                }
            }
        }
    }
}

/**
 * A filled, shimmering placeholder bar with the given height, used while domains are loading.
 */
@Composable
fun ShimmerItem(height: Dp, shimmerInstance: Shimmer) {
    // The shimmer modifier comes before background, so the grey fill is what shows the shimmer.
    // The box has no children, so its padding changes nothing visible.
    Box(
        Modifier
            .fillMaxWidth()
            .height(height)
            .shimmer(shimmerInstance)
            .background(colorResource(R.color.grey400))
            .padding(horizontal = 14.dp)
    )
}

/**
 * Fixed sample domains for the content preview.
 */
private fun getPreviewDomains() = listOf(
    "www.google.com",
    "website.com",
    "anothersite.com",
    "susweb.net"
)

@Preview
@Composable
fun DomainRemovalConfirmDialogPreview() {
    // Renders the dialog with a sample domain and a callback that does nothing.
    DomainRemovalConfirmDialog("malware.com") {}
}

@Preview
@Composable
fun DomainRemovalConfirmDialogPreviewNight() {
    DomainRemovalConfirmDialog("malware.com") {}
}

@Preview
@Composable
fun DomainItemViewPreview() {
    DomainItemView("googel.moogel", {})
}

@Preview
@Composable
fun DomainsContentViewPreview() {
    // Renders the loaded state with an ALREADY_ADDED error, so the error text under the add field
    // is visible.
    val domains = getPreviewDomains()
    DomainsContentView(
        title = "Leidžiamos svetainės",
        state = InternetSecurityDomainsViewModel.ViewData(
            domainFieldError = DomainErrorType.ALREADY_ADDED,
            domains = domains,
            filteringEnabled = true,
            domainInput = "test"
        ),
        onRemoveDomain = {},
        onAddDomain = {},
        onNavigateBack = {},
        onFilterDomains = {},
        domainText = "test"
    )
}

@Preview
@Composable
fun DomainsContentViewPreviewLoading() {
    // Renders the loading state, where the shimmer row takes the place of the domain list.
    DomainsContentView(
        title = "Leidžiamos svetainės",
        state = InternetSecurityDomainsViewModel.ViewData(
            isLoading = true,
            domains = emptyList(),
            filteringEnabled = true,
            domainInput = "test"
        ),
        onRemoveDomain = {},
        onAddDomain = {},
        onNavigateBack = {},
        onFilterDomains = {},
        domainText = "test"
    )
}

/**
 * Maps a focus flag to a color resource id: true gives R.color.blue and false gives
 * R.color.text_secondary. Only the false case is used here, for the label's starting color.
 */
fun resolveErrorColor(isFocused: Boolean): Int =
    if (isFocused) R.color.blue else R.color.text_secondary
