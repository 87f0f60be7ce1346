/*
 * Hosts the offer details fragment: it reads the OfferGridItem from the launching intent under
 * KEY_GRID_OFFER and adds a fragment built from it to the popup layout's container on first
 * creation only.
 */
package lt.lanvifen.tsa.features.offers.details

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.commit
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.activities.ScopedActivity
import lt.lanvifen.tsa.features.offers.v2.grid.OfferGridItem

class OfferDetailsActivity : ScopedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_popup)

        // The typed overload exists only from API 33, so older versions use the untyped one; in
        // both cases !! throws if the extra is absent.
        val gridOffer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(KEY_GRID_OFFER, OfferGridItem::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(KEY_GRID_OFFER)!!
        }
        val dialog = OfferDetailsFragment.newInstance(gridOffer)
        // On recreation the fragment manager restores the existing fragment, so adding again would
        // stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add(R.id.fragment_container_view, dialog)
            }
        }
    }

    companion object {
        const val KEY_GRID_OFFER = "grid_offer_key"
    }
}
