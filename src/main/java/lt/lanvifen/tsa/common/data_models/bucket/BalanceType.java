/*
 * Maps unit labels from JSON to three balance kinds. Gson uses the SerializedName strings, while
 * parse and getValue convert the same strings by hand.
 */
package lt.lanvifen.tsa.common.data_models.bucket;

import com.google.gson.annotations.SerializedName;

public enum BalanceType {

    @SerializedName("KB")     DATA("KB"),
    @SerializedName("Minutes")   MIN("Minutes"),
    @SerializedName("SMS")       SMS("SMS");

    /**
     * The label each constant was built with; it matches that constant's SerializedName, so
     * getValue round-trips through parse.
     */
    String value;
    BalanceType(String value) {
        this.value = value;
    }

    /**
     * Exact, case-sensitive match: "Minutes" gives MIN but "minutes" throws
     * IllegalArgumentException, and a null value throws NullPointerException from the string
     * switch.
     */
    public static BalanceType parse(String value) {
        switch (value) {
            case "KB":
                return DATA;
            case "Minutes":
                return MIN;
            case "SMS":
                return SMS;
            default:
                throw new IllegalArgumentException("value: "+value+" is not in BalanceType.java");
        }
    }

    public String getValue() {
        return value;
    }
}
