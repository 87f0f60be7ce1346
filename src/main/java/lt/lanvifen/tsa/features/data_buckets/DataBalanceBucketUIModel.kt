/*
 * Turns a data bucket balance, given either as the legacy BucketBalance or as NewBucketBalance,
 * into the display strings and progress value of a DataBalanceBucketUIModel. Each makeFrom
 * overload runs the remaining and allocated amounts through a BucketDataValueFormatter. It then
 * calls its helpers for title, expiry date, amounts and progress, and passes their results to the
 * constructor by position. Each visible string except the title has a voiced twin meant for
 * contentDescription. Unlimited buckets show the unlimited label, an empty total and a full bar.
 */
package lt.lanvifen.tsa.features.data_buckets

import android.content.Context
import java.math.BigDecimal
import java.math.RoundingMode
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.bucket.BalanceType
import lt.lanvifen.tsa.common.data_models.bucket.BucketBalance
import lt.lanvifen.tsa.common.data_models.bucket.NewBucketBalance
import lt.lanvifen.tsa.common.data_models.bucket.Region
import lt.lanvifen.tsa.common.data_models.bucket.Type
import lt.lanvifen.tsa.common.services.translations.ApiTranslationsFetcher
import lt.lanvifen.tsa.common.services.translations.TranslationGroup
import lt.lanvifen.tsa.common.utils.DateUtils
import lt.lanvifen.tsa.common.utils.reader.DateToVoice
import lt.lanvifen.tsa.features.overview.BucketDataValueFormatter

/**
 * Row state for one bucket, with every text except the title paired with a voiced variant and
 * progress given as an Int percentage for the bar.
 */
class DataBalanceBucketUIModel(
    val title: String,
    val formattedExpirationDate: String,
    val voicedExpirationDate: String,
    val remainingAmount: String,
    val voicedRemainingAmount: String,
    val totalAmount: String,
    val voicedTotalAmount: String,
    val progress: Int
) {

    companion object {

        fun makeFrom(
            context: Context,
            bucketBalance: BucketBalance,
            apiTranslationsFetcher: ApiTranslationsFetcher
        )
                : DataBalanceBucketUIModel {

            // A null remaining or allocated balance is formatted as zero. Each holder is built
            // once and shared by the visible and voiced strings, so both read the same converted
            // value.
            val remainingAmountHolder = BucketDataValueFormatter(BalanceType.DATA).apply {
                convertValueToValueHolder(bucketBalance.remainingBalance ?: BigDecimal.ZERO)
            }
            val totalAmountHolder = BucketDataValueFormatter(BalanceType.DATA).apply {
                convertValueToValueHolder(bucketBalance.allocatedBalance ?: BigDecimal.ZERO)
            }

            // The arguments are positional and must follow the constructor order: title, visible
            // date, voiced date, remaining, voiced remaining, total, voiced total, progress. The
            // amount text is decided by hasUnlimitedBucket(), while getProgress reads isUnlimited.
            val dataBalanceBucketModel = DataBalanceBucketUIModel(
                getTitle(bucketBalance, context, apiTranslationsFetcher),
                getFormattedExpirationDate(bucketBalance, context),
                getVoicedExpirationDate(bucketBalance, context),
                getRemainingAmount(
                    bucketBalance.hasUnlimitedBucket(),
                    remainingAmountHolder,
                    context
                ),
                getVoicedRemainingAmount(
                    bucketBalance.hasUnlimitedBucket(),
                    remainingAmountHolder,
                    context
                ),
                getTotalAmount(
                    bucketBalance.hasUnlimitedBucket(),
                    totalAmountHolder,
                    context
                ),
                getVoicedTotalAmount(
                    bucketBalance.hasUnlimitedBucket(),
                    totalAmountHolder,
                    context
                ),
                getProgress(bucketBalance)
            )

            return dataBalanceBucketModel
        }

        /**
         * The DateUtils date string is passed through DateToVoice.formatYearMonthDay before
         * filling bucket_valid_until, while getFormattedExpirationDate uses the plain string.
         */
        internal fun getVoicedExpirationDate(bucketBalance: BucketBalance, context: Context): String {
            // The run receiver is not read. The block only skips formatting when expiryDate is
            // null, and the elvis then supplies an empty string.
            return bucketBalance.expiryDate?.run {
                String.format(
                    context.getString(R.string.bucket_valid_until),
                    DateToVoice.formatYearMonthDay(DateUtils.dateToString(bucketBalance.expiryDate))
                )
            } ?: ""
        }

        /**
         * This follows the same null rule as the voiced version, so with no expiry date the row
         * shows no date text.
         */
        internal fun getFormattedExpirationDate(
            bucketBalance: BucketBalance,
            context: Context
        ): String {
            return bucketBalance.expiryDate?.run {
                String.format(
                    context.getString(R.string.bucket_valid_until),
                    DateUtils.dateToString(bucketBalance.expiryDate)
                )
            } ?: ""
        }

        /**
         * A classification subtype takes priority and is looked up in the BUCKET translation
         * group, and the loader's result is turned into a String with toString.
         */
        internal fun getTitle(
            bucketBalance: BucketBalance,
            context: Context,
            apiTranslationsFetcher: ApiTranslationsFetcher
        ): String {
            return if (bucketBalance.classificationSubType != null) {
                apiTranslationsFetcher.loadApiTranslationByKeyOrEmpty(
                    TranslationGroup.BUCKET,
                    bucketBalance.classificationSubType
                ).toString()
            } else {
                // This when is an expression with no else branch, so it must cover every
                // BucketName, and any new name needs a title branch here before the code compiles.
                when (bucketBalance.bucketName) {
                    BucketBalance.BucketName.Home -> context.getString(R.string.bucket_home_data_title)
                    BucketBalance.BucketName.HomeEEA -> context.getString(R.string.bucket_home_eea_data_title)
                }
            }
        }

        /**
         * An unlimited bucket reads out the same unlimited label as the visible text. Otherwise
         * planName fills bucket_remaining_amount, with each comma replaced by the LblTalkBackComma
         * resource text.
         */
        internal fun getVoicedRemainingAmount(
            isUnlimited: Boolean,
            remainingAmountHolder: BucketDataValueFormatter,
            context: Context
        ): String {

            return with(context) {
                if (isUnlimited) {
                    getString(R.string.bucket_unlimited_data)
                } else {
                    String.format(
                        getString(R.string.bucket_remaining_amount),
                        remainingAmountHolder.planName.replace(
                            ",",
                            getString(R.string.LblTalkBackComma)
                        )
                    )
                }
            }
        }

        /**
         * This is the visible counterpart of getVoicedRemainingAmount: the holder's value and type
         * are joined with one space before filling bucket_remaining_amount.
         */
        internal fun getRemainingAmount(
            isUnlimited: Boolean,
            remainingAmountHolder: BucketDataValueFormatter,
            context: Context
        ): String {

            return with(context) {
                if (isUnlimited) {
                    getString(R.string.bucket_unlimited_data)
                } else {
                    String.format(
                        getString(R.string.bucket_remaining_amount),
                        "${remainingAmountHolder.value} ${remainingAmountHolder.type}"
                    )
                }
            }
        }

        /**
         * For an unlimited bucket the total line is left empty. Otherwise value and type fill
         * bucket_from_data, the same way the remaining amount is built.
         */
        internal fun getTotalAmount(
            isUnlimited: Boolean,
            totalAmountHolder: BucketDataValueFormatter,
            context: Context
        ): String {

            return with(context) {
                if (isUnlimited) {
                    ""
                } else {
                    String.format(
                        getString(R.string.bucket_from_data),
                        "${totalAmountHolder.value} ${totalAmountHolder.type}"
                    )
                }
            }
        }

        /**
         * Like getTotalAmount this is empty for an unlimited bucket. Otherwise planName, with
         * commas replaced by LblTalkBackComma, fills bucket_from_data.
         */
        internal fun getVoicedTotalAmount(
            isUnlimited: Boolean,
            totalAmountHolder: BucketDataValueFormatter,
            context: Context
        ): String {

            return with(context) {
                if (isUnlimited) {
                    ""
                } else {
                    String.format(
                        getString(R.string.bucket_from_data),
                        totalAmountHolder.planName.replace(
                            ",",
                            getString(R.string.LblTalkBackComma)
                        )
                    )
                }
            }
        }

        /**
         * The quotient of remaining over allocated is rounded to two decimals with HALF_UP,
         * multiplied by 100 and truncated to Int. For example, 3 of 8 gives 0.375, which rounds to
         * 0.38 and yields 38, while 7.999 of 8 rounds to 1.00 and yields 100.
         */
        internal fun getProgress(bucketBalance: BucketBalance): Int {

            val isUnlimited = bucketBalance.isUnlimited

            return if (isUnlimited) {
                100
            } else {
                val progress =
                    if (bucketBalance.allocatedBalance > BigDecimal.ZERO) {
                        bucketBalance.remainingBalance.divide(
                            bucketBalance.allocatedBalance,
                            2,
                            RoundingMode.HALF_UP
                        ) * BigDecimal(100)
                    } else {
                        BigDecimal.ZERO
                    }
                progress.toInt()
            }
        }

        /**
         * Returns true when at least one bucket is unlimited; an empty list yields false.
         */
        fun containsUnlimited(dataBucketBalances: List<BucketBalance>): Boolean {
            return dataBucketBalances.any { it.isUnlimited }
        }

        //region new bucket api methods

        private fun getProgress(bucketBalance: NewBucketBalance): Int {

            val isUnlimited = bucketBalance.isUnlimited

            return if (isUnlimited) {
                100
            } else {
                // This uses the same arithmetic as the legacy getProgress, but a missing allocated
                // or remaining entry also falls back to 0 instead of reaching the division.
                val progress =
                    if (bucketBalance.allocated != null &&
                        bucketBalance.remaining != null &&
                        bucketBalance.allocated.amount > BigDecimal.ZERO
                    ) {
                        bucketBalance.remaining.amount.divide(
                            bucketBalance.allocated.amount,
                            2,
                            RoundingMode.HALF_UP
                        ) * BigDecimal(100)
                    } else {
                        BigDecimal.ZERO
                    }
                progress.toInt()
            }
        }

        /**
         * Always fills bucket_valid_until from endDate, so the legacy empty-string case has no
         * equivalent here.
         */
        private fun getVoicedExpirationDate(bucketBalance: NewBucketBalance, context: Context): String {
            return String.format(
                context.getString(R.string.bucket_valid_until),
                DateToVoice.formatYearMonthDay(DateUtils.dateToString(bucketBalance.endDate))
            )
        }

        /**
         * Gives the visible form of the same endDate string, without the DateToVoice step.
         */
        private fun getFormattedExpirationDate(
            bucketBalance: NewBucketBalance,
            context: Context
        ): String {
            return String.format(
                context.getString(R.string.bucket_valid_until),
                DateUtils.dateToString(bucketBalance.endDate)
            )
        }

        /**
         * Recurring and one-time buckets each have a home title and an EEA title, with EU_HOME and
         * EU sharing the EEA one. Any other region or type falls back to
         * bucket_unknown_data_title.
         */
        private fun getTitle(
            bucketBalance: NewBucketBalance,
            context: Context,
            apiTranslationsFetcher: ApiTranslationsFetcher
        ): String {
            return when (bucketBalance.type) {
                Type.RECURRING -> {
                    when (bucketBalance.region) {
                        Region.HOME -> context.getString(R.string.bucket_new_home_data_title)
                        Region.EU_HOME, Region.EU -> context.getString(R.string.bucket_new_home_eea_data_title)
                        else -> context.getString(R.string.bucket_unknown_data_title)
                    }
                }
                Type.ONE_TIME -> {
                    when (bucketBalance.region) {
                        Region.HOME -> context.getString(R.string.bucket_home_one_timer_title)
                        Region.EU_HOME, Region.EU -> context.getString(R.string.bucket_home_eea_one_timer_title)
                        else -> context.getString(R.string.bucket_unknown_data_title)
                    }
                }
                else -> context.getString(R.string.bucket_unknown_data_title)
            }
        }

        /**
         * Because the argument is a NewBucketBalance, the title, date and progress calls resolve
         * to the private overloads below, while the amount strings reuse the internal helpers.
         */
        fun makeFrom(
            context: Context,
            bucketBalance: NewBucketBalance,
            apiTranslationsFetcher: ApiTranslationsFetcher
        ): DataBalanceBucketUIModel {
            // A missing remaining or allocated entry is formatted as zero, and isUnlimited drives
            // both the amount text and the progress.
            val remainingAmountHolder = BucketDataValueFormatter(BalanceType.DATA).apply {
                convertValueToValueHolder(bucketBalance.remaining?.amount ?: BigDecimal.ZERO)
            }
            val totalAmountHolder = BucketDataValueFormatter(BalanceType.DATA).apply {
                convertValueToValueHolder(bucketBalance.allocated?.amount ?: BigDecimal.ZERO)
            }

            val dataBalanceBucketModel = DataBalanceBucketUIModel(
                getTitle(bucketBalance, context, apiTranslationsFetcher),
                getFormattedExpirationDate(bucketBalance, context),
                getVoicedExpirationDate(bucketBalance, context),
                getRemainingAmount(
                    bucketBalance.isUnlimited,
                    remainingAmountHolder,
                    context
                ),
                getVoicedRemainingAmount(
                    bucketBalance.isUnlimited,
                    remainingAmountHolder,
                    context
                ),
                getTotalAmount(
                    bucketBalance.isUnlimited,
                    totalAmountHolder,
                    context
                ),
                getVoicedTotalAmount(
                    bucketBalance.isUnlimited,
                    totalAmountHolder,
                    context
                ),
                getProgress(bucketBalance)
            )

            return dataBalanceBucketModel
        }

        //endregion
    }
}
