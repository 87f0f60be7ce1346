/*
 * A custom view that inflates the services layout. Each time it is attached to a window, it puts a
 * new services fragment into its container, using the fragment manager of the hosting activity.
 */
package lt.lanvifen.tsa.features.services

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.databinding.ScreenServicesBinding
import lt.lanvifen.tsa.features.services.v2.ServicesFragment

@AndroidEntryPoint
class ServicesScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_ServicesScreen(context, attrs, defStyleAttr) {

    override fun init(context: Context) {
        ScreenServicesBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Every attach replaces any earlier fragment with a new one. commitAllowingStateLoss lets the
     * commit go through even after the activity has saved its state, but that change is lost on
     * restore. If no AppCompatActivity is found, the safe calls skip the transaction.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val servicesFragment = ServicesFragment.newInstance()
        getFragmentManager(context)?.beginTransaction()
            ?.replace(R.id.services_fragment_container, servicesFragment)
            ?.commitAllowingStateLoss()
    }

    // Unwraps Hilt fragment context wrappers until the hosting activity is found
    private fun getFragmentManager(context: Context?): FragmentManager? =
        when (context) {
            is AppCompatActivity -> context.supportFragmentManager
            is ViewComponentManager.FragmentContextWrapper -> getFragmentManager(context.baseContext)
            else -> null
        }

    override fun shouldApplyInsets(): Boolean = false
}
