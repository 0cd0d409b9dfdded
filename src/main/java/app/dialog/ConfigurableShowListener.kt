/*
 * Turns off all-caps text on an alert dialog's positive and negative buttons once the dialog is
 * shown. Every mode value, zero or not, runs the same two calls.
 */
package app.dialog

import android.content.DialogInterface
import app.config.DialogButtonUtils.disableNegativeAllCaps
import app.config.DialogButtonUtils.disablePositiveAllCaps

class ConfigurableShowListener(private val mode: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        when (mode) {
            0 -> {
                disablePositiveAllCaps(dialog)
                disableNegativeAllCaps(dialog)
            }
            else -> {
                disablePositiveAllCaps(dialog)
                disableNegativeAllCaps(dialog)
            }
        }
    }
}
