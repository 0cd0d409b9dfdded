/*
 * Maps a response wrapper to the next linking step. A wrapper with b set, no response, or a status
 * other than 302 or 303 becomes b_2.i of apiErrorHandler's error. On a redirect it sends
 * linkageId, the Set-Cookie values and Location to linkageRelay. It then returns the merge update
 * and sync steps, or f_2.a when no merge is flagged.
 */
package account.linkage

import dr.f_2
import java.net.HttpURLConnection
import st.d_2
import wq.b_2
import yq.j_2
import yr.l_2

class RedirectResultMapper<T, R>(
    val service: AccountLinkageRepository<Any, Any>,
    val linkageId: String
) : j_2<Any, Any> {
    override fun apply(t: Any): Any {
        val result = t as d_2<R>
        return with(result) {
            val response = a
            if (b != null || response == null) b_2.i(service.apiErrorHandler.toError(result))
            else with(response.a) {
                when (d) {
                    // A redirect hands its cookies and target on; a merged account also needs a refresh.
                    HttpURLConnection.HTTP_MOVED_TEMP, HttpURLConnection.HTTP_SEE_OTHER -> {
                        val ltsHeaders = f.l()
                        val uqidCookie = ltsHeaders["Set-Cookie"]
                        // A missing Location gives an empty URL rather than null.
                        val urlString = ltsHeaders["Location"]?.firstOrNull().orEmpty()
                        // Only the text before the first semicolon is compared, so
                        // "mergeNotifyFlag=merged; Path=/" matches and "mergeNotifyFlag=merged2"
                        // does not. No Set-Cookie header means false.
                        val plstLinked = uqidCookie?.any { it.split(";").getOrNull(0) == "mergeNotifyFlag=merged" } ?: false
                        if (uqidCookie != null) {
                            service.linkageRelay.c(l_2(linkageId, uqidCookie, urlString))
                        }
                        // Without a merge cookie both steps are f_2.a. The update step is built
                        // before the sync step and the two are combined through c.
                        val first = if (plstLinked) service.accountPreferencesDataManager.updateAfterMerge() else f_2.a
                        val second = if (plstLinked) service.accountPreferencesDataManager.syncAfterMerge() else f_2.a
                        first.c(second)
                    }
                    else -> b_2.i(service.apiErrorHandler.toError(result))
                }
            }
        }
    }
}
