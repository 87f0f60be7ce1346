/*
 * Parses entered euro amounts into BigDecimal and prints euro amounts with a decimal comma and no
 * grouping, optionally followed by the localized currency symbol. Text is checked by the patterns,
 * turned into a BigDecimal by format and converted to minor units by convertToCents. The display
 * methods take either cents or euro amounts.
 */
package lt.lanvifen.tsa.common.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.regex.Pattern
import javax.inject.Inject
import org.joda.money.CurrencyUnit
import org.joda.money.Money
import org.joda.money.format.MoneyAmountStyle
import org.joda.money.format.MoneyFormatter
import org.joda.money.format.MoneyFormatterBuilder
import timber.log.Timber

class PriceFormatter @Inject constructor() {

    private val moneyFormatter = moneyFormatter()
    private val moneyFormatterWithCurrency = moneyFormatterWithCurrency()

    /**
     * matches() needs the whole string to fit: digits, then an optional comma or dot with one or
     * two decimals. "12,50" passes, while "12,505" and "-1" fail.
     */
    private val sPattern: Pattern = Pattern.compile( "[0-9]+([,.][0-9]{1,2})?")

    private val sIntPattern: Pattern = Pattern.compile("^\\d+$")

    fun isPriceValid(priceAsString: String?) : Boolean {
        val matcher = sPattern.matcher(priceAsString)
        return matcher.matches()
    }

    fun isPriceInteger(priceAsString: String?) : Boolean {
        val matcher = sIntPattern.matcher(priceAsString)
        return matcher.matches()
    }

    fun formatValueInCentsForDisplay(value: BigDecimal): String {
        // The value is in cents. longValueExact throws ArithmeticException for a fractional part
        // or a value outside long range. For example, 1250 prints with the amount 12,50.
        val money = Money.ofMinor(CurrencyUnit.EUR, value.longValueExact())
        return moneyFormatterWithCurrency.print(money)
    }

    fun formatValueInCentsForDisplayNoCurrency(value: BigDecimal): String {
        val money = Money.ofMinor(CurrencyUnit.EUR, value.longValueExact())
        return moneyFormatter.print(money)
    }

    fun formatValueForDisplay(value: BigDecimal): String {
        // RoundingMode.UNNECESSARY makes Money.of throw ArithmeticException for more than two
        // decimals.
        val money = Money.of(CurrencyUnit.EUR, value, RoundingMode.UNNECESSARY)
        return moneyFormatter.print(money)
    }

    fun formatValueForDisplayWithoutTrailingZeros(value: BigDecimal): String {
        val money = Money.of(CurrencyUnit.EUR, value, RoundingMode.UNNECESSARY)
        // Only an exact ",00" ending is dropped: 12.00 prints "12", while 12.50 stays "12,50".
        return moneyFormatter.print(money).replace("[,.]00$".toRegex(), "")
    }

    fun formatValueForDisplayWithCurrency(value: BigDecimal?): String {
        // Null becomes zero, and extra decimals round half up, so 1.005 shows as 1,01.
        val money = Money.of(CurrencyUnit.EUR, value ?: BigDecimal.ZERO, RoundingMode.HALF_UP)
        return moneyFormatterWithCurrency.print(money)
    }

    /**
     * This goes through format, so invalid text yields 0 cents. "12,5" becomes 12.5 and then 1250.
     */
    fun convertToCents(value: String?): BigDecimal {
        val money = Money.of(CurrencyUnit.EUR, format(value), RoundingMode.UNNECESSARY)
        return money.amountMinor
    }

    fun format(priceAsString: String?): BigDecimal {
        var formattedValue = BigDecimal.ZERO
        // Null, empty or pattern-failing text returns zero instead of throwing.
        if(priceAsString != null && priceAsString.isNotEmpty() && isPriceValid(priceAsString)) {
            // Commas become dots so that BigDecimal accepts either decimal separator.
            val priceAsStringWithDots = priceAsString.replace(",", ".")
            var priceAsStringWithDotsAndLeadingZerosRemoved = priceAsStringWithDots.replace("^0+(?!$)\n".toRegex(), "")

            try {
                formattedValue = BigDecimal(priceAsStringWithDotsAndLeadingZerosRemoved)
            } catch (e: NumberFormatException) {
                Timber.e("Can not format price because got $e")
            }
        }
        return formattedValue
    }

    private fun moneyFormatterWithCurrency(): MoneyFormatter {
        return MoneyFormatterBuilder()
            .appendAmount(MoneyAmountStyle.ASCII_DECIMAL_COMMA_NO_GROUPING)
            .appendLiteral(" ")
            .appendCurrencySymbolLocalized()
            .toFormatter()
    }

    private fun moneyFormatter(): MoneyFormatter {
        return MoneyFormatterBuilder()
            .appendAmount(MoneyAmountStyle.ASCII_DECIMAL_COMMA_NO_GROUPING)
            .toFormatter()
    }

    companion object {
        const val EURO_SYMBOL = "\u20ac"
    }
}
