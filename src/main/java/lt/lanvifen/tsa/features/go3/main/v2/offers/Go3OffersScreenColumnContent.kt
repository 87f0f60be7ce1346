/*
 * Builds the offers page body inside a column: a customer switch, a tab row, and then either a
 * placeholder grid or a swipeable pager of offer pages. While viewData.loading is true, the tabs
 * get their own pager state and a listener that does nothing, and loading items are drawn instead
 * of pages. Otherwise a single pager state is shared by the tabs and the HorizontalPager, so a tap
 * on a tab and a swipe act on the same page index. The top-level function is the entry point and
 * runs the class once on its receiver column.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import lt.lanvifen.tsa.common.views.composable.androidview.CustomerSwitch
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer

internal class Go3OffersScreenColumnContent(
	private val viewData: Go3OffersViewModel.ViewData,
	private val fragment: Go3OffersFragment,
	private val dirty: Int,
) {
	@Composable
	operator fun invoke(
		pageContentColumn: ColumnScope,
	) {
		CustomerSwitch()

		VerticalSpacer(12.dp)

		if (viewData.loading) {
			// The page count equals the number of Go3Tab constants, so each tab maps to one page
			// index.
			val loadingPagerState = rememberPagerState(
				pageCount = { Go3Tab.values().size }
			)

			// Tabs are shown but not selectable while loading
			Go3OffersTabs(
				data = fragment.viewModel.viewState.value,
				state = loadingPagerState,
				loading = true,
				onTabClicked = Go3TabNoOpListener,
			)

			VerticalSpacer(16.dp)

			LazyGo3OffersGrid(
				items = loadingItems(),
			)
		} else {
			val pagerState = rememberPagerState(
				pageCount = { Go3Tab.values().size }
			)
			val scope = rememberCoroutineScope()

			// Keyed on Unit, so observeTabChanges is launched once when the loaded branch enters
			// composition and is not restarted on recomposition.
			LaunchedEffect(key1 = Unit) {
				fragment.observeTabChanges(scope, pagerState)
			}

			// Tabs are only available once there is an active offer
			viewData.activeOffer?.let {
				Go3OffersTabs(
					data = fragment.viewModel.viewState.value,
					state = pagerState,
					loading = false,
					onTabClicked = Go3OffersTabSelectListener(fragment),
				)
			}

			VerticalSpacer(16.dp)

			HorizontalPager(
				state = pagerState,
				pageSpacing = 10.dp,
				modifier = Modifier
					.wrapContentHeight()
					.fillMaxWidth(),
				verticalAlignment = Alignment.Top,
				userScrollEnabled = viewData.activeOffer != null,
				pageContent = { page -> Go3OffersPage(page, viewData, fragment) }
			)
		}
	}
}

/**
 * The Go3 offers page content, drawn in the page column of Go3OffersFragment.
 */
@Composable
internal fun ColumnScope.go3OffersScreenContent(
	viewData: Go3OffersViewModel.ViewData,
	fragment: Go3OffersFragment,
) = Go3OffersScreenColumnContent(viewData, fragment, 0)(this)
