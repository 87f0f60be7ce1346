/*
 * Shows the selected item's title and a chevron in a full-width, square-cornered card, and opens a
 * menu listing every item when the card is tapped. Tapping sets the expanded flag and turns the
 * chevron to 180 degrees. Dismissing the menu or picking an item clears the flag and turns it back
 * to 0. The card's measured size is kept in state so the menu gets the same width. A pick is only
 * reported through onSelect, so the label changes only after the caller passes a new selectedItem.
 */
package lt.lanvifen.tsa.common.views.composable

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.launch
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.theme.bodyMedium
import lt.lanvifen.tsa.common.utils.theme.t2Style

@Composable
fun AppDropdown(
    selectedItem: DropdownItem,
    allItems: List<DropdownItem>,
    onSelect: (DropdownItem) -> Unit,
) {
    // Single switch for menu visibility, written by the card click, the dismiss handler and each
    // item click.
    var expanded by remember { mutableStateOf(false) }
    // Remembered so the chevron angle survives recomposition; animateTo suspends, so every call is
    // launched in the composition-bound scope below, and a newer call cancels a running one and
    // continues from the current angle.
    val animatableRotation = remember { Animatable(0f) }
    val coroutineScope = rememberCoroutineScope()
    // Starts at Size.Zero, so until the card is first laid out the menu width resolves to 0 dp.
    var dropdownWidth by remember { mutableStateOf(Size.Zero) }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned {
                // Stored in pixels and converted to dp where the menu is sized.
                dropdownWidth = it.size.toSize()
            }
            .clickable {
                // Tapping while already open just writes true again and replays the rotation
                // toward 180, which is already reached.
                expanded = true
                coroutineScope.launch {
                    animatableRotation.animateTo(180f)
                }
            },
        shape = RoundedCornerShape(0.dp),
        backgroundColor = colorResource(id = R.color.grey50),
        border = BorderStroke(1.dp, colorResource(id = R.color.grey900)),
    ) {
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 14.dp, end = 12.dp, bottom = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val label = selectedItem.title
            Text(
                modifier = Modifier
                    .weight(1f),
                text = label,
                color = colorResource(id = R.color.text_primary),
                style = t2Style.bodyMedium,
            )
            Image(
                modifier = Modifier
                    .rotate(animatableRotation.value),
                painter = painterResource(id = R.drawable.ic_chevron_down),
                contentDescription = null,
            )
        }

        // Customise dropdown styles
        MaterialTheme(
            shapes = MaterialTheme.shapes.copy(
                medium = RoundedCornerShape(
                    0.dp
                )
            )
        ) {
            // Dropdown anchored to the Card to match its width
            DropdownMenu(
                modifier = Modifier
                    .width(
                        with(LocalDensity.current) {
                            // Pixel width divided by density, e.g. a 1080 px card at density 3
                            // gives a 360 dp menu.
                            dropdownWidth.width.toDp()
                        },
                    )
                    .background(color = colorResource(id = R.color.grey50)),
                expanded = expanded,
                onDismissRequest = {
                    expanded = false
                    coroutineScope.launch {
                        animatableRotation.animateTo(0f)
                    }
                },
            ) {
                for (item in allItems) {
                    // Closing the menu and starting the reverse rotation come before onSelect, so
                    // the callback runs while the chevron is still turning back.
                    DropdownMenuItem(
                        onClick = {
                            expanded = false
                            coroutineScope.launch {
                                animatableRotation.animateTo(0f)
                            }
                            onSelect(item)
                        },
                    ) {
                        // Rows are matched with ==, so DropdownItem's own equality decides the
                        // highlight, and every row equal to selectedItem turns coral.
                        val itemTextColor = if (item == selectedItem) {
                            R.color.coral
                        } else {
                            R.color.text_primary
                        }
                        Text(
                            text = item.title,
                            color = colorResource(id = itemTextColor),
                            style = t2Style.bodyMedium
                                .copy(lineHeight = 24.sp),
                        )
                    }
                }
            }
        }
    }
}
