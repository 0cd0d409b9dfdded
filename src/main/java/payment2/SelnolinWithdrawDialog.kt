/*
 * Confirmation dialog for the withdrawal that shares PaymentViewModel with its parent fragment. On
 * confirm, it reconnects and refreshes, then fetches fresh account state on the IO scheduler and
 * handles the outcome on the main thread. WithdrawErrorHandler turns any failure into dPayClicks,
 * and ErrorRetryAction handles the success path. The subscription is stored in the view model's
 * disposables, so it does not end when the dialog is dismissed.
 */
package payment2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dorritor.my.catalogue.R
import app.factory.ViewModelHost
import javax.inject.Inject
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.dialog2.PaymentDialogFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class SelnolinWithdrawDialog : PaymentDialogFragment(), ViewModelHost {

    companion object {
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: PaymentViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to the parent fragment, so when CardDeactivateFragment shows this dialog, both
        // share one view model and dPayClicks reaches its subscriber.
        viewModel = ViewModelProvider(requireParentFragment(),
            viewModelFactory)[PaymentViewModel::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return this
            .createDialog(
                this,
                R.string.text_selnolin_withdrawal_confirmation_title,
                R.string.text_selnolin_withdrawal_confirmation_description,
                R.string.text_selnolin_withdrawal,
                {
                            // andThen starts the account fetch only after connectAndRefresh
                            // completes; if the connect step fails, the fetch never runs and the
                            // error handler is called.
                            viewModel.paymentHelper.connectAndRefresh()
                                .andThen(
                                    viewModel.accountDataManager.fetchAccountState(
                                        isDefault = true,
                                        skipCache = true
                                    )
                                )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                            WithdrawErrorHandler(viewModel),
                            ErrorRetryAction(viewModel)
                        ).addTo(viewModel.disposables)
                }
            )
            .apply {
                // Button styling is applied in the show listener because the AlertDialog buttons
                // are only reachable once it is shown.
                setOnShowListener(
                    ErrorButtonStyler(this@SelnolinWithdrawDialog)
                )
            }
    }
}
