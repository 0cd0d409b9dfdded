/*
 * Checks the URLs that the Environment variants build from a brand code, a region and a
 * ServiceVersion. Each test constructs environments directly and compares their host names, base,
 * API, queue and web URLs with fixed strings, so no network or app state is involved.
 */
package app.environment

import android.app.Application
import app.environment.Environment.ServiceVersion
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnvironmentTest {

    @Test
    fun productionUsesEachBrandsWwwHostAndTheVersionedApiPath() {
        val uq = Environment.ProductionEnvironment("uq", "jp", ServiceVersion.V2)
        // getHostName(true) and getBaseUrl share the www host; getSecureHost gives it with no
        // trailing slash.
        assertEquals("www.brand-one.example", uq.getHostName(true))
        assertEquals("https://www.brand-one.example/", uq.getBaseUrl())
        assertEquals("https://www.brand-one.example", uq.getSecureHost())
        // The API host is the same for each brand; only the version segment, v2 here, follows
        // ServiceVersion.
        assertEquals("https://api.retail-group.example/native_app/v2/", uq.getApiUrl())
        assertEquals("https://www.brand-two.example/", Environment.ProductionEnvironment("gu", "jp", ServiceVersion.V1).getBaseUrl())
    }

    @Test
    fun stageSendsOnlyUqWebLinksToTheWwwHost() {
        val uq = Environment.StageEnvironment("uq", "jp", ServiceVersion.V1)
        assertEquals("www.brand-one.example", uq.getHostName(true))
        assertEquals("prodtest.brand-one.example", uq.getHostName(false))
        assertEquals("https://prodtest.brand-one.example/", uq.getBaseUrl())
        // For gu the flag has no effect: true still yields the prodtest host.
        assertEquals("prodtest.brand-two.example", Environment.StageEnvironment("gu", "jp", ServiceVersion.V1).getHostName(true))
    }

    @Test
    fun onlyCanadaGetsTheCanadianQueue() {
        // Of the regions checked, only ca gets the queue-ca host; us gets the ap pair.
        // assertEquals compares the lists in order.
        assertEquals(
            listOf("https://queue-ca.brand-one.example/", "https://us.waiting-room.example/"),
            Environment.ProductionEnvironment("uq", "ca", ServiceVersion.V2).getQueueUrls()
        )
        assertEquals(
            listOf("https://queue-ap.brand-one.example/", "https://ap.waiting-room.example/"),
            Environment.ProductionEnvironment("uq", "us", ServiceVersion.V2).getQueueUrls()
        )
        assertEquals(
            listOf("https://prodtest-queue-ca.brand-one.example/", "https://test.waiting-room.example/"),
            Environment.StageEnvironment("uq", "ca", ServiceVersion.V2).getQueueUrls()
        )
    }

    @Test
    fun canaryApiHostFollowsTheRegionsDataCenterButCanaryInternalDoesNot() {
        fun canary(region: String) = Environment.CanaryEnvironment("uq", region, ServiceVersion.V1).getApiUrl()
        // us and ca share the us-east-1 host, ph maps to ap-southeast-1 and jp to ap-northeast-1.
        assertEquals("https://canary-native-app.us-east-1.ec.brand-one.example/native_app/v1/", canary("us"))
        assertEquals("https://canary-native-app.us-east-1.ec.brand-one.example/native_app/v1/", canary("ca"))
        assertEquals("https://canary-native-app.ap-southeast-1.ec.brand-one.example/native_app/v1/", canary("ph"))
        assertEquals("https://canary-native-app.ap-northeast-1.ec.brand-one.example/native_app/v1/", canary("jp"))
        // The internal canary keeps ap-northeast-1 and a different domain even for us.
        assertEquals(
            "https://canary-native-app.ap-northeast-1.ec.retail-group-cloud.example/native_app/v2/",
            Environment.CanaryInternalEnvironment("uq", "us", ServiceVersion.V2).getApiUrl()
        )
    }

    @Test
    fun onlyUqJapanGetsTheQaPortalAndTheMatchIsCaseSensitive() {
        assertEquals("https://qa.portal.example", Environment.StageEnvironment("uq", "jp", ServiceVersion.V2).getWebUrl())
        assertEquals("https://www.portal.example", Environment.ProdTestEnvironment("uq", "sg", ServiceVersion.V2).getWebUrl())
        // The match is case-sensitive: UQ with jp gets the www portal, as does uq outside jp.
        assertEquals("https://www.portal.example", Environment.StageEnvironment("UQ", "jp", ServiceVersion.V2).getWebUrl())
    }
}
