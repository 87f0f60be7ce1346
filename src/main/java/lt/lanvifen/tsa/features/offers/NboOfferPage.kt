/*
 * Turns a PricePlanDetails into the display strings of one offer card and carries them between
 * Android components as a Parcelable. makeFrom is the entry point: it calls the private make*
 * helpers, and each helper derives one constructor argument from the plan, the Context's resources
 * and the PriceFormatter. The title helpers build styled spans, with infinity icons for unlimited
 * items, and join them before the result becomes a String. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, because a Parcel is read back
 * in sequence.
 */
package lt.lanvifen.tsa.features.offers

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import java.math.BigDecimal
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.price_plan.PricePlanDetails
import lt.lanvifen.tsa.common.utils.PriceFormatter
import lt.lanvifen.tsa.common.utils.SpannableTextUtils
import lt.lanvifen.tsa.common.utils.reader.PriceToVoice

class NboOfferPage(
    val pricePlanDetails: PricePlanDetails,
    val title: String,
    val details: String,
    val price: String,
    val voicedPrice: String,
    val oldPrice: String?,
    val titlePrice: String,
    val subscriptionInfo: String?
) : OfferPage, Parcelable {

    /**
     * Fixed at VIEW_TYPE for every instance, so all NBO pages report the same view type through
     * OfferPage.
     */
    override val viewType = VIEW_TYPE

    /**
     * True only when the plan's NBO rank is exactly 1; any other rank gives false.
     */
    val isBestOffer
        get() = pricePlanDetails.nboOfferRank == 1

    companion object {
        const val VIEW_TYPE = 0

        /**
         * Builds every field in one pass. price and titlePrice use the same formatted amount and
         * differ only in which per-month suffix string follows it, and voicedPrice passes that
         * same formatted amount to PriceToVoice.
         */
        fun makeFrom(pricePlanDetails: PricePlanDetails, context: Context, priceFormatter: PriceFormatter): NboOfferPage {
            return NboOfferPage(
                pricePlanDetails,
                makeTitle(pricePlanDetails, context),
                makeDetails(pricePlanDetails.extras),
                makePrice(pricePlanDetails.price, context, priceFormatter),
                PriceToVoice.convert(context, priceFormatter.formatValueForDisplay(pricePlanDetails.price)),
                makeOldPrice(pricePlanDetails.oldPrice, context, priceFormatter),
                makePrice(pricePlanDetails.price, context, priceFormatter, spacesBeforeMonth = true),
                makeSubscriptionInfo(pricePlanDetails.contractPeriod, context)
            )
        }

        private fun makeTitle(
            pricePlanDetails: PricePlanDetails,
            context: Context
        ): String {

            val titleDataText = makeTitleDataText(pricePlanDetails, context)

            // A plan with neither minutes nor SMS, limited or unlimited, gets a title of the data
            // text alone, which may be empty.
            if (!pricePlanDetails.isHasUnlimitedMinutes && !pricePlanDetails.hasMinutes && !pricePlanDetails.isHasUnlimitedSMS && !pricePlanDetails.hasSms) {
                return titleDataText.toString()
            }

            val titleMinSmsText = makeHeaderMinSmsText(pricePlanDetails, context)

            // The blank-line separator is used only when both halves have text, so a title never
            // starts or ends with it; for example, data text "10 GB" and minutes text "100 min"
            // become "10 GB", a blank line, then "100 min".
            val minSmsTitleExists =
                titleMinSmsText.isNotEmpty() && titleDataText.isNotEmpty()

            val separator = if (minSmsTitleExists) {
                SpannableTextUtils.makeSpannable(
                    "\n\n",
                    context,
                    R.style.App_Theme_TextAppearance_OfferHeaderRegular
                )
            } else {
                SpannableString("")
            }

            // The joined spans are returned as their plain text through toString.
            return TextUtils.concat(titleDataText, separator, titleMinSmsText).toString()
        }


        private fun makeTitleDataText(pricePlanDetails: PricePlanDetails, context: Context): SpannableString {

            // Unlimited data takes precedence over a data amount; hasData is checked only when
            // isHasUnlimitedData is false.
            return if (pricePlanDetails.isHasUnlimitedData) {
                val text =
                    " \n ${context.getString(R.string.bucket_unlimited_data)}"

                val textSpannable = SpannableTextUtils.makeSpannable(
                    text,
                    context,
                    R.style.App_Theme_TextAppearance_OfferHeaderMedium
                )

                val span = SpannableTextUtils.makeBaselineImageSpan(
                    context,
                    R.drawable.ic_infinity_white
                )

                textSpannable.apply {
                    // The image span covers index 0, the leading space, so the infinity icon sits
                    // alone on the first line and the label follows after the newline.
                    setSpan(span, 0, 1, 0)
                }

            } else {
                // A plan with data but a null dataDescription yields an empty spannable, the same
                // as a plan without data.
                if (pricePlanDetails.hasData) {
                    SpannableTextUtils.makeSpannable(
                        pricePlanDetails.dataDescription ?: "",
                        context,
                        R.style.LargeTitle
                    )
                } else {
                    SpannableString("")
                }
            }
        }

        private fun makeHeaderMinSmsText(
            pricePlanDetails: PricePlanDetails,
            context: Context
        ): Spanned {

            // When both minutes and SMS are unlimited, one combined label with a single icon
            // replaces the two separate parts and the joiner.
            if (pricePlanDetails.isHasUnlimitedSMS && pricePlanDetails.isHasUnlimitedMinutes) {
                return makeInfiniteText(R.string.offer_nbo_offer_header_min_and_sms, context)
            }

            val minutesPart = if (pricePlanDetails.isHasUnlimitedMinutes) {
                makeInfiniteText(R.string.minutes, context)

            } else if (pricePlanDetails.hasMinutes) {
                // The minutes value is converted with toInt before formatting; the !! relies on
                // minutes being set whenever hasMinutes is true.
                val stringValueCropped = String.format(
                    context.getString(R.string.offer_nbo_offer_header_minutes_format),
                    pricePlanDetails.minutes!!.toInt()
                )
                SpannableTextUtils.makeSpannable(
                    stringValueCropped,
                    context,
                    R.style.App_Theme_TextAppearance_OfferHeaderRegular
                )
            } else {
                SpannableString("")
            }

            // The " and " joiner appears only between a non-empty minutes part and an SMS part;
            // for example, unlimited minutes with 50 SMS gives icon, minutes label, " and ", then
            // the formatted 50 SMS text.
            val whitespacePart =
                if (minutesPart.isNotEmpty() && (pricePlanDetails.isHasUnlimitedSMS || pricePlanDetails.hasSms)) {
                    SpannableTextUtils.makeSpannable(
                        " ${context.getString(R.string.and)} ",
                        context,
                        R.style.App_Theme_TextAppearance_OfferHeaderRegular
                    )
                } else {
                    SpannableString("")
                }


            val smsPart = if (pricePlanDetails.isHasUnlimitedSMS) {
                makeInfiniteText(R.string.sms, context)
            } else if (pricePlanDetails.hasSms) {
                val stringValueCropped = String.format(
                    context.getString(R.string.offer_nbo_offer_header_sms_format),
                    pricePlanDetails.sms!!.toInt()
                )
                SpannableTextUtils.makeSpannable(
                    stringValueCropped,
                    context,
                    R.style.App_Theme_TextAppearance_OfferHeaderRegular
                )
            } else {
                SpannableString("")
            }

            // Every piece is a SpannableString, so TextUtils.concat returns a Spanned result and
            // the cast holds even when all three pieces are empty.
            return TextUtils.concat(minutesPart, whitespacePart, smsPart) as Spanned
        }

        /**
         * Prefixes two spaces; the icon span replaces the first one, which leaves one space
         * between the icon and the label.
         */
        private fun makeInfiniteText(textId: Int, context: Context): SpannableString {
            val message = context.getString(textId)
            val messageSpannable = SpannableTextUtils.makeSpannable(
                "  $message",
                context,
                R.style.App_Theme_TextAppearance_OfferHeaderRegular
            )

            val span =
                SpannableTextUtils.makeBaselineImageSpan(context, R.drawable.ic_infinity_small_white)
            messageSpannable.apply {
                setSpan(span, 0, 1, 0)
            }
            return messageSpannable
        }

        private fun makeDetails(extras: List<String>?): String {
            // Puts each extra on its own line; a null list gives an empty string, and the view
            // holder then hides the free-services label.
            return extras?.joinToString("\n") ?: ""
        }

        private fun makePrice(
            price: BigDecimal,
            context: Context,
            priceFormatter: PriceFormatter,
            spacesBeforeMonth: Boolean = false
        ): String {
            val stringId = if (spacesBeforeMonth) R.string.eur_month_spaced else R.string.eur_month
            // The result is the formatted value followed directly by the chosen per-month string;
            // the spaced variant is used only for titlePrice.
            return priceFormatter.formatValueForDisplay(price) + context.getString(stringId)
        }

        private fun makeOldPrice(
            oldPrice: BigDecimal?,
            context: Context,
            priceFormatter: PriceFormatter
        ): String? {
            // A zero old price counts as none. compareTo ignores scale, so a zero of any scale
            // matches here.
            return if (oldPrice == null || oldPrice.compareTo(BigDecimal.ZERO) == 0) {
                null
            } else {
                priceFormatter.formatValueForDisplay(oldPrice) + context.getString(R.string.eur_month)
            }
        }

        private fun makeSubscriptionInfo(contractPeriod: Int?, context: Context): String {
            // A null, zero or negative period falls back to the unterminated text; otherwise a
            // period such as 24 is substituted into the format string.
            return if (contractPeriod == null || contractPeriod <= 0) {
                context.getString(R.string.offers_subscription_info_unterminated)
            } else {
                context.getString(R.string.offers_subscription_info_format).format(contractPeriod)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NboOfferPage> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // PricePlanDetails is written by Java serialization, so it must be Serializable; the
        // strings follow in constructor order.
        parcel.writeSerializable(pricePlanDetails)
        parcel.writeString(title)
        parcel.writeString(details)
        parcel.writeString(price)
        parcel.writeString(voicedPrice)
        parcel.writeString(oldPrice)
        parcel.writeString(titlePrice)
        parcel.writeString(subscriptionInfo)
    }

    class Creator : Parcelable.Creator<NboOfferPage> {

        override fun createFromParcel(parcel: Parcel): NboOfferPage {
            // Reads in exactly the order that writeToParcel wrote. Only oldPrice and
            // subscriptionInfo may come back null, and every other string is asserted non-null.
            return NboOfferPage(
                parcel.readSerializable() as PricePlanDetails,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NboOfferPage?> {
            return arrayOfNulls(size)
        }

    }
}
