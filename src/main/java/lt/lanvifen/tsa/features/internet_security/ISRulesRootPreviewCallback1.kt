/*
 * A singleton no-argument callback whose invoke does nothing.
 */
package lt.lanvifen.tsa.features.internet_security

object ISRulesRootPreviewCallback1 : () -> Unit {
    override fun invoke() { }
}
