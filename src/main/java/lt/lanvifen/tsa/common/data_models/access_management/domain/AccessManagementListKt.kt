/*
 * Converts the network access-list response into the domain AccessManagementList, with one item
 * per response item in the same order. Nullable response fields are defaulted here: access type
 * falls back to Unknown, account name to empty, and restrictions to an empty list. The other
 * optional fields pass through as they are.
 */
@file:JvmName("AccessManagementListKt")

package lt.lanvifen.tsa.common.data_models.access_management.domain

import lt.lanvifen.tsa.common.data_models.access_management.AccessManagementListResponse

fun AccessManagementListResponse.toAccessManagementList(): AccessManagementList {
    val items = items.map { item ->
        val globalAccountAccessType: GlobalAccountAccessType = item.accessType
            .let { it?.toGlobalAccountAccessType() }
            ?: GlobalAccountAccessType.Unknown
        val accountName = item.accountName ?: ""
        // Each restriction and domain is copied field for field; only a null restriction list is
        // replaced, by an empty one.
        val customerRelationRestrictions = item.customerRelationRestrictions
            ?.map { customerRelationRestriction ->
                AccessManagementList.Item.CustomerRelationRestriction(
                    domains = customerRelationRestriction.domains
                        .map { domain ->
                            AccessManagementList.Item.CustomerRelationRestriction.Domain(
                                id = domain.id,
                                domain = domain.domain,
                                effectiveDate = domain.effectiveDate
                            )
                        }
                )
            } ?: emptyList()
        AccessManagementList.Item(
            accessType = globalAccountAccessType,
            accountName = accountName,
            accountNo = item.accountNo,
            companyCode = item.companyCode,
            customerId = item.customerId,
            customerRelationRestrictions = customerRelationRestrictions,
            isBusiness = item.isBusiness,
            msisdn = item.msisdn,
            name = item.name
        )
    }
    return AccessManagementList(items)
}

/**
 * The when has no else branch, so it must cover every response case; Unknown never comes from here
 * and is set only by the caller for a null type.
 */
fun AccessManagementListResponse.Item.GlobalAccountAccessTypeResponse.toGlobalAccountAccessType(): GlobalAccountAccessType {
    return when (this) {
        AccessManagementListResponse.Item.GlobalAccountAccessTypeResponse.PostpaidFull -> {
            GlobalAccountAccessType.PostpaidFull
        }
        AccessManagementListResponse.Item.GlobalAccountAccessTypeResponse.PostpaidLimited -> {
            GlobalAccountAccessType.PostpaidLimited
        }
    }
}
