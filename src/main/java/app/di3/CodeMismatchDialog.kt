/*
 * Shows a simple dialog with an error title, a message that the SMS authentication code does not
 * match, and a single OK button.
 */
package app.di3

import android.app.Dialog
import android.os.Bundle
import app.dialog2.PaymentDialogFragment
import com.dorritor.my.catalogue.R

class CodeMismatchDialog: PaymentDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createSimpleDialog(
            title = R.string.text_selnolin_error_title,
            message = R.string.text_selnolin_error_sms_authentication_code_disagreement,
            positiveButton = R.string.text_ok
        )
    }
}
