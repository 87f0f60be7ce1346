package lt.lanvifen.tsa.features.go3.main.v2.email

/**
 * Progress bar should be shown
 */
data object EmailChangeInProgress : EmailChangeState()
