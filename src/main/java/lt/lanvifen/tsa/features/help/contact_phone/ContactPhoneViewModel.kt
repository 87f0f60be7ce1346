/*
 * Keeps which contact tab is selected, starting business users on the second tab and all others on
 * the first.
 */
package lt.lanvifen.tsa.features.help.contact_phone

import javax.inject.Inject
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.viewmodel.BaseViewModel

class ContactPhoneViewModel @Inject constructor(
    private val userService: UserService,
) : BaseViewModel<ContactPhoneViewModel.ViewData, ContactPhoneViewModel.ViewSideEffect>(ViewData()) {

    data class ViewData(
        val selectedTabIndex: Int = 0,
    )

    interface ViewSideEffect

    fun onInit() {
        setState {
            copy(
                selectedTabIndex = if (userService.isBusiness()) {
                    1
                } else {
                    0
                }
            )
        }
    }

    fun onTabChanged(index: Int) {
        // Stores the index without any check, so any range limit is up to the caller.
        setState { copy(selectedTabIndex = index) }
    }
}
