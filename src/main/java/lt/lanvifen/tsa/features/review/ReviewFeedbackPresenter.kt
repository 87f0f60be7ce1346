/*
 * Sends the user's review text through the repository and reports progress, success or a localized
 * error to the attached view. The request runs on the IO scheduler and its results arrive on the
 * UI scheduler. Either outcome stores an AppReview record in app storage, and its sent flag
 * records whether the upload worked.
 */
package lt.lanvifen.tsa.features.review

import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.tsa.BuildConfig
import lt.lanvifen.tsa.common.data_models.AppReview
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.presenters.BasePresenter
import lt.lanvifen.tsa.common.services.sync.repositories.ReviewRepository
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider
import timber.log.Timber
import java.util.Calendar
import javax.inject.Inject

class ReviewFeedbackPresenter @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val reviewRepository: ReviewRepository,
    private val appStorage: AppStorage,
    private val errorHandler: NetworkErrorHandler
) : BasePresenter<ReviewFeedbackView>() {

    fun sendReview(reviewMessage: String) {
        reviewRepository.sendReview(reviewMessage)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe {
                view.hideKeyboard()
                view.showProgress()
            }
            .subscribe(
                {
                    saveReviewData(true)
                    view.showSuccess()
                },
                {
                    Timber.d("send review error %s", it.toString())
                    val errorMessage = errorHandler.getLocalizedErrorMessage(it)
                    view.showError(errorMessage)
                    saveReviewData(false)
                }
            ).also { compositeDisposableSubscriptions.add(it) }
    }

    /**
     * Both outcomes mark the review as shown and stamp it with the current app version and time.
     * Only a successful send sets isReviewSent.
     */
    private fun saveReviewData(success: Boolean) {
        val review = AppReview().apply {
            isReviewSent = success
            reviewedVersion = BuildConfig.VERSION_NAME
            reviewDate = Calendar.getInstance().time
            isReviewShown = true
        }
        appStorage.appReview = review
    }
}
