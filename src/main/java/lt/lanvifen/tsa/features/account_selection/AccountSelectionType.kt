/*
 * Account selection mode with an integer code; it travels through a Parcel as its constant name
 * rather than its code.
 */
package lt.lanvifen.tsa.features.account_selection

import android.os.Parcel
import android.os.Parcelable

enum class AccountSelectionType(val typeValue: Int) : Parcelable {
    MSISDN(0), ACCOUNT_NO(1);

    companion object {
        /**
         * Unknown codes fall back to MSISDN; for example, parseInt(2) returns MSISDN.
         */
        fun parseInt(value: Int) = entries.find { it.typeValue == value } ?: MSISDN

        @JvmField
        val CREATOR: Parcelable.Creator<AccountSelectionType> = object : Parcelable.Creator<AccountSelectionType> {
            // Reads the name that writeToParcel wrote; a null string or an unknown name throws.
            override fun createFromParcel(parcel: Parcel): AccountSelectionType = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<AccountSelectionType?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Writes the name, not typeValue, so renaming a constant breaks reading earlier Parcels.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
