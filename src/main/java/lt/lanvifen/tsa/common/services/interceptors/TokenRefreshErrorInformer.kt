package lt.lanvifen.tsa.common.services.interceptors

object TokenRefreshErrorInformer {

    interface TokenRefreshListener {
        fun onTokenRefreshError()
    }

    /**
     * A single listener slot; a new bind replaces the old one and null clears it.
     */
    private var tokenRefreshListener: TokenRefreshListener? = null

    fun bindTokenRefreshListener(refreshListener: TokenRefreshListener?) {
        tokenRefreshListener = refreshListener
    }

    fun onTokenRefreshError() {
        tokenRefreshListener?.onTokenRefreshError()
    }
}
