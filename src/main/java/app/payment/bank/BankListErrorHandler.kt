package app.payment.bank

import app.error2.ErrorData
import com.dorritor.my.catalogue.R
import io.reactivex.functions.Consumer

/**
 * Shows a retryable error whose retry action calls fetchBanks again.
 */
class BankListErrorHandler(private val viewModel: BankAccountListViewModel) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        vt.a_2.a
            .a("bankSelection fetchBanks error = $it")

        viewModel.showError(
            ErrorData(
                true,
                error = viewModel.errorMessageOf(it as Exception),
                messageId = R.string.text_try_again,
                onRetry = RetryFetchBanksAction(viewModel)
            )
        )
    }

}
