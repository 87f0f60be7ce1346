/*
 * Supplies the two insurance tabs to a ViewPager2: available offers at position 0 and active
 * insurances at position 1.
 */
package lt.lanvifen.tsa.features.insurances

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import lt.lanvifen.tsa.features.insurances.active.InsuranceActiveFragment
import lt.lanvifen.tsa.features.insurances.offers.InsuranceOffersV2Fragment

class InsurancePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Must stay equal to the number of tab constants, because any other position makes
     * createFragment throw IllegalStateException.
     */
    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            AVAILABLE_OFFERS_TAB -> InsuranceOffersV2Fragment()
            ACTIVE_OFFERS_TAB -> InsuranceActiveFragment()
            else -> throw IllegalStateException()
        }
    }

    companion object {
        const val AVAILABLE_OFFERS_TAB: Int = 0
        const val ACTIVE_OFFERS_TAB: Int = 1
    }
}
