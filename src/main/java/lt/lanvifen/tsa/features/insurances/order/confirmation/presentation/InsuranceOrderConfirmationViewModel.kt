package lt.lanvifen.tsa.features.insurances.order.confirmation.presentation

/**
 * Translation codes, not links; the Url suffix is part of each code.
 */
internal const val FIRST_AGREEMENT_TRANSLATION_CODE = "TermsAndConditionsUrl"
internal const val SECOND_AGREEMENT_TRANSLATION_CODE = "InformationalDocAgreementUrl"
