package account.linkage

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable

class LinkageRefreshSupplier(
    val repository: AccountRepository<Any, Any>,
    val refresh: Boolean) : () -> Completable {

    /**
     * This retry path reloads the cached status and reruns CachedLinkageFlatMapper with autoRetry
     * false.
     */
    override fun invoke(): Completable {
        val linkageStatus = repository
            .local
            .linkageStatus(true)
        return SingleFlatMapCompletable(
            linkageStatus,
            CachedLinkageFlatMapper(
                repository,
                refresh,
                false
            )
        )
    }
}
