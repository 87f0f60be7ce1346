/*
 * Holds one device's details for the app and carries it across Android Parcel boundaries.
 * writeToParcel and CREATOR.createFromParcel handle the fields in one fixed order: four strings,
 * then the end date and price as Serializable values, then the category's enum name.
 */
package lt.lanvifen.tsa.common.data_models.device

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date

data class Device(
    val model: String,
    val imei: String? = null,
    val manufacturer: String? = null,
    val msisdn: String? = null,
    val leasingEndDate: Date? = null,
    val leasingPrice: BigDecimal? = null,
    val category: DeviceCategory = DeviceCategory.UNKNOWN
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order is the parcel format, so any change here must be matched in createFromParcel
     * or values land in the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(model)
        writeString(imei)
        writeString(manufacturer)
        writeString(msisdn)
        writeSerializable(leasingEndDate)
        writeSerializable(leasingPrice)
        writeString(category.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Device> {
            // The !! reads are backed by writeToParcel, which always writes a non-null model and a
            // category name that valueOf can resolve.
            override fun createFromParcel(parcel: Parcel) = Device(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as BigDecimal?,
                DeviceCategory.valueOf(parcel.readString()!!)
            )


            override fun newArray(size: Int) = arrayOfNulls<Device>(size)
        }
    }
}
