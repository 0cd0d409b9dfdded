/*
 * Shows a dialog about an older model change that the user cannot cancel. Its one yes action runs
 * on the PaymentCardViewModel shared with the parent fragment; it updates payment details and then
 * clears the pending flag.
 */
package app.payment.dialog

import android.content.Context
import android.os.Bundle
import android.app.Dialog
import androidx.lifecycle.ViewModelProvider
import app.dialog2.PaymentDialogFragment
import app.factory.ViewModelHost
import com.dorritor.my.catalogue.R

class ModelChangeOldDialog : PaymentDialogFragment(), ViewModelHost {

    /**
     * Must be assigned before onAttach reads it, or the lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: PaymentCardViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Share the ViewModel scoped to the parent fragment.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)[PaymentCardViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancelable off, back presses and outside taps do not close the dialog.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialogWithYesAction(
            R.string.text_selnolin_model_change_old_title,
            R.string.text_selnolin_model_change_old_description,
            R.string.text_ok,
            {
                viewModel.updatePaymentDetails()
                viewModel.isModelChangeOldPending = false
            }
        )
    }
}
