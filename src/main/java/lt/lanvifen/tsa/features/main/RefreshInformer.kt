/*
 * Holds one process-wide listener slot; onRefreshNeeded forwards to the most recently bound
 * listener and does nothing when none is bound.
 */
package lt.lanvifen.tsa.features.main

object RefreshInformer {

    private var listener: RefreshInformerListener? = null

    fun bindListener(listener: RefreshInformerListener?) {
        this.listener = listener
    }

    fun onRefreshNeeded() {
        listener?.onRefreshNeeded()
    }

    fun interface RefreshInformerListener {
        fun onRefreshNeeded()
    }
}
