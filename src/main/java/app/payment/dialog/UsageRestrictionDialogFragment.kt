/*
 * Shows a non-cancelable information dialog explaining usage restrictions, with a single close
 * button and no attached action.
 */
package app.payment.dialog

import android.app.Dialog
import android.os.Bundle
import com.dorritor.my.catalogue.R
import app.dialog2.PaymentDialogFragment
import app.factory.ViewModelHost

class UsageRestrictionDialogFragment : PaymentDialogFragment(), ViewModelHost {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses and outside taps cannot dismiss the dialog, so the user has to press its
        // button.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createSimpleDialog(R.string.text_selnolin_info,
                R.string.text_selnolin_error_usage_restrictions_description,
                R.string.text_close)
    }
}
