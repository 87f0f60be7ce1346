/*
 * Replaces the current activity with onboarding as the only activity of a new task, with no
 * transition animation, unless already finishing.
 */
package lt.lanvifen.tsa.common.utils.navigation

import android.app.Activity
import android.content.Intent
import lt.lanvifen.tsa.features.onboarding.OnboardingActivity

fun Activity.showOnboarding() {
    if (!isFinishing) {
        finish()
        val intent = Intent(this, OnboardingActivity::class.java)
        // Using CLEAR_TASK together with NEW_TASK drops the whole back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }
}
