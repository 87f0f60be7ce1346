/*
 * Finds the account item that matches a customer, account number and phone number. It first picks
 * the matching customer from the cached customer list, then loads that customer's account data.
 * Inside that data it picks the account and the msisdn. Any step with no match makes first() throw
 * inside the chain, and the Single ends in a NoSuchElementException error.
 */
package lt.lanvifen.tsa.common.services.sync

import io.reactivex.Single
import javax.inject.Inject
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.tsa.common.services.sync.repositories.UsersRepository
import lt.lanvifen.tsa.features.account_selection.account.AccountItem

class AccountResolver @Inject constructor(
    private val usersRepository: UsersRepository
) {

    /**
     * A customer matches by a non-null, equal customerId, or else by a primary asset with the same
     * accountNo and msisdn, because && binds tighter than ||. When customerId is null, only the
     * asset test can match. The !! cannot throw, since a non-null accountNo is equal only when
     * primaryAsset exists.
     */
    fun resolveAccount(customerId: String?, accountNo: String, msisdn: String): Single<AccountResolverResult> {
        return usersRepository.getCustomersSingle(CachePolicy.UseCache())
            .map { customers ->
                customers.first { customer ->
                    customer.customerId != null && customer.customerId == customerId
                        || customer.primaryAsset?.accountNo == accountNo && customer.primaryAsset!!.msisdn == msisdn
                }
            }
            .flatMap { targetCustomer ->
                usersRepository.getAccountData(targetCustomer, false).map { accountData ->
                    val targetAccount = accountData.accountList.first {
                        it.accountNo == accountNo
                    }
                    val targetMsisdn = targetAccount.msisdns.first {
                        it.phoneNumberNoCode == msisdn
                    }
                    // Only the phone number, account number, alias and customer are filled in; the
                    // other fields are set to null, empty or false.
                    val targetAccountItem = AccountItem(
                        null,
                        targetMsisdn.phoneNumberNoCode,
                        "",
                        targetAccount.accountNo,
                        targetAccount.alias,
                        targetCustomer,
                        null,
                        null,
                        false,
                        false
                    )
                    AccountResolverResult(targetAccountItem, accountData)
                }
            }
    }
}
