/*
 * Turns off all-caps text on an alert dialog's positive button once the dialog is shown.
 */
package app.dialog

import android.content.DialogInterface
import app.config.DialogButtonUtils.disablePositiveAllCaps

class ShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        disablePositiveAllCaps(dialog)
    }
}
