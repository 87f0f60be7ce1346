/*
 * Turns one filter item from a response into an InternetSecurityFilter for display. create parses
 * the response's type string into an InternetSecurityFilterType, then derives the title,
 * description, icon and rules flag from that type alone; only isEnabled is copied straight from
 * the response. Titles and descriptions are read as string resources through the injected Context,
 * so they follow that context's language configuration.
 */
package lt.lanvifen.tsa.common.data_models.security

import android.content.Context
import androidx.annotation.DrawableRes
import javax.inject.Inject
import javax.inject.Named
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.response.InternetSecurityFiltersResponseItem
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityFilterType.ADULT
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityFilterType.ADVERTISEMENT
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityFilterType.CRIME
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityFilterType.ENTERTAINMENT
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityFilterType.SECURITY
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityFilterType.UNDEFINED

class InternetSecurityFiltersFactory @Inject constructor(
    @Named("app_translations_context") private val context: Context,
) {

    /**
     * An unknown type string becomes UNDEFINED, which gives the empty_string resource for title
     * and description, drawable 0 and hasRules false; for example, type "Adult" gives ADULT with
     * the adult icon and texts.
     */
    fun create(response: InternetSecurityFiltersResponseItem): InternetSecurityFilter {
        val filterType = InternetSecurityFilterType.fromString(response.type)

        return InternetSecurityFilter(
            type = filterType,
            title = createTitle(filterType),
            description = createDescription(filterType),
            hasRules = hasRulesFromType(filterType),
            isEnabled = response.isEnabled,
            drawableRes = getDrawableRes(filterType)
        )
    }

    /**
     * UNDEFINED falls to the else branch and returns 0, which is not a valid resource id, so
     * callers cannot load it as an icon; because of else, a newly added enum constant still
     * compiles here and also gets 0.
     */
    @DrawableRes
    private fun getDrawableRes(type: InternetSecurityFilterType): Int =
        when (type) {
            InternetSecurityFilterType.SECURITY -> R.drawable.ic_internet_security_security
            InternetSecurityFilterType.ADULT -> R.drawable.ic_internet_security_adult
            InternetSecurityFilterType.ENTERTAINMENT -> R.drawable.ic_internet_security_entertainment
            InternetSecurityFilterType.CRIME -> R.drawable.ic_internet_security_crime
            InternetSecurityFilterType.ADVERTISEMENT -> R.drawable.ic_internet_security_ads
            else -> 0
        }

    /**
     * Only ENTERTAINMENT returns true. This when lists every constant and has no else, so adding a
     * constant stops compilation until it is mapped here, as in createDescription and createTitle.
     */
    fun hasRulesFromType(type: InternetSecurityFilterType): Boolean =
        when (type) {
            InternetSecurityFilterType.ENTERTAINMENT -> true
            InternetSecurityFilterType.SECURITY -> false
            InternetSecurityFilterType.ADULT -> false
            InternetSecurityFilterType.CRIME -> false
            InternetSecurityFilterType.ADVERTISEMENT -> false
            InternetSecurityFilterType.UNDEFINED -> false
        }

    fun createDescription(type: InternetSecurityFilterType): String {
        val textResId = when (type) {
            SECURITY -> R.string.internet_security_settings_info_security
            ADULT -> R.string.internet_security_settings_info_adult
            ENTERTAINMENT -> R.string.internet_security_settings_info_entertainment
            CRIME -> R.string.internet_security_settings_info_crime
            ADVERTISEMENT -> R.string.internet_security_settings_info_advertisement
            UNDEFINED -> R.string.empty_string
        }

        return context.getString(textResId)
    }

    /**
     * Works like createDescription but uses the type-title resources; both are public, so callers
     * can get the text for a type without building a whole filter.
     */
    fun createTitle(type: InternetSecurityFilterType): String {
        val titleResId = when (type) {
            SECURITY -> R.string.internet_security_settings_type_security
            ADULT -> R.string.internet_security_settings_type_adult
            ENTERTAINMENT -> R.string.internet_security_settings_type_entertainment
            CRIME -> R.string.internet_security_settings_type_crime
            ADVERTISEMENT -> R.string.internet_security_settings_type_advertisement
            UNDEFINED -> R.string.empty_string
        }

        return context.getString(titleResId)
    }
}
