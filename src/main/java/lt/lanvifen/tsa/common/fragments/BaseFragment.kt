/*
 * Base for fragments that logs onStart and onStop through DebugLogger and, unless a subclass turns
 * it off, pads the root view by the top and bottom window insets. The listener is added once the
 * view exists and removed in onDestroyView.
 */
package lt.lanvifen.tsa.common.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import lt.lanvifen.tsa.common.log.DebugLogger
import lt.lanvifen.tsa.common.utils.removeInsetListener
import lt.lanvifen.tsa.common.utils.setInsetsListenerWithRequest

abstract class BaseFragment : Fragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (shouldApplyInsets()) {
            applyInsetListener()
        }
    }

    override fun onStart() {
        super.onStart()
        DebugLogger.log("${javaClass.simpleName}: onStart")
    }

    override fun onStop() {
        super.onStop()
        DebugLogger.log("${javaClass.simpleName}: onStop")
    }

    override fun onDestroyView() {
        // Uses the same shouldApplyInsets check as onViewCreated, so a subclass that returns false
        // neither adds nor removes a listener.
        if (shouldApplyInsets()) {
            removeInsetListener()
        }
        super.onDestroyView()
    }

    protected open fun applyInsetListener() {
        // Left and right padding are set to zero, which replaces any horizontal padding the layout
        // gave the root view.
        view?.setInsetsListenerWithRequest({ insets, view -> view.setPadding(0, insets.top, 0, insets.bottom) }, false)
    }

    protected open fun removeInsetListener() {
        view?.removeInsetListener()
    }

    protected open fun shouldApplyInsets(): Boolean = true
}
