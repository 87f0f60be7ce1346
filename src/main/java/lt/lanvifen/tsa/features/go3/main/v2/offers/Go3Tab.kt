/*
 * Lists the two offer tabs, each pairing a numeric id with the string resource for its title.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

import androidx.annotation.StringRes

import lt.lanvifen.tsa.R

enum class Go3Tab(val id: Int, @StringRes val titleResId: Int) {
    AVAILABLE(0, R.string.go3_available_services),
    ACTIVE(1, R.string.go3_active_services);

    companion object {

        /**
         * Throws NoSuchElementException for an id that matches no tab, such as 2.
         */
        fun parseFrom(id: Int): Go3Tab = entries.first { it.id == id }
    }
}
