package account.linkage

import dr.h
import yq.j_2

class LinkageResultMapper<T, R>(
    val isLinked: Boolean,
    val viewModel: AccountRepository<Any, Any>,
    val forceRefresh: Boolean,
    val isDefault: Boolean,
    val skipCache: Boolean
) : j_2<Any, Any> {
    override fun apply(t: Any): Any {
        val linkageInfo = t as Pair<*, *>
        // Only an unlinked result whose first value is true, with caching allowed, emits the pair
        // instead of syncing.
        return if (isLinked) viewModel.syncAccount(forceRefresh, isDefault)
        else if (linkageInfo.first as Boolean && !skipCache) h(ActionRunnable(0, viewModel, linkageInfo))
        else viewModel.syncAccount(forceRefresh, isDefault)
    }
}
