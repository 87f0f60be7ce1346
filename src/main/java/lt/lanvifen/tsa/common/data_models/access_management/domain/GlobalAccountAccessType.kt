package lt.lanvifen.tsa.common.data_models.access_management.domain

/**
 * Unknown is assigned when the response carries no access type.
 */
enum class GlobalAccountAccessType {
    PostpaidFull,
    PostpaidLimited,
    Unknown
}
