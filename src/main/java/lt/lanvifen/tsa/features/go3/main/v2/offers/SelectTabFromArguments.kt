/*
 * Selects the tab stored under the "tab" argument; a missing or non-Go3Tab value leaves the
 * selection unchanged.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

internal fun Go3OffersFragment.selectTabFromArguments() {
	(requireArguments().getSerializable("tab") as? Go3Tab)
		?.let { setSelectedTab(tab = it) }
}
