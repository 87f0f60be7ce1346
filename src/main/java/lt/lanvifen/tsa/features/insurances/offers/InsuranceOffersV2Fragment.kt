/*
 * Shows the insurance offers screen: a car-insurance card that opens a web page, then a
 * device-insurance section built from the view model's ViewData. The fragment hosts a ComposeView,
 * passes viewModel.viewState.value to OffersContentView and supplies two click callbacks. Each
 * callback tracks an event, then opens either the browser or the order popup. OffersContentView
 * shows a shimmer placeholder, nothing, or a card of offer cells. In that card each
 * InsuranceOfferDataItem becomes a DeviceInsuranceOfferItem and each InsuranceLoadingItem becomes
 * a shimmer cell. onStart forwards to the view model every time the fragment starts.
 */
package lt.lanvifen.tsa.features.insurances.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents
import lt.lanvifen.tsa.features.popup.PopupType
import timber.log.Timber
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.device.Device
import lt.lanvifen.tsa.common.utils.greyBorder
import lt.lanvifen.tsa.common.utils.reader.TalkbackUtils
import lt.lanvifen.tsa.common.utils.theme.bodyBold
import lt.lanvifen.tsa.common.utils.theme.calloutRegular
import lt.lanvifen.tsa.common.utils.theme.subheadlineRegular
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.button.MainButton
import lt.lanvifen.tsa.common.views.composable.container.ItemContainer
import lt.lanvifen.tsa.common.views.composable.container.NonlazyGrid
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer
import lt.lanvifen.tsa.common.views.composable.util.shimmerTheme
import lt.lanvifen.tsa.features.internet_security.ShimmerItem

@AndroidEntryPoint
class InsuranceOffersV2Fragment : Hilt_InsuranceOffersV2Fragment() {

    @Inject
    lateinit var activityScreenSpawner: ActivityScreenSpawner

    /**
     * Scoped to this fragment by viewModels, so the same instance survives configuration changes
     * while the fragment stays alive.
     */
    private val viewModel by viewModels<InsuranceOffersV2ViewModel>()

    override fun shouldApplyInsets() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).also {
        // Lets the window draw behind the system bars; shouldApplyInsets returning false goes with
        // this.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        // Ties disposal of the composition to the fragment's view lifecycle, so it is released
        // when the view is destroyed and not when the fragment itself is.
        it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        it.setContent {
            // The car callback reads viewState.value again when it is clicked, so the URL opened
            // is the one current at click time, not the one at composition.
            OffersContentView(viewModel.viewState.value, {
                Tracker.track(TrackingEvents.Insurance.clickCarButton())
                activityScreenSpawner.spawnWebBrowser(viewModel.viewState.value.carInsuranceUrl)

            }, { item ->
                Tracker.track(TrackingEvents.Insurance.clickHardwareInsuranceButton())
                Timber.d("item clicked: %s", item)
                // The clicked InsuranceOfferDataItem is passed whole to the popup as its data,
                // which its Parcelable type allows.
                activityScreenSpawner.spawnPopupActivityWithData(PopupType.INSURANCE_ORDER, item, true)
            })
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the browser or the popup, so whatever the
        // view model does there repeats each time.
        viewModel.onStart()
    }
}

@Composable
fun OffersContentView(
    viewData: InsuranceOffersV2ViewModel.ViewData,
    onCarInsuranceClick: () -> Unit,
    onOrderClick: (InsuranceOfferDataItem) -> Unit,
) {
    // One shimmer is remembered across recompositions and shared by every ShimmerItem on this
    // screen.
    val shimmer = rememberShimmer(shimmerBounds = ShimmerBounds.Window, theme = shimmerTheme)
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Merging descendants makes accessibility services treat the car card's icon, title and
        // button as one node.
        ItemContainer(
            modifier = Modifier.semantics(mergeDescendants = true) {}
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        modifier = Modifier
                            .semantics {
                                // The car icon is decorative, so it is hidden from accessibility
                                // as well as given no content description.
                                this.invisibleToUser()
                            },
                        painter = painterResource(id = R.drawable.ic_car),
                        contentDescription = null,
                    )
                    HorizontalSpacer(width = 8.dp)
                    Text(
                        text = stringResource(R.string.insurance_offers_car_title),
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(R.color.text_primary),
                        style = t2Style.bodyBold,
                    )
                }
                VerticalSpacer(16.dp)
                MainButton(
                    title = stringResource(R.string.insurance_offers_car_more),
                    onClicked = {
                        onCarInsuranceClick()
                    }
                )
            }
        }

        VerticalSpacer(20.dp)
            // While deviceInsuranceLoading is true, one 360dp placeholder replaces the whole
            // device section, whatever offers holds.
            if (viewData.deviceInsuranceLoading) {
                ShimmerItem(360.dp, shimmer)
            } else {
                // With an empty offers list nothing is drawn here, leaving only the 20dp and 24dp
                // spacers after the car card.
                if (viewData.offers.isNotEmpty()) {
                    ItemContainer {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_insurance_devices),
                                    contentDescription = null,
                                )
                                HorizontalSpacer(width = 8.dp)
                                Text(
                                    text = stringResource(R.string.insurance_offers_device_title),
                                    modifier = Modifier.fillMaxWidth(),
                                    color = colorResource(R.color.text_primary),
                                    style = t2Style.bodyBold,
                                )
                            }
                            VerticalSpacer(16.dp)
                            Text(
                                text = stringResource(R.string.insurance_offers_device_description),
                                modifier = Modifier.fillMaxWidth(),
                                color = colorResource(R.color.text_primary),
                                style = t2Style.calloutRegular,
                            )

                            VerticalSpacer(16.dp)
                            // The grid is asked for two columns over offers.size indices. For
                            // example, two data items plus InsuranceLoadingItem give three cells:
                            // two offer cards and a 360dp shimmer.
                            NonlazyGrid(columns = 2, itemCount = viewData.offers.size) {index ->
                                val insuranceOfferItem = viewData.offers[index]
                                // Each cell picks what to draw from the entry's subtype. A loading
                                // entry shows a shimmer in place of a card.
                                if(insuranceOfferItem is InsuranceOfferDataItem)
                                    DeviceInsuranceOfferItem(item = insuranceOfferItem, onOrderClick)
                                else if(insuranceOfferItem is InsuranceLoadingItem) {
                                    ShimmerItem(360.dp, shimmer)
                                }
                            }
                        }
                        // This spacer and the loading row sit inside ItemContainer, after the
                        // column with the grid.
                        VerticalSpacer(16.dp)
                        // InsuranceLoadingItem is a data object, so contains finds it by equality.
                        // As long as any loading marker is in the list, a spinner and loading text
                        // appear under the grid.
                        if (viewData.offers.contains(InsuranceLoadingItem)) {
                            Box(
                                modifier = Modifier.fillMaxWidth(),
                                contentAlignment = Alignment.Center
                            ) {
                                Row(
                                    modifier = Modifier.wrapContentWidth(),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Fixed 18dp square spinner with a 2dp stroke, kept small to
                                    // sit beside the loading text.
                                    CircularProgressIndicator(
                                        modifier = Modifier
                                            .width(18.dp)
                                            .height(18.dp),
                                        color = colorResource(id = R.color.blue),
                                        strokeWidth = 2.dp,
                                    )
                                    HorizontalSpacer(8.dp)
                                    Text(
                                        text = stringResource(R.string.insurance_offers_device_loading),
                                        modifier = Modifier.wrapContentWidth(),
                                        color = colorResource(R.color.text_primary),
                                        style = t2Style.subheadlineRegular,
                                    )
                                }
                            }
                        }
                    }
                }
        }
        VerticalSpacer(24.dp)
    }
}

/**
 * One offer card with two stacked sections, each at least 180dp tall. The blue top holds the
 * tinted image and title; the grey bottom holds the price, the description and an order button.
 * The button passes this item back through onOrderClick.
 */
@Composable
fun DeviceInsuranceOfferItem(
    item: InsuranceOfferDataItem,
    onOrderClick: (InsuranceOfferDataItem) -> Unit,
) {
    // Merging descendants lets accessibility services read the card's title, price, description
    // and button as one node.
    Column(
        modifier = Modifier
            .background(colorResource(R.color.grey100))
            .semantics(mergeDescendants = true) {}
            .greyBorder(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .background(colorResource(R.color.blue))
                .padding(8.dp)
                .defaultMinSize(minHeight = 180.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The drawable comes from item.imagesResId and is tinted white so it shows on the blue
            // background whatever its own colours.
            Image(
                painter = painterResource(id = item.imagesResId),
                contentDescription = null,
                colorFilter = ColorFilter.tint(colorResource(R.color.base_white)),
            )
            VerticalSpacer(12.dp)
            Text(
                text = item.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics {
                        // The spoken title is whatever TalkbackUtils.GBToVoice returns for
                        // item.title, not the raw title text.
                        contentDescription = TalkbackUtils.GBToVoice(item.title)
                    },
                color = colorResource(R.color.base_white),
                style = t2Style.bodyBold,
                textAlign= TextAlign.Center,
            )
        }
        // Bottom arrangement with a minimum height pushes the content down when the section is
        // taller than its children.
        Column(
            modifier = Modifier
                .background(colorResource(R.color.grey100))
                .padding(horizontal = 4.dp)
                .defaultMinSize(minHeight = 180.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VerticalSpacer(12.dp)
            val context = LocalContext.current
            Text(
                text = item.priceText,
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics {
                        // TalkBack reads priceTextVoiced, not priceText. The shown text carries
                        // symbols such as "€" and "/", for example "nuo 5,20 € / mėn.".
                        contentDescription = item.priceTextVoiced
                    },
                color = colorResource(R.color.text_primary),
                style = t2Style.bodyBold,
                textAlign = TextAlign.Center,
            )
            VerticalSpacer(20.dp)
            // Weight 1f gives this text the leftover height of the column, which keeps the order
            // button at the bottom of the section.
            Text(
                text = item.description,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(weight = 1f),
                color = colorResource(R.color.text_primary),
                style = t2Style.calloutRegular,
                textAlign = TextAlign.Center ,
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .wrapContentHeight()
            ) {
                VerticalSpacer(8.dp)
                MainButton(
                    title = stringResource(R.string.insurance_offers_car_more),
                    small = true,
                    onClicked = {
                        onOrderClick(item)
                    }
                )
                VerticalSpacer(12.dp)
            }
        }
    }
}

@Preview
@Composable
fun OffersContentViewPreview() {
    // The sample list mixes two data items with the loading marker to cover both kinds of grid
    // cell and the loading row.
    val listOf = listOf(
        InsuranceOfferDataItem(
            "Iphone",
            R.drawable.ic_devices,
            description = "Ekrano arba pilnas draudimas",
            priceTextVoiced = "nuo 1 euro per menesi",
            priceText = "nuo 5,20 € / mėn. ",
            device = Device(
                model = "iPhone",
                null,
                manufacturer = "Apple",
            ),
            offers = listOf(),
        ), InsuranceOfferDataItem(
            "Iphone",
            R.drawable.ic_devices,
            description = "test",
            priceTextVoiced = "nuo 1 euro per menesi",
            priceText = "nuo 5,20 € / mėn. ",
            device = Device(
                model = "iPhone",
                null,
                manufacturer = "Apple",
            ),
            offers = listOf(),
        ),
        InsuranceLoadingItem
    )
    // Only offers is given; every other ViewData field keeps its default.
    val viewData = InsuranceOffersV2ViewModel.ViewData(
        offers = listOf
    )
    // Both callbacks are empty because the preview has no fragment, tracker or screen spawner
    // behind it.
    OffersContentView(viewData = viewData, {}, {})

}
