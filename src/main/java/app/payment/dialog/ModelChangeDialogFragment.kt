/*
 * Shows a non-cancelable notice that the device model changed. It shares the parent fragment's
 * PaymentCardViewModel, and its OK action reloads the card data and clears the deactivated flag.
 */
package app.payment.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dorritor.my.catalogue.R
import app.dialog2.PaymentDialogFragment
import app.factory.ViewModelHost
import javax.inject.Inject

class ModelChangeDialogFragment : PaymentDialogFragment(), ViewModelHost {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: PaymentCardViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The provider is scoped to the parent fragment, so this is the same view model instance
        // the parent uses. requireParentFragment throws if the dialog is not hosted as a child
        // fragment.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory).get(PaymentCardViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses and outside taps cannot dismiss the dialog, so the OK action below is the
        // only way out.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialogWithYesAction(R.string.text_selnolin_model_change_old_title,
                R.string.text_selnolin_deactivate_description,
                R.string.text_ok) {
            // Unregisters and then reloads the payment accounts on the io scheduler; any error is
            // swallowed.
            viewModel.fetchCardDetails()
            viewModel.isDeactivated = false
        }
    }
}
