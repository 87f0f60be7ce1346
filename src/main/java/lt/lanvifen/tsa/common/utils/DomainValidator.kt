package lt.lanvifen.tsa.common.utils

import android.util.Patterns

/**
 * Checks the text typed as a domain for the internet security allowed and blocked lists.
 */
object DomainValidator {

    fun isValidDomain(domain: String): Boolean = Patterns.DOMAIN_NAME.matcher(domain).matches()
}
