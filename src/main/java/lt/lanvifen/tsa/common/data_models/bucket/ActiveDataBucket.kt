/*
 * Models one active data bucket that Gson fills from JSON through the serialized names and that
 * can be passed between Android components as a Parcelable. The billing period is stored as its
 * raw string, and the Period property converts it on each access. writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order and encoding, so a new field has
 * to be added to both at the same position.
 */
package lt.lanvifen.tsa.common.data_models.bucket

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ActiveDataBucket(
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
    @SerializedName("oldPrice")
    override val oldPrice: BigDecimal?,
    @SerializedName("oldPriceWithVat")
    override val oldPriceWithVat: BigDecimal?,
    @SerializedName("period")
    val periodRaw: String,
    @SerializedName("isRecurring")
    override val isRecurring: Boolean,
    @SerializedName("isHomeOnly")
    override val isHomeOnly: Boolean
) : DataBucket, Parcelable {

    /**
     * Calls Period.fromString on each access instead of caching, so every read reparses periodRaw.
     */
    override val period: Period
        get() = Period.fromString(periodRaw)

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0 and read back as nonzero-means-true. BigDecimals go through
     * Java serialization, so the nullable oldPrice and oldPriceWithVat values come back as null
     * when written as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(name)
        writeSerializable(dataAmount)
        writeInt(if (isDataUnlimited) 1 else 0)
        writeSerializable(additionalDataAmount)
        writeInt(if (isAdditionalDataUnlimited) 1 else 0)
        writeString(additionalDataType)
        writeSerializable(price)
        writeSerializable(priceWithVat)
        writeSerializable(oldPrice)
        writeSerializable(oldPriceWithVat)
        writeString(periodRaw)
        writeInt(if (isRecurring) 1 else 0)
        writeInt(if (isHomeOnly) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ActiveDataBucket> = object : Parcelable.Creator<ActiveDataBucket> {

            // Reads follow the write order; a mismatch makes a BigDecimal cast fail or a string
            // read return the wrong field.
            override fun createFromParcel(parcel: Parcel) = ActiveDataBucket(
                id = parcel.readInt(),
                name = parcel.readString()!!,
                dataAmount = parcel.readSerializable() as BigDecimal,
                isDataUnlimited = parcel.readInt() != 0,
                additionalDataAmount = parcel.readSerializable() as BigDecimal,
                isAdditionalDataUnlimited = parcel.readInt() != 0,
                additionalDataType = parcel.readString()!!,
                price = parcel.readSerializable() as BigDecimal,
                priceWithVat = parcel.readSerializable() as BigDecimal,
                oldPrice = parcel.readSerializable() as BigDecimal?,
                oldPriceWithVat = parcel.readSerializable() as BigDecimal?,
                periodRaw = parcel.readString()!!,
                isRecurring = parcel.readInt() != 0,
                isHomeOnly = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<ActiveDataBucket?> {
                return arrayOfNulls(size)
            }
        }

    }
}
