package lt.lanvifen.tsa.common.services.interceptors

object ForbiddenErrorInformer {

    /**
     * Only one listener is held; binding another replaces it, and binding null stops
     * notifications.
     */
    private var listener: ForbiddenErrorListener? = null

    fun bindForbiddenListener(listener: ForbiddenErrorListener?) {
        this.listener = listener
    }

    fun onForbiddenError() {
        listener?.onForbiddenError()
    }

    interface ForbiddenErrorListener {
        fun onForbiddenError()
    }
}
