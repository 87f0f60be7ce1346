/*
 * Groups a user entity, a customer list and user accounts into one value, so a single sync result
 * carries all three together.
 */
package lt.lanvifen.tsa.common.data_models

import lt.lanvifen.tsa.common.data_models.user.Customer
import lt.lanvifen.tsa.common.data_models.user.UserAccounts
import lt.lanvifen.tsa.common.data_models.user.UserEntity

data class InitialSyncData(
    val userEntity: UserEntity,
    val customers: List<Customer>,
    val userAccounts: UserAccounts,
)
