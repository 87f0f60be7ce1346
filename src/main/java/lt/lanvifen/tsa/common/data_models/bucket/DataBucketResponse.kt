/*
 * Maps one data bucket from JSON through Gson and makes it Parcelable for Android. Constructor
 * fields carry the server values, and the period arrives as raw text that is turned into a Period
 * on each read. The old prices sit outside the constructor, so they are left out of equals,
 * hashCode, copy and the parcel.
 */
package lt.lanvifen.tsa.common.data_models.bucket

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataBucketResponse(
        @SerializedName("id")
        override val id: Int,

        @SerializedName("name")
        override val name: String,

        @SerializedName("dataAmount")
        override val dataAmount: BigDecimal,

        @SerializedName("isDataUnlimited")
        override val isDataUnlimited: Boolean,

        @SerializedName("additionalDataAmount")
        override val additionalDataAmount: BigDecimal,

        @SerializedName("isAdditionalDataUnlimited")
        override val isAdditionalDataUnlimited: Boolean,

        @SerializedName("additionalDataType")
        override val additionalDataType: String,

        @SerializedName("price")
        override val price: BigDecimal,

        @SerializedName("priceWithVat")
        override val priceWithVat: BigDecimal,

        @SerializedName("period")
        val periodRaw: String,

        @SerializedName("isRecurring")
        override val isRecurring: Boolean,

        @SerializedName("isHomeOnly")
        override val isHomeOnly: Boolean
) : DataBucket, Parcelable {

    /**
     * This is skipped when parceling, so after unparceling the initializer sets it back to null,
     * and the same holds for oldPriceWithVat.
     */
    @IgnoredOnParcel
    override var oldPrice: BigDecimal? = null
        private set

    @IgnoredOnParcel
    override var oldPriceWithVat: BigDecimal? = null
        private set

    /**
     * The getter has no backing field, so the Period is worked out again from periodRaw on every
     * access and is never written to the parcel.
     */
    override val period: Period
        get() = Period.fromString(periodRaw)
}
