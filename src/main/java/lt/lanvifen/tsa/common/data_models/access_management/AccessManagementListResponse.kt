/*
 * Models a Gson-parsed access management list. Each item describes one account: its access type,
 * identifiers and business flag, plus optional relation restrictions grouped into dated domains.
 * The SerializedName annotations tie each property to its JSON key, so renaming a property in
 * Kotlin does not change parsing.
 */
package lt.lanvifen.tsa.common.data_models.access_management

import com.google.gson.annotations.SerializedName

data class AccessManagementListResponse(
    @SerializedName("items")
    val items: List<Item>,
) {
    /**
     * Most fields are nullable, so absent JSON keys parse as null. isBusiness is a primitive
     * Boolean, which stays false when the key is missing.
     */
    data class Item(
        @SerializedName("accessType")
        val accessType: GlobalAccountAccessTypeResponse?,
        @SerializedName("accountName")
        val accountName: String?,
        @SerializedName("accountNo")
        val accountNo: String?,
        @SerializedName("companyCode")
        val companyCode: String?,
        @SerializedName("customerId")
        val customerId: String?,
        @SerializedName("customerRelationRestrictions")
        val customerRelationRestrictions: List<CustomerRelationRestriction>?,
        @SerializedName("isBusiness")
        val isBusiness: Boolean,
        @SerializedName("msisdn")
        val msisdn: String?,
        @SerializedName("name")
        val name: String?
    ) {
        data class CustomerRelationRestriction(
            @SerializedName("domains")
            val domains: List<Domain>
        ) {
            data class Domain(
                @SerializedName("id")
                val id: String,
                @SerializedName("domain")
                val domain: String?,
                @SerializedName("effectiveDate")
                val effectiveDate: String?,
            )
        }

        /**
         * Gson maps only the exact strings "PostpaidFull" and "PostpaidLimited". Any other value
         * leaves accessType null.
         */
        enum class GlobalAccountAccessTypeResponse {
            @SerializedName("PostpaidFull")
            PostpaidFull,
            @SerializedName("PostpaidLimited")
            PostpaidLimited
        }
    }
}
