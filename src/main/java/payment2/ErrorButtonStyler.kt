/*
 * Styles the withdrawal dialog's buttons when it is shown: captions lose all caps, and the
 * positive button uses the error red from the owning fragment's context.
 */
package payment2

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.dorritor.my.catalogue.R
import androidx.core.content.ContextCompat
import app.error2.disableButtonAllCaps

class ErrorButtonStyler(private val dialog: SelnolinWithdrawDialog) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        // Throws if the listener is called with a null dialog.
        val shownDialog = di!!
        shownDialog.disableButtonAllCaps()
        if (shownDialog is AlertDialog) {
            shownDialog.getButton(DialogInterface.BUTTON_NEGATIVE).isAllCaps = false
        }
        if (shownDialog is AlertDialog) {
            // The color is resolved from the dialog fragment's context, which requireContext needs
            // to be attached.
            shownDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(dialog.requireContext(), R.color.lib_payment_error_red))
        }
    }
}
