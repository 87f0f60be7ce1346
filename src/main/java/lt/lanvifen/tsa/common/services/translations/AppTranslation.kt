/*
 * Holds a looked-up string with its key. An empty translation means the string was not found, and
 * toString then returns the key.
 */
package lt.lanvifen.tsa.common.services.translations

data class AppTranslation(val key: String, val translation: String) {

    fun isTranslationsExists() = translation.isNotEmpty()

    override fun toString(): String = if (translation.isEmpty()) key else translation
}
