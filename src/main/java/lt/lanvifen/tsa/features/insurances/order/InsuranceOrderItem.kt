/*
 * One selectable insurance option, Parcelable so it can travel in bundles or intents, with price
 * kept as text.
 */
package lt.lanvifen.tsa.features.insurances.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceOrderItem(
    val vasId: Int,
    val title: String,
    val description: String,
    val price: String,
    val paymentType: String,
    val isSelected: Boolean
) : Parcelable
