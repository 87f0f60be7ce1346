/*
 * Sets the password change layout as this activity's content once the base activity's creation has
 * run.
 */
package lt.lanvifen.tsa.features.password_change

import android.os.Bundle
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.activities.ScopedActivity

class ChangePasswordActivity : ScopedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
    }
}
