/*
 * Adds the stored queueittoken to each request URL as a query parameter, and the original URL as
 * an x-queueit-ajaxpageurl header. If the response carries x-queueit-redirect, the token is
 * cleared, the response is closed, and a QueueItException is thrown. The exception carries the
 * status code, the redirect value and the Endpoint whose path pattern matches the request.
 */
package app.interceptor

import app.data.mapping.Endpoint
import com.quamenix.data.common.QueueItException
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class QueueItInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // queueItToken lives in the companion object, so every instance shares it; it is read once
        // per call.
        val token = queueItToken
        // A null or empty token leaves the URL unchanged.
        val url: HttpUrl = if (token.isNullOrEmpty()) {
            request.url.newBuilder()
                .build()
        } else {
            request.url.newBuilder()
                .addQueryParameter("queueittoken", token)
                .build()
        }

        // The header holds the URL as it was before the token was added.
        val modRequest = request.newBuilder()
            .addHeader("x-queueit-ajaxpageurl", request.url.toString())
            .url(url)
            .build()
        val res = chain.proceed(modRequest)
        val reqHeaders:Set<String> = res.headers.names()
        if(reqHeaders.contains("x-queueit-redirect")) {
            val requestPath = request.url.encodedPath
            var endpoint: Endpoint? = null

            // mapOf keeps insertion order, so the first matching pattern wins; when nothing
            // matches, endpoint stays null.
            for (pattern in pageTypesByUrlPattern.keys) {
                if (Regex(pattern).containsMatchIn(requestPath)) {
                    endpoint = pageTypesByUrlPattern[pattern]
                    break
                }
            }

            // Cleared so that the next request goes out without the now-rejected token.
            queueItToken = null
            // Closed here because the caller receives the exception, not this response.
            res.close()
            throw QueueItException(res.code, res.headers["x-queueit-redirect"], endpoint)
        }

        return res
    }

    companion object {
        var queueItToken: String? =null// static-like property
        // Keys are regex patterns of request paths, values are the Endpoint of that page type
        val pageTypesByUrlPattern = mapOf(
            "/native_app/v\\d{1,2}/uq/[a-z]{2}/products/details" to Endpoint.PRODUCT_DETAILS,
            "/native_app/v\\d{1,2}/uq/[a-z]{2}/queue-it/add-to-cart" to Endpoint.ADD_TO_CART
        )
    }
}
