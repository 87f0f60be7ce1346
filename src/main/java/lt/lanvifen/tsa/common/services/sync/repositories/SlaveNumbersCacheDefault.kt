/*
 * Zero-argument callable whose invoke does nothing, so calling it changes no state.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

object SlaveNumbersCacheDefault : () -> Unit {
	override fun invoke() {
	}
}
