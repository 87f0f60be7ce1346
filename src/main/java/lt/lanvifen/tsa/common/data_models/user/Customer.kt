/*
 * Customer account model that Gson reads from JSON and Android passes between components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must read and write fields in the same
 * order. Whether a customerId is present decides the limited or admin role, and toCustomerItem
 * turns a customer into a list item for account selection.
 */
package lt.lanvifen.tsa.common.data_models.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import lt.lanvifen.tsa.features.account_selection.CustomerItem

data class Customer(
    @SerializedName("customerId")
    val customerId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("companyCode")
    val companyCode: String?,
    @SerializedName("isDefault")
    val isDefault: Boolean,
    @SerializedName("primaryAsset")
    val primaryAsset: PrimaryAsset?
) : Parcelable {
    /**
     * Exactly one of isLimited and isAdmin is true, decided only by whether customerId is null.
     */
    fun isLimited() = customerId == null
    fun isAdmin() = customerId != null
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Customer> {
            // Reads fields in writeToParcel's order; a zero presence marker means there is no
            // primary asset to read.
            override fun createFromParcel(parcel: Parcel) = Customer(
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readInt() != 0,
                if (parcel.readInt() == 0) null
                else PrimaryAsset.CREATOR.createFromParcel(parcel)
            )
            override fun newArray(size: Int) = arrayOfNulls<Customer?>(size)
        }

        /**
         * The label is the name, else the primary asset account number, else "". The flag is true
         * only when the account number stands in for a missing name, so name null with accountNo
         * "A1" gives ("A1", true).
         */
        fun Customer.toCustomerItem(): CustomerItem {
            return CustomerItem(
                name ?: primaryAsset?.accountNo ?: "",
                name == null && primaryAsset?.accountNo != null,
                copy()
            )
        }
    }
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerId)
        parcel.writeString(name)
        parcel.writeString(companyCode)
        parcel.writeInt(if (isDefault) 1 else 0)
        // Writes a 0 or 1 marker so the reader knows whether asset fields follow.
        if (primaryAsset == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            primaryAsset.writeToParcel(parcel, flags)
        }
    }
}
