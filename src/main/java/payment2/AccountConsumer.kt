package payment2

import io.reactivex.rxjava3.functions.Consumer
import payment.CardSummary

/** Keeps the view model's account counts in step with the registered accounts. */
class AccountConsumer(private val viewModel: CardListViewModel) : Consumer<CardSummary> {

    override fun accept(summary: CardSummary) {
        viewModel.updateCounts(summary.accounts)
    }
}
