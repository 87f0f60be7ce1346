/*
 * Gson-mapped model of an insurance reply listing active car policies, each carrying its documents
 * and payment schedule entries. @SerializedName ties each property to its JSON key, so renaming a
 * property leaves the wire format unchanged. asEmpty gives a reply with no policies.
 */
package lt.lanvifen.tsa.common.data_models.insurance

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class TPVCAInsuranceResponse(

    @SerializedName("activePolicies")
    val activePolicies: List<ActiveCarInsurance>
) {
    companion object {
        @JvmStatic
        fun asEmpty(): TPVCAInsuranceResponse {
            return TPVCAInsuranceResponse(
                activePolicies = emptyList()
            )
        }
    }

    /**
     * Dates stay as unparsed strings, and the JSON key helpOnTheWay fills hasHelpOnTheWay.
     */
    data class ActiveCarInsurance(

        @SerializedName("msisdn")
        val msisdn: String,

        @SerializedName("licensePlate")
        val licensePlate: String,

        @SerializedName("policyStartDate")
        val policyStartDate: String,

        @SerializedName("policyEndDate")
        val policyEndDate: String,

        @SerializedName("paymentTotal")
        val paymentTotal: BigDecimal,

        @SerializedName("helpOnTheWay")
        val hasHelpOnTheWay: Boolean,

        @SerializedName("documents")
        val documents: List<CarInsuranceDocument>,

        @SerializedName("paymentSchedules")
        val paymentSchedules: List<PaymentSchedule>
    ) {
        /**
         * Has no backing field, so Gson neither reads nor writes it; three schedule entries give
         * BigDecimal 3.
         */
        val paymentSchedulesSize: BigDecimal
            get() = BigDecimal(paymentSchedules.size)
    }

    data class CarInsuranceDocument(

        @SerializedName("id")
        val id: String,

        @SerializedName("url")
        val url: String,

        @SerializedName("label")
        val label: String,

        @SerializedName("docNo")
        val docNo: String
    )

    /**
     * paymentDate in JSON fills the property named date.
     */
    data class PaymentSchedule(

        @SerializedName("paymentNum")
        val paymentNum: Int,

        @SerializedName("paymentDate")
        val date: String,

        @SerializedName("paymentSum")
        val paymentSum: BigDecimal
    )
}
