/*
 * Wraps a call to fetchAccountState as a no-argument function returning a Completable.
 * CachedLinkageMapper hands it to retryOnUnauthorizedSingle.
 */
package account.linkage

import io.reactivex.rxjava3.core.Completable

class LinkageInvoker(
    val repository: AccountRepository<Any, Any>,
    val useCache: Boolean,
    val skipRemote: Boolean,
    val forceRefresh: Boolean) : () -> Completable {

    override fun invoke(): Completable {
        // The first argument is always false, and the three flags pass through in constructor
        // order.
        return repository.fetchAccountState(
            false,
            useCache,
            skipRemote,
            forceRefresh
        )

    }



}
