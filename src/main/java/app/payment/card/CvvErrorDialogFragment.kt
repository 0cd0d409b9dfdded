/*
 * Shows the security code error dialog and, from its yes action, emits on the cvvErrorSubject of
 * the CardRegisterViewModel it shares with its parent.
 */
package app.payment.card

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.dialog2.PaymentDialogFragment
import app.error2.SharedHolder
import app.factory.ViewModelHost
import com.dorritor.my.catalogue.R
import javax.inject.Inject

class CvvErrorDialogFragment : PaymentDialogFragment(), ViewModelHost {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: CardRegisterViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // viewModelFactory must already be injected when this runs; the parent fragment as owner
        // yields the CardRegisterViewModel the parent uses.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory).get(CardRegisterViewModel::class.java)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialogWithYesAction(
            R.string.text_selnolin_error_title,
            R.string.text_selnolin_error_cvv_input_5_times_description,
            R.string.text_ok
        ) {
            // SharedHolder is passed as an object value, so the item carries no data.
            viewModel.cvvErrorSubject.onNext(SharedHolder)
        }
    }
}
