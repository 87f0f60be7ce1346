/*
 * Account with non-null fields; a local number is derived from attachedMsisdn.
 */
package lt.lanvifen.tsa.common.data_models.access_management.domain

data class AccountManagementAccount(
    val attachedMsisdn: String,
    val name: String,
    val accountNo: String,
    val users: List<User>
) {
    /**
     * +37061234567 gives 61234567; a number without +370 is returned unchanged.
     */
    val attachedMsisdnWithoutCode get() = if (attachedMsisdn.isNotEmpty()) attachedMsisdn.removePrefix("+370") else ""
}
