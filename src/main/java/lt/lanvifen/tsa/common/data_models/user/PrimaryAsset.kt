/*
 * Account number and msisdn pair that can be nested inside a parcelled Customer.
 */
package lt.lanvifen.tsa.common.data_models.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PrimaryAsset(
    @SerializedName("accountNo")
    val accountNo: String,
    @SerializedName("msisdn")
    val msisdn: String
) : Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<PrimaryAsset> {
            // Reads in writeToParcel's order; the !! throws if either string was written as null.
            override fun createFromParcel(parcel: Parcel) = PrimaryAsset(
                parcel.readString()!!, parcel.readString()!!
            )
            override fun newArray(size: Int) = arrayOfNulls<PrimaryAsset?>(size)
        }
    }
    override fun describeContents() = 0
    /**
     * Customer calls this after writing its own presence marker.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNo)
        parcel.writeString(msisdn)
    }
}
