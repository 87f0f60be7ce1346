/*
 * Selects which back-press listener BPWListenerFactory creates for a screen.
 */
package lt.lanvifen.tsa.common.services

enum class BPWListenerType {
    EMPTY,
    VISIBILITY,
}
