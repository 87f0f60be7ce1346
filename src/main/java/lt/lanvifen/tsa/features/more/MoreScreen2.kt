/*
 * A view that inflates its layout into itself and, once attached to a window, hosts a MoreFragment
 * in its container. It finds the fragment manager by walking the view's context up to the hosting
 * activity, and it does not apply insets.
 */
package lt.lanvifen.tsa.features.more

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.databinding.ScreenMore2Binding

@Deprecated("Use MoreFragment")
@AndroidEntryPoint
class MoreScreen2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_MoreScreen2(context, attrs, defStyleAttr) {

    override fun shouldApplyInsets(): Boolean = false

    override fun init(context: Context) {
        val inflater = LayoutInflater.from(context)
        // Passing true as the last argument adds the inflated layout directly as children of this
        // view; the returned binding is not kept.
        ScreenMore2Binding.inflate(
            inflater,
            this,
            true
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // A new fragment is created on every attach and replaces whatever is in the container.
        // commitAllowingStateLoss still commits after the activity has saved its state, where the
        // change may be lost on restore. If no fragment manager is found, the ?. chain skips the
        // transaction.
        val fragment = MoreFragment()
        getFragmentManager(context)?.beginTransaction()
            ?.replace(
                R.id.more_fragment_container,
                fragment
            )
            ?.commitAllowingStateLoss()
    }


    // Unwraps Hilt's fragment context wrappers until the hosting activity is reached
    private fun getFragmentManager(context: Context?): FragmentManager? {
        // Any context other than these two types, including null, yields null.
        return when (context) {
            is AppCompatActivity -> {
                context.supportFragmentManager
            }
            is ViewComponentManager.FragmentContextWrapper -> {
                getFragmentManager(context.baseContext)
            }
            else -> null
        }
    }
}
