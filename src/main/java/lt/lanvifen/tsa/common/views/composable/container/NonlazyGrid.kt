/*
 * Lays out a fixed number of items as a grid of equal-width columns, composing every cell at once
 * rather than lazily. It builds one Row per row and one weighted Box per column, passing each
 * cell's flat index to content.
 */
package lt.lanvifen.tsa.common.views.composable.container

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun NonlazyGrid(
    columns: Int,
    itemCount: Int,
    verticalSpacing: Dp = 8.dp,
    horizontalSpacing: Dp = 8.dp,
    modifier: Modifier = Modifier,
    content: @Composable (item: Int) -> Unit,
) {

    // Ceiling division: 7 items in 3 columns gives 2 full rows plus 1 for the remainder, so 3
    // rows, while 0 items gives no rows.
    val numOfRows = itemCount / columns +
            if (itemCount.mod(columns) > 0) {
                1
            } else {
                0
            }

    Column(
        modifier = modifier,
    ) {
        for (i in 0 until numOfRows) {
            // Each gap gets half the spacing from both neighbouring rows, adding up to
            // verticalSpacing, while the outer edges get none.
            Row(
                modifier = Modifier
                    .padding(
                        top = if (i == 0) 0.dp else verticalSpacing / 2,
                        bottom = if (i == numOfRows - 1) 0.dp else verticalSpacing / 2,
                    )
            ) {
                val ind = i * columns
                for (j in 0 until columns) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(
                                start = if (j == 0) 0.dp else horizontalSpacing / 2,
                                end = if (j == columns - 1) 0.dp else horizontalSpacing / 2,
                            ),
                    ) {
                        // Cells past the last item, such as indices 7 and 8 in that example, stay
                        // as empty weighted boxes, so items in the final row keep their column
                        // width.
                        if (ind + j < itemCount) {
                            content(ind + j)
                        }
                    }
                }
            }
        }
    }
}
