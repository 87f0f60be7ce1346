// Stand-in for Restring's LocaleProvider: tells Restring which locale's strings to answer with.
package dev.b3nedikt.restring

import java.util.Locale

interface LocaleProvider {
    val isInitial: Boolean
    var currentLocale: Locale
}
