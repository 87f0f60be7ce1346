/*
 * Turns a Boolean dismiss callback into a no-argument action that passes false.
 */
package lt.lanvifen.tsa.features.internet_security

class DismissWithFalse(
	private val onDismiss: (Boolean) -> Unit
) : () -> Unit {
	override fun invoke(): Unit = onDismiss(false)
}
