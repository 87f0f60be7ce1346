/*
 * Abstracts turning a bucket period into display text.
 */
package lt.lanvifen.tsa.features.data_bucket_ordering

import lt.lanvifen.tsa.common.data_models.bucket.Period

interface OrderMoreDataStringRes {
    fun formatPeriod(period: Period, isRecurring: Boolean, shortFormat: Boolean): String
}
