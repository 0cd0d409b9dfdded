/*
 * Passes a fetched bank list to registrationSubject, substituting a newly constructed BankListData
 * when the response carries none, so subscribers never receive null.
 */
package payment

import model.BankList
import model.BankListData
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

class FetchBanksSuccessHandler(private val manager: PaymentDataManager) : Consumer<BankList> {
    override fun accept(banks: BankList) {
        Timber.d("PaymentDataManager::SUCCESS::fetchBanks")
        manager.registrationSubject.onNext(banks.data ?: BankListData())
    }
}
