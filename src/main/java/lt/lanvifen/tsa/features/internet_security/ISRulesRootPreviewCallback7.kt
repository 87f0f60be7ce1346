/*
 * A singleton empty callback: invoking it has no effect at all.
 */
package lt.lanvifen.tsa.features.internet_security

object ISRulesRootPreviewCallback7 : () -> Unit {
    override fun invoke() { }
}
