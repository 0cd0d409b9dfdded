package account.linkage

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.functions.Function

class LinkageResultMapper<T, R>(
    val isLinked: Boolean,
    val viewModel: AccountRepository<Any, Any>,
    val forceRefresh: Boolean,
    val isDefault: Boolean,
    val skipCache: Boolean
) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        val linkageInfo = t as Pair<*, *>
        // Only an unlinked result whose first value is true, with caching allowed, emits the pair
        // instead of syncing.
        return if (isLinked) viewModel.syncAccount(forceRefresh, isDefault)
        else if (linkageInfo.first as Boolean && !skipCache) CompletableFromAction(ActionRunnable(0, viewModel, linkageInfo))
        else viewModel.syncAccount(forceRefresh, isDefault)
    }
}
