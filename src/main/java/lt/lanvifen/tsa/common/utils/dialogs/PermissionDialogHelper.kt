package lt.lanvifen.tsa.common.utils.dialogs

import android.content.Context

import lt.lanvifen.tsa.R

/**
 * The dialog shown when the user has refused a permission a screen needs (contacts, camera,
 * storage). It is returned unshown; its OK button only closes it.
 */
object PermissionDialogHelper {

    @JvmStatic
    fun createPermissionDialog(context: Context): AlertDialogBuilder {
        val builder = AlertDialogBuilder(context)
        builder.setTitleText(R.string.permission_denied_title)
        builder.setMainText(R.string.permission_denied_message)
        builder.setPositiveButton(R.string.btn_ok) { dialog, _ ->
            dialog.cancel()
        }
        return builder
    }
}
