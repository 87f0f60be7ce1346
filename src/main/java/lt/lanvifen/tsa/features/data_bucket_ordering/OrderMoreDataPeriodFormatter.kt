/*
 * Turns a bucket period into display text from string resources. The string is chosen by whether
 * the bucket recurs and, for recurring buckets, whether the short form is asked for. It implements
 * OrderMoreDataStringRes, so callers such as ActiveDataAdapter depend only on that interface and
 * not on a Context.
 */
package lt.lanvifen.tsa.features.data_bucket_ordering

import android.content.Context
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.bucket.Period

class OrderMoreDataPeriodFormatter(private val context: Context) : OrderMoreDataStringRes {
    override fun formatPeriod(period: Period, isRecurring: Boolean, shortFormat: Boolean): String {
        // shortFormat only matters for recurring buckets. For example, (WEEK, false, true) still
        // gives order_more_data_period_week.
        return if (isRecurring) {
            if (shortFormat) {
                when (period) {
                    Period.DAY -> context.getString(R.string.order_more_data_period_every_day_short)
                    Period.WEEK -> context.getString(R.string.order_more_data_period_every_week_short)
                    Period.MONTH -> context.getString(R.string.order_more_data_period_every_month_short)
                    // UNKNOWN gives an empty string in every branch instead of a resource lookup.
                    Period.UNKNOWN -> ""
                }
            } else {
                when (period) {
                    Period.DAY -> context.getString(R.string.order_more_data_period_every_day)
                    Period.WEEK -> context.getString(R.string.order_more_data_period_every_week)
                    Period.MONTH -> context.getString(R.string.order_more_data_period_every_month)
                    Period.UNKNOWN -> ""
                }
            }
        } else {
            when (period) {
                Period.DAY -> context.getString(R.string.order_more_data_period_day)
                Period.WEEK -> context.getString(R.string.order_more_data_period_week)
                Period.MONTH -> context.getString(R.string.order_more_data_period_month)
                Period.UNKNOWN -> ""
            }
        }
    }
}
