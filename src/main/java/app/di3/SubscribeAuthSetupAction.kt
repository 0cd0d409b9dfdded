/*
 * Chains clearing local state, including semi-persistable state, with setting payment status to
 * ENABLE and passes LogErrorConsumer.INSTANCE into that chain. It then fetches payment state with
 * FetchPaymentStateCompleteAction. Both subscriptions are added to viewModel.disposables.
 */
package app.di3

import app.payment.status.PaymentStatus
import app.store.DispatchRunnable

class SubscribeAuthSetupAction(private val viewModel: SmsAuthViewModel) : Function0<Unit> {

    override fun invoke() {
        viewModel.manager.let {
            val completable = it.clearLocalState(clearSemiPersistableState = true)
                .c(it.updatePaymentStatus(PaymentStatus.ENABLE))
                .g(LogErrorConsumer.INSTANCE)
                .k(vq.b_2.a())
            // DispatchRunnable wraps the view model for the setup chain's observer.
            val observer = cr.f_2(DispatchRunnable(viewModel, 4))
            completable.b(observer)
            or.a_2.a(observer, viewModel.disposables)

            val paymentState = it.fetchPaymentState(true)
                .k(vq.b_2.a())
                .l()
            or.a_2.a(or.c_2.j(paymentState, null, FetchPaymentStateCompleteAction(viewModel), 1),
                viewModel.disposables)
        }
    }
}
