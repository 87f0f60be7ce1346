/*
 * Fits the () -> Unit type of onCancelEdit and performs no action.
 */
package lt.lanvifen.tsa.features.internet_security

object ISRulesRootPreviewNightCallback6 : () -> Unit {
    override fun invoke() { }
}
