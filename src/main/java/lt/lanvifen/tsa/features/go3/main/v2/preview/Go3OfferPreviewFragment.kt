/*
 * Shows the details of one Go3 offer as a Compose screen inside a fragment, and opens the
 * subscription screen when an order is started. The fragment's arguments (the offer and an
 * order-pending flag) go to a saved-state view model factory, so the view model reads them from
 * its SavedStateHandle. The composable draws `viewModel.viewState.value` and sends every click
 * back to a view model method. When the view model's `effect` flow emits `OrderViewSideEffect`,
 * the fragment swaps in the subscription screen. The status bar header colour follows
 * `isOrderPending` while the screen is visible and is reset on pause.
 */
package lt.lanvifen.tsa.features.go3.main.v2.preview

import android.content.res.Resources
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.go3.models.Go3OfferFactory
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.tracking.ScreenOpened
import lt.lanvifen.tsa.common.utils.activity
import lt.lanvifen.tsa.common.utils.screen.StatusBarManager
import lt.lanvifen.tsa.features.go3.Go3OfferPage
import lt.lanvifen.tsa.features.go3.order.Go3SubscriptionScreen
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import lt.lanvifen.tsa.common.utils.greyBorder
import lt.lanvifen.tsa.common.utils.reader.PriceToVoice
import lt.lanvifen.tsa.common.utils.theme.bodyBold
import lt.lanvifen.tsa.common.utils.theme.calloutBold
import lt.lanvifen.tsa.common.utils.theme.calloutMedium
import lt.lanvifen.tsa.common.utils.theme.headlineBold
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.PromoBarView
import lt.lanvifen.tsa.common.views.composable.button.MainButton
import lt.lanvifen.tsa.common.views.composable.container.PageContentColumn
import lt.lanvifen.tsa.common.views.composable.util.HorizontalDivider
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer

@AndroidEntryPoint
class Go3OfferPreviewFragment : Hilt_Go3OfferPreviewFragment() {

    /**
     * Both injected services are only passed on to the view model factory, so they must be
     * injected before `viewModel` is first read.
     */
    @Inject lateinit var go3OfferFactory: Go3OfferFactory
    @Inject lateinit var activityScreenSpawner: ActivityScreenSpawner

    companion object {

        /**
         * These keys name the argument entries; because the arguments become the factory's default
         * args, they are also the SavedStateHandle keys the view model sees.
         */
        const val KEY_OFFER = "offer"
        const val KEY_IS_ORDER_PENDING = "isOrderPending"

        /**
         * The offer goes into a Bundle through `bundleOf`, so `Go3OfferPage` must be a type that
         * `bundleOf` can store, or this call throws.
         */
        fun newInstance(
            offer: Go3OfferPage,
            isOrderPending: Boolean
        ) = Go3OfferPreviewFragment().apply {
            arguments = bundleOf(
                KEY_OFFER to offer,
                KEY_IS_ORDER_PENDING to isOrderPending
            )
        }
    }

    /**
     * The factory is lazy because `requireContext()` throws before the fragment is attached; it is
     * first built when `viewModel` is first read in `onCreateView`. The fragment is passed as the
     * saved-state owner, and its arguments are passed as default args.
     */
    private val viewModelFactory by lazy {
        Go3OfferPreviewViewModelFactory(
            go3OfferFactory,
            activityScreenSpawner,
            requireContext().resources,
            this,
            arguments
        )
    }

    /**
     * The view model is scoped to this fragment, so it survives configuration changes; the factory
     * is used only when no instance exists yet.
     */
    private val viewModel: Go3OfferPreviewViewModel by viewModels { viewModelFactory }

    /**
     * Builds the view model with the injected services, the app resources and the SavedStateHandle
     * that the base factory fills from the owner's registry and `defaultArgs`.
     */
    class Go3OfferPreviewViewModelFactory(
        private val go3OfferFactory: Go3OfferFactory,
        private val activityScreenSpawner: ActivityScreenSpawner,
        private val resources: Resources,
        owner: SavedStateRegistryOwner,
        defaultArgs: Bundle? = null
    ) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

        /**
         * `key` and `modelClass` are ignored, so this factory only serves
         * `Go3OfferPreviewViewModel`, and the cast to `T` is unchecked.
         */
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T = Go3OfferPreviewViewModel(
            go3OfferFactory = go3OfferFactory,
            activityScreenSpawner = activityScreenSpawner,
            resources = resources,
            state = handle
        ) as T
    }

    override fun shouldApplyInsets() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The slide-in transition is set on every `onCreate`, including recreation after a
        // configuration change.
        enterTransition = TransitionInflater.from(requireContext()).inflateTransition(R.transition.slide_right)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle, so the composition lives until
            // `onDestroyView` rather than ending when the view is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The `Unit` key starts the collector once per composition, and it is cancelled
                // when the composition is disposed; `collectLatest` cancels an unfinished handler
                // if a newer effect arrives.
                LaunchedEffect(Unit) {
                    viewModel.effect.collectLatest {
                        when (it) {
                            is Go3OfferPreviewViewModel.OrderViewSideEffect -> {
                                // The subscription screen is built from the offer carried in the
                                // effect, not from this fragment's arguments.
                                val go3SubscriptionScreen = Go3SubscriptionScreen.newInstance(it.offer)
                                // The preview is replaced in the parent manager's
                                // `fragment_container`, and the transaction is added to the back
                                // stack, so pressing back returns to this preview.
                                with(parentFragmentManager.beginTransaction()) {
                                    addToBackStack(null)
                                    replace(
                                        R.id.fragment_container,
                                        go3SubscriptionScreen
                                    )
                                    commit()
                                }
                            }
                        }
                    }
                }

                // Runs on each composition of this content, in addition to `onResume`, so the
                // header colour matches `isOrderPending` from the current view state.
                StatusBarManager.onBlueHeaderVisible(
                    activity as AppCompatActivity,
                    viewModel.viewState.value.isOrderPending
                )

                // The screen receives a snapshot of the current view state; every callback only
                // forwards to the view model or pops the back stack.
                Go3OfferPreviewScreen(
                    data = viewModel.viewState.value,
                    onBackClick = {
                        parentFragmentManager.popBackStack()
                    },
                    onChannelClick = {
                        viewModel.onChannelDownloadClick(it)
                    },
                    onOfferInfoClick = {
                        viewModel.onOfferInfoClick()
                    },
                    onOrderClick = {
                        viewModel.onOrderClick()
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Reapplies the header state when the screen comes back to the front, because `onPause`
        // cleared it.
        StatusBarManager.onBlueHeaderVisible(
            activity as AppCompatActivity,
            viewModel.viewState.value.isOrderPending
        )
    }

    override fun onPause() {
        super.onPause()

        // Resets the header to the non-pending look, so the next screen does not inherit this
        // screen's colour.
        StatusBarManager.onBlueHeaderVisible(
            activity as AppCompatActivity,
            false
        )
    }

    override fun onStart() {
        super.onStart()
        // Tracking in `onStart` logs one screen-open event each time the fragment becomes visible
        // again, not just when it is created.
        Tracker.track(ScreenOpened(requireContext(), R.string.analytics_go3_screen_details))
    }
}

/**
 * Stateless layout: a title, an optional promo bar, then a bordered card. Terms, description,
 * channels link and info icon each appear only when their string is non-empty.
 */
@Composable
private fun Go3OfferPreviewScreen(
    data: Go3OfferPreviewViewModel.ViewData,
    onBackClick: () -> Unit,
    onChannelClick: (String) -> Unit,
    onOfferInfoClick: () -> Unit,
    onOrderClick: () -> Unit
) {
    PageContentColumn(
        pageTitle = stringResource(R.string.go3_offer_preview_title),
        showInfo = data.isOrderPending,
        infoTitle = stringResource(R.string.go3_order_in_process),
        onBackButtonClick = { onBackClick() }
    ) {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            VerticalSpacer(height = 12.dp)
            val plusSymbol = stringResource(R.string.LblTalkBackPlus)
            Text(
                text = data.title,
                modifier = Modifier.fillMaxWidth()
                    .semantics {
                        // TalkBack gets every "+" replaced by a line break and the localized plus
                        // word, so "A+B" is read as "A", a pause, then the plus word followed by
                        // "B".
                        contentDescription = data.title.replace("+", "\n" + plusSymbol)
                    },
                color = colorResource(id = R.color.text_primary),
                style = t2Style.headlineBold,
                textAlign = TextAlign.Start
            )
            VerticalSpacer(height = 20.dp)

            // An empty promo label skips the bar entirely, so the card follows the title directly
            // after the 20 dp spacer.
            if (data.promoLabel.isNotEmpty()) {
                PromoBarView(data.promoLabel)
            }

            Box(
                modifier = Modifier
                    .background(colorResource(R.color.grey100))
                    .greyBorder(),
                contentAlignment = Alignment.TopStart,
            ) {
                Column(
                    modifier = Modifier
                        .padding(
                            start = 14.dp,
                            end = 14.dp,
                            bottom = 14.dp
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    VerticalSpacer(height = 20.dp)
                    // Terms come first. The divider, with 24 dp on each side, is drawn only when a
                    // description follows, so terms alone end without a divider and a description
                    // alone starts right below the top spacer.
                    if (data.terms.isNotEmpty()) {
                        Text(
                            text = stringResource(R.string.go3_offer_terms),
                            color = colorResource(id = R.color.text_primary),
                            style = t2Style.bodyBold
                        )
                        VerticalSpacer(height = 16.dp)
                        Text(
                            text = data.terms,
                            color = colorResource(id = R.color.text_primary),
                            style = t2Style.calloutMedium
                        )
                        if (data.description.isNotEmpty()) {
                            VerticalSpacer(height = 24.dp)
                            HorizontalDivider()
                            VerticalSpacer(height = 24.dp)
                        }
                    }


                    if (data.description.isNotEmpty()) {
                        Text(
                            text = stringResource(R.string.go3_offer_description),
                            color = colorResource(id = R.color.text_primary),
                            style = t2Style.bodyBold
                        )
                        VerticalSpacer(height = 16.dp)
                        Text(
                            text = data.description,
                            color = colorResource(id = R.color.text_primary),
                            style = t2Style.calloutMedium.copy(
                                lineHeight = 16.sp
                            )
                        )
                    }
                    // The whole row is one button-role click target that passes the `channels`
                    // string to `onChannelClick`, which the fragment sends to
                    // `onChannelDownloadClick`.
                    if (data.channels.isNotEmpty()) {
                        VerticalSpacer(height = 16.dp)
                        Row(
                            modifier =
                            Modifier.clickable(
                                role = Role.Button,
                                onClick = {
                                    onChannelClick(data.channels)
                                }
                            ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Bottom
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_go3_download),
                                contentDescription = null
                            )
                            HorizontalSpacer(width = 2.dp)
                            Text(
                                text = stringResource(R.string.go3_channels_text),
                                color = colorResource(id = R.color.blue),
                                style = t2Style.calloutMedium
                            )
                        }
                    }
                    VerticalSpacer(height = 36.dp)
                    // Merging descendants makes TalkBack read the price, the old price and the
                    // info icon as one node.
                    Row(
                        modifier = Modifier.semantics(mergeDescendants = true) {},
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        val context = LocalContext.current
                        val oldPriceTalkBack = stringResource(R.string.LblTalkBackOldPrice)
                        // Both branches speak the same description (the price from `PriceToVoice`
                        // plus the per-month phrase); only the colour differs. The price is red
                        // when an old price is shown, and the primary text colour otherwise.
                        if (data.oldPrice.isEmpty())
                            Text(
                                text = data.price,
                                modifier = Modifier.semantics {
                                    contentDescription =
                                        "${
                                            PriceToVoice.convert(
                                                context,
                                                data.price
                                            )
                                        } ${context.getString(R.string.LblTalkBackPerMonth)}"
                                },
                                color = colorResource(id = R.color.text_primary),
                                style = t2Style.headlineBold,
                                maxLines = 1
                            )
                        else
                            Text(
                                text = data.price,
                                modifier = Modifier.semantics {
                                    contentDescription =
                                        "${
                                            PriceToVoice.convert(
                                                context,
                                                data.price
                                            )
                                        } ${context.getString(R.string.LblTalkBackPerMonth)}"
                                },
                                color = colorResource(id = R.color.red),
                                style = t2Style.headlineBold,
                                maxLines = 1
                            )
                        HorizontalSpacer(width = 6.dp)
                        // The struck-through old price is announced with the localized "old price"
                        // prefix on its own line, then its spoken amount per month.
                        if (data.oldPrice.isNotEmpty()) {
                            Text(
                                text = data.oldPrice,
                                modifier = Modifier.semantics {
                                    contentDescription =
                                        "$oldPriceTalkBack\n" +
                                                "${
                                                    PriceToVoice.convert(
                                                        context,
                                                        data.oldPrice
                                                    )
                                                } ${context.getString(R.string.LblTalkBackPerMonth)}"
                                },
                                color = colorResource(id = R.color.text_primary),
                                style = t2Style.calloutBold.copy(textDecoration = TextDecoration.LineThrough),
                                maxLines = 1
                            )
                        }
                        // The weighted spacer takes all remaining width, which pushes the info
                        // icon to the row's end.
                        Spacer(modifier = Modifier.weight(1f))
                        // The info icon is shown only when `priceInfoText` is non-empty; tapping
                        // it calls `onOfferInfoClick`.
                        if (data.priceInfoText.isNotEmpty()) {
                            val informationMsg =
                                stringResource(R.string.LblTalkBackInformation)
                            Image(
                                painter = painterResource(R.drawable.ic_info_new),
                                contentDescription = informationMsg,
                                modifier = Modifier.clickable(onClick = { onOfferInfoClick() })
                            )
                        }
                    }
                    VerticalSpacer(height = 16.dp)
                    // The order button is disabled while an order is pending, so the same offer
                    // cannot be ordered again from this screen.
                    MainButton(
                        title = stringResource(R.string.go3_next),
                        enabled = !data.isOrderPending,
                        onClicked = { onOrderClick() }
                    )
                }
            }
        }
    }
}
