/*
 * Show listener that removes all-caps from dialog buttons: variant 0 uses the disableButtonAllCaps
 * extension, and any other variant changes only the positive button through DialogButtonUtils. A
 * null dialog throws.
 */
package app.dialog2

import android.content.DialogInterface
import app.config.DialogButtonUtils
import app.error2.disableButtonAllCaps

internal class PaymentDialogOnShowListener(private val variant: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        when (variant) {
            0 -> {
                PaymentDialogFragment.defaultRequestCode.apply {
                    dialog!!.disableButtonAllCaps()
                }
            }
            else -> DialogButtonUtils.disablePositiveAllCaps(dialog!!)
        }
    }
}
