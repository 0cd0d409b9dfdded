package account.linkage

import app.data.mapping.retryOnUnauthorizedSingle
import com.quamenix.data.account.entity.AccountLinkageResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable

class CachedLinkageMapper(
    val skipCache: Boolean,
    val repository: AccountRepository<Any, Any>,
    val autoRetry: Boolean,
    val forceRemote: Boolean,
    val forceLinkage: Boolean) : Function<Pair<Boolean, AccountLinkageResult?>, Completable> {

    override fun apply(cachedLinkage: Pair<Boolean, AccountLinkageResult?>): Completable {

       // The cached linkage is re-emitted only if its flag is true and skipCache is off. Otherwise
       // account status is fetched remotely.
       return if (cachedLinkage.first && !skipCache) {
            CompletableFromAction(ActionRunnable2(0, repository, cachedLinkage))
        } else {
            val remote = repository.remote
            val preferences = remote.preferences
            val accountStatus = remote.api.accountStatus(preferences.accessToken, preferences.locale)
            val linkage = SingleFlatMapCompletable(
                accountStatus,
                LinkageResultMapper2(
                    repository,
                    forceRemote))
            // The retry passes skipCache, forceRemote and forceLinkage to LinkageInvoker
            // positionally, as useCache, skipRemote and forceRefresh.
            retryOnUnauthorizedSingle(
                linkage,
                repository.devicesDataManager,
                autoRetry,
                LinkageInvoker(
                    repository,
                    skipCache,
                    forceRemote,
                    forceLinkage))
        }

    }

}
