/*
 * A shared no-argument callback that has no effect when invoked.
 */
package lt.lanvifen.tsa.features.internet_security

object ISRulesRootPreviewCallback4 : () -> Unit {
    override fun invoke() { }
}
