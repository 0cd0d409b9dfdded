package account.linkage

import com.quamenix.data.account.entity.AccountLinkageResult
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the last stored account linkage in memory, apart for the dPay linkage and the
 * plain one. A linkage never stored reads as (false, null), that is not linked.
 */
class LinkageLocalDataSource {

    private val linkages = ConcurrentHashMap<Boolean, AccountLinkageResult>()

    /** The stored linkage for [dPay] as (linked, result), read when subscribed. */
    fun getLinkageStatus(dPay: Boolean): Single<Pair<Boolean, AccountLinkageResult?>> =
        Single.fromCallable { linkages[dPay]?.let { Pair(true, it) } ?: Pair(false, null) }

    /** The same as [getLinkageStatus]. */
    fun linkageStatus(dPay: Boolean): Single<Pair<Boolean, AccountLinkageResult?>> = getLinkageStatus(dPay)

    /** Stores [linkage] as the linkage for [dPay], replacing the one stored before. */
    fun saveLinkage(linkage: AccountLinkageResult, dPay: Boolean) {
        linkages[dPay] = linkage
    }

    /** Drops the stored linkages: the account is no longer linked. */
    fun clearLinkages() = linkages.clear()
}
