/*
 * Builds a flat string-to-string map describing the active user for the chatbot, read from
 * UserService and AppStorage at call time, plus a token and device count supplied by the caller.
 * Most values are written twice, once under a plain key and once under a "default_"-prefixed key,
 * and the account alias fills four keys.
 */
package lt.lanvifen.tsa.features.help.data.mapper

import javax.inject.Inject

import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.tsa.common.utils.UserService

class ChatbotDataMapper @Inject constructor(
    private val userService: UserService,
    private val appStorage: AppStorage
) {

    /**
     * Every nullable source goes through orEmpty(), so no value in the map is null. For example,
     * with no stored user entity, both email keys and both global account id keys hold "". The
     * token and deviceCount strings are stored unchanged.
     */
    fun map(token: String, deviceCount: String): HashMap<String, String> {
        // Only the hardware count and client type have no "default_" twin. The client type is
        // derived from the same isBusiness() flag, giving "Business" when true and "Residential"
        // otherwise.
        return hashMapOf(
            MSISDN_KEY to userService.activeMsisdn.orEmpty(),
            ACCOUNT_NO_KEY to userService.activeAccountNo.orEmpty(),
            DEFAULT_MSISDN_KEY to userService.activeMsisdn.orEmpty(),
            DEFAULT_ACCOUNT_NO_KEY to userService.activeAccountNo.orEmpty(),
            USERNAME_KEY to userService.accountAlias.orEmpty(),
            DEFAULT_USERNAME_KEY to userService.accountAlias.orEmpty(),
            NAME_KEY to userService.accountAlias.orEmpty(),
            DEFAULT_NAME_KEY to userService.accountAlias.orEmpty(),
            EMAIL_KEY to appStorage.userEntity?.email.orEmpty(),
            DEFAULT_EMAIL_KEY to appStorage.userEntity?.email.orEmpty(),
            GLOBAL_ACCOUNT_ID_KEY to appStorage.userEntity?.globalAccountId.orEmpty(),
            DEFAULT_GLOBAL_ACCOUNT_ID_KEY to appStorage.userEntity?.globalAccountId
                .orEmpty(),
            IS_BUSINESS_ACCOUNT_KEY to userService.isBusiness().toString(),
            DEFAULT_IS_BUSINESS_ACCOUNT_KEY to userService.isBusiness()
                .toString(),
            TOKEN_KEY to token,
            DEFAULT_TOKEN_KEY to token,
            HARDWARE_COUNT_KEY to deviceCount,
            CLIENT_TYPE_KEY to if (userService.isBusiness()) "Business" else "Residential"
        )
    }

    /**
     * These key strings are exactly what consumers of the map see, so changing one changes the
     * output map and not just an internal name.
     */
    private companion object {
        const val MSISDN_KEY = "msisdn"
        const val ACCOUNT_NO_KEY = "accountNo"
        const val DEFAULT_MSISDN_KEY = "default_msisdn"
        const val DEFAULT_ACCOUNT_NO_KEY = "default_accountNo"
        const val USERNAME_KEY = "username"
        const val DEFAULT_USERNAME_KEY = "default_username"
        const val NAME_KEY = "name"
        const val DEFAULT_NAME_KEY = "default_name"
        const val EMAIL_KEY = "email"
        const val DEFAULT_EMAIL_KEY = "default_email"
        const val GLOBAL_ACCOUNT_ID_KEY = "globalAccountId"
        const val DEFAULT_GLOBAL_ACCOUNT_ID_KEY = "default_globalAccountId"
        const val IS_BUSINESS_ACCOUNT_KEY = "isBusinessAccount"
        const val DEFAULT_IS_BUSINESS_ACCOUNT_KEY = "default_isBusinessAccount"
        const val TOKEN_KEY = "token"
        const val DEFAULT_TOKEN_KEY = "default_token"
        /**
         * These two keys keep their own spelling and casing, unlike the pattern of the other keys,
         * and must be written exactly as shown.
         */
        const val HARDWARE_COUNT_KEY = "Hardware_count"
        const val CLIENT_TYPE_KEY = "KlientoTipas"
    }
}
