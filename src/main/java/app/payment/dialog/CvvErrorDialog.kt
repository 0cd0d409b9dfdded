/*
 * Shows a simple dialog built by createSimpleDialog from string resources for an error title, a
 * CVV input description and an OK label.
 */
package app.payment.dialog

import android.app.Dialog
import android.os.Bundle
import app.dialog2.PaymentDialogFragment
import com.dorritor.my.catalogue.R

class CvvErrorDialog : PaymentDialogFragment() {

    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog {
        return createSimpleDialog(
            R.string.text_selnolin_error_title,
            R.string.text_selnolin_error_cvv_input_5_times_description,
            R.string.text_ok
        )
    }
}
