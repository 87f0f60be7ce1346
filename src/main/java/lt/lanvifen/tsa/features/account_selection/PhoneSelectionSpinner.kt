/*
 * Shows the selected phone number with a subtitle and a user icon, and can open the customer
 * selection screen. The constructor reads attributes that fix the selection type and the display
 * filter. On attach, the view registers itself with the injected presenter, passes the type and
 * filter on, and asks it to load numbers and resolve the subtitle. The presenter then calls the
 * public show and enable methods, and detaching unregisters the view.
 */
package lt.lanvifen.tsa.features.account_selection

import android.content.Context
import android.text.SpannedString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.presenters.Presenter
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.databinding.ViewChangePhoneNumberBinding

@AndroidEntryPoint
open class PhoneSelectionSpinner : Hilt_PhoneSelectionSpinner, Presenter.View {

    val binding: ViewChangePhoneNumberBinding

    @Inject
    lateinit var activityScreenSpawner: ActivityScreenSpawner

    @Inject
    lateinit var presenter: PhoneSelectionViewPresenter

    lateinit var type: AccountSelectionType
    lateinit var filter: AccountDisplayFilter

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // Index 1 of the PhoneSelectionSpinner styleable gives the type, defaulting to MSISDN.
        // Index 0 gives the filter, defaulting to ALL. The array is recycled once both values are
        // read.
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.PhoneSelectionSpinner, 0, 0)
        type = AccountSelectionType.parseInt(
            styledAttrs.getInt(
                1,
                AccountSelectionType.MSISDN.typeValue
            )
        )

        filter = AccountDisplayFilter.parseInt(
            styledAttrs.getInt(
                0,
                AccountDisplayFilter.ALL.value
            )
        )
        styledAttrs.recycle()

        // The binding is inflated without attaching, then added explicitly as a child of this
        // view.
        binding =
            ViewChangePhoneNumberBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In the layout editor preview the presenter is never touched, so the view renders from
        // its layout alone.
        if (isInEditMode) return
        presenter.view = this
        // Type and filter are handed over before loading, so the presenter has them when it
        // fetches numbers.
        presenter.setType(type)
        presenter.setFilter(filter)
        presenter.loadPhoneNumbers()
        presenter.resolveSubtitle()
    }

    override fun onDetachedFromWindow() {
        // Clearing the view before super stops the presenter from calling into a detached view.
        if (!isInEditMode) presenter.view = null
        super.onDetachedFromWindow()
    }

    fun setContentDesc(voicedPhoneNumber: SpannedString) {
        binding.phoneNumberField.contentDescription = voicedPhoneNumber
    }

    fun showActivePhoneNumber(selectedPhoneNumber: SpannedString) {
        binding.phoneNumberField.text = selectedPhoneNumber
    }

    fun showSubtitle(term: String?) {
        binding.subtitle.text = term
        binding.subtitle.contentDescription =
            "$term\n${context.getString(R.string.LblTalkBackChangeUser)}"
    }

    /**
     * The subtitle displays term, but a screen reader hears dateToVoice, followed on a new line by
     * the change-user prompt.
     */
    fun showSubtitleDate(term: String?, dateToVoice: String?) {
        binding.subtitle.text = term
        binding.subtitle.contentDescription =
            "$dateToVoice\n${context.getString(R.string.LblTalkBackChangeUser)}"
    }

    fun hideSubtitleContainer() {
        binding.phoneNumberSubtitleContainer.visibility = View.GONE
    }

    fun showSubtitleContainer() {
        binding.phoneNumberSubtitleContainer.visibility = View.VISIBLE
    }

    fun showUserIcon(icon: Int) {
        binding.iconUser.setImageResource(icon)
    }

    fun enableAccountSwitching(enable: Boolean) {
        if (enable) {
            binding.root.setOnClickListener {
                // The selection screen opens with the same type and filter this view was
                // configured with.
                activityScreenSpawner.spawnCustomerSelectionActivity(type, filter)
            }
            binding.arrow.visibility = View.VISIBLE
        } else {
            binding.root.setOnClickListener(null)
            // INVISIBLE keeps the arrow's space, so the layout does not shift when switching is
            // turned off.
            binding.arrow.visibility = View.INVISIBLE
        }
    }
}
