package payment2

import app.payment.domain.PaymentStatus
import io.reactivex.rxjava3.functions.Function
import payment.CardSummary

/**
 * Tells the list's mode from the payment status and the accounts: login first when logged out,
 * then a disabled feature, then registration while unregistered.
 */
class CardListModeMapper(private val viewModel: CardListViewModel) : Function<Pair<PaymentStatus, CardSummary>, ViewMode> {

    override fun apply(pair: Pair<PaymentStatus, CardSummary>): ViewMode {
        val (status, summary) = pair
        viewModel.updateCounts(summary.accounts)
        return when {
            viewModel.paymentDataManager.loggedInSubject.value != true -> ViewMode.MODE_LOGIN
            status == PaymentStatus.DISABLE -> ViewMode.MODE_PAYMENT_FEATURE_DISABLE
            status == PaymentStatus.UNREGISTERED -> ViewMode.MODE_REGISTER
            else -> ViewMode.MODE_NORMAL
        }
    }
}
