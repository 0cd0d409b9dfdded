/*
 * Turns the accountStatus result into linkage state. A non-200 code, including a missing response,
 * becomes Completable.error from apiErrorHandler. Otherwise the SPA result list is filtered to
 * three channel keys, and the first match is mapped to an AccountLinkageResult. That result is
 * emitted as (true, linkage) and saved when the returned Completable is subscribed. No match emits
 * (false, null) and removes member cookies.
 */
package account.linkage

import com.quamenix.data.account.entity.AccountLinkageResult
import com.quamenix.data.account.entity.AccountLinkageResultSpa
import com.quamenix.data.account.entity.ChannelKey
import com.quamenix.data.common.entity.SPAResponseT
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import retrofit2.adapter.rxjava3.Result
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class LinkageResultMapper2(
    val repository: AccountRepository<Any, Any>,
    val forceUpdate: Boolean) : Function<Result<*>, Completable> {

    override fun apply(result: Result<*>): Completable {
        val code = result.response()?.code()
        return if (code != 200) {
            Completable.error(repository.apiErrorHandler.toThrowable(result))
        } else {
            @Suppress("UNCHECKED_CAST")
            val linkage = ((result.response()?.body() as SPAResponseT<*>?)?.result as List<AccountLinkageResultSpa>?)
                ?.filter {
                    // only linkages of these channels are used
                    it.channelKey == ChannelKey.GDS_JP ||
                            it.channelKey == ChannelKey.PLST ||
                            it.channelKey == ChannelKey.UQDW_US
                }
                ?.map {
                    // memberId fills the fifth slot. The last two slots, which
                    // LinkageResponseMapper fills with deviceId and pay status text, stay null
                    // here.
                    AccountLinkageResult(
                        it.sub,
                        it.accountEmail,
                        it.createTimestamp,
                        it.updateTimestamp,
                        it.memberId,
                        null,
                        null
                    )
                }
                ?.firstOrNull()
            // For example, a list holding an entry for another channel followed by a PLST entry
            // yields the PLST entry. A null or empty list, or one with no allowed channel, yields
            // null.
            if (linkage != null) {
                repository.linkageSubject.onNext(Pair(true, linkage))
                // saveLinkage runs only when the Completable is subscribed, whereas onNext has
                // already fired during apply.
                CompletableFromAction { repository.local.saveLinkage(linkage, forceUpdate) }
            } else {
                repository.linkageSubject.onNext(Pair(false, null))
                repository.cookieDataManager.removeAllMemberCookie()
            }
        }

    }

}
