// Stand-in for Restring's StringRepository: the strings put into Restring, by locale and then by resource entry name.
package dev.b3nedikt.restring

import java.util.Locale

class StringRepository internal constructor() {
    private val strings = mutableMapOf<Locale, MutableMap<String, CharSequence>>()

    internal fun put(locale: Locale, newStrings: Map<String, CharSequence>) {
        strings.getOrPut(locale) { mutableMapOf() }.putAll(newStrings)
    }

    fun getStrings(): Map<Locale, Map<String, CharSequence>> = strings
}
