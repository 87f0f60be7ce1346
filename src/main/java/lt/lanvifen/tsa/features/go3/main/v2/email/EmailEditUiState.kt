/*
 * Immutable email input state; derived members decide enabling and error display.
 */
package lt.lanvifen.tsa.features.go3.main.v2.email

import androidx.annotation.StringRes

data class EmailEditUiState(
  val email: String = "",
  val hasInputFocus: Boolean = false,
  val isEmailValid: Boolean = false,
  val isError: Boolean = false,
  @StringRes val errorText: Int = -1,
  val isEdited: Boolean = false
) {
  val isEnabled: Boolean
    get() = isEmailValid && isError == false
  
  /**
   * -1 marks no error text, so an error needs a resource and a prior edit.
   */
  fun shouldShowError(): Boolean =
    isError == true && isEdited == true && errorText != -1
}
