/*
 * Defines fixed tracking labels, each constant holding its text in labelName, separate from the
 * constant's name.
 */
package lt.lanvifen.tsa.common.services.tracking

enum class Label(val labelName: String) {
    INVOICES("Sąskaitos"),
    PAYMENT_HISTORY("Mokėjimų istorija"),
    INVOICE("Sąskaita"),
    STATEMENT_CALL("Skamb. iskolitnė"),
    CHANGE_LIMIT("change limit"),
    ON("on"),
    OFF("off"),
    SUCCESS("success")
}
