/*
 * Shows an error dialog whose text is the SMS authentication description followed by the numeric
 * code from the fragment arguments.
 */
package app.di3

import android.app.Dialog
import android.os.Bundle
import app.dialog2.PaymentDialogFragment
import com.dorritor.my.catalogue.R

class SmsAuthCodeDialog : PaymentDialogFragment() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // If arguments are null, checkNotNull throws. A bundle without "code" yields getInt's
        // default of 0, and 12 gives "...(code 12)".
        val message = "${requireContext().getString(
            R.string.text_selnolin_error_sms_authentication_description)}(code ${checkNotNull(arguments?.getInt(
            "code"))})"
        return createErrorDialog(message)
    }
}
