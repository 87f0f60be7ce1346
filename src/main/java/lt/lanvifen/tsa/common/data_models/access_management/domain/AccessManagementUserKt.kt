/*
 * Maps each response entry to an AccountManagementAccount, turning null strings into empty ones
 * and a null user list into an empty list.
 */
@file:JvmName("AccessManagementUserKt")

package lt.lanvifen.tsa.common.data_models.access_management.domain

import lt.lanvifen.tsa.common.data_models.access_management.AccountManagementResponse

fun AccountManagementResponse.mapToDomain(): List<AccountManagementAccount> {
    return this.map { response ->
        AccountManagementAccount(
            attachedMsisdn = response.attachedMsisdn.orEmpty(),
            name = response.name.orEmpty(),
            accountNo = response.accountNo.orEmpty(),
            users = response.users?.map { userResponse ->
                User(
                    email = userResponse.email.orEmpty(),
                    globalAccountId = userResponse.globalAccountId
                )
            } ?: emptyList()
        )
    }
}
