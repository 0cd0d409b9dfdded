/*
 * Makes the same cache-or-remote choice as CachedLinkageFlatMapper, but against the accountStatus
 * endpoint. A usable cached pair goes to ActionRunnable2 type 0, which passes it to the
 * repository's linkageSubject. A remote result is handled by LinkageResultMapper2. On retry,
 * LinkageInvoker reruns fetchAccountState with skipCache, forceRemote and forceLinkage.
 */
package account.linkage

import app.data.mapping.retryOnUnauthorizedSingle
import com.quamenix.data.account.entity.AccountLinkageResult

class CachedLinkageMapper(
    val skipCache: Boolean,
    val repository: AccountLinkageRepository<Any, Any>,
    val autoRetry: Boolean,
    val forceRemote: Boolean,
    val forceLinkage: Boolean) : yq.j_2<Pair<Boolean, AccountLinkageResult?>, wq.b_2> {

    override fun apply(cachedLinkage: Pair<Boolean, AccountLinkageResult?>): wq.b_2 {

       return if (cachedLinkage.first && !skipCache) {
            dr.h(ActionRunnable2(0, repository, cachedLinkage))
        } else {
            val remote = repository.remote
            val preferences = remote.preferences
            val accountStatus = remote.api.accountStatus(preferences.accessToken, preferences.locale)
            val linkage = ir.i_2(
                accountStatus,
                LinkageResultMapper2(
                    repository,
                    forceRemote))
            // The names change across this hop: forceRemote becomes LinkageResultMapper2's
            // forceUpdate, and skipCache becomes LinkageInvoker's useCache.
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
