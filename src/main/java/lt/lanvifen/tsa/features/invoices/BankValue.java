/*
 * Maps bank text labels to enum constants and back. getValue returns the label passed to each
 * constant, and parse matches a label to its constant through the private string constants.
 */
package lt.lanvifen.tsa.features.invoices;

public enum BankValue {
    SWEDBANK("Swedbank"),
    SEB("SEB"),
    DNB("Luminor (DNB)"),
    NORDEA("Luminor (Nordea)"),
    SIAULIU_BANKAS("Šiaulių bankas"),
    NOT_SUPPORTED("not_supported_value");

    private static final String SWEDBANK_VALUE = "Swedbank";
    private static final String SEB_VALUE = "SEB";
    public static final String DNB_VALUE = "Luminor (DNB)";
    private static final String NORDEA_VALUE = "Luminor (Nordea)";
    private static final String SB_VALUE = "Šiaulių bankas";
    private static final String NOT_SUPPORTED_VALUE = "not_supported_value";

    private String value;

    BankValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * The match is exact and case-sensitive: "seb" gives NOT_SUPPORTED, and so does
     * "not_supported_value", which has no case and falls to default. A null argument throws
     * NullPointerException, because a String switch calls hashCode.
     */
    public static BankValue parse(String value) {
        switch (value) {
            case SWEDBANK_VALUE:
                return SWEDBANK;
            case SEB_VALUE:
                return SEB;
            case SB_VALUE:
                return SIAULIU_BANKAS;
            case NORDEA_VALUE:
                return NORDEA;
            case DNB_VALUE:
                return DNB;
            default:
                return NOT_SUPPORTED;
        }
    }
}
