/*
 * An Int callback whose body is empty, so every value passed to it is ignored.
 */
package lt.lanvifen.tsa.features.insurances.order.confirmation.presentation

internal object ScreenIntNoOp : (Int) -> Unit {
    override fun invoke(value: Int) { }
}
