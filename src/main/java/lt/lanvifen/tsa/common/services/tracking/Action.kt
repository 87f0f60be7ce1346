/*
 * Defines the fixed set of tracked user actions, each constant holding its own text in actionName.
 * The G03_ prefix groups constants by name only; CLICK_CANCEL and CLICK_ORDER sit among them
 * without it.
 */
package lt.lanvifen.tsa.common.services.tracking

/**
 * The text is not derived from the constant's name. For example, CLICK_SCAN holds
 * "Click_scanning", so code that needs the text must read actionName, not name.
 */
enum class Action(val actionName: String) {
    CLICK_FOOTER("Click footer"),
    CHOOSE_HISTORY("Choose history"),
    CLICK_DOTS("Click dots"),
    DOWNLOAD("Download"),
    CLICK_MORE_INVOICES("Click more invoices"),
    CLICK_STATISTICS("Click Statistics"),
    SUCCESS("success"),
    ERROR("error"),
    CLICK_BUTTON("button click"),
    LEAD_COMPLETE("lead complete"),
    LEAD_ERROR("lead error"),
    LIMIT_SELECTED("limit selected"),
    LOGIN("login"),
    M_SIGN("m.parasas"),
    AUTOLOGIN("autologin"),
    CLICK_CHANGE_NAME("Click to change name"),
    CHANGE_SUCCESS("Succes to change"),
    CHOOSE_ENVIRONMENT("Choose environment"),
    OVERVIEW("overview"),
    MENU("menu"),
    SEARCH_IMEI("Search IMEI"),
    CLICK_SCAN("Click_scanning"),
    CLICK_MORE("Click more"),
    G03_CLICK_CLOSE("Click close"),
    G03_CLICK_DID_SHOW("Did show"),
    G03_MENU_TITLE("Go3"),
    G03_CLICK_OFFERS("Click view offers"),
    G03_CLICK_ALL_PLANS("Click all plans"),
    G03_CLICK_EDIT("Click edit"),
    CLICK_CANCEL("Click cancel"),
    G03_CLICK_BACK("Click back"),
    CLICK_ORDER("Click order"),
    G03_CLICK_UPDATE("Click update"),
    G03_CLICK_OFFERS_OTHER("Click other offers"),
    G03_CLICK_NOT_INTERESTED("Click not interested")
}
