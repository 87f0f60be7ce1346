package lt.lanvifen.tsa.features.insurances.active.info

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.clearFocusOnTapAndScroll
import lt.lanvifen.tsa.common.utils.theme.calloutMedium
import lt.lanvifen.tsa.common.utils.theme.calloutRegular
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.container.PageContentColumn
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer
import lt.lanvifen.tsa.common.views.composable.util.buildAnnotatedStyledString
import lt.lanvifen.tsa.features.insurances.active.InsuranceTypeItem

@Composable
fun PriceInfoScreen(payment: String, schedule: List<InsuranceTypeItem.InsurancePaymentScheduleItem>, onClose: () -> Unit) {
    val focusManager = LocalFocusManager.current
    PageContentColumn(
        modifier = Modifier
            .fillMaxHeight()
            .clearFocusOnTapAndScroll(focusManager),
        hasBackButton = true,
        pageTitle = stringResource(id = R.string.price),
        padding = PaddingValues(horizontal = 16.dp),
        onBackButtonClick = onClose
    ) {
        VerticalSpacer(16.dp)
        HeaderSection(payment)
        VerticalSpacer(32.dp)
        PaymentsSection(schedule)
    }
}

@Composable
private fun PaymentsSection(paymentSchedule: List<InsuranceTypeItem.InsurancePaymentScheduleItem>) {
    LazyColumn {
        itemsIndexed(paymentSchedule) { i, item ->
            MonthPaymentEntry(item.numberOfMonth, item.sum)
            // The spacer goes only between entries, so no gap follows the last one. An empty
            // schedule renders nothing.
            if (i != paymentSchedule.lastIndex) {
                VerticalSpacer(height = 8.dp)
            }
        }
    }
}

@Composable
private fun MonthPaymentEntry(month: Int, sum: String) {
    Row(verticalAlignment = Alignment.Top) {
        // The prefix is the month number joined to the short month suffix. For month 3 that is
        // "3" plus the suffix, and the sum follows it in the medium style.
        val text = buildAnnotatedStyledString(
            styledText = sum,
            color = colorResource(id = R.color.grey900),
            style = t2Style.calloutMedium,
            prefix = month.toString() + stringResource(id = R.string.short_month_with_dash),
            suffix = null
        )
        BulletPointText()
        Text(
            text,
            color = colorResource(id = R.color.grey900),
            style = t2Style.calloutRegular
        )
    }
}

/**
 * The price description resource is split around its "%s" placeholder: the text before it is
 * passed as the prefix and the text after it as the suffix, with the price as the styled main
 * text. The resource must contain "%s", because without it both substringBefore and
 * substringAfter return the whole string.
 */
@Composable
private fun HeaderSection(price: String) {
    Text(
        buildAnnotatedStyledString(
            styledText = price,
            color = colorResource(id = R.color.grey900),
            style = t2Style.calloutMedium,
            prefix = stringResource(id = R.string.car_insurance_price_desc).substringBefore("%s"),
            suffix = stringResource(id = R.string.car_insurance_price_desc).substringAfter("%s")
        ),
        color = colorResource(id = R.color.grey900),
        style = t2Style.calloutRegular
    )
}
