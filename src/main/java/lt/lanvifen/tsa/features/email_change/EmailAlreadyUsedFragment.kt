/*
 * Fragment that tells the user an email address is already in use and lets them continue. It reads
 * the email and a change flag from the arguments that newInstance sets. The email is shown in the
 * subtitle, and the logo is hidden when the flag is true. Confirming replaces this fragment with
 * EnterChallengeFragment, passing the email, the flag and true, and adds the transaction to the
 * back stack. The header's back button pops the back stack at once.
 */
package lt.lanvifen.tsa.features.email_change

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import dagger.hilt.android.AndroidEntryPoint
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.views.MainHeader
import lt.lanvifen.tsa.databinding.FragmentEmailAlreadyUsedBinding

@AndroidEntryPoint
class EmailAlreadyUsedFragment : Hilt_EmailAlreadyUsedFragment(), EmailAlreadyUsedView {

    private var _binding: FragmentEmailAlreadyUsedBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentEmailAlreadyUsedBinding.inflate(inflater, container, false)
        binding.header.setHeaderType(MainHeader.Type.REGULAR)
        binding.header.showBack(true)
        binding.header.setHeaderTitle("")
        binding.header.setListener { parentFragmentManager.popBackStackImmediate() }

        // Throws if there are no arguments or no email, so the fragment must be created through
        // newInstance.
        val email = requireArguments().getString(KEY_EMAIL)!!
        val isChange = requireArguments().getBoolean(KEY_CHANGE)

        binding.screenSubtitle.text = getString(R.string.email_already_used_subtitle, email)
        binding.logo.isGone = isChange

        binding.confirmButton.setOnClickListener {
            showNext(email, isChange)
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Drops the binding so the destroyed view hierarchy is not held.
        _binding = null
        super.onDestroyView()
    }

    override fun isInEditMode(): Boolean = false

    override fun showNext(email: String, isChange: Boolean) {
        parentFragmentManager.beginTransaction().apply {
            // Because of this back stack entry, pressing back in the challenge step returns to
            // this fragment.
            addToBackStack(EmailAlreadyUsedFragment::class.java.simpleName)
            replace(R.id.fragment_container_view, EnterChallengeFragment.newInstance(email, isChange, true))
            // The commit goes through even after state has been saved, but it may then be lost if
            // the state is restored.
            commitAllowingStateLoss()
        }
    }

    companion object {

        private const val KEY_EMAIL = "email"
        private const val KEY_CHANGE = "change"

        fun newInstance(email: String, change: Boolean): EmailAlreadyUsedFragment {
            val args = Bundle()
            args.putString(KEY_EMAIL, email)
            args.putBoolean(KEY_CHANGE, change)

            return EmailAlreadyUsedFragment().apply { arguments = args }
        }
    }
}
