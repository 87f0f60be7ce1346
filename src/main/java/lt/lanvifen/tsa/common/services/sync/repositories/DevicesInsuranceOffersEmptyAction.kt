/*
 * A shared no-argument callback whose invocation has no effect.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

object DevicesInsuranceOffersEmptyAction : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing
    }
}
