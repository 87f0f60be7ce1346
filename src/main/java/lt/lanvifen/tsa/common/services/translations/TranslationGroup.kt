/*
 * Lists the translation groups whose keys carry a group-name prefix, and maps each one to the name
 * used both as the API group key and as that prefix.
 */
package lt.lanvifen.tsa.common.services.translations

enum class TranslationGroup {
    BUCKET,
    GO3_NBO_OFFER_ORDER_DRAWER,
    ATTACH_MSISDN_INPUT_FORM,
    SEESAM,
    WARM_BILLING_DETAILS,
    WHALEBONE,
    DEVICE_INSURANCE
    ;

    val groupName: String
        get() {
            return when (this) {
                BUCKET -> "Bucket"
                GO3_NBO_OFFER_ORDER_DRAWER -> "Go3NboOfferOrderDrawer"
                ATTACH_MSISDN_INPUT_FORM -> "AttachMsisdnInputForm"
                // These names do not follow their constant names. ApiTranslations matches and
                // prefixes these exact strings, so renaming one breaks its lookups.
                SEESAM -> "SeesamForm"
                WARM_BILLING_DETAILS -> "WarmbillingDetails"
                WHALEBONE -> "Whalebone"
                DEVICE_INSURANCE -> "DeviceInsurance"
            }
        }
}
