/*
 * Process-wide flag that LogoutService sets while a logout chain runs.
 */
package lt.lanvifen.tsa.common.services.logout

object LogoutState {
    @JvmStatic
    var logoutInProgress: Boolean = false
        internal set
}
