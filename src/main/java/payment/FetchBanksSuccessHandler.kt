package payment

import model.BankList
import model.BankListData

class FetchBanksSuccessHandler(private val manager: PaymentDataManager) : yq.e_2<BankList> {
    override fun accept(banks: BankList) {
        vt.a_2.a.a("PaymentDataManager::SUCCESS::fetchBanks")
        // A null data field becomes an empty BankListData, so this handler never emits null.
        manager.registrationSubject.c(banks.data ?: BankListData())
    }
}
