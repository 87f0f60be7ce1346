/*
 * Keeps only the customers whose isAdmin is true, in their original order.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import lt.lanvifen.tsa.common.data_models.user.Customer

object AdminCustomersFilter : (List<Customer>) -> List<Customer> {

	override fun invoke(customers: List<Customer>) = customers.filter(Customer::isAdmin)
}
