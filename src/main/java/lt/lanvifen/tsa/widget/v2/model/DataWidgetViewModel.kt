/*
 * Builds the widget's data sections from a data bucket balance, one for the total and one for
 * roaming. Each section is either unlimited or shows its remaining and allocated amounts as text.
 * Roaming without amounts turns into a no-data placeholder instead.
 */
package lt.lanvifen.tsa.widget.v2.model

import android.content.Context
import java.math.BigDecimal
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.features.overview.DataBucketBalance

data class DataWidgetViewModel(
    val header: String,
    override val title: String,
    val subtitle: String,
    val percentage: Int,
    val unlimited: Boolean,
    override val show: Boolean
) : WidgetViewModel {
    companion object {

        fun createTotal(
            context: Context,
            bucket: DataBucketBalance,
            show: Boolean
        ): DataWidgetViewModel {
            val header = context.getString(R.string.widget_header_data)
            // An unlimited bucket shows only the unlimited label with an empty subtitle. Otherwise
            // the title is the remaining amount and unit, such as "3 GB", and the subtitle embeds
            // the allocated amount.
            val (title, subtitle) = when {
                bucket.isUnlimited -> context.getString(R.string.widget_unlimited) to ""
                else -> "${bucket.remainingAmount.amount} ${bucket.remainingAmount.unit}" to
                        context.getString(
                            R.string.widget_remaining,
                            "${bucket.allocatedAmount.amount} ${bucket.allocatedAmount.unit}"
                        )
            }
            // Uses the used share, unlike the credit model's remaining share, and toInt truncates:
            // a ratio of 0.456 gives 45.6, then 45. The value is computed even for unlimited
            // buckets.
            val percentage = bucket.usedRatio.times(BigDecimal(100)).toInt()
            return DataWidgetViewModel(
                header = header,
                title = title,
                subtitle = subtitle,
                percentage = percentage,
                unlimited = bucket.isUnlimited,
                show = show
            )
        }

        /**
         * Returns the wider WidgetViewModel type because missing roaming amounts yield a
         * NoDataViewModel. That placeholder's visibility follows showWhenEmpty, while real data
         * follows showWithData.
         */
        fun createRoaming(
            context: Context,
            bucket: DataBucketBalance,
            showWithData: Boolean,
            showWhenEmpty: Boolean
        ): WidgetViewModel {
            val header = context.getString(R.string.widget_header_data_es)
            val (title, subtitle) = when {
                // Either unlimited flag is checked before the null check, so unlimited roaming
                // never falls back to no data.
                bucket.isUnlimitedRoaming || bucket.isUnlimitedEu -> context.getString(R.string.widget_unlimited) to ""
                // The early return skips the percentage step, and smart casts make both amounts
                // non-null in the else branch.
                bucket.remainingRoamingAmount == null || bucket.allocatedRoamingAmount == null ->
                    return NoDataViewModel(header, showWhenEmpty)

                else -> "${bucket.remainingRoamingAmount.amount} ${bucket.remainingRoamingAmount.unit}" to
                        context.getString(
                            R.string.widget_remaining,
                            "${bucket.allocatedRoamingAmount.amount} ${bucket.allocatedRoamingAmount.unit}"
                        )
            }
            val percentage = bucket.usedRatioRoaming.times(BigDecimal(100)).toInt()
            return DataWidgetViewModel(
                header = header,
                title = title,
                subtitle = subtitle,
                percentage = percentage,
                unlimited = bucket.isUnlimitedRoaming || bucket.isUnlimitedEu,
                show = showWithData
            )
        }

        /**
         * Placeholder with empty text, unlimited set to false and show set to false.
         */
        fun createAsHidden() = DataWidgetViewModel(
            header = "",
            title = "",
            subtitle = "",
            percentage = 0,
            unlimited = false,
            show = false
        )
    }
}
