/*
 * Turns a raw balance number into display text and a unit label, according to the BalanceType
 * fixed at construction. convertValueToValueHolder does the conversion, stores the results in
 * fields and returns the same instance, so getters such as getPlanName can be chained onto it.
 * Each call overwrites the previous result.
 */
package lt.lanvifen.tsa.features.overview;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import lt.lanvifen.tsa.common.data_models.bucket.BalanceType;

public class BucketDataValueFormatter {

    private BigDecimal originalValue;
    private String type;
    private String value = "0";
    /**
     * Used only for the MB to GB step: 0.9 × 1024 ≈ 921.6, so values from about 921.6 MB are shown
     * in GB rather than MB.
     */
    private BigDecimal conversionRate = new BigDecimal("0.9");
    private BalanceType balanceType;
    private DecimalFormat format;

    public BucketDataValueFormatter(BalanceType type) {
        this.balanceType = type;
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator(',');
        // Uses a decimal comma and at most two fraction digits, drops trailing zeros and has no
        // grouping separator.
        format = new DecimalFormat("####.##", symbols);
    }

    public BucketDataValueFormatter convertValueToValueHolder(BigDecimal value) {
        originalValue = value;
        switch (balanceType) {
            case DATA:
                type = "KB";
                // Each step rounds to 2 decimals HALF_UP. Example: 1,000,000,000 gives 976562.50
                // KB, then 953.67 MB, which passes 921.6 and becomes 0.93 GB.
                BigDecimal valueConverted = value.divide(new BigDecimal(1024), 2, RoundingMode.HALF_UP);
                if (valueConverted.compareTo(new BigDecimal(1024)) >= 0) {
                    valueConverted = valueConverted.divide(new BigDecimal(1024), 2, RoundingMode.HALF_UP);
                    type = "MB";
                    if (valueConverted.compareTo(new BigDecimal(conversionRate.doubleValue() * 1024)) >= 0) {
                        valueConverted = valueConverted.divide(new BigDecimal(1024), 2, RoundingMode.HALF_UP);
                        type = "GB";
                        if (valueConverted.compareTo(new BigDecimal(1024)) >= 0) {
                            valueConverted = valueConverted.divide(new BigDecimal(1024), 2, RoundingMode.HALF_UP);
                            type = "TB";
                        }
                    }
                }
                this.value = format.format(valueConverted);
                break;
            case MIN:
                type = "Min.";
                // compareTo is used instead of equals, so -1 matches whatever its scale. -1 is
                // shown as the infinity sign, and any other value keeps BigDecimal's own text.
                if (value.compareTo(new BigDecimal(-1)) == 0)
                    this.value = "\u221E";
                else
                    this.value = String.valueOf(value);
                break;
            case SMS:
                type = "SMS";
                if (value.compareTo(new BigDecimal(-1)) == 0)
                    this.value = "\u221E";
                else
                    this.value = String.valueOf(value);
                break;
            default:
                break;
        }
        return this;
    }

    public BigDecimal getOriginalValue() {
        return originalValue;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getPlanName() {
        return String.format("%s%s", value, type);
    }
}
