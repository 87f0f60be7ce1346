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

    /** Clears the slot only while [listener] holds it: a screen closing after its successor bound itself leaves that one bound. */
    fun unbindForbiddenListener(listener: ForbiddenErrorListener) {
        if (this.listener === listener) this.listener = null
    }

    fun onForbiddenError() {
        listener?.onForbiddenError()
    }

    interface ForbiddenErrorListener {
        fun onForbiddenError()
    }
}
