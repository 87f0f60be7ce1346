// Stand-in for Restring: keeps strings per locale; a context it wraps answers string look-ups by entry name from them, else from its own resources.
package dev.b3nedikt.restring

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import java.util.Locale

object Restring {
    private val repository = StringRepository()
    private var provider: LocaleProvider? = null

    /** The strings are kept in memory, so there is nothing to set up. */
    @JvmStatic
    fun init(context: Context) = Unit

    @JvmStatic
    fun setLocaleProvider(localeProvider: LocaleProvider) {
        provider = localeProvider
    }

    @JvmStatic
    fun putStrings(locale: Locale, strings: Map<String, CharSequence>) {
        repository.put(locale, strings)
    }

    @JvmStatic
    fun getStringRepository(): StringRepository = repository

    @JvmStatic
    fun wrapContext(base: Context): Context = RestringContext(base)

    private fun textOf(resources: Resources, id: Int): CharSequence? {
        val locale = provider?.currentLocale ?: Locale.getDefault()
        val name = try {
            resources.getResourceEntryName(id)
        } catch (e: Resources.NotFoundException) {
            return null
        }
        return repository.getStrings()[locale]?.get(name)
    }

    private class RestringContext(base: Context) : ContextWrapper(base) {
        private val restringResources by lazy { RestringResources(base.resources) }

        override fun getResources(): Resources = restringResources
    }

    @Suppress("DEPRECATION")
    private class RestringResources(base: Resources) :
        Resources(base.assets, base.displayMetrics, base.configuration) {

        override fun getText(id: Int): CharSequence = textOf(this, id) ?: super.getText(id)

        override fun getText(id: Int, def: CharSequence?): CharSequence? =
            textOf(this, id) ?: super.getText(id, def)
    }
}
