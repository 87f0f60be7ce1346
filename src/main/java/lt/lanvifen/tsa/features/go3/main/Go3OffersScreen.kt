/*
 * Acts as a deprecated view wrapper that inflates its layout and, each time it is attached to a
 * window, puts a new Go3OffersFragment into fragment_container. It finds the fragment manager by
 * unwrapping its context, and if no manager is found, nothing is added.
 */
package lt.lanvifen.tsa.features.go3.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.databinding.ScreenGo3OffersBinding
import lt.lanvifen.tsa.features.go3.main.v2.offers.Go3OffersFragment

@AndroidEntryPoint
@Deprecated("Use Go3OffersFragment")
class Go3OffersScreen @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_Go3OffersScreen(context, attrs, defStyleAttr) {

    init {
        // The third argument set to true adds the inflated views directly as children of this
        // view.
        ScreenGo3OffersBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun init(context: Context) {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val fragment = Go3OffersFragment.newInstance()
        getFragmentManager(context)?.apply {
            // Allowing state loss lets the replace run even after the activity has saved its
            // state, but the change can then be lost on restore. Each attach replaces the fragment
            // already there with a new one.
            beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss()
        }
    }

    override fun shouldApplyInsets() = false

    /**
     * An activity gives its support manager directly. A Hilt fragment context wrapper is unwrapped
     * through its baseContext recursively, and any other context gives null.
     */
    private fun getFragmentManager(context: Context): FragmentManager? {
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
