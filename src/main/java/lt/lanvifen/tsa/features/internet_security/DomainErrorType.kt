/*
 * Pairs each domain input error with its message and text colour: blank and invalid input show
 * red, and an already added domain shows blue.
 */
package lt.lanvifen.tsa.features.internet_security

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import lt.lanvifen.tsa.R

enum class DomainErrorType(@StringRes val textRes: Int, @ColorRes val colorRes: Int) {
    BLANK_FIELD(R.string.internet_security_domains_blank_field_error, R.color.red),
    DOMAIN_INVALID(R.string.internet_security_domains_invalid_error, R.color.red),
    ALREADY_ADDED(R.string.internet_security_domains_already_added_error, R.color.blue)
}
