/*
 * Runs an OAuth authorization request inside an embedded WebView and returns the outcome to the
 * calling activity as a result intent. A caller builds the launch intent with getIntent, passing
 * the request as serialized JSON. onCreate deserializes that request, installs the WebViewClient
 * and then loads the request URI, so the client is in place before the first navigation. The
 * client ends the activity with setResult and finish in two cases: on the custom-scheme redirect,
 * or on a main-frame load error. Lifecycle callbacks are forwarded so the WebView pauses, resumes
 * and is destroyed with the screen.
 */
package lt.lanvifen.tsa.features.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import lt.lanvifen.tsa.databinding.ActivityWebviewLoginBinding
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse

class WebViewAuthActivity : Activity() {

    private var _binding: ActivityWebviewLoginBinding? = null
    /**
     * Non-null view of _binding, valid only between onCreate and onDestroy; reading it outside
     * that window throws.
     */
    val binding get() = _binding!!

    private lateinit var request: AuthorizationRequest

    companion object {
        private const val EXTRA_REQUEST = "extra_request"
        private const val SCHEME_TELE2 = "operator-app"
        private const val PARAMETER_CODE = "code"

        @JvmStatic
        fun getIntent(
            context: Context,
            authRequest: String
        ): Intent {
            return Intent(context, WebViewAuthActivity::class.java).apply {
                putExtra(EXTRA_REQUEST, authRequest)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityWebviewLoginBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        val requestJsonString = intent.getStringExtra(EXTRA_REQUEST)!!
        request = AuthorizationRequest.jsonDeserialize(requestJsonString)

        setupWebView(request)
        loadUrl(request)
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    private fun setupWebView(request: AuthorizationRequest) {
        with(binding.webView) {
            webViewClient = object : WebViewClient() {

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: WebResourceRequest
                ): Boolean {
                    // Only an operator-app redirect carrying a code ends the flow; any other URL falls
                    // through to default handling.
                    if (url.url.scheme == SCHEME_TELE2) {
                        // A redirect on that scheme without a code query parameter is not
                        // intercepted and goes to default handling.
                        url.url.getQueryParameter(PARAMETER_CODE)?.let { code ->
                            val intent = AuthorizationResponse.Builder(request)
                                .setAuthorizationCode(code)
                                .build()

                            setResult(RESULT_OK, intent.toIntent())
                            finish()

                            return true
                        }
                    }

                    return super.shouldOverrideUrlLoading(view, url)
                }

                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError
                ) {
                    super.onReceivedError(view, request, error)

                    // Only main-frame failures end the flow, while failing subresources such as
                    // images or scripts leave the page open.
                    if (request.isForMainFrame) {
                        // The WebView's error code and description become the exception's error
                        // and description, with the failing URL as its error URI.
                        val exception = AuthorizationException(
                            0,
                            999,
                            error.errorCode.toString(),
                            error.description.toString(),
                            request.url,
                            null
                        )

                        setResult(Activity.RESULT_OK, exception.toIntent())
                        finish()
                    }
                }
            }

            settings.javaScriptEnabled = true
        }
    }

    private fun loadUrl(request: AuthorizationRequest) {
        binding.webView.loadUrl(request.toUri().toString())
    }

    override fun onBackPressed() {
        // Back steps through the WebView's page history first and leaves the activity only once
        // there is none.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed before the binding is cleared, because binding throws once
        // _binding is null.
        binding.webView.destroy()
        _binding = null
    }
}
