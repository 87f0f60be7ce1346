/*
 * Renders a payment total block: a full-width row with a grey label on the left and the bold price
 * with a per-month suffix on the right, plus an optional caller-supplied button below it. The row
 * merges its children into one accessibility node, and each price text swaps its visible string
 * for a spoken description, so a screen reader reads the label, the voiced amount and the
 * per-month phrase as one item.
 */
package lt.lanvifen.tsa.common.views.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.reader.PriceToVoice
import lt.lanvifen.tsa.common.utils.theme.calloutRegular
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.utils.theme.title3Bold
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer

@Composable
fun PaymentSumSection(
    totalSum: String,
    bottomButton: (@Composable () -> Unit)? = null,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween pins the label to the start edge and the price group to the end edge,
        // whatever their widths.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                // Reads the label and the price as one accessibility node
                .semantics(mergeDescendants = true) {

                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.offer_details_payment_total),
                color = colorResource(R.color.grey500),
                style = t2Style.calloutRegular,
            )

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Resolved here because the semantics lambdas below are not composable and cannot
                // read composition locals or call stringResource themselves.
                val context = LocalContext.current
                val perMonth = stringResource(R.string.LblTalkBackPerMonth)

                Text(
                    text = totalSum,
                    modifier = Modifier.semantics {
                        // The screen reader hears the result of PriceToVoice instead of the raw
                        // totalSum text.
                        contentDescription = PriceToVoice.convert(context, totalSum)
                    },
                    color = colorResource(R.color.grey900),
                    style = t2Style.title3Bold,
                )
                // The leading space separates the suffix from the amount visually, while the
                // screen reader hears the separate perMonth string instead.
                Text(
                    text = " ${stringResource(R.string.per_month_spaced)}",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(top = 6.dp)
                        .semantics {
                            contentDescription = perMonth
                        },
                    color = colorResource(R.color.grey900),
                    style = t2Style.calloutRegular,
                )

            }


        }

        // The 16 dp spacer is added only together with the button, so a null button leaves no
        // empty gap at the bottom.
        if (bottomButton != null) {
            VerticalSpacer(16.dp)
            bottomButton()
        }
    }


}
