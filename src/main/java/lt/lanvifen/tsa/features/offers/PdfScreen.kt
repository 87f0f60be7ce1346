/*
 * A full-screen modal view that downloads a PDF and shows it, opened as a dialog through its
 * companion. showAsDialog packs the URL, file name and title into a Bundle, and createForDialog
 * reads them back into the view's fields. Each time the view is attached to a window, it binds
 * itself to the presenter and starts a download with the active account token. While that runs,
 * the loader is shown in place of the PDF. The presenter then calls onPdfDownloaded to render the
 * file, or hides the screen on failure.
 */
package lt.lanvifen.tsa.features.offers

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.FragmentManager
import com.github.barteksc.pdfviewer.PDFView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.screens.Screen
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler
import lt.lanvifen.tsa.common.utils.dialogs.RootDialogFragment
import lt.lanvifen.tsa.common.views.LoaderBarsView
import lt.lanvifen.tsa.common.views.MainHeader

@AndroidEntryPoint
class PdfScreen @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : Hilt_PdfScreen(context, attrs, defStyleAttr) {
    
    @Inject lateinit var accountTokenHandler: AccountTokenHandler

    companion object {
        val TAG = PdfScreen::class.java.simpleName

        private const val URL_KEY = "URL_KEY"
        private const val TITLE_KEY = "TITLE_KEY"
        private const val FILE_NAME_KEY = "FILE_NAME_KEY"

        private const val DEFAULT_FILE_NAME = "file.pdf"

        /**
         * Keys missing from the bundle fall back to defaults: url becomes empty, fileName becomes
         * "file.pdf", and title stays null so the header shows the file name instead.
         */
        fun createForDialog(context: Context?, bundle: Bundle): PdfScreen {
            return PdfScreen(context).apply {
                url = bundle.getString(URL_KEY, "")
                fileName = bundle.getString(FILE_NAME_KEY, DEFAULT_FILE_NAME)
                title = bundle.getString(TITLE_KEY)
            }
        }

        /**
         * A null fileName or title is simply not stored, so createForDialog applies its defaults
         * for it. For example, showAsDialog(sfm, url, null, null) gives a screen titled "file.pdf"
         * that saves to that name.
         */
        fun showAsDialog(sfm: FragmentManager, url: String, fileName: String?, title: String?): RootDialogFragment {
            val bundle = Bundle().apply {
                putString(URL_KEY, url)
                if (fileName != null) {
                    putString(FILE_NAME_KEY, fileName)
                }
                if (title != null) {
                    putString(TITLE_KEY, title)
                }
            }

            return RootDialogFragment.createWithTag(TAG, bundle).also {
                it.show(sfm, TAG)
            }
        }
    }

    private lateinit var presenter: PdfScreenPresenter

    private lateinit var pdfView: PDFView
    private lateinit var loaderView: LoaderBarsView
    private lateinit var headerView: MainHeader

    /**
     * These are filled in by createForDialog before the view is attached, because showPdf reads
     * them from onAttachedToWindow.
     */
    private var url: String = ""
    private var fileName: String = ""
    private var title: String? = null

    /**
     * The layout must be inflated before the findViewById calls, or they find nothing. The
     * header's back action closes the screen.
     */
    override fun init(context: Context) {
        Screen.inflate(this.context, R.layout.screen_pdf, this)

        presenter = PdfScreenPresenter()

        pdfView = findViewById(R.id.pdf_view)
        loaderView = findViewById(R.id.loader_view)
        headerView = findViewById(R.id.header)
        headerView.apply {
            setHeaderType(MainHeader.Type.MODAL)
            showBack(true)
            setListener {
                hide()
            }
        }
    }

    /**
     * Binding the view before showPdf lets the presenter's callbacks reach this screen. The
     * download runs again on every attach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.setView(this)
        showPdf()
    }

    /**
     * Hiding the PDF view and starting the loader before the request means the user sees progress
     * until onPdfDownloaded swaps them back.
     */
    private fun showPdf() {
        if (title != null) {
            headerView.setHeaderTitle(title!!)
        } else {
            headerView.setHeaderTitle(fileName)
        }
        pdfView.invalidate()
        pdfView.visibility = View.INVISIBLE
        loaderView.play()
        loaderView.visibility = View.VISIBLE
        presenter.downloadPdf(url, fileName, accountTokenHandler.getActiveAccessToken(), context)
    }

    /**
     * Called on the main thread by the presenter. The loader is hidden first, and if PDFView
     * cannot render the file, the error is sent to Crashlytics and the screen closes.
     */
    fun onPdfDownloaded(pdfFile: File?) {
        loaderView.visibility = View.GONE
        loaderView.stopAnimating()
        pdfView.visibility = View.VISIBLE

        pdfView.fromFile(pdfFile)
            .onError { t ->
                t.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(Exception(t))
                hide()
            }
            .load()
    }

    override fun onMaintenanceError() {
        NetworkErrorHandler.openMaintenanceScreen(context)
    }
}
