/*
 * Shows an error dialog whose try-again button calls sendSms on the SmsAuthViewModel from the
 * parent fragment's store, repeating the SMS request.
 */
package app.di3

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.dialog2.PaymentDialogFragment
import com.dorritor.my.catalogue.R

class WithdrawErrorDialog : PaymentDialogFragment(){

    lateinit var viewModel: SmsAuthViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // No factory is passed, so the instance must already exist in the parent's store or be
        // buildable by that store's default factory.
        viewModel = ViewModelProvider(requireParentFragment()).get(SmsAuthViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialogWithAction(
            R.string.text_503_error_description_1,
            R.string.text_withdraw_from_app_membership_error02,
            R.string.text_try_again, {
                viewModel.sendSms()
            }, null)
    }
}
