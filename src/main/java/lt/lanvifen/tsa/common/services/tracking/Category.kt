/*
 * Defines the fixed set of tracking categories, each constant holding its text in categoryName;
 * the texts mix Lithuanian and English.
 */
package lt.lanvifen.tsa.common.services.tracking

/**
 * Several texts contain non-ASCII letters such as "ą" and "ė", so the file must stay UTF-8 encoded
 * to keep them intact.
 */
enum class Category(val categoryName: String) {
    /**
     * INVOICES holds the same text as Label.INVOICES, but the two enums are separate types, so
     * matching them needs a text comparison.
     */
    INVOICES("Sąskaitos"),
    PAY_INVOICE("Mokėti sąskaitą"),
    MARKETING_MATERIAL("Marketing material"),
    CREDIT_LIMIT("Credit limit"),
    LOGIN("Prisijungti"),
    DATA_BALANCES("Duomenų likutis"),
    CONTACTS("Kontaktai"),
    USER("Vartotojas"),
    SETTINGS("Nustatymai"),
    LOG_OUT("Log out"),
    FOOTER("Footer"),
    SERVICES("Services"),
    MENU("Meniu"),
    NBO_ORDER("NBO užsakymas"),
    INSURANCE_AUTO("Automobilio draudimas"),
    INSURANCE_HARDWARE("Įrenginių draudimas"),
    PILDYK("Pildyk"),
    PILDYK_TOP_UP("Pildyk top up"),
    PILDYK_PLANS("Pildyk Planas"),
    SMART_MASTER("Smartmaster"),
    DATA_BUCKET_ORDER("GB prenumerata"),
    GO3_BANNER("Go3 Pranešimas"),
    G03_NO_SERVICES("Be Go3 paslaugų"),
    G03_ACTIVE_SERVICES("Go3 Aktyvios Paslaugos"),
    G03_NBO_ORDER("Go3 NBO Pasiūlymai"),
    G03_SUBSCRIPTION_ORDER("Go3 Užsakymas"),
    G03_SUBSCRIPTION_CANCEL("Go3 Atšaukimas"),
    G03_SUBSCRIPTION_EDIT("Go3 Redagavimas"),
    G03_EDIT_WIN_BACK_OFFER("Go3 Win-back"),
    INTERNET_SECURITY_ORDER("Internet Security Užsakymas"),
    INTERNET_SECURITY_CANCEL("Internet Security Atšaukimas")
}
