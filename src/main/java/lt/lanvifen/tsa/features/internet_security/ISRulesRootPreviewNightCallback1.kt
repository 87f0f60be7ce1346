/*
 * A singleton no-argument callback whose invoke body is empty.
 */
package lt.lanvifen.tsa.features.internet_security

object ISRulesRootPreviewNightCallback1 : () -> Unit {
    override fun invoke() { }
}
