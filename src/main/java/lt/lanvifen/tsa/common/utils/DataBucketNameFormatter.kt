/*
 * Builds display text for a data bucket: a name made of amount, unit and a suffix, plus two dialog
 * messages that wrap that name with a price and a period. Both dialog methods call
 * formatBucketName, then choose between price and priceWithVat by their flag. Each call creates
 * its own StatisticsStringResAndroid or OrderMoreDataPeriodFormatter from the injected context. No
 * state is kept between calls.
 */
package lt.lanvifen.tsa.common.utils

import android.content.Context
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.bucket.DataBucket
import lt.lanvifen.tsa.features.data_bucket_ordering.OrderMoreDataPeriodFormatter
import lt.lanvifen.tsa.features.statistics.StatisticsStringResAndroid

class DataBucketNameFormatter @Inject constructor(
    private val context: Context,
    private val priceFormatter: PriceFormatter
) {

    fun formatBucketName(bucket: DataBucket): String {
        // The unit is picked from the size of the raw amount, and the value is then converted into
        // that unit. setScale with DOWN truncates rather than rounds, so 1.239 becomes 1.23.
        val dataType = StatsUtils.dataTypeBySize(bucket.dataAmount)
        val dataAmount = StatsUtils.transformDataValue(bucket.dataAmount, dataType)
            .setScale(2, RoundingMode.DOWN)
        val strAmount = priceFormatter.formatValueForDisplayWithoutTrailingZeros(dataAmount)
        val statisticsStringRes = StatisticsStringResAndroid(context)

        // For unlimited buckets a fixed string replaces the amount and unit. The suffixes below
        // still apply.
        var strName = if (bucket.isDataUnlimited) {
            context.getString(R.string.bucket_unlimited_gb)
        } else {
            strAmount + " " + statisticsStringRes.resStatsDataType(dataType)
        }
        // Home-only and additional-data suffixes exclude each other, so a home-only bucket never
        // shows its additional data.
        if (bucket.isHomeOnly) {
            strName += " (" + context.getString(R.string.bucket_data_only_lt_suffix) + ")"
        } else {
            // Additional data is shown only when it is above zero and not unlimited. Zero or
            // unlimited extras add no suffix.
            if (bucket.additionalDataAmount > BigDecimal.ZERO && !bucket.isAdditionalDataUnlimited) {
                val additionalDataDataType =
                    StatsUtils.dataTypeBySize(bucket.additionalDataAmount)
                val additionalDataAmount = StatsUtils.transformDataValue(
                    bucket.additionalDataAmount,
                    additionalDataDataType
                )
                // Unlike the main amount, this value goes through StatsUtils.decimalFormat with no
                // two-decimal truncation step.
                val strAdditionalDataAmount = StatsUtils.decimalFormat.format(additionalDataAmount)
                val strAdditionalDataType =
                    statisticsStringRes.resStatsDataType(additionalDataDataType)
                val strAdditionalData = context.getString(R.string.also_include)
                // The result has the form " (<also_include> <amount> <unit>
                // <additionalDataType>)", with additionalDataType appended as it stands.
                strName += (" (" + strAdditionalData + " " + strAdditionalDataAmount +
                        " " + strAdditionalDataType + " " + bucket.additionalDataType + ")")
            }
        }
        return strName
    }

    /**
     * Produces a one-line summary, "<name> - <price><short period>".
     */
    fun formatDialogCancelMessage(dataBucket: DataBucket, showWithVat: Boolean): String {
        val value = if (showWithVat) {
            dataBucket.priceWithVat
        } else {
            dataBucket.price
        }
        val orderMoreDataPeriodFormatter = OrderMoreDataPeriodFormatter(context)
        val strBucketName = formatBucketName(dataBucket)
        val strPeriod =
            orderMoreDataPeriodFormatter.formatPeriod(dataBucket.period, dataBucket.isRecurring, shortFormat = true)

        // The period text follows the price with no separator added here.
        return "$strBucketName - ${priceFormatter.formatValueForDisplayWithCurrency(value)}$strPeriod"
    }

    /**
     * Produces the longer confirmation text, with a VAT label after the price.
     */
    fun formatDialogMessage(
        dataBucket: DataBucket,
        isWithVat: Boolean
    ): String {
        val orderMoreDataPeriodFormatter = OrderMoreDataPeriodFormatter(context)
        val strPeriod =
            orderMoreDataPeriodFormatter.formatPeriod(dataBucket.period, dataBucket.isRecurring, shortFormat = false)
        val strBucketName = formatBucketName(dataBucket)
        val strPriceWithVat = if (isWithVat) {
            context.getString(R.string.order_more_data_info_price_with_vat)
        } else {
            context.getString(R.string.order_more_data_info_price_wo_vat)
        }
        val price = if (isWithVat) {
            dataBucket.priceWithVat
        } else {
            dataBucket.price
        }
        val formattedPrice = "${priceFormatter.formatValueForDisplayWithCurrency(price)} (${strPriceWithVat})"
        val stringBuilder = StringBuilder()
        // Recurring buckets get a header line followed by an empty line before the name.
        if (dataBucket.isRecurring) {
            stringBuilder.append(context.getString(R.string.order_more_data_recurring_subscription))
            stringBuilder.append(System.lineSeparator())
            stringBuilder.append(System.lineSeparator())
        }
        stringBuilder.append(strBucketName)
        stringBuilder.append(" ${context.getString(R.string.text_for)} ")
        stringBuilder.append(formattedPrice)
        // The period is added only for one-off buckets, although strPeriod is built in both cases.
        if (!dataBucket.isRecurring) {
            stringBuilder.append(" ($strPeriod)")
        }
        return stringBuilder.toString()
    }
}
