/*
 * Contract for a sink that takes one log message at a time.
 */
package lt.lanvifen.tsa.common.log

interface IDebugLogger {
    fun log(message: String)
}
