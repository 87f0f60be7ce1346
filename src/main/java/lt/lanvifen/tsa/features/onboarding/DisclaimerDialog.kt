package lt.lanvifen.tsa.features.onboarding

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.services.tracking.ScreenOpened
import lt.lanvifen.tsa.databinding.DialogDisclaimerBinding

/**
 * The terms disclaimer shown before login. The agree button is enabled only while the checkbox is
 * ticked; cancelling the dialog (back) counts as disagreeing. The host activity must implement
 * DisclaimerListener.
 */
class DisclaimerDialog : DialogFragment() {

    private var listener: DisclaimerListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? DisclaimerListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // getLayoutInflater() would call back into onCreateDialog, so the inflater comes from the
        // context.
        val binding = DialogDisclaimerBinding.inflate(LayoutInflater.from(requireContext()))
        binding.textViewDisclaimer.text = getString(R.string.disclaimer_text)
        binding.checkboxAgree.text = getString(R.string.disclaimer_accept_terms)
        binding.buttonAgree.isEnabled = binding.checkboxAgree.isChecked
        binding.checkboxAgree.setOnCheckedChangeListener { _, isChecked ->
            binding.buttonAgree.isEnabled = isChecked
        }
        binding.buttonAgree.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.onAgree()
        }
        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()
    }

    override fun onStart() {
        super.onStart()
        Tracker.track(ScreenOpened(requireContext(), R.string.analytics_terms_and_conditions_screen))
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onDisagree()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    interface DisclaimerListener {
        fun onAgree()

        fun onDisagree()
    }
}
