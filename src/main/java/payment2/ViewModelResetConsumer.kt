/*
 * On each payment status, clears the view model's loading flag and pushes false to loadingState;
 * the status value itself is not read.
 */
package payment2

import io.reactivex.rxjava3.functions.Consumer
import paymentmethod.PaymentStatus

internal class ViewModelResetConsumer(
    private val viewModel: CardListViewModel
) : Consumer<PaymentStatus> {

    override fun accept(status: PaymentStatus) {
        viewModel.isLoading.set(false)
        viewModel.loadingState.onNext(false)
    }
}
