/*
 * Holds a field's validation state: an error flag and its message.
 */
package lt.lanvifen.tsa.features.offers.details

data class InputData(val error: Boolean = false, val errorText: String = "")
