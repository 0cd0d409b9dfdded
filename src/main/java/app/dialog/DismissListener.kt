/*
 * Clears the owning fragment's scan state whenever the dialog is dismissed.
 */
package app.dialog

import android.content.DialogInterface

class DismissListener(private val owner: StoreModeFragment) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        owner.clearScanState()
    }
}
