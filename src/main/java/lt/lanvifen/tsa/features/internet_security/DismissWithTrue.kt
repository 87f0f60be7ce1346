/*
 * No-argument action that calls the Boolean dismiss callback with true.
 */
package lt.lanvifen.tsa.features.internet_security

class DismissWithTrue(private val onDismiss: (Boolean) -> Unit) : () -> Unit {
	override fun invoke(): Unit = onDismiss(true)
}
