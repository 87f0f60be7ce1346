/*
 * Default StringRes with blank labels and the long switch images.
 */
package lt.lanvifen.tsa.common.views

class T2ToggleStringResEmpty : T2ToggleButton.StringRes{
    override val resSwitchOn: String = ""
    override val resSwitchOff: String = ""
    override val isShort: Boolean = false
}
