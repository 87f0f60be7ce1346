/*
 * Flattens grouped API translations into one key map, stores it in Restring under the current app
 * locale, and looks single strings up from that store. Keys in the groups listed in
 * flattenTranslations get the group name and an underscore as a prefix. loadApiTranslationByKey
 * builds the same prefix from a TranslationGroup, so the two must agree on naming.
 */
package lt.lanvifen.tsa.common.services.translations

import dev.b3nedikt.restring.Restring
import timber.log.Timber

class ApiTranslations {

    fun storeTranslations(translations: Map<String, Map<String, String>>) {
        // Strings go only under the locale current at call time, so a later locale change reads a
        // different set.
        Restring.putStrings(
            AppLocaleProvider.currentLocale,
            flattenTranslations(translations)
        )
    }

    /**
     * For some translation groups the group name is included in the translation key
     */
    private fun flattenTranslations(translations: Map<String, Map<String, String>>): Map<String, String> {
        // For example, group "Bucket" with child " title " becomes "Bucket_title", while group
        // "Other" with child "title" stays "title". Only prefixed keys are trimmed. Duplicate keys
        // across groups collapse in toMap, and the last one wins.
        return translations.flatMap { (key, value) ->
            when (key) {
                /**
                 * Translation keys within these groups get the group name as prefix:
                 */
                TranslationGroup.BUCKET.groupName,
                TranslationGroup.GO3_NBO_OFFER_ORDER_DRAWER.groupName,
                TranslationGroup.ATTACH_MSISDN_INPUT_FORM.groupName,
                TranslationGroup.SEESAM.groupName,
                TranslationGroup.WARM_BILLING_DETAILS.groupName,
                TranslationGroup.WHALEBONE.groupName,
                TranslationGroup.DEVICE_INSURANCE.groupName -> {
                    value.map { childTranslation -> childTranslation.key to childTranslation.value }
                        .map { (childKey, childValue) ->
                            "${key.trim()}_${childKey.trim()}" to childValue
                        }
                }
                /**
                 * Translation keys within other groups do NOT get the group name as prefix
                 */
                else -> {
                    value.map { childTranslation -> childTranslation.key to childTranslation.value }
                }
            }
        }
            .toMap()
    }

    fun loadApiTranslationByKey(
        group: TranslationGroup? = null,
        translationKey: String
    ): AppTranslation {
        val stringsByLocale =
            Restring.getStringRepository().getStrings()[AppLocaleProvider.currentLocale]

        // With group BUCKET and key "title" this looks up "Bucket_title"; without a group, the key
        // is used as given.
        val key = group?.let { "${it.groupName}_$translationKey" } ?: translationKey

        // A missing locale or a missing key gives an empty translation that still carries the key,
        // so AppTranslation.toString falls back to the key.
        if (stringsByLocale == null) return AppTranslation(key, "")

        return stringsByLocale[key]?.let {
            Timber.d("Translation found: %s, for key: %s", it, key)
            AppTranslation(key = key, translation = it.toString())
        } ?: AppTranslation(key, "")
    }
}
