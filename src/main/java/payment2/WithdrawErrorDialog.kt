/*
 * Shows the withdrawal error dialog with a try-again button. The PaymentViewModel comes from the
 * parent fragment in onAttach, so the retry reaches the same instance the parent observes;
 * viewModelFactory must be injected by the time super.onAttach returns.
 */
package payment2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.dialog2.PaymentDialogFragment
import app.factory.ViewModelHost
import app.error2.SharedHolder
import app.viewmodel.App2
import com.dorritor.my.catalogue.R
import javax.inject.Inject

class WithdrawErrorDialog : PaymentDialogFragment(), ViewModelHost {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: PaymentViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory).get(PaymentViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialogWithYesAction(
            R.string.text_app_error_occuerred,
            R.string.text_withdraw_from_app_membership_error02,
            R.string.text_try_again,
        ) {
            // The retry emits on bankAccountClicks only when App2.lastClickTime() returns false;
            // otherwise the tap does nothing.
            if (!App2.lastClickTime()) viewModel.bankAccountClicks.onNext(SharedHolder)
        }
    }
}
