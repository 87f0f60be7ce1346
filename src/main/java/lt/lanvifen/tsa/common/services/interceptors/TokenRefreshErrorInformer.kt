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

    /** Clears the slot only while [refreshListener] holds it: a screen closing after its successor bound itself leaves that one bound. */
    fun unbindTokenRefreshListener(refreshListener: TokenRefreshListener) {
        if (tokenRefreshListener === refreshListener) tokenRefreshListener = null
    }

    fun onTokenRefreshError() {
        tokenRefreshListener?.onTokenRefreshError()
    }
}
