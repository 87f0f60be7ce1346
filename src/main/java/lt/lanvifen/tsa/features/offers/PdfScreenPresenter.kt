/*
 * Downloads a PDF into the app's files directory for the bound PdfScreen. The request runs on an
 * IO thread, and the result or failure is delivered on the main thread. Subscriptions are kept in
 * one CompositeSubscription, which is cleared when the view is unbound, so results do not reach a
 * detached screen.
 */
package lt.lanvifen.tsa.features.offers

import android.content.Context
import java.io.File
import java.io.IOException
import lt.lanvifen.tsa.common.presenters.AppViewPresenter
import lt.lanvifen.tsa.common.utils.Utils
import rx.Observable
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

class PdfScreenPresenter : AppViewPresenter<PdfScreen>() {

    private var pdfFile: File? = null

    private val subscriptions = CompositeSubscription()

    /**
     * Unbinding with null unsubscribes any download still in progress. Its onNext or onError then
     * never runs.
     */
    override fun setView(view: PdfScreen?) {
        super.setView(view)
        if (view == null) {
            subscriptions.clear()
        }
    }

    /**
     * A download failure is logged and closes the screen, as a render failure does.
     */
    fun downloadPdf(link: String, fileName: String, token: String?, context: Context) {
        // The subscription is added so that setView(null) can cancel it.
        subscriptions.add(getDownloadObservable(link, fileName, token, context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<File>{
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        Timber.e("Can't download PDF because %s", e.toString())
                        view?.hide()
                    }

                    override fun onNext(file: File?) {
                        view?.onPdfDownloaded(file)
                    }
                }))
    }

    /**
     * The file is prepared on the calling thread when the Observable is built, not inside
     * subscribeOn. Any existing file with the same name is deleted, so an earlier download is
     * replaced. For example, "file.pdf" always maps to filesDir/file.pdf.
     */
    private fun getDownloadObservable(url: String, fileName: String, token: String?, context: Context): Observable<File> {
        val file = File(context.filesDir, fileName)
        try {
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
        } catch (e: IOException) {
            Timber.e("Can't download PDF because %s", e.toString())
        }

        pdfFile = file
        return Observable.unsafeCreate { subscriber ->
            try {
                // A false result from Utils.downloadFile is turned into an error, so it takes the
                // same path as a thrown exception.
                if (Utils.downloadFile(url, file, token)) {
                    subscriber.onNext(file)
                } else {
                    subscriber.onError(Throwable("PDF download failed"))
                }
            } catch (e: Exception) {
                Timber.e("Can't download PDF because %s", e.toString())
                subscriber.onError(e)
            }
        }
    }
}
