/*
 * Holds the domain view of accounts a user can access, each with access type, identifiers and
 * restrictions. Each item derives a display title, an icon resource and an admin flag from its own
 * fields.
 */
package lt.lanvifen.tsa.common.data_models.access_management.domain

import lt.lanvifen.tsa.R

data class AccessManagementList(
    val items: List<Item>
) {

    data class Item(
        val accessType: GlobalAccountAccessType,
        val accountName: String,
        val accountNo: String?,
        val companyCode: String?,
        val customerId: String?,
        val customerRelationRestrictions: List<CustomerRelationRestriction>,
        val isBusiness: Boolean,
        val msisdn: String?,
        val name: String?
    ) {

        /**
         * Prefers name, then msisdn with +370 prepended (msisdn 61234567 gives +37061234567), and
         * is empty when both are null or empty.
         */
        val title get() = when {
            !name.isNullOrEmpty() -> name
            !msisdn.isNullOrEmpty() -> "+370$msisdn"
            else -> ""
        }

        /**
         * Only PostpaidFull chooses between business and personal icons by isBusiness; Unknown
         * yields 0 instead of a drawable id.
         */
        val icon get() = when(accessType) {
            GlobalAccountAccessType.PostpaidFull -> {
                if (isBusiness) R.drawable.ic_account_business
                else R.drawable.ic_account_personal_admin
            }
            GlobalAccountAccessType.PostpaidLimited -> {
                R.drawable.ic_account_personal_limited
            }
            GlobalAccountAccessType.Unknown -> 0
        }

        val isAdmin get() = accessType == GlobalAccountAccessType.PostpaidFull

        data class CustomerRelationRestriction(
            val domains: List<Domain>
        ) {

            data class Domain(
                val id: String,
                val domain: String?,
                val effectiveDate: String?
            )
        }

    }
}
