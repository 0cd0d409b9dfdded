/*
 * Shows a simple dialog built by createSimpleDialog from string resources for a maintenance title,
 * a maintenance description and an OK label.
 */
package app.payment.dialog

import android.app.Dialog
import android.os.Bundle
import app.dialog2.PaymentDialogFragment
import com.dorritor.my.catalogue.R

class MaintenanceDialog : PaymentDialogFragment() {

    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog {
        return createSimpleDialog(
            R.string.text_selnolin_maintenance_title,
            R.string.text_selnolin_maintenance_description,
            R.string.text_ok
        )
    }
}
