/*
 * Clears the owning fragment's scan state when a dialog closes; every mode value does the same.
 */
package app.dialog

import android.content.DialogInterface

class DialogDismissListener(private val owner: StoreModeFragment, private val mode: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        when (mode) {
            0 -> owner.clearScanState()
            else -> owner.clearScanState()
        }
    }
}
