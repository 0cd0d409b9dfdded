/*
 * Confirms removal of a payment method. The yes action reads the account argument, signals that a
 * deletion has started, reloads the cards, resolves the account against them and then refreshes
 * the list. The view model is taken from the parent fragment in onAttach, so it is the same
 * CardListViewModel the card screen uses.
 */
package payment2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.dialog2.PaymentDialogFragment
import app.factory.ViewModelHost
import app.login2.SessionController
import com.dorritor.my.catalogue.R
import javax.inject.Inject
import payment.account.PaymentCard
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable

class DeletePaymentDialog : PaymentDialogFragment(), ViewModelHost {

    @Inject
    lateinit var paymentHelper: SessionController

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: CardListViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory).get(CardListViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialogWithYesAction(
            R.string.text_selnolin_remove_payment_method_title,
            R.string.text_selnolin_remove_payment_method_description,
            R.string.text_selnolin_remove,
        ) {
            paymentHelper.trackClick("SelnolinDeletePayment")
            val account = arguments?.getSerializable("account") as PaymentCard
            // deleteSubject receives true before loading starts, and loadingSubject receives false
            // in doFinally once the load ends or is disposed.
            viewModel.deleteSubject.onNext(true)
            // Loading runs on the io scheduler and results arrive on the main thread; a failure
            // from load or from ResolveCardMapper goes to ErrorConsumer and is then turned into
            // completion by onErrorComplete.
            val completable = SingleFlatMapCompletable(
                viewModel.cardManager.load().doFinally { viewModel.loadingSubject.onNext(false) },
                ResolveCardMapper(account, viewModel)
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnError(ErrorConsumer(viewModel))
                .onErrorComplete()
            // Because errors are turned into completion above, this completion callback runs after
            // both success and failure, so refreshCards(false) follows every finished attempt.
            val observer = io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver(io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING, { viewModel.refreshCards(false) })
            completable.subscribe(observer)
            // Adding the observer to viewModel.disposables ties the subscription to the view
            // model, not to the dialog.
            observer.addTo(viewModel.disposables)
        }
    }

    companion object {
        const val KEY_NONE = 0
    }
}
