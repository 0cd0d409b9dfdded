/*
 * Checks how CacheControlInterceptor sets response caching headers by request URL. Each request
 * runs through a real OkHttp client whose interceptors run in the order added: first the
 * interceptor under test, then a fake server that answers every call with no-cache headers. Any
 * max-age seen on a response therefore came from the interceptor.
 */
package app.interceptor

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

/** Runs the interceptor in a real OkHttp call whose last interceptor answers in place of the server. */
class CacheControlInterceptorTest {
    private val server = Interceptor { chain ->
        Response.Builder()
            .request(chain.request())
            .protocol(Protocol.HTTP_1_1)
            .code(200)
            .message("OK")
            .header("Cache-Control", "no-cache")
            .header("Pragma", "no-cache")
            .body("{}".toResponseBody())
            .build()
    }
    private val client = OkHttpClient.Builder()
        .addInterceptor(CacheControlInterceptor())
        .addInterceptor(server)
        .build()

    private fun get(pathAndQuery: String): Response =
        client.newCall(Request.Builder().url("https://api.example.test$pathAndQuery").build()).execute()

    @Test
    fun matchingPathGetsItsMaxAgeInPlaceOfTheServerHeaders() {
        val products = get("/jp/api/native-app/v5/jp/products?q=shirt")
        assertEquals(listOf("max-age=300"), products.headers("Cache-Control"))
        assertEquals(null, products.header("Pragma"))
        assertEquals("max-age=1200", get("/jp/api/native-app/v5/jp/products/E123/styles").header("Cache-Control"))
    }

    @Test
    fun categoryMenuRuleMatchesOnTheCmsQuery() {
        // This uses the same cms path as the unmatched case below, and only the percent-encoded
        // path query differs, so the match depends on the query.
        val menu = get("/jp/api/native-app/v5/jp/cms?path=%2Fapp%2Fmen-categorymenu")
        assertEquals("max-age=86400", menu.header("Cache-Control"))
    }

    @Test
    fun unmatchedPathKeepsTheServerHeaders() {
        val other = get("/jp/api/native-app/v5/jp/cms?path=%2Fapp%2Fhome")
        assertEquals("no-cache", other.header("Cache-Control"))
        assertEquals("no-cache", other.header("Pragma"))
    }
}
