/*
 * Wraps AlertDialogBuilder to produce two stock dialogs. The first is a one-button error dialog
 * that is shown at once. The second is a confirm/cancel dialog that is returned unshown, so the
 * caller decides when to display it.
 */
package lt.lanvifen.tsa.common.utils.dialogs

import android.app.AlertDialog
import android.content.Context

import lt.lanvifen.tsa.R

object GenericDialogs {

    /**
     * Calls show before returning builder.dialog, so the caller gets the instance that is already
     * on screen; its only button just cancels it.
     */
    @Suppress("DEPRECATION")
    fun showDialogError(context: Context, errorMessage: String): AlertDialog {
        val builder = AlertDialogBuilder(context)
        builder.setMainText(errorMessage)
        builder.setPositiveButton(R.string.btn_ok)
        { dialog, _ ->
            dialog.cancel()
        }
        builder.setPositiveButtonBackground(R.drawable.button_black_background_color)
        builder.setPositiveButtonTextColor(R.color.button_black_color)
        builder.show()

        return builder.dialog
    }

    fun buildDialog(
        context: Context,
        title: String,
        message: String = "",
        onConfirm: () -> Unit = {},
        confirmButtonTitle: String = context.getString(R.string.ok),
        onCancel: () -> Unit = {},
        cancelButtonTitle: String = context.getString(R.string.btn_cancel),
    ): AlertDialogBuilder {
        val builder = AlertDialogBuilder(context)
        builder.setTitleText(title)
        builder.setMainText(message)

        // Each button cancels the dialog first and then runs its callback, so callbacks run after
        // the dismissal has started.
        builder.setPositiveButton(confirmButtonTitle) { dialog, _ ->
            dialog.cancel()
            onConfirm()
        }

        builder.setNegativeButton(cancelButtonTitle) { dialog, _ ->
            dialog.cancel()
            onCancel()
        }

        return builder
    }

}
