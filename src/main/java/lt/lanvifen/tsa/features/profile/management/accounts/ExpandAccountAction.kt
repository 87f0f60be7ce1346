/*
 * Forwards an account row's expand click, with the clicked item, to the fragment's view model.
 */
package lt.lanvifen.tsa.features.profile.management.accounts

internal class ExpandAccountAction(
    private val fragment: MyAccountFragment,
) : (MyAccountsViewModel.AccountItem) -> Unit {

    override fun invoke(it: MyAccountsViewModel.AccountItem) {
        fragment.viewModel.onExpandClick(it)
    }
}
