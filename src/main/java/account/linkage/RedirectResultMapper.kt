package account.linkage

import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import java.net.HttpURLConnection
import retrofit2.adapter.rxjava3.Result
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import kotlin.Triple

class RedirectResultMapper<T, R>(
    val service: AccountRepository<Any, Any>,
    val linkageId: String
) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        val result = t as Result<R>
        return with(result) {
            val response = a
            if (b != null || response == null) Completable.error(service.apiErrorHandler.toError(result))
            else with(response.a) {
                // Only 302 and 303 count as success; any other code, including 301 and 307, is
                // mapped to an error.
                when (d) {
                    // A redirect hands its cookies and target on; a merged account also needs a refresh.
                    HttpURLConnection.HTTP_MOVED_TEMP, HttpURLConnection.HTTP_SEE_OTHER -> {
                        val ltsHeaders = f.l()
                        val uqidCookie = ltsHeaders["Set-Cookie"]
                        // A missing Location header leaves an empty URL.
                        val urlString = ltsHeaders["Location"]?.firstOrNull().orEmpty()
                        // Merged only if some Set-Cookie value has exactly mergeNotifyFlag=merged
                        // before its first ';'; no cookies means not merged.
                        val plstLinked = uqidCookie?.any { it.split(";").getOrNull(0) == "mergeNotifyFlag=merged" } ?: false
                        if (uqidCookie != null) {
                            // The relay is fed only when Set-Cookie is present, even with an empty
                            // URL.
                            service.linkageRelay.onNext(Triple(linkageId, uqidCookie, urlString))
                        }
                        val first = if (plstLinked) service.accountPreferencesDataManager.updateAfterMerge() else CompletableEmpty.INSTANCE
                        val second = if (plstLinked) service.accountPreferencesDataManager.syncAfterMerge() else CompletableEmpty.INSTANCE
                        first.c(second)
                    }
                    else -> Completable.error(service.apiErrorHandler.toError(result))
                }
            }
        }
    }
}
