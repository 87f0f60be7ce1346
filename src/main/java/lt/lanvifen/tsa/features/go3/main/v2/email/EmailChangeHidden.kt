package lt.lanvifen.tsa.features.go3.main.v2.email

/**
 * Component should not be shown on screen
 */
data object EmailChangeHidden : EmailChangeState()
