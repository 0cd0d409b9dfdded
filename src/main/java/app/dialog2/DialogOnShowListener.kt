/*
 * Show listener that turns off all-caps on the dialog's button labels once the dialog is shown.
 * Variants 0 and 1 use the disableButtonAllCaps extension, and any other variant uses
 * DialogButtonUtils; a null dialog throws.
 */
package app.dialog2

import android.content.DialogInterface
import app.config.DialogButtonUtils
import app.error2.disableButtonAllCaps

internal class DialogOnShowListener(private val variant: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        when (variant) {
            0 -> dialog!!.disableButtonAllCaps()
            1 -> {
                dialog!!.disableButtonAllCaps()
                // For an AppCompat AlertDialog, the negative button is also set explicitly.
                if (dialog is androidx.appcompat.app.AlertDialog) {
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isAllCaps = false
                }
            }
            2 -> {
                DialogButtonUtils.disablePositiveAllCaps(dialog!!)
                DialogButtonUtils.disableNegativeAllCaps(dialog)
            }
            else -> {
                DialogButtonUtils.disablePositiveAllCaps(dialog!!)
                DialogButtonUtils.disableNegativeAllCaps(dialog)
            }
        }
    }
}
