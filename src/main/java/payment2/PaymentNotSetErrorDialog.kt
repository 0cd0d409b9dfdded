/*
 * Shows a plain error dialog with fixed title and description resources and a single OK button,
 * built by the base class's createSimpleDialog; it holds no state and needs no view model.
 */
package payment2

import android.app.Dialog
import android.os.Bundle
import app.dialog2.PaymentDialogFragment
import com.dorritor.my.catalogue.R

internal class PaymentNotSetErrorDialog : PaymentDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return createSimpleDialog(
            R.string.text_selnolin_error_da_payment_not_set_title,
            R.string.text_selnolin_error_da_payment_not_set_description,
            R.string.text_ok
        )
    }
}
