package account.linkage

import io.reactivex.rxjava3.core.Completable

class FetchLinkageThunk(@JvmField val repository:AccountRepository<*, *>,
                        @JvmField val isFirst:Boolean) : () -> Completable {
    /**
     * This is the retry path. It fetches the linkage again with retryIfUnauthorized set to false,
     * so an unauthorised retry cannot start another retry.
     */
    override fun invoke(): Completable = AccountRepository.syncAccount(repository, isFirst, false)
}
