/*
 * Decides whether a cached linkage can be reused or the account status must be fetched again. When
 * the cached flag is true and skipCache is false, the pair goes to CachedLinkageAction. Otherwise
 * accountStatusTemp is called with the stored access token and locale, and LinkageResponseMapper
 * handles the response. That chain is wrapped by retryOnUnauthorizedSingle, with autoRetry and
 * LinkageRefreshSupplier as the way to start over.
 */
package account.linkage

import app.data.mapping.retryOnUnauthorizedSingle
import com.quamenix.data.account.entity.AccountLinkageResult

class CachedLinkageFlatMapper(
    val repository: AccountLinkageRepository<Any, Any>,
    val skipCache: Boolean,
    val autoRetry: Boolean) : yq.j_2<Pair<Boolean, AccountLinkageResult?>, wq.b_2> {

    override fun apply(cachedLinkage: Pair<Boolean, AccountLinkageResult?>): wq.b_2 {
        // For example, (true, result) with skipCache false uses the cache, while (false, null), or
        // any pair when skipCache is true, goes to the remote call.
        return if (cachedLinkage.first && !skipCache) {
            dr.h(CachedLinkageAction(1, repository, cachedLinkage))
        }
            else {
            val remote = repository.remote
            val preferences = remote.preferences
            val accountStatus = remote.api.accountStatusTemp(preferences.accessToken, preferences.locale)
            val linkage = ir.i_2(
                accountStatus,
                LinkageResponseMapper(
                    repository))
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
