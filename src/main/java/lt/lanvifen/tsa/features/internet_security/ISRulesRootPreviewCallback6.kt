/*
 * Fits the () -> Unit shape of onCancelEdit and does nothing.
 */
package lt.lanvifen.tsa.features.internet_security

object ISRulesRootPreviewCallback6 : () -> Unit {
    override fun invoke() { }
}
