/*
 * Account list filter with an integer code; it travels through a Parcel as its constant name
 * rather than its code.
 */
package lt.lanvifen.tsa.features.account_selection

import android.os.Parcel
import android.os.Parcelable

enum class AccountDisplayFilter(val value: Int) : Parcelable {
    ALL(0), ADMIN(1);

    companion object {
        /**
         * Unknown codes fall back to ALL; for example, parseInt(5) returns ALL.
         */
        fun parseInt(value: Int) = entries.find { it.value == value } ?: ALL

        @JvmField
        val CREATOR: Parcelable.Creator<AccountDisplayFilter> = object : Parcelable.Creator<AccountDisplayFilter> {
            // Reads the name that writeToParcel wrote; a null string or an unknown name throws.
            override fun createFromParcel(parcel: Parcel): AccountDisplayFilter = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<AccountDisplayFilter?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Renaming a constant stops Parcels written under the old name from being read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
