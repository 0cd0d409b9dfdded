/*
 * Runs as a map step on the bank results stream. It replaces viewModel.allBanks with Bank models
 * built from each result, refilters, and emits Unit in place of the data.
 */
package app.payment.bank

import model.BankListData as BankResult
import app.payment.model.BankType
import app.payment.model.Bank
import io.reactivex.rxjava3.functions.Function

class BankResultMapper(private val viewModel: BankAccountListViewModel) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        // Each emission must be a BankResult, or the cast throws.
        val bankResult = t as BankResult
        timber.log.Timber.Forest
            .d("bankSelection getBankStream size = ${bankResult.banks?.size}")
        timber.log.Timber.Forest
            .d("bankSelection getBankStream = ${bankResult.banks}")

        // Clearing before adding makes each result replace the old list. A null banks list leaves
        // allBanks empty, and a bank without a type becomes LOCALBANK.
        viewModel.allBanks.run {
            clear()
            addAll(
                bankResult.banks?.map { bank ->
                    Bank(
                        bank.type ?: BankType.LOCALBANK,
                        bank.code,
                        bank.name,
                        bank.status,
                        bank.termsUrl
                    )
                } ?: emptyList()
            )
        }
        // Runs after allBanks is refilled, so filtering works on the new banks.
        viewModel.filterBanks()
        return Unit
    }
}
