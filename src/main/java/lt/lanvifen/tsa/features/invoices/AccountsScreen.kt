/*
 * Deprecated view that inflates a layout with a fragment container and, each time it is attached
 * to a window, places a new AccountsFragment in that container. The fragment manager comes from
 * the view's context. If no manager can be found, the container stays empty.
 */
package lt.lanvifen.tsa.features.invoices

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager

import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.presenters.Presenter
import lt.lanvifen.tsa.databinding.ScreenAccountsBinding

@AndroidEntryPoint
@Deprecated("Use AccountsFragment")
class AccountsScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
	Hilt_AccountsScreen(context, attrs, defStyleAttr), Presenter.View {

   override fun shouldApplyInsets(): Boolean = false

   override fun initRestring() {
   }

	override fun init(context: Context) {
      ScreenAccountsBinding.inflate(LayoutInflater.from(context), this, true)
	}

   override fun onAttachedToWindow() {
      super.onAttachedToWindow()
      val fragment = AccountsFragment.newInstance()
      // replace swaps out any fragment left from an earlier attach, and commitAllowingStateLoss
      // lets the commit go through even after state has been saved.
      getFragmentManager(context)?.beginTransaction()?.replace(R.id.fragment_container_accounts, fragment)?.commitAllowingStateLoss()
   }

   /**
    * Hilt's fragment context wrapper is unwrapped recursively until an AppCompatActivity is
    * reached; any other context gives null.
    */
   private fun getFragmentManager(context: Context?): FragmentManager? = when (context) {
      is AppCompatActivity -> context.supportFragmentManager
      is ViewComponentManager.FragmentContextWrapper -> getFragmentManager(context.baseContext)
      else -> null
   }

}
