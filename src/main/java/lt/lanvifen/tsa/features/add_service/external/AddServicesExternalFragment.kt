/*
 * Runs an external web page inside a WebView and reports its progress to an injected presenter,
 * which in turn drives this fragment through the AddServicesExternalView methods. The presenter
 * hands over cookies and a challenge URL in loadUrl; the cookies are stored in CookieManager
 * before the page is requested. The WebViewClient forwards URL interception, load errors and page
 * start and finish events to the presenter. Outcomes appear in resultView, and the back button or
 * the page's own navigateBack call finishes the hosting activity. The binding is only valid
 * between onCreateView and onDestroyView, and the presenter's view is attached and cleared in step
 * with it.
 */
package lt.lanvifen.tsa.features.add_service.external

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lt.lanvifen.tsa.BuildConfig
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.attach_msisdn.InitiateAttachExternalProviderResult
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.services.sync.Error
import lt.lanvifen.tsa.common.utils.KeyboardUtils
import lt.lanvifen.tsa.common.views.ResultView
import lt.lanvifen.tsa.common.views.ResultViewFailureInfo
import lt.lanvifen.tsa.databinding.FragmentAddServicesExternalBinding
import lt.lanvifen.tsa.features.main.MainActivity

@AndroidEntryPoint
class AddServicesExternalFragment : Hilt_AddServicesExternalFragment(), AddServicesExternalView {

    companion object {
        /**
         * Name under which JsNavigation is exposed to page JavaScript, so scripts call it as
         * AndroidNavigation.navigateBack().
         */
        const val JAVASCRIPT_INTERFACE_NAME = "AndroidNavigation"

        /**
         * Arguments are an empty Bundle; the fragment reads nothing from them.
         */
        fun newInstance(): AddServicesExternalFragment {
            val fragment = AddServicesExternalFragment()
            val args = Bundle()
            fragment.arguments = args

            return fragment
        }
    }

    private var _binding: FragmentAddServicesExternalBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding: FragmentAddServicesExternalBinding get() = _binding!!

    @Inject
    lateinit var presenter: AddServicesExternalPresenter

    /**
     * Registered in onViewCreated against viewLifecycleOwner, so it is removed with the view and
     * can never read a null binding.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // While the result overlay is showing, back is handed to the presenter instead of
            // closing the screen.
            when (binding.resultView.visibility) {
                View.VISIBLE -> presenter.onResultClose()
                else -> close()
            }
        }
    }

    override fun isInEditMode(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentAddServicesExternalBinding.inflate(inflater, container, false)

        // The listener's onFinished hides the overlay before telling the presenter, mirroring the
        // back-press path.
        binding.resultView.ignoreAnimation = true
        binding.resultView.setListener(object : ResultView.ResultViewListener {
            override fun onFinished() {
                binding.resultView.hide()
                presenter.onResultClose()
            }

            override fun onActionClicked() {
            }
        })

        setupWebView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached before presenter.onViewCreated() runs, so any callback made from
        // there reaches this fragment.
        presenter.setView(this)
        presenter.onViewCreated()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onDestroyView() {
        // The WebView is destroyed while _binding is still set, because the binding getter would
        // throw after the next line.
        binding.webView.destroy()
        _binding = null
        presenter.setView(null)
        super.onDestroyView()
    }

    private fun setupWebView() = with(binding) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.databaseEnabled = true
        // Passes close() as the listener, so a navigateBack call from page script finishes the
        // activity just like a back press.
        webView.addJavascriptInterface(JsNavigation { close() }, JAVASCRIPT_INTERFACE_NAME)
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // A true result from the presenter stops the WebView from loading the URL;
                // otherwise the default handling applies.
                if (presenter.shouldOverrideUrlLoading(request.url)) {
                    return true
                }

                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                // Reports the failed URL with the WebViewClient error code constant.
                presenter.onReceivedError(request.url.toString(), error.errorCode)
            }

            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest,
                errorResponse: WebResourceResponse
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
            }

            // Certificate errors are only tolerated in dev and preprod builds
            @SuppressLint("WebViewClientOnReceivedSslError")
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                if (BuildConfig.FLAVOR.contains("dev") || BuildConfig.FLAVOR.contains("preprod")) {
                    handler.proceed()
                } else {
                    handler.cancel()
                    presenter.onReceivedError(error.url, ERROR_FAILED_SSL_HANDSHAKE)
                }
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The presenter receives every started and finished URL, including redirects, so
                // it can react to specific pages.
                presenter.onPageStarted(url)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                presenter.onPageFinished(url)
            }
        }
    }

    override fun onMaintenanceError() {
        NetworkErrorHandler.openMaintenanceScreen(context)
    }

    override fun showProgress() {
        binding.loadersView.visibility = View.VISIBLE
        binding.loadersView.play()

        // INVISIBLE rather than GONE keeps the WebView's layout space while the loader is shown.
        binding.webView.visibility = View.INVISIBLE
    }

    override fun hideProgress() {
        binding.loadersView.visibility = View.GONE
        binding.loadersView.stopAnimating()

        binding.webView.visibility = View.VISIBLE
    }

    override fun loadUrl(result: InitiateAttachExternalProviderResult) {
        // Third-party cookies are enabled for this WebView so the loaded page can read cookies set
        // for another host.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true)

        // The challenge URL is loaded from each setCookie completion callback, so the request only
        // starts after a cookie is stored; with an empty cookie list no load is issued here.
        for (cookie in result.cookies) {
            cookieManager.setCookie("https://selfcare.example", cookie) {
                binding.webView.loadUrl(result.attachSsnChallengeUrl)
            }
        }
    }

    override fun showFailure(error: Error?) {
        // The message is null when no error is given, leaving only the title.
        binding.resultView.showFailure(
            ResultViewFailureInfo(
                title = getString(R.string.add_service_failure_title),
                message = error?.getLocalizedMessage(context)
            )
        )
    }

    override fun showSuccess() {
        binding.resultView.showSuccess(
            title = getString(R.string.add_service_success_title),
            message = getString(R.string.add_service_success_description_external)
        )
    }

    override fun startSyncProgress() {
        binding.resultView.showLoading()
    }

    override fun hideSyncProgress() {
        binding.resultView.hide()
    }

    override fun close() {
        KeyboardUtils.hideKeyboard(activity)
        // Finishes the whole hosting activity, not just this fragment.
        requireActivity().finish()
    }

    override fun openMainActivity() {
        // finish() only schedules the activity's end, so requireActivity() still returns it for
        // the launch that follows.
        close()
        MainActivity.openMainActivityCloseOthers(requireActivity(), -1, true)
    }

    /**
     * Bridge object exposed to page JavaScript; the listener is optional and a null one makes
     * navigateBack do nothing.
     */
    class JsNavigation(private var listener: (() -> Unit)? = null) {

        @JavascriptInterface
        fun navigateBack() {
            listener?.invoke()
        }
    }
}
