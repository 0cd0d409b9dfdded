/*
 * Turns a successful 302 response into cookie handling plus a preference observation; every other
 * outcome becomes an error mapped by `apiErrorHandler`.
 */
package account.linkage

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import retrofit2.adapter.rxjava3.Result

class RedirectCookieHandler(@JvmField val repository:AccountRepository<*, *>,
                            @JvmField val redirectUrl:String) : Function<Result<*>, Completable> {
    override fun apply(result:Result<*>): Completable {
        if (result.error() == null) {
            val response = result.response()
            if (response != null) {
                val rawResponse = response.raw()
                val headers = rawResponse.headers
                if (headers != null) {
                    // Only status 302 is accepted; any other code falls through to the error
                    // below.
                    if (rawResponse.code == 302) {
                        val headerMap = headers.toMultimap()
                        // A missing Location header gives "" instead of throwing.
                        val location = headerMap["Location"]?.first() ?: ""
                        var basketId = ""
                        val cookies = headerMap["Set-Cookie"]
                        if (cookies != null) {
                            for (cookie in cookies) {
                                val cookiePair = cookie.split(";").firstOrNull()
                                if (cookiePair != null && cookiePair.startsWith("basketId")) {
                                    // Takes the text after the first "=", so "basketId=abc;
                                    // Path=/" gives "abc". If several cookies match, the last one
                                    // wins.
                                    basketId = cookiePair.split("=").toTypedArray()[1]
                                }
                            }
                            // The full cookie list is emitted even when no basketId cookie was
                            // found.
                            repository.linkageRelay.onNext(Triple(redirectUrl, cookies, location))
                        }
                        // This Completable is returned even when the response had no Set-Cookie
                        // header.
                        return repository.accountPreferencesDataManager.observePreference(basketId)
                    }
                    return Completable.error(repository.apiErrorHandler.fromResultError(result))
                }
            }
        }
        return Completable.error(repository.apiErrorHandler.fromResultError(result))
    }


}
