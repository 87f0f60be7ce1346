/*
 * Shows theme cards and offer cards in one two-column lazy grid, putting a full-width divider
 * before the theme group and another between the two groups. Each group keeps its own height state
 * in dp. Every card gets a callback that stores a pixel size as that height, plus lambdas that
 * read it back in dp and in whole pixels. LazyGo3OffersGrid fixes the grid layout. loadingItems
 * supplies placeholder content for it.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.go3.models.Go3AllOfferPage
import lt.lanvifen.tsa.features.go3.main.v2.offers.compose.Go3OfferItemView
import lt.lanvifen.tsa.features.go3.main.v2.offers.compose.Go3ThemeOfferItemView
import lt.lanvifen.tsa.features.go3.main.v2.offers.theme.Go3ThemeOfferGridItem

@Composable
fun Go3Offers(
    themes: List<Go3ThemeOfferGridItem>,
    offers: List<Go3OfferGridItem>,
    onOfferButtonClick: (Go3OfferGridItem) -> Unit,
    onThemeButtonClick: (Go3ThemeOfferGridItem) -> Unit,
    onOfferInfoClick: (Go3OfferGridItem) -> Unit
) {
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        val density = LocalDensity.current
        // Starts at 0.dp until a card reports a size; offers and themes use separate states, so a
        // size reported by one group never changes the other's value.
        val desiredItemMinOfferHeight = (remember { mutableStateOf(0.dp) })
        // Converts the reported pixel count to dp with the current density, e.g. 300 at density 2
        // becomes 150.dp; keyed on density so a density change rebuilds the conversion.
        val onFindMaxSizeOffers: (Int) -> Unit = remember(density, desiredItemMinOfferHeight) {
            return@remember { value ->
                desiredItemMinOfferHeight.value = with(density) { value.toDp() }
            }
        }
        // Reads the state each time it is invoked, not when created, so callers always get the
        // most recently stored height.
        val offerHeightProvider = remember(desiredItemMinOfferHeight) {
            return@remember {
                desiredItemMinOfferHeight.value
            }
        }

        // theme
        val desiredItemMinThemeHeight = (remember { mutableStateOf(0.dp) })
        val onFindMaxSizeThemes: (Int) -> Unit = remember(density, desiredItemMinThemeHeight) {
            return@remember { value ->
                desiredItemMinThemeHeight.value = with(density) { value.toDp() }
            }
        }
        val themeHeightProvider = remember(desiredItemMinThemeHeight) {
            return@remember {
                desiredItemMinThemeHeight.value
            }
        }

        // Content is built inside the lambda, so both groups and their dividers become items of
        // one scrolling grid.
        LazyGo3OffersGrid(
            items = {

                if (themes.isNotEmpty()) {
                    // Spans both columns so the divider forms its own row above the themes.
                    item(span = { GridItemSpan(2) }) { Divider() }

                    // A lone theme spans both columns to fill its row; otherwise each takes one
                    // column, two per row. Each card also gets a lambda turning the stored height
                    // back into pixels, truncated by toInt, e.g. 150.dp at density 2 gives 300.
                    items(
                        count = themes.size,
                        span = { _ ->
                            if (themes.size == 1) GridItemSpan(2) else GridItemSpan(1)
                        },
                        itemContent = { index ->
                            Go3ThemeOfferItemView(
                                themes[index],
                                onFindMaxSizeThemes,
                                remember(density, themeHeightProvider) { { with(density) { themeHeightProvider().toPx() }.toInt() } },
                                themeHeightProvider,
                                onThemeButtonClick
                            )
                        }
                    )
                }

                if (offers.isNotEmpty()) {
                    // The separator only appears when themes were shown above, so an offers-only
                    // grid starts directly with offer cards and has no leading divider.
                    if (themes.isNotEmpty()) {
                        item(span = { GridItemSpan(2) }) { Divider() }
                    }

                    // Same span rule and pixel conversion as for themes, but with the offer height
                    // state and the extra info-click callback.
                    items(
                        count = offers.size,
                        span = { _ ->
                            if (offers.size == 1) GridItemSpan(2) else GridItemSpan(1)
                        },
                        itemContent = { index ->
                            Go3OfferItemView(
                                offers[index],
                                onFindMaxSizeOffers,
                                remember(density, offerHeightProvider) { { with(density) { offerHeightProvider().toPx() }.toInt() } },
                                offerHeightProvider,
                                onOfferButtonClick,
                                onOfferInfoClick
                            )
                        })
                }
            }
        )
    }
}

@Composable
fun LazyGo3OffersGrid(items: LazyGridScope.() -> Unit) {
    // The span values of 1 and 2 used above assume exactly these two fixed columns.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = items
    )
}

/**
 * Four placeholder cards of one column each, filling two rows; meant to be passed as the items of
 * LazyGo3OffersGrid.
 */
@Composable
fun loadingItems(): LazyGridScope.() -> Unit = {
    items(4) { LoadingCard(Modifier.fillMaxSize()) }
}

@Preview(fontScale = 1f, showSystemUi = false, showBackground = true)
@Composable
private fun GridItemPreview() {
    // With one theme and one offer, each card spans the full width, and the dividers come before
    // the theme and between the groups.
    Go3Offers(
        listOf(
            Go3ThemeOfferGridItem(
                0,
                "TV extra kanalai",
                "",
                "10 € / mėn.",
                "4,12 € / mėn.",
                "Sutartį galėsite nutraukti bet kada.",
                false
            )
        ),
        listOf(
            Go3OfferGridItem(
                Go3AllOfferPage(
                    -1,
                    "",
                    "text",
                    "Televizija",
                    "description",
                    R.drawable.go3_couch,
                    false,
                    4116,
                    "pericula",
                    "29,90 € / mėn.",
                    "27,90 € / mėn. ",
                    "conubia",
                    "dui",
                    "Sutartį galėsite nutraukti bet kada.",
                    false,
                    "price info"
                ),
                true
            )
        ),
        onOfferButtonClick = { },
        onThemeButtonClick = { },
        onOfferInfoClick = { }
    )
}
