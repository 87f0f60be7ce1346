/*
 * Lets a popup kind travel in an intent by writing its constant name to the parcel and reading it
 * back with valueOf. Renaming a constant breaks reading old parcels, and an unknown name throws
 * IllegalArgumentException.
 */
package lt.lanvifen.tsa.features.popup

import android.os.Parcel
import android.os.Parcelable

enum class PopupType : Parcelable {

    NOTIFICATION_PERMISSIONS,
    PASSWORD,
    INSURANCE_ORDER;

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PopupType> {
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<PopupType>(size)
    }
}
