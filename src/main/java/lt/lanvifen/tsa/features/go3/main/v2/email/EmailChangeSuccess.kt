package lt.lanvifen.tsa.features.go3.main.v2.email

/**
 * Email was successfully changed on server
 */
data object EmailChangeSuccess : EmailChangeState()
