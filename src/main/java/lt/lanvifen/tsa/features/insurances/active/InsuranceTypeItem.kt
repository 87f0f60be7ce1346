/*
 * Nested data types for insurance types, each grouping insurance items that carry document entries
 * and payment-schedule rows.
 */
package lt.lanvifen.tsa.features.insurances.active

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * expanded is the only var here, and as a constructor property it counts in equals and hashCode,
 * so toggling it changes equality.
 */
data class InsuranceTypeItem(
    val name: String,
    val description: String,
    val voicedDescription: String,
    val typeIcon: Int,
    val insurances: List<InsuranceItem>,
    val infoText: CharSequence? = null,
    var expanded: Boolean = false
) {

    data class InsuranceItem(
        val title: String,
        val description: CharSequence,
        val voicedDescription: String,
        val documents: List<InsuranceDocumentItem> = emptyList(),
        val paymentSchedule: List<InsurancePaymentScheduleItem> = emptyList(),
        val price: String = "",
        val hasHelpOnTheWay: Boolean = false,
        val paymentTotal: String = "",
        val titleIcon: Int? = null,
        val buttonText: String = "",
        val buttonLink: String? = null,
        val dividerMarginStart: Int = 0
    )

    /**
     * Sealed, so a when over documents is exhaustive with just Item and Divider branches.
     */
    sealed class InsuranceDocumentItem {
        data class Item(
            val documentName: String,
            val documentUrl: String,
            val docNo: String
        ) : InsuranceDocumentItem()

        data class Divider(val group: String) : InsuranceDocumentItem()
    }

    @Parcelize
    data class InsurancePaymentScheduleItem(
        val numberOfMonth: Int,
        val sum: String
    ) : Parcelable
}
