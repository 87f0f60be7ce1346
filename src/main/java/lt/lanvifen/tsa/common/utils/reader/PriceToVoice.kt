/*
 * Reads a euro price such as '12,50 €' aloud by stripping currency marks, splitting on a comma or
 * dot and picking plural resources for euros and cents.
 */
package lt.lanvifen.tsa.common.utils.reader

import android.content.Context
import lt.lanvifen.tsa.R

object PriceToVoice {

    fun convert(context: Context, price: String) =
        with(context) {
            val cleanedText = price.replace("€/mėn.", "").replace("€", "").trim()

            val parts = cleanedText.split(",", ".")
            val euros = parts.getOrNull(0)?.toIntOrNull() ?: 0
            // Missing or unparseable parts count as zero, and zero cents are left out of the
            // output.
            val cents = parts.getOrNull(1)?.toIntOrNull() ?: 0

            val euroText = this.resources.getQuantityString(R.plurals.LblTalkBackEuros, euros, euros)
            val centText = this.resources.getQuantityString(R.plurals.LblTalkBackCents, cents, cents)

            return@with if (cents > 0) {
                "$euroText $centText"
            } else {
                "$euroText"

            }
        }
}
