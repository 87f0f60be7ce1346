/*
 * String rewriters that mask sensitive values in logged request and response text. Each one
 * returns its input unchanged when its key or host is absent, so they can be chained in any order.
 */
package lt.lanvifen.tsa.common.utils

object RequestMessageEditor {

    fun hideTextInJson(key: String, message: String): String {
        var messageEdited = message
        if (messageEdited.contains("\"$key\":")) {
            val replacement = "\"$key\":\"*\""
            // The first pass replaces quoted or null values. The second replaces unquoted values
            // up to the next comma, so "imei":12345, becomes "imei":"*",. The lookahead stops the
            // second pass from touching values that are already masked.
            messageEdited = messageEdited.replace("\"$key\":(\"[^\"]*\"|null)".toRegex(), replacement)
            messageEdited = messageEdited.replace("\"$key\":(?!\")([^,]*|null)".toRegex(), replacement)
        }
        return messageEdited
    }

    fun hideTextInHeader(key: String, message: String): String {
        var messageEdited = message
        if (messageEdited.contains("$key:")) {
            // Everything after the last colon, up to the end of the whole message, becomes "*", so
            // "Authorization: Bearer x" becomes "Authorization:*".
            messageEdited = messageEdited.replace("[^:]+$".toRegex(), "*")
        }
        return messageEdited
    }

    fun hideNumbersBetweenSymbol(message: String, symbol: String): String {
        var messageEdited = message
        val numberRegex = "(?<=$symbol)[0-9]+(?=$symbol)"
        messageEdited = messageEdited.replace(numberRegex.toRegex(), "*")
        return messageEdited
    }

    fun hideUrlEncoded(key: String, message: String): String {
        var messageEdited = message
        if (messageEdited.contains("$key=")) {
            // \b stops names such as "mypassword" from matching. The value runs to the next & or
            // newline: "a=1&password=x&b=2" becomes "a=1&password=*&b=2".
            messageEdited = messageEdited.replace("\\b$key=[^&\\n]*".toRegex(), "$key=*")
        }
        return messageEdited
    }

    // Replaces only the first known base URL found in the text
    fun hideBaseUrl(url: String): String {
        var urlEdited = url

        // The branch order decides which host is masked when several appear. Every occurrence of
        // that one host is replaced.
        urlEdited = when {
            url.contains(HOST_PROD_BRANDTIER) -> urlEdited.replace(HOST_PROD_BRANDTIER, "*/")

            url.contains(HOST_LIVE_API) -> urlEdited.replace(HOST_LIVE_API, "*/")

            url.contains(HOST_PROD_API) -> urlEdited.replace(HOST_PROD_API, "*/")

            url.contains(HOST_PROD_WEB_LOGIN) -> urlEdited.replace(HOST_PROD_WEB_LOGIN, "*/")

            url.contains(HOST_PROD_IDENTITY) -> urlEdited.replace(HOST_PROD_IDENTITY, "*/")

            url.contains(HOST_LIVE_WEB_LOGIN) -> urlEdited.replace(HOST_LIVE_WEB_LOGIN, "*/")

            else -> urlEdited
        }
        return urlEdited
    }

    private const val HOST_PROD_BRANDTIER = "https://portal.example"

    private const val HOST_PROD_API = "https://api.example"
    private const val HOST_PROD_WEB_LOGIN = "https://login.example/login?logOut=true" +
            "&mobileClient=true&section=registration"

    private const val HOST_PROD_IDENTITY = "https://identity.example"
    private const val HOST_LIVE_API = "https://app-api.example"
    private const val HOST_LIVE_WEB_LOGIN = "https://login.example/login?logOut=true" +
            "&mobileClient=true&section=mobile-id"
}
