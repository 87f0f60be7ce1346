/*
 * Prepares text for screen readers. Separators in emails, domains and numbers become spoken words
 * on their own lines, data units are split into letters, and the TextView helpers tag text as
 * Lithuanian.
 */
package lt.lanvifen.tsa.common.utils.reader

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.LocaleSpan
import android.widget.TextView
import java.util.Locale
import lt.lanvifen.tsa.R

object TalkbackUtils {

    /**
     * Each '@' and '.' is put on its own line, with the dot replaced by a localized word. Blank
     * input is returned unchanged.
     */
    fun emailToVoice(context: Context, email: String) =
        when {
            email.isBlank() -> email
            else -> email
                .replace("@", "\n@\n")
                .replace(".", "\n${context.getString(R.string.LblTalkBackDot)}\n")
        }

    fun domainToVoice(context: Context, domain: String) =
        when {
            domain.isBlank() -> domain
            else -> domain
                .replace(".", "\n${context.getString(R.string.LblTalkBackDot)}\n")
        }

    @Suppress("UsePropertyAccessSyntax")
    @JvmStatic
    fun String.addSpacesToDataUnits(): String =
        this.replace("GB", "G B")
            .replace("MB", "M B")
            .replace("KB", "K B")

    @Suppress("UsePropertyAccessSyntax")
    @JvmStatic
    fun String.commaToVoice(context: Context): String =
        this.replace(",", "\n${context.getString(R.string.LblTalkBackComma)}\n")


    /**
     * Handles only GB, and blank input passes through unchanged.
     */
    @JvmStatic
    fun GBToVoice(input: String): String {
        return when {
            input.isBlank() -> input
            else -> input.replace("GB", "G B")
        }
    }

    @JvmStatic
    fun TextView.setTextWithLTLocale(text: String?) {
        // Null clears the text. Otherwise a LocaleSpan over the full length, inclusive at both
        // ends, marks it as Lithuanian.
        run lit@{
            if (text == null) {
                this.text = text
                return@lit
            }
            val lithuanianLocale = Locale("lt")
            val spannableString = SpannableString(text)
            spannableString.setSpan(
                LocaleSpan(lithuanianLocale),
                0,
                spannableString.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            this.text = spannableString
        }
    }

    @JvmStatic
    fun TextView.setTextWithLTLocale(text: CharSequence?) {
        // A Spanned input keeps its existing spans when it is copied into the new SpannableString.
        run lit@{
            if (text == null) {
                this.text = text
                return@lit
            }
            val lithuanianLocale = Locale("lt")
            val spannableString = SpannableString(text)
            spannableString.setSpan(
                LocaleSpan(lithuanianLocale),
                0,
                spannableString.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            this.text = spannableString
        }
    }

    /**
     * Unlike the other overloads, this one adds the span to the caller's own object.
     */
    @JvmStatic
    fun TextView.setTextWithLTLocale(text: SpannableString) {

        val lithuanianLocale = Locale("lt")

        text.setSpan(
            LocaleSpan(lithuanianLocale),
            0,
            text.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        this.text = text

    }

}
