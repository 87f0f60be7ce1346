/*
 * Builds the widget's credit section from a credit limit. The remaining amount becomes the title,
 * the formatted limit goes into the subtitle, and the unused share becomes a whole percentage.
 */
package lt.lanvifen.tsa.widget.v2.model

import android.content.Context
import dev.b3nedikt.restring.Restring
import java.math.BigDecimal
import java.math.RoundingMode
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.credit.CreditLimitData
import lt.lanvifen.tsa.common.utils.PriceFormatter

data class CreditLimitWidgetViewModel(
    override val title: String,
    val subtitle: String,
    val percentage: Int,
    override val show: Boolean
) : WidgetViewModel {
    companion object {
        fun create(
            context: Context,
            data: CreditLimitData,
            priceFormatter: PriceFormatter,
            show: Boolean
        ): CreditLimitWidgetViewModel {
            // Wrapped so that the getString call below goes through Restring's runtime string
            // replacement.
            val wrappedContext = Restring.wrapContext(context)
            val remaining = data.limit - data.used
            // Gives the unused share of the limit to two decimals. For example, a limit of 50 with
            // 12.5 used leaves 37.5, which gives 75.00. A zero limit makes divide throw
            // ArithmeticException.
            val percentage = remaining.multiply(BigDecimal(100)).divide(data.limit, 2, RoundingMode.HALF_UP)
            val remainingDisplay = priceFormatter
                .formatValueForDisplayWithCurrency(remaining.setScale(2, RoundingMode.HALF_UP))
            val totalDisplay = priceFormatter
                .formatValueForDisplayWithCurrency(data.limit.setScale(2, RoundingMode.HALF_UP))
            return CreditLimitWidgetViewModel(
                title = remainingDisplay,
                subtitle = wrappedContext.getString(R.string.widget_remaining, totalDisplay),
                percentage = percentage.toInt(),
                show = show
            )
        }

        /**
         * Placeholder with empty text, a zero percentage and show set to false.
         */
        fun createAsHidden() = CreditLimitWidgetViewModel(
            title = "",
            subtitle = "",
            percentage = 0,
            show = false
        )
    }
}
