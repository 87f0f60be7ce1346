/*
 * Callbacks the review presenter drives: progress, hiding the keyboard, success, and showing a
 * localized error.
 */
package lt.lanvifen.tsa.features.review

import lt.lanvifen.tsa.common.presenters.Presenter

interface ReviewFeedbackView : Presenter.View {
    fun showError(localizedErrorMessage: String)
    fun showSuccess()
    fun showProgress()
    fun hideKeyboard()
}
