/*
 * Price plan kinds, each carrying its isTerminated flag; only UNTERMINATED is false.
 */
package lt.lanvifen.tsa.features.offers.v2.grid

enum class PricePlanType(val isTerminated: Boolean) {
    NBO(isTerminated = true),
    STANDARD(isTerminated = true),
    UNTERMINATED(isTerminated = false)
}
