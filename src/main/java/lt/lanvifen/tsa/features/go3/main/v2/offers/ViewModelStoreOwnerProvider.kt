/*
 * Casts the producer's result to ViewModelStoreOwner on every call; any other result throws
 * ClassCastException.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
	private val ownerProducer: () -> Any,
) : Function0<ViewModelStoreOwner> {
	override fun invoke(): ViewModelStoreOwner {
		return ownerProducer() as ViewModelStoreOwner
	}
}
