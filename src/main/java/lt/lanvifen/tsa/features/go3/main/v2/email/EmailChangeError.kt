package lt.lanvifen.tsa.features.go3.main.v2.email

/**
 * @property message error text to show
 */
data class EmailChangeError(
    val message: String
) : EmailChangeState()
