package payment2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import account.linkage.ActionTask
import account.linkage.DeferredRunnable
import app.dialog2.PaymentDialogFragment
import app.factory.ViewModelHost
import app.login2.SessionController
import com.dorritor.my.catalogue.R
import javax.inject.Inject
import payment.account.PaymentCard

/**
 * Confirmation dialog for removing one payment card. The card arrives in the "account" argument,
 * and the work runs on the parent's CardListViewModel.
 */
class DeletePaymentDialog : PaymentDialogFragment(), ViewModelHost {

    @Inject
    lateinit var paymentHelper: SessionController

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: CardListViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Scoped to the parent fragment, so the dialog shares the card list's view model.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory).get(CardListViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialogWithYesAction(
            R.string.text_selnolin_remove_payment_method_title,
            R.string.text_selnolin_remove_payment_method_description,
            R.string.text_selnolin_remove,
        ) {
            // The click is tracked before the argument is read, so it is recorded even if the cast
            // below throws.
            paymentHelper.trackClick("SelnolinDeletePayment")
            // A missing or non-PaymentCard "account" argument makes this cast throw.
            val account = arguments?.getSerializable("account") as PaymentCard
            viewModel.deleteSubject.c(true)
            // ResolveCardMapper receives the card being removed together with the view model.
            val completable = ir.i_2(
                ir.c_2(viewModel.cardManager.load(), DeferredRunnable(viewModel, 5)),
                ResolveCardMapper(account, viewModel)
            )
                .k(vq.b_2.a())
                .o(sr.a_2.c)
                .g(ErrorConsumer(viewModel))
                .l()
            val observer = cr.f_2(ActionTask(viewModel, 5))
            completable.b(observer)
            or.a_2.a(observer, viewModel.disposables)
        }
    }

    companion object {
        const val KEY_NONE = 0
    }
}
