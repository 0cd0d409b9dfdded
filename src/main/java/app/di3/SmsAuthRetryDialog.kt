/*
 * Offers a retry after failed SMS authentication. Its OK action sets remainingAttempts to 0 on the
 * SmsAuthViewModel shared through the parent fragment's ViewModel store.
 */
package app.di3

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.dialog2.PaymentDialogFragment
import app.factory.ViewModelHost
import com.dorritor.my.catalogue.R

class SmsAuthRetryDialog: PaymentDialogFragment(), ViewModelHost {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: SmsAuthViewModel

    /**
     * viewModelFactory must be assigned before attach, or the lateinit read below throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoping to requireParentFragment returns the same instance as any other lookup in that
        // fragment's store.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)
            .get(SmsAuthViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialogWithYesAction(R.string.text_selnolin_error_title,
            R.string.text_selnolin_error_sms_authentication_try_again_description,
            R.string.text_ok) {
            viewModel.remainingAttempts.set(0)
        }
    }
}
