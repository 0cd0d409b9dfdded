/*
 * Turns the accountStatusTemp response into linkage state. A non-200 status becomes an error built
 * by apiErrorHandler. The one exception is a 401 whose SPA error body carries code 200, which
 * clears the linkage and removes member cookies. On 200 with pay info, the code builds an
 * AccountLinkageResult, passes it to linkageSubject and hands it to ActionRunnable3 for local
 * storage. Without pay info, the linkage is cleared and member cookies are removed.
 */
package account.linkage

import com.quamenix.data.account.entity.AccountLinkageResult
import com.quamenix.data.account.entity.AccountLinkageWithPayInfoResult
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.common.entity.SpaErrorResponse

class LinkageResponseMapper(
    val repository: AccountLinkageRepository<Any, Any>) : yq.j_2<st.d_2<*>, wq.b_2> {

    override fun apply(result: st.d_2<*>): wq.b_2 {
        val response = result.a
        // A missing response gives a null code, which is not 200 and so takes the error path.
        val code = response?.a?.d
        if (code != 200) {
            if (code == 401) {
                // errorCode stays 0 unless the body parses into an SpaErrorResponse that has an
                // error, so a missing body or error field keeps the plain error.
                var errorCode = 0
                if (response != null && !response.a()) {
                    val json = response.c?.string()
                    val errorResponse = jh.h().d(SpaErrorResponse::class.java, json) as SpaErrorResponse?
                    val error = errorResponse?.error
                    if (error != null) {
                        errorCode = error.code
                    }
                }
                // a 401 carrying SPA error code 200 clears the linkage instead of failing
                if (errorCode == 200) {
                    // The cleared pair is handed to linkageSubject during apply, before whatever
                    // removeAllMemberCookie returns is run.
                    repository.linkageSubject.c(Pair(false, null))
                    return repository.cookieDataManager.removeAllMemberCookie()
                }
            }
            return wq.b_2.i(repository.apiErrorHandler.toThrowable(result))
        }
        val payInfo = (response?.b as SPAResponseT<*>?)?.result as AccountLinkageWithPayInfoResult?
        return if (payInfo != null) {
            // Only sub, ecMemberId, deviceId and the payStatus text are known here, so the email
            // and the two timestamps stay null.
            val linkedResult = AccountLinkageResult(
                payInfo.sub,
                null,
                null,
                null,
                payInfo.ecMemberId,
                payInfo.deviceId,
                payInfo.payStatus?.text
            )
            repository.linkageSubject.c(Pair(true, linkedResult))
            dr.h(ActionRunnable3(0, repository.local, linkedResult, true))
        } else {
            repository.linkageSubject.c(Pair(false, null))
            repository.cookieDataManager.removeAllMemberCookie()
        }

    }

}
