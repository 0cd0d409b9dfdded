/*
 * Turns a Pair result into the Completable to run next, which is either an account sync or a
 * deferred hand-off of the pair to linkageSubject.
 */
package account.linkage

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import com.quamenix.data.account.entity.AccountLinkageResult
import io.reactivex.rxjava3.functions.Function

class LinkageResultMapper<T, R>(
    val isLinked: Boolean,
    val viewModel: AccountRepository<Any, Any>,
    val forceRefresh: Boolean,
    val isDefault: Boolean,
    val skipCache: Boolean
) : Function<Any, Completable> {
    override fun apply(t: Any): Completable {
        val linkageInfo = t as Pair<*, *>
        // isLinked always leads to a sync. Otherwise a pair whose first is true goes to
        // linkageSubject unless skipCache is set, and every remaining case syncs.
        return if (isLinked) viewModel.syncAccount(forceRefresh, isDefault)
        else if (linkageInfo.first as Boolean && !skipCache) CompletableFromAction { viewModel.linkageSubject.onNext(linkageInfo as Pair<Boolean, AccountLinkageResult?>) }
        else viewModel.syncAccount(forceRefresh, isDefault)
    }
}
