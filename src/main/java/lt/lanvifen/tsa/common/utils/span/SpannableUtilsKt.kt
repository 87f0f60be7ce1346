/*
 * Joins items like joinToString, but into a SpannableStringBuilder so that spans in the items and
 * separators survive, then freezes the result as a SpannedString.
 */
@file:JvmName("SpannableUtilsKt")

package lt.lanvifen.tsa.common.utils.span

import android.text.SpannableStringBuilder
import android.text.SpannedString

fun <T> Iterable<T>.joinToSpannedString(
    separator: CharSequence = ", ",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
    limit: Int = -1,
    truncated: CharSequence = "...",
    transform: ((T) -> CharSequence)? = null
) = joinTo(SpannableStringBuilder(), separator, prefix, postfix, limit, truncated, transform)
    .let(::SpannedString)
