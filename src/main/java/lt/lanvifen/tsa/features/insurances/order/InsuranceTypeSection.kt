/*
 * Renders a titled list of insurance options as single-choice radio cards, and reports each tap to
 * the caller as the item's position in the list. InsuranceTypeSection keeps no selection state of
 * its own. Each item's isSelected flag drives the radio button, the card border and the spoken
 * state, so a tap only shows once the caller updates the list and the section recomposes. The card
 * body and the radio button both call onItemSelected with the same index. Each price also gets a
 * spoken form from PriceToVoice for screen readers.
 */
package lt.lanvifen.tsa.features.insurances.order

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.reader.PriceToVoice
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.utils.theme.bodyBold
import lt.lanvifen.tsa.common.utils.theme.bodyRegular
import lt.lanvifen.tsa.common.utils.theme.calloutRegular
import lt.lanvifen.tsa.common.views.composable.container.ItemContainer
import lt.lanvifen.tsa.common.views.composable.util.HorizontalDivider
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer

/**
 * The order of insurances defines the indices handed to onItemSelected. An empty list draws only
 * the top spacer and the heading, with no cards and no bottom spacer.
 */
@Composable
internal fun InsuranceTypeSection(
    insurances: List<InsuranceOrderItem>,
    onItemSelected: (Int) -> Unit,
) {
    VerticalSpacer(24.dp)
    // Merging descendants groups the heading and the cards below it under one semantics node for
    // accessibility services.
    Column(Modifier.semantics(mergeDescendants = true) {}) {
        Text(
            text = stringResource(R.string.subtitle_insurance_type),
            modifier = Modifier.padding(vertical = 8.dp),
            color = colorResource(R.color.grey900),
            style = t2Style.bodyBold
        )
        insurances.forEachIndexed { index, item ->
            VerticalSpacer(8.dp)
            ItemContainer(
                modifier = Modifier.semantics(mergeDescendants = true) {},
                horizontalPaddingValues = 20.dp,
                backgroundColor = R.color.grey200,
                borderColor = if (insurances[index].isSelected) R.color.grey900 else R.color.grey300
            ) {
                // The source is remembered per card position inside the loop. Because indication
                // is null, tapping the card body shows no ripple.
                val source = remember { MutableInteractionSource() }
                Column(modifier = Modifier
                    .clickable(
                        interactionSource = source,
                        indication = null,
                        onClick = { onItemSelected(index) }
                    )
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Both description strings are resolved during composition, so they follow
                        // the current locale and the item's current selection.
                        val stateDesc = if (item.isSelected) {
                            stringResource(R.string.LblTalkBackSelected)
                        } else {
                            stringResource(R.string.LblTalkBackNotSelected)
                        }
                        val contentDesc = stringResource(R.string.LblTalkBackInsuranceChoice)
                        val interactionSource = remember { MutableInteractionSource() }
                        // With onClick set to null, the RadioButton does not handle taps itself.
                        // The clickable modifier below supplies the tap handling and the
                        // RadioButton role, and sends the same index as the card body.
                        RadioButton(
                            selected = item.isSelected,
                            onClick = null,
                            modifier = Modifier
                                .size(22.dp)
                                .fillMaxWidth()
                                .semantics {
                                    contentDescription = contentDesc
                                    stateDescription = stateDesc
                                }
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = null,
                                    role = Role.RadioButton,
                                    onClick = { onItemSelected(index) }
                                ),
                            colors = RadioButtonDefaults.colors(
                                selectedColor = colorResource(R.color.grey900),
                                unselectedColor = colorResource(R.color.grey500)
                            )
                        )
                        // This 16 dp gap plus the 22 dp radio button add up to the 38 dp start
                        // padding used for the description below.
                        HorizontalSpacer(16.dp)
                        Column {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = item.title,
                                    color = colorResource(R.color.grey900),
                                    style = t2Style.bodyBold
                                )
                                // The context is read during composition and captured for the
                                // semantics lambda, because that lambda cannot read composition
                                // locals itself.
                                val context = LocalContext.current
                                Text(
                                    text = item.price,
                                    modifier = Modifier.semantics {
                                        // A screen reader announces the converted price in place
                                        // of the raw price text.
                                        contentDescription = PriceToVoice.convert(context, item.price)
                                    },
                                    color = colorResource(R.color.grey900),
                                    style = t2Style.bodyBold
                                )
                            }
                            VerticalSpacer(4.dp)
                            Text(
                                text = item.paymentType,
                                color = colorResource(R.color.grey900),
                                style = t2Style.bodyRegular
                            )
                        }
                    }
                    // The start padding is 38 dp, which is the 22 dp radio plus the 16 dp spacer.
                    // This lines the divider and description up with the title column rather than
                    // with the radio button.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 38.dp)
                    ) {
                        // The divider separates the title, price and payment row from the longer
                        // description, with 12 dp of space on each side.
                        HorizontalDivider(Modifier.fillMaxWidth().padding(vertical = 12.dp))
                        Text(
                            text = item.description,
                            color = colorResource(R.color.grey900),
                            style = t2Style.calloutRegular
                        )
                    }
                }
            }
            // The extra spacing is added only after the last card. With three items it follows
            // index 2, and with a single item it follows that one card.
            if (index == insurances.size - 1) {
                VerticalSpacer(24.dp)
            }
        }
    }
}
