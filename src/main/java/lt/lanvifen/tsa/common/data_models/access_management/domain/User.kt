package lt.lanvifen.tsa.common.data_models.access_management.domain

/**
 * Pairs a user's email, which the mapper defaults to empty, with their global account id.
 */
data class User (
    val email: String,
    val globalAccountId: String
)
