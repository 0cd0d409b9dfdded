/*
 * Tests CmsRepositoryImpl against an ApiStubServer that serves a copy of its data folder with the
 * top page replaced or removed, so refreshList gets real HTTP responses. The repository is built
 * from several parts: a CmsFileStore on a temporary file for the page, shared preferences for the
 * genders and the home tutorial flag, and a session whose token calls are counted. The tests check
 * four things. A refresh trims and stores the gender tabs. A new repository over the same file and
 * preferences reads them back. A failed refresh keeps the stored data and leaves the token alone.
 * A gateway's HTML error becomes an ApiException carrying its status.
 */
package app.cms

import android.app.Application
import android.content.Context
import apistub.ApiStubServer
import app.cache.MappingResponse
import app.cms.entity.CmsER
import app.data.mapping.ApiErrorMapper
import app.data.mapping.Converter
import app.data.mapping.RegionConfig
import app.device.data.SessionStateSource
import app.di2.RetrofitFactory
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quamenix.data.common.ApiException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CmsRepositoryImplTest {

    @get:Rule
    val tmp = TemporaryFolder()

    private val gson = Gson()
    /**
     * One preferences file is shared by every repository built within a test, which is how the
     * restart case sees the stored genders.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("cms-test", Context.MODE_PRIVATE)
    /**
     * Holds the last started server so stop can shut it down after the test.
     */
    private var server: ApiStubServer? = null
    /**
     * Counts observeToken subscriptions; the failed-refresh test expects zero.
     */
    private var tokenRefreshes = 0

    private val session = object : SessionStateSource {
        override fun observeState() = Completable.complete()
        override fun observeErrors() = Single.just("")
        override fun observeUpdates() = Single.just(false)
        // Each subscription increments the counter and returns a fixed token.
        override fun observeToken(refresh: Boolean) = Single.fromCallable { tokenRefreshes++; "member" }
    }

    /** The list model here is the top page's title path, so the cached page can be told apart. */
    private val listMapper = object : Converter<List<String>, CmsER> {
        // A page with no result maps to an empty list.
        override fun convert(entity: CmsER) = entity.result?.categoryPath ?: emptyList()
        override fun convertAll(entities: List<CmsER>) = entities.map { convert(it) }
        override fun convertPaged(response: MappingResponse?) = emptyList<List<String>>()
    }

    /** Serves the stand-in's data with the top page ("/") replaced, or removed when [topPage] is null. */
    private fun serve(topPage: String?): CmsItemsRemote {
        // findDataDir is private on ApiStubServer, so it is called through reflection to locate
        // its data folder.
        val source = ApiStubServer::class.java.getDeclaredMethod("findDataDir").apply { isAccessible = true }
            .invoke(null) as java.nio.file.Path
        val data = tmp.newFolder().toPath()
        // Files are copied into a temporary folder so that rewriting cms.json leaves the source
        // folder untouched.
        Files.list(source).forEach { Files.copy(it, data.resolve(it.fileName)) }
        val cms = JsonParser.parseString(String(Files.readAllBytes(data.resolve("cms.json")))).asJsonObject
        val pages: JsonObject = cms.getAsJsonObject("pages")
        // With "/" removed, the server has no top page, which the failed-refresh test sees as a
        // 404.
        if (topPage == null) pages.remove("/") else pages.add("/", JsonParser.parseString(topPage))
        Files.write(data.resolve("cms.json"), cms.toString().toByteArray())
        // Port 0 lets the server pick a free port, which url() reports back.
        server = ApiStubServer(0, data).apply { start() }

        val retrofit = RetrofitFactory(RxJava3CallAdapterFactory.create(), GsonConverterFactory.create(gson))
            .cachedRetrofit(OkHttpClient(), server!!.url() + "native_app/v1/")
        // Fixed region values feed the API parameters; the gateway test reuses them through
        // remote.apiParameter.
        val region = object : RegionConfig {
            override val region = "uk"
            override val brand = "shop"
            override val locale = "en"
            override fun getRegionCode(isRs: Boolean) = if (isRs) "RS" else "SP"
        }
        return CmsItemsRemote(retrofit.create(CmsItemsRemote.CmsItemsApi::class.java), region, ApiErrorMapper(gson))
    }

    /**
     * Only the list mapper, the preferences and the session are exercised; the other converters
     * throw if called, which fails the test.
     */
    private fun repository(remote: CmsItemsRemote, homeFile: File) =
        CmsRepositoryImpl<List<String>, Any, Any, Any, Any>(
            CmsFileStore(homeFile, gson), remote, unusedMapper(), listMapper, prefs, session, unusedMapper()
        )

    private fun <To, From> unusedMapper() = object : Converter<To, From> {
        override fun convert(entity: From): To = throw AssertionError("not used")
        override fun convertAll(entities: List<From>): List<To> = throw AssertionError("not used")
        override fun convertPaged(response: MappingResponse?): List<To> = throw AssertionError("not used")
    }

    @After
    fun stop() {
        // Stops the most recent server; the failed-refresh test stops its first server itself
        // before starting the second.
        server?.stop()
    }

    /**
     * Two CmsGenderTabs entries, one label padded with spaces and one tab without a label, to show
     * which labels become genders.
     */
    private val topPage = """{"categoryPath":["home"],"body":[
        {"_type":"CmsGenderTabs","genderTabs":[{"label":" Women "},{"url":"/x"},{"label":"Men"}]},
        {"_type":"CmsGenderTabs","genderTabs":[{"label":"Kids"}]}]}"""

    @Test
    fun refreshedGendersAreTrimmedStoredAndServedWithTheCachedPageAfterRestart() {
        val homeFile = File(tmp.root, "home.json")
        val remote = serve(topPage)
        val repository = repository(remote, homeFile)
        // skip(1) drops the first emission, so live records only what the refresh produces.
        val live = repository.observeGenders().skip(1).test()

        repository.refreshList(false).blockingAwait()

        // Only the first body entry's tabs count; blank labels are skipped and the rest trimmed.
        live.assertValue(listOf("Women", "Men") to true)
        assertEquals(listOf("Women", "Men") to true, repository.observeGenders().blockingFirst())
        // A new repository (next start) reads genders from preferences and the page from the cache file.
        assertEquals(
            listOf("Women", "Men") to listOf("home"),
            repository(remote, homeFile).observeGendersAndList().blockingFirst()
        )

        // Clearing the cache only turns the home tutorial off.
        repository.clearLocalCache().blockingAwait()
        // The boolean is the home tutorial flag, now false while the genders stay.
        assertEquals(listOf("Women", "Men") to false, repository.observeGenders().blockingFirst())
        assertTrue(homeFile.exists())
    }

    @Test
    fun failedRefreshKeepsWhatWasStoredAndDoesNotRefreshTheToken() {
        val homeFile = File(tmp.root, "home.json")
        // The first repository stores the genders and the page. Its server is then stopped so a
        // second one can serve data without the top page.
        repository(serve(topPage), homeFile).refreshList(false).blockingAwait()
        server!!.stop()

        val repository = repository(serve(null), homeFile)
        // Passing true still leaves tokenRefreshes at 0, as checked below, since the 404 fails the
        // refresh.
        repository.refreshList(true).test().await().assertError { it is ApiException && it.code == 404 }

        assertEquals(0, tokenRefreshes)
        // The genders in preferences and the page in the cache file survive the failed refresh.
        assertEquals(listOf("Women", "Men") to listOf("home"), repository.observeGendersAndList().blockingFirst())
    }

    /** A gateway's own error page (HTML, not the API's JSON body) fails the refresh with an ApiException of its status. */
    @Test
    fun aGatewayErrorPageFailsTheRefreshWithItsHttpStatus() {
        val remote = serve(topPage)
        // A JDK HttpServer on a free local port acts as the gateway and answers every path with an
        // HTML 502.
        val gateway = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0)
        gateway.createContext("/") { ex ->
            val page = "<html><body><h1>502 Bad Gateway</h1></body></html>".toByteArray()
            ex.responseHeaders.set("Content-Type", "text/html")
            ex.sendResponseHeaders(502, page.size.toLong())
            ex.responseBody.use { it.write(page) }
        }
        gateway.start()
        try {
            val retrofit = RetrofitFactory(RxJava3CallAdapterFactory.create(), GsonConverterFactory.create(gson))
                .cachedRetrofit(OkHttpClient(), "http://127.0.0.1:${gateway.address.port}/native_app/v1/")
            // Reuses the region parameters of the ApiStubServer remote but sends requests to the
            // gateway.
            val behindGateway = CmsItemsRemote(retrofit.create(CmsItemsRemote.CmsItemsApi::class.java), remote.apiParameter, ApiErrorMapper(gson))
            repository(behindGateway, File(tmp.root, "home.json")).refreshList(false).test().await()
                .assertError { it is ApiException && it.code == 502 }
        } finally {
            // stop(0) closes the gateway at once, even when the assertion fails.
            gateway.stop(0)
        }
    }
}
