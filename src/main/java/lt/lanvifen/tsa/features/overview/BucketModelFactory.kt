/*
 * Turns a list of balance buckets into one display model for a data, minutes or SMS tile. Both
 * entry points work the same way: createBucket takes the older bucket type and createBucketNew
 * takes NewBucketBalance. Each first reduces the list to a single AppBalance plus an EU roaming
 * total, then hands both to the shared createBucketByType, which picks the model class by
 * BalanceType. Data models carry formatter-derived value and unit pairs, roaming amounts and
 * unlimited flags, while minutes and SMS amounts become formatted strings. The roaming total is
 * computed for every type but only read on the data path.
 */
package lt.lanvifen.tsa.features.overview

import java.math.BigDecimal
import java.math.RoundingMode

import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.bucket.ApiBalance
import lt.lanvifen.tsa.common.data_models.bucket.AppBalance
import lt.lanvifen.tsa.common.data_models.bucket.BalanceType
import lt.lanvifen.tsa.common.data_models.bucket.BucketBalance
import lt.lanvifen.tsa.common.data_models.bucket.NewBucketBalance
import lt.lanvifen.tsa.common.data_models.bucket.Region
import lt.lanvifen.tsa.common.utils.AppBalanceUtils
import lt.lanvifen.tsa.common.utils.Utils

/**
 * Holds no state, so one instance can serve any number of calls.
 */
class BucketModelFactory {

    /**
     * Data totals and roaming totals come from AppBalanceUtils, while minutes and SMS go through
     * transformApiBalance, so those types carry the figures of the last bucket in the list.
     */
    fun createBucket(bucketBalance: List<BucketBalance>, balanceType: BalanceType): BucketBalanceModel {
        val remainingRoamingBalances = AppBalanceUtils.calculateRemainingRoamingData(bucketBalance)
        val sumUpBalance = when (balanceType) {
            BalanceType.DATA -> AppBalanceUtils.sumUpBalances(bucketBalance)
            BalanceType.MIN -> transformApiBalance(bucketBalance, BalanceType.MIN)
            BalanceType.SMS -> transformApiBalance(bucketBalance, BalanceType.SMS)
        }
        return createBucketByType(sumUpBalance, remainingRoamingBalances, balanceType)
    }

    private fun createBucketByType(
        appBalance: AppBalance,
        remainingRoamingBalances: AppBalance.RemainingRoamingBalance,
        balanceType: BalanceType
    ): BucketBalanceModel {
        // For all three types the ratio is remaining divided by allocated, computed from the raw
        // BigDecimal balances rather than from the formatted values.
        val oldBucket: BucketBalanceModel = when (balanceType) {
            // The unlimited flag is also raised when allocated data reaches B_IN_TB. Roaming
            // amounts stay null when their total is zero, and the details toggle follows
            // isHasMultipleBuckets.
            BalanceType.DATA -> prepareDataBucketForDisplay(
                title = R.string.bucket_data_left,
                balanceType = balanceType,
                remaining = appBalance.getRemainingDataValueHolder(),
                allocatedData = appBalance.getAllocatedDataValueHolder(),
                allocatedRoamingData = createRoamingBucketFormatter(remainingRoamingBalances.allocatedRoamingBalance),
                remainingRoamingData = createRoamingBucketFormatter(remainingRoamingBalances.remainingRoamingBalance),
                usedRatio = calculateRatio(appBalance.allocatedBalance, appBalance.remainingBalance),
                usedRatioRoaming = calculateRatio(
                    remainingRoamingBalances.allocatedRoamingBalance,
                    remainingRoamingBalances.remainingRoamingBalance
                ),
                isUnlimited = isUnlimited(
                    appBalance.isUnlimited,
                    appBalance.getAllocatedDataValueHolder()
                ),
                isShowDetailsVisible = appBalance.isHasMultipleBuckets,
                isUnlimitedRoaming = isOverUnlimitedRoamingThreshold(remainingRoamingBalances.allocatedRoamingBalance),
                isUnlimitedEu = appBalance.isUnlimitedEu
            )
            // Minutes and SMS show originalValue through a freshly created short decimal format,
            // so no unit is attached, and the unlimited flag is passed on as is with no threshold
            // check.
            BalanceType.MIN -> prepareMinutesBucketForDisplay(
                title = R.string.minutes,
                remaining = Utils.createDecimalFormatShort().format(appBalance.getRemainingDataValueHolder().originalValue),
                allocated = Utils.createDecimalFormatShort().format(appBalance.getAllocatedDataValueHolder().originalValue),
                usedRatio = calculateRatio(appBalance.allocatedBalance, appBalance.remainingBalance),
                isUnlimited = appBalance.isUnlimited
            )
            BalanceType.SMS -> prepareSmsBucketForDisplay(
                title = R.string.sms,
                remaining = Utils.createDecimalFormatShort().format(appBalance.getRemainingDataValueHolder().originalValue),
                allocated = Utils.createDecimalFormatShort().format(appBalance.getAllocatedDataValueHolder().originalValue),
                usedRatio = calculateRatio(appBalance.allocatedBalance, appBalance.remainingBalance),
                isUnlimited = appBalance.isUnlimited
            )
        }
        return oldBucket
    }

    /**
     * Returning null for a zero total leaves the data model without a roaming amount; compareTo
     * treats zero of any scale, such as 0.00, as zero, which equals would not.
     */
    private fun createRoamingBucketFormatter(roamingBalanceValue: BigDecimal): BucketDataValueFormatter? {
        if (roamingBalanceValue.compareTo(BigDecimal.ZERO) == 0) {
            return null
        }
        return BucketDataValueFormatter(BalanceType.DATA).apply { convertValueToValueHolder(roamingBalanceValue) }
    }

    private fun isUnlimited(isUnlimited: Boolean, allocatedValueFormatterBucket: BucketDataValueFormatter) =
        isUnlimited || isOverUnlimitedThreshold(allocatedValueFormatterBucket.originalValue)

    /**
     * The comparison is inclusive: an allocated value exactly equal to B_IN_TB already counts as
     * unlimited.
     */
    private fun isOverUnlimitedThreshold(valueInBytes: BigDecimal) =
        valueInBytes >= B_IN_TB.toBigDecimal()

    /**
     * Checked against the raw allocated roaming total rather than a formatter, with the same
     * inclusive rule.
     */
    private fun isOverUnlimitedRoamingThreshold(valueInBytes: BigDecimal) =
        valueInBytes >= ROAMING_INFINITY_THRESHOLD.toBigDecimal()

    /**
     * Rounds remaining divided by allocated half-up to two decimals, e.g. allocated 3 and
     * remaining 2 give 0.67. A zero or negative allocation returns 0 instead of dividing, and
     * remaining above allocated yields a ratio above 1, since nothing clamps it.
     */
    fun calculateRatio(allocated: BigDecimal, remaining: BigDecimal): BigDecimal =
        if (allocated > BigDecimal.ZERO) {
            remaining.divide(allocated, 2, RoundingMode.HALF_UP)
        } else {
            BigDecimal.ZERO
        }

    private fun prepareDataBucketForDisplay(
        title: Int,
        balanceType: BalanceType,
        remaining: BucketDataValueFormatter,
        allocatedData: BucketDataValueFormatter,
        allocatedRoamingData: BucketDataValueFormatter?,
        remainingRoamingData: BucketDataValueFormatter?,
        usedRatio: BigDecimal,
        usedRatioRoaming: BigDecimal,
        isShowDetailsVisible: Boolean,
        isUnlimited: Boolean,
        isUnlimitedRoaming: Boolean,
        isUnlimitedEu: Boolean
    ) = DataBucketBalance(
        title = title,
        balanceType = balanceType,
        isUnlimited = isUnlimited,
        usedRatio = usedRatio,
        usedRatioRoaming = usedRatioRoaming,
        allocatedAmount = BucketBalanceModel.BucketAmount(allocatedData.value, allocatedData.type),
        remainingAmount = BucketBalanceModel.BucketAmount(remaining.value, remaining.type),
        allocatedRoamingAmount = allocatedRoamingData?.let {
            // Roaming amounts are only built when a formatter exists; a null formatter leaves the
            // amount null.
            BucketBalanceModel.BucketAmount(allocatedRoamingData.value, allocatedRoamingData.type)
        },
        remainingRoamingAmount = remainingRoamingData?.let {
            BucketBalanceModel.BucketAmount(remainingRoamingData.value, remainingRoamingData.type)
        },
        isShowDetailsVisible = isShowDetailsVisible,
        isUnlimitedRoaming = isUnlimitedRoaming,
        isUnlimitedEu = isUnlimitedEu
    )

    /**
     * Amounts are plain strings with no unit, and details are never shown for minutes.
     */
    private fun prepareMinutesBucketForDisplay(
        title: Int,
        remaining: String,
        allocated: String,
        usedRatio: BigDecimal,
        isUnlimited: Boolean
    ) = MinutesBucketBalance(
        title = title,
        balanceType = BalanceType.MIN,
        isUnlimited = isUnlimited,
        usedRatio = usedRatio,
        allocatedAmount = BucketBalanceModel.BucketAmount(allocated),
        remainingAmount = BucketBalanceModel.BucketAmount(remaining),
        isShowDetailsVisible = false
    )

    /**
     * Same shape as the minutes model, with the SMS balance type and details likewise never shown.
     */
    private fun prepareSmsBucketForDisplay(
        title: Int,
        remaining: String,
        allocated: String,
        usedRatio: BigDecimal,
        isUnlimited: Boolean
    ) = SmsBucketBalance(
        title = title,
        balanceType = BalanceType.SMS,
        isUnlimited = isUnlimited,
        usedRatio = usedRatio,
        allocatedAmount = BucketBalanceModel.BucketAmount(allocated),
        remainingAmount = BucketBalanceModel.BucketAmount(remaining),
        isShowDetailsVisible = false
    )

    /**
     * Each loop pass replaces balance, so the result holds the last element's allocated,
     * remaining, expiry and unlimited values. isHasMultipleBuckets is true once the list has two
     * or more entries, and an empty list returns AppBalance(balanceType) with its defaults.
     */
    private fun transformApiBalance(apiBalances: List<ApiBalance>, balanceType: BalanceType): AppBalance {
        var balance = AppBalance(balanceType)
        apiBalances.forEach {
            balance = AppBalance(
                balanceType = balanceType,
                allocatedBalance = it.allocatedBalance,
                remainingBalance = it.remainingBalance,
                expiryDate = it.expiryDate,
                isHasMultipleBuckets = apiBalances.size > 1,
                isUnlimited = it.isUnlimited
            )
        }
        return balance
    }

    /**
     * Same flow as createBucket but for NewBucketBalance, using this class's own summing and
     * roaming helpers instead of AppBalanceUtils.
     */
    fun createBucketNew(newBucketBalance: List<NewBucketBalance>, balanceType: BalanceType): BucketBalanceModel {
        val remainingRoamingBalances = calculateRemainingRoamingData(newBucketBalance)
        val sumUpBalance = when (balanceType) {
            BalanceType.DATA -> sumUpBalances(newBucketBalance)
            BalanceType.MIN -> transformApiBalanceNew(newBucketBalance, BalanceType.MIN)
            BalanceType.SMS -> transformApiBalanceNew(newBucketBalance, BalanceType.SMS)
        }
        return createBucketByType(sumUpBalance, remainingRoamingBalances, balanceType)
    }

    /**
     * Starts from transformApiBalanceNew, so the expiry date and multiple-bucket flag come from
     * the last bucket. It then overwrites allocated and remaining with sums over all buckets,
     * counting null as zero: allocated 5 and null with remaining 2 and 1 give allocated 5 and
     * remaining 3.
     */
    private fun sumUpBalances(dataBuckets: List<NewBucketBalance>): AppBalance {
        val sumUpBalance = transformApiBalanceNew(dataBuckets, BalanceType.DATA)
        var allocated: BigDecimal = BigDecimal.ZERO
        var remaining: BigDecimal = BigDecimal.ZERO
        dataBuckets.forEach { bucket ->
            allocated = allocated.plus(bucket.allocated?.amount ?: BigDecimal.ZERO)
            remaining = remaining.plus(bucket.remaining?.amount ?: BigDecimal.ZERO)
            // These flags are only ever raised, so one unlimited bucket makes the total unlimited;
            // isUnlimitedEu additionally needs an EU or EU_HOME region.
            if (bucket.isUnlimited) sumUpBalance.isUnlimited = true
            if (bucket.isUnlimited && (bucket.region == Region.EU || bucket.region == Region.EU_HOME)) {
                sumUpBalance.isUnlimitedEu = true
            }
        }
        sumUpBalance.allocatedBalance = allocated
        sumUpBalance.remainingBalance = remaining
        return sumUpBalance
    }

    /**
     * Follows the same last-element rule as transformApiBalance, maps null allocated or remaining
     * amounts to zero and uses endDate as the expiry.
     */
    private fun transformApiBalanceNew(balances: List<NewBucketBalance>, balanceType: BalanceType): AppBalance {
        var balance = AppBalance(balanceType)
        balances.forEach {
            balance = AppBalance(
                balanceType = balanceType,
                allocatedBalance = it.allocated?.amount ?: BigDecimal.ZERO,
                remainingBalance = it.remaining?.amount ?: BigDecimal.ZERO,
                expiryDate = it.endDate,
                isHasMultipleBuckets = balances.size > 1,
                isUnlimited = it.isUnlimited
            )
        }
        return balance
    }

    /**
     * Sums remaining and allocated amounts over EU and EU_HOME buckets only, counting null amounts
     * as zero. With no such bucket both totals are zero, which later gives null roaming amounts
     * and a roaming ratio of 0.
     */
    private fun calculateRemainingRoamingData(newBucketBalance: List<NewBucketBalance>): AppBalance.RemainingRoamingBalance {
        var remainingRoaming = BigDecimal.ZERO
        var allocatedRoaming = BigDecimal.ZERO
        newBucketBalance.forEach {
            if (it.region == Region.EU_HOME || it.region == Region.EU) {
                remainingRoaming += it.remaining?.amount ?: BigDecimal.ZERO
                allocatedRoaming += it.allocated?.amount ?: BigDecimal.ZERO
            }
        }
        return AppBalance.RemainingRoamingBalance(
            remainingRoamingBalance = remainingRoaming,
            allocatedRoamingBalance = allocatedRoaming,
            balanceType = BalanceType.DATA
        )
    }

    companion object {
        /**
         * This constant and ROAMING_INFINITY_THRESHOLD are compared against raw allocated values
         * to set the unlimited flags.
         */
        const val B_IN_TB = 1099511627776L
        const val ROAMING_INFINITY_THRESHOLD = 108851651149824L
        const val MB = "MB"
    }
}
