/*
 * Builds a parcelable grid-cell model for an offer page from its price plan details. create
 * derives a title from the data allowance plus a 4G or 5G suffix, and a subtitle from the minutes
 * and SMS allowances. It also sets unlimited and voice flags and a plan type from
 * createPricePlanType. All text comes from the given Context, so it reflects the locale at
 * creation time.
 */
package lt.lanvifen.tsa.features.offers.v2.grid

import android.content.Context
import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.bucket.BalanceType
import lt.lanvifen.tsa.features.offers.NboOfferPage
import lt.lanvifen.tsa.features.overview.BucketDataValueFormatter

/**
 * Keeps the source page beside the derived texts; unlimitedTitle and unlimitedSubtitle tell
 * whether the title and subtitle describe unlimited allowances rather than amounts.
 */
@Parcelize
data class OfferGridItem(
    val id: Int,
    val page: NboOfferPage,
    val title: String,
    val extraGift: String,
    val unlimitedTitle: Boolean,
    val subtitle: String,
    val unlimitedSubtitle: Boolean,
    val type: PricePlanType,
    val price: BigDecimal,
    val voice: Boolean,
) : Parcelable {

    companion object {

        fun create(
            context: Context,
            page: NboOfferPage
        ): OfferGridItem {
            val pricePlanDetails = page.pricePlanDetails
            // The suffix starts with a space so it can be appended to the data amount; a plan
            // without any data gets no suffix even when is5G is set.
            val gen = when {
                (pricePlanDetails.hasData || pricePlanDetails.isHasUnlimitedData) && pricePlanDetails.is5G -> {
                    " ${context.getString(R.string.offers_5g)}"
                }
                pricePlanDetails.hasData || pricePlanDetails.isHasUnlimitedData -> {
                    " ${context.getString(R.string.offers_4g)}"
                }
                else -> ""
            }

            // Unlimited data is checked first, so such plans show only the unit string with no
            // amount even if hasData is also true; otherwise the formatter splits data into a
            // value and a unit type.
            val dataAmount = if (pricePlanDetails.isHasUnlimitedData) {
                context.getString(R.string.data_unit_gb)
            } else if (pricePlanDetails.hasData) {
                val offerDataHolder = BucketDataValueFormatter(BalanceType.DATA)
                    .convertValueToValueHolder(pricePlanDetails.data)
                "${offerDataHolder.value} ${offerDataHolder.type}"
            } else {
                ""
            }

            // With no data both parts are empty, giving an empty title; a limited 5G plan gives
            // the amount, unit, a space and the 5G label.
            val titleText = "$dataAmount$gen"


            // The subtitle counts as unlimited when either SMS or minutes are unlimited, even if
            // the other is a finite amount.
            val isVoiceOffer = pricePlanDetails.isHasUnlimitedSMS || pricePlanDetails.isHasUnlimitedMinutes
            // Order matters: both unlimited first, then one unlimited joined by the "and" string
            // with the other's finite count, then finite minutes, then finite SMS, so a plan with
            // both finite counts lists only minutes.
            val voiceTitle = if (pricePlanDetails.isHasUnlimitedSMS && pricePlanDetails.isHasUnlimitedMinutes) {
                context.getString(R.string.offer_nbo_offer_header_min_and_sms)
            } else if (pricePlanDetails.isHasUnlimitedMinutes) {
                if (pricePlanDetails.hasSms) {
                    "${context.getString(R.string.minutes)} ${context.getString(R.string.and)} ${
                        context.getString(
                            R.string.offer_nbo_offer_header_sms_format,
                            pricePlanDetails.sms!!.toInt()
                        )
                    }"
                } else {
                    context.getString(R.string.minutes)
                }
            } else if (pricePlanDetails.isHasUnlimitedSMS) {
                if (pricePlanDetails.hasMinutes) {
                    "${context.getString(R.string.sms)} ${context.getString(R.string.and)} ${
                        context.getString(
                            R.string.offer_nbo_offer_header_minutes_format,
                            pricePlanDetails.minutes!!.toInt()
                        )
                    }"
                } else {
                    context.getString(R.string.sms)
                }
            } else if (pricePlanDetails.hasMinutes) {
                context.getString(
                    R.string.offer_nbo_offer_header_minutes_format,
                    pricePlanDetails.minutes!!.toInt()
                )
            } else if (pricePlanDetails.hasSms) {
                context.getString(R.string.offer_nbo_offer_header_sms_format, pricePlanDetails.sms!!.toInt())
            } else ""

            // voice is true for any minutes or SMS allowance, finite or unlimited, while
            // unlimitedSubtitle counts only unlimited ones.
            return OfferGridItem(
                id = pricePlanDetails.id,
                page = page,
                title = titleText,
                extraGift = pricePlanDetails.extraGift.orEmpty(),
                unlimitedTitle = pricePlanDetails.isHasUnlimitedData,
                subtitle = voiceTitle,
                unlimitedSubtitle = isVoiceOffer,
                type = createPricePlanType(
                    isNboOffer = pricePlanDetails.isNboOffer,
                    contractPeriod = pricePlanDetails.contractPeriod,
                ),
                price = pricePlanDetails.price,
                voice = pricePlanDetails.hasMinutes ||
                        pricePlanDetails.hasSms ||
                        pricePlanDetails.isHasUnlimitedSMS ||
                        pricePlanDetails.isHasUnlimitedMinutes
            )
        }

        /**
         * Both contract types need a positive period: (true, 24) gives NBO, (false, 24) gives
         * STANDARD, and (true, 0) or a null period gives UNTERMINATED.
         */
        fun createPricePlanType(isNboOffer: Boolean, contractPeriod: Int?): PricePlanType = when {
            isNboOffer && contractPeriod != null && contractPeriod > 0 -> PricePlanType.NBO
            contractPeriod != null && contractPeriod > 0 -> PricePlanType.STANDARD
            else -> PricePlanType.UNTERMINATED
        }
    }
}
