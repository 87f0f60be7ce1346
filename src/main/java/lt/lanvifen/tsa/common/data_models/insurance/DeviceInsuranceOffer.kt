/*
 * Holds one device insurance offer and writes it into an Android Parcel by hand, so it can be
 * passed between components. writeToParcel and CREATOR.createFromParcel must handle fields in
 * exactly the same order. Enums travel as their constant names, prices as serialized BigDecimal
 * values, the list as a count followed by its items, and the flag as 1 or 0.
 */
package lt.lanvifen.tsa.common.data_models.insurance

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

@SuppressLint("ParcelCreator") // Writing manually
data class DeviceInsuranceOffer(
        val vasId: Int,
        val periodMonths: Int,
        val insuranceType: DeviceInsuranceType,
        val priceWithoutVat: BigDecimal,
        val priceWithVat: BigDecimal,
        val priceType: PriceType,
        val incompatibleServices: List<Int>,
        val isOrderPending: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Any field added, removed or reordered here needs the same change in createFromParcel,
     * because the parcel carries no field names and is read purely by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(vasId)
        parcel.writeInt(periodMonths)
        parcel.writeString(insuranceType.name)
        parcel.writeSerializable(priceWithoutVat)
        parcel.writeSerializable(priceWithVat)
        parcel.writeString(priceType.name)

        // The size goes first so the reader knows how many ints follow; an empty list writes just
        // 0.
        parcel.writeInt(incompatibleServices.size)
        incompatibleServices.forEach { item ->
            parcel.writeInt(item)
        }

        parcel.writeInt(if (isOrderPending) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeviceInsuranceOffer> {
            override fun createFromParcel(parcel: Parcel): DeviceInsuranceOffer {
                val vasId: Int = parcel.readInt()
                val periodMonths: Int = parcel.readInt()
                // valueOf throws if the stored name matches no constant; writeToParcel only ever
                // stores names of existing constants.
                val type = DeviceInsuranceType.valueOf(parcel.readString()!!)
                val priceWithoutVat: BigDecimal = parcel.readSerializable() as BigDecimal
                val priceWithVat: BigDecimal = parcel.readSerializable() as BigDecimal
                val priceType: PriceType = PriceType.valueOf(parcel.readString()!!)

                // For example, a stored count of 3 reads the next three ints into the list, and
                // isOrderPending is read only after them.
                val incompatibleItemsCount = parcel.readInt()
                val incompatibleItems = mutableListOf<Int>().apply {
                    for (i in 0 until incompatibleItemsCount) {
                        this.add(parcel.readInt())
                    }
                }
                // Any nonzero value reads as true, matching the 1 written for a pending order.
                val isOrderPending = parcel.readInt() != 0

                return DeviceInsuranceOffer(
                        vasId,
                        periodMonths,
                        type,
                        priceWithoutVat,
                        priceWithVat,
                        priceType,
                        incompatibleItems,
                        isOrderPending
                )
            }

            override fun newArray(size: Int): Array<DeviceInsuranceOffer?> = arrayOfNulls(size)
        }
    }
}
