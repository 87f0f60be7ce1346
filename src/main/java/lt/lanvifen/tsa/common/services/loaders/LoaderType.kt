/*
 * Names six loader kinds as plain enum constants without data.
 */
package lt.lanvifen.tsa.common.services.loaders

enum class LoaderType {
    PRICE_PLAN_OFFERS,
    PRICE_PLAN_STATUSES,
    CREDIT_DATA,
    BUCKET_BALANCES,
    MARKETING_MESSAGES,
    SYNC
}
