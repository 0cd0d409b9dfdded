package account.linkage

import com.quamenix.data.selnolin.entity.PayInformation
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface PaymentService<ACCOUNT : Any, LINKAGE : Any> {

    fun loadLinkages(fetchLinkages: Boolean = true, skipCache: Boolean = false): Completable

    /**
     * authId and token may be null, and isDefault is nullable here but required in linkPayment.
     */
    fun linkAccount(accountId: String, linkageId: String, authId: String?, token: String?, skipCache: Boolean, isDefault: Boolean?, forceRefresh: Boolean): Single<ACCOUNT>

    fun linkPayment(accountId: String, linkageId: String, skipCache: Boolean, isDefault: Boolean, forceRefresh: Boolean, details: PayInformation?): Completable

    fun getSession(): Observable<Triple<String, List<String>, String>>

    fun getCheckoutState(): Observable<LINKAGE>

    /**
     * Every flag defaults to false except fetchLinkages, which defaults to true.
     */
    fun fetchAccountState(fetchLinkages: Boolean = true, isDefault: Boolean = false, skipCache: Boolean = false, syncUserData: Boolean = false): Completable
}
