/*
 * Forwards each text change from the email field, unchanged, to the update callback.
 */
package lt.lanvifen.tsa.features.insurances.order.confirmation.presentation

internal class EmailEditUpdateHandler(
    private val onUpdateEmail: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) = onUpdateEmail(it)
}
