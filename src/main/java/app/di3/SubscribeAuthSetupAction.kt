package app.di3

import app.payment.status.PaymentStatus
import app.store.DispatchRunnable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class SubscribeAuthSetupAction(private val viewModel: SmsAuthViewModel) : Function0<Unit> {

    override fun invoke() {
        viewModel.manager.let {
            // Local state, including semi-persistable state, is cleared before the status is set
            // to ENABLE, and errors are logged. The payment-state fetch below is subscribed
            // separately.
            val completable = it.clearLocalState(clearSemiPersistableState = true)
                .c(it.updatePaymentStatus(PaymentStatus.ENABLE))
                .g(LogErrorConsumer.INSTANCE)
                .k(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            val observer = cr.f_2(DispatchRunnable(viewModel, 4))
            completable.b(observer)
            observer.addTo(viewModel.disposables)

            val paymentState = it.fetchPaymentState(true)
                .k(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .l()
            paymentState.subscribeBy(onSuccess = FetchPaymentStateCompleteAction(viewModel)).addTo(viewModel.disposables)
        }
    }
}
