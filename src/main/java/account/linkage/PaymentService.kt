package account.linkage

import com.quamenix.data.selnolin.entity.PayInformation
import dr.r_2
import hr.a0_2
import hr.f0_2
import ir.i_2
import ir.s_2

interface PaymentService<ACCOUNT, LINKAGE> {

    fun loadLinkages(fetchLinkages: Boolean = true, skipCache: Boolean = false): r_2

    /**
     * authId and token may be null, and isDefault is nullable here but required in linkPayment.
     */
    fun linkAccount(accountId: String, linkageId: String, authId: String?, token: String?, skipCache: Boolean, isDefault: Boolean?, forceRefresh: Boolean): s_2

    fun linkPayment(accountId: String, linkageId: String, skipCache: Boolean, isDefault: Boolean, forceRefresh: Boolean, details: PayInformation?): r_2

    fun getSession(): a0_2

    fun getCheckoutState(): f0_2

    /**
     * Every flag defaults to false except fetchLinkages, which defaults to true.
     */
    fun fetchAccountState(fetchLinkages: Boolean = true, isDefault: Boolean = false, skipCache: Boolean = false, syncUserData: Boolean = false): i_2
}
