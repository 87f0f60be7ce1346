/*
 * Key selector that uses each domain string as its own key.
 */
package lt.lanvifen.tsa.features.internet_security

object DomainKey : (String) -> Any {
	override fun invoke(it: String): String {
		return it
	}
}
