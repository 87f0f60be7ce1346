package lt.lanvifen.tsa.features.offers.v2.grid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R

/**
 * A grey placeholder cell of the offers grid while the offers load, as tall as a non-voice offer
 * card (302dp), like the cells of loadingItems().
 */
@Composable
fun LoadingGridItem() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(302.dp)
            .background(colorResource(R.color.grey100))
    )
}
