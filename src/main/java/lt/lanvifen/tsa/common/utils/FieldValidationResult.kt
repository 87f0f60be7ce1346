/*
 * Result of validating a field. Both EMPTY and INVALID count as errors.
 */
package lt.lanvifen.tsa.common.utils

enum class FieldValidationResult(private val isError: Boolean) {
    EMPTY(true),
    INVALID(true),
    VALID(false);

    fun isValid() = !isError
    fun isError() = isError
}
