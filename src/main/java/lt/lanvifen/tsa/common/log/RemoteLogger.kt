/*
 * Logging contract offering a plain log call and one with a console flag.
 */
package lt.lanvifen.tsa.common.log

interface RemoteLogger {
    fun log(message: String, console: Boolean)

    fun log(message: String)
}
