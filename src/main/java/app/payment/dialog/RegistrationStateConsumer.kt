/*
 * Reacts to changes in whether registration is required by comparing the new value with the stored
 * registrationState. A change from true to false clears local payment data, sets the status to
 * UNREGISTERED and clears the designated device. A change from false to true fetches payment
 * accounts. The stored state is updated only afterwards, so the first value just initializes it
 * without side effects.
 */
package app.payment.dialog

import androidx.databinding.ObservableBoolean
import app.payment.domain.PaymentStatus
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.functions.Consumer

class RegistrationStateConsumer(private val viewModel: PaymentCardViewModel) : Consumer<Boolean> {
    override fun accept(require: Boolean) {
        viewModel.registrationState?.let {
            if (it.get() && !require) {
                // clear local state
                viewModel.paymentDataManager.resetLocalPaymentData()
                    .subscribe()
                    .addTo(viewModel.disposables)
                // clear paymentStatus
                viewModel.paymentDataManager.updatePaymentStatus(PaymentStatus.UNREGISTERED).subscribe()
                    .addTo(viewModel.disposables)
                // clear defaultCard
                viewModel.paymentDataManager.updateDesignatedDevice(
                    "", true
                ).subscribe({}, { app.logging.Logger.FOREST.verbose("updateDesignatedDevice failed: ${it.message}") })
                    .addTo(viewModel.disposables)
            } else if (!it.get()) {
                // previous registrationState is false
                if (require) {
                    // registrationState from false to true
                    viewModel.fetchPaymentAccounts()
                }
            }
        }
        // update new registrationState
        if (viewModel.registrationState == null) {
            // Later values set the existing ObservableBoolean instead of replacing it, so
            // observers already attached to it see each change.
            viewModel.registrationState = ObservableBoolean(require)
        } else {
            viewModel.registrationState?.set(require)
        }
    }
}
