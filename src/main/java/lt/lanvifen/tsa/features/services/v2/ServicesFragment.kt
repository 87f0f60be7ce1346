/*
 * Shows the services page as a Compose screen hosted in a fragment: a customer switch above a
 * two-column grid of menu tiles, with global messages laid over the bottom of the page. The view
 * model supplies one view state holding both the tile list and the messages, and the fragment
 * reads it during composition. Tile taps run each item's own action. Message dismissals and
 * requests to open another screen go back to the view model, except requests that lead back to
 * this services screen.
 */
package lt.lanvifen.tsa.features.services.v2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.greyBorder
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.utils.theme.calloutMedium
import lt.lanvifen.tsa.common.views.composable.androidview.CustomerSwitch
import lt.lanvifen.tsa.common.views.composable.container.PageContentColumn
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer
import lt.lanvifen.tsa.features.global_messages.presentation.GlobalMessage
import lt.lanvifen.tsa.features.more.T2MenuItem

@AndroidEntryPoint
class ServicesFragment : Hilt_ServicesFragment() {

    private val viewModel: ServicesViewModel by viewModels()

    override fun shouldApplyInsets() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
        // follows the fragment's view lifecycle rather than window attachment.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val viewState = viewModel.viewState

                // Children are stacked, and the message panel is declared after the page column,
                // so it is drawn over the content and pinned to the bottom centre.
                Box(contentAlignment = Alignment.BottomCenter) {
                    PageContentColumn(
                        pageTitle = stringResource(R.string.footer_services)
                    ) {
                        CustomerSwitch()

                        VerticalSpacer(24.dp)

                        // With two fixed columns, item i lands in row i / 2 and column i % 2; for
                        // example, five items fill three rows and leave the last row with one
                        // tile.
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(2),
                            // Main Items Spacing
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // Each tile is fetched by index from the current state's list, so the
                            // count and the lookups come from the same snapshot of items.
                            items(viewState.value.items.size) { index ->
                                val item = viewState.value.items[index]
                                GridItem(item)
                            }
                        }
                    }

                    // The overlay is composed only while there is at least one message, so an
                    // empty list adds nothing on top of the grid.
                    if (viewState.value.gm.isNotEmpty()) {
                        GlobalMessage(
                            messages = viewState.value.gm,
                            onMessageDismissed = {
                                viewModel.onMessageDismissed(it)
                            }, onOpenAnotherActivity = {
                                if (doesIntentPointToTheSameScreen(it).not()) {
                                    viewModel.onOpenAnotherActivity(it)
                                }
                            },
                            bottomPadding = 8.dp
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns true only when the intent's extras hold the open-target key with the services
     * marker. Missing extras, a missing key or any other value gives false, and the request is
     * then forwarded.
     */
    private fun doesIntentPointToTheSameScreen(intent: Intent) =
        intent.extras != null &&
                intent.extras?.getString("__intent_to_open_key__") != null &&
                intent.extras?.getString("__intent_to_open_key__") ==
                "__services__"

    @Composable
    private fun GridItem(item: T2MenuItem) {
        // The tile's width comes from its grid cell and its height is fixed, and the click target
        // spans the whole bordered box.
        Box(
            modifier = Modifier
                .background(
                    color = colorResource(id = R.color.grey100)
                )
                .height(ITEM_HEIGHT.dp)
                .greyBorder()
                .clickable { item.onClickAction() },
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // The icon has no content description and is treated as decorative, because the
                // title text below names the tile.
                Image(
                    painter = painterResource(id = item.resIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .height(32.dp)
                        .width(32.dp)
                )
                VerticalSpacer(8.dp)
                Text(
                    text = item.title,
                    modifier = Modifier.padding(horizontal = 20.dp),
                    color = colorResource(id = R.color.text_primary),
                    textAlign = TextAlign.Center,
                    style = t2Style.calloutMedium
                )
            }
        }
    }

    companion object {
        /**
         * This is a plain number that is turned into dp where it is used.
         */
        const val ITEM_HEIGHT = 100


        /**
         * Creates the fragment with no arguments bundle, because the screen takes all its data
         * from the view model.
         */
        fun newInstance(): ServicesFragment {
            return ServicesFragment()
        }
    }
}
