/*
 * Handles a failed bank-list fetch by logging it at debug level and showing an error whose
 * try-again button calls fetchBanks again through RetryFetchBanksAction.
 */
package app.payment.bank

import app.error2.ErrorData
import com.dorritor.my.catalogue.R
import io.reactivex.rxjava3.functions.Consumer

class BankListErrorHandler(private val viewModel: BankAccountListViewModel) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        timber.log.Timber
            .d("bankSelection fetchBanks error = $it")

        // The Throwable must be an Exception, since it is cast before the message lookup.
        viewModel.showError(
            ErrorData(
                true,
                errorMessageRes = viewModel.errorMessageOf(it as Exception),
                buttonTextRes = R.string.text_try_again,
                resolution = RetryFetchBanksAction(viewModel)
            )
        )
    }

}
