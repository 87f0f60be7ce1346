package lt.lanvifen.tsa.features.warmbilling

import android.os.Bundle
import lt.lanvifen.tsa.common.activities.ScopedActivity
import lt.lanvifen.tsa.databinding.ActivityWarmBillingBinding

/**
 * The modal host of WarmBillingFragment, opened by ActivityScreenSpawner.spawnWarmBillingActivity.
 */
class WarmBillingActivity : ScopedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWarmBillingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainerView.id, WarmBillingFragment())
                .commit()
        }
    }
}
