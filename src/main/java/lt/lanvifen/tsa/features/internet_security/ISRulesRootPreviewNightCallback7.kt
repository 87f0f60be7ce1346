/*
 * A singleton no-argument callback with an empty body.
 */
package lt.lanvifen.tsa.features.internet_security

object ISRulesRootPreviewNightCallback7 : () -> Unit {
    override fun invoke() { }
}
