/*
 * Activity that hosts the email change flow. It reads a change flag and a mandatory flag from the
 * intent extras. On first creation it adds EnterEmailFragment with both flags as arguments. When
 * the change is mandatory, back presses are ignored. Otherwise back pops one fragment step, or
 * uses the default behaviour when the back stack is empty.
 */
package lt.lanvifen.tsa.features.email_change

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.activities.ScopedActivity

class EmailChangeActivity : ScopedActivity() {

    /**
     * When true, onBackPressed returns without doing anything.
     */
    var isMandatoryEmailChange: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_email_change)

        // Null when the intent has no extras, and that null is passed on as the fragment's change
        // argument.
        val isChange = intent.extras?.getBoolean(KEY_CHANGE, false)
        isMandatoryEmailChange = intent.extras?.getBoolean(KEY_MANDATORY_EMAIL_CHANGE, false) ?: false

        // After recreation the fragment manager restores the existing fragment itself, so adding
        // it again here would create a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add(
                    R.id.fragment_container_view,
                    EnterEmailFragment().apply {
                        arguments = bundleOf(
                            KEY_CHANGE to isChange,
                            KEY_MANDATORY_EMAIL_CHANGE to isMandatoryEmailChange
                        )
                    }
                )
            }
        }
    }

    override fun onBackPressed() {
        if (isMandatoryEmailChange) {
            return
        }
        // Leaves the flow one fragment at a time and falls back to the default behaviour only when
        // no back stack entries remain.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {

        const val KEY_CHANGE = "change"
        const val KEY_MANDATORY_EMAIL_CHANGE = "mandatory"

    }
}
