package account.linkage

import app.data.mapping.retryOnUnauthorizedSingle
import com.quamenix.data.account.entity.AccountLinkageResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable

class CachedLinkageFlatMapper(
    val repository: AccountRepository<Any, Any>,
    val skipCache: Boolean,
    val autoRetry: Boolean) : Function<Pair<Boolean, AccountLinkageResult?>, Completable> {

    override fun apply(cachedLinkage: Pair<Boolean, AccountLinkageResult?>): Completable {
        // The same cache rule applies, but the remote path uses accountStatusTemp and maps pay
        // info through LinkageResponseMapper.
        return if (cachedLinkage.first && !skipCache) {
            CompletableFromAction(CachedLinkageAction(1, repository, cachedLinkage))
        }
            else {
            val remote = repository.remote
            val preferences = remote.preferences
            val accountStatus = remote.api.accountStatusTemp(preferences.accessToken, preferences.locale)
            val linkage = SingleFlatMapCompletable(
                accountStatus,
                LinkageResponseMapper(
                    repository))
            // On retry, skipCache is handed to LinkageRefreshSupplier as refresh.
            retryOnUnauthorizedSingle(
                linkage,
                repository.devicesDataManager,
                autoRetry,
                LinkageRefreshSupplier(
                    repository,
                    skipCache))
        }
    }

}
