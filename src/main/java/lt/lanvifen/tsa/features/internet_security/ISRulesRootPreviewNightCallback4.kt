/*
 * A shared callback taking no arguments; calling it does nothing.
 */
package lt.lanvifen.tsa.features.internet_security

object ISRulesRootPreviewNightCallback4 : () -> Unit {
    override fun invoke() { }
}
