/*
 * Supplies the host names and URLs the app uses for one brand, region and service version, with
 * five nested subclasses each answering the same lookups with their own hosts. Base and secure
 * URLs are built from getHostName(false), every API URL ends with the version segment, and queue
 * lists switch only on whether the region is "ca". Stage, prod-test and internal canary get their
 * web URL from the shared getPortalUrl, which calls initialize before it picks a portal.
 */
package app.environment

/**
 * Subclasses compare brand with "uq" and region with "ca", "jp", "us" and "ph"; any other value
 * takes the else branch of each check, so an unknown brand gets the brand-two hosts.
 */
abstract class Environment(
    val brand: String,
    val region: String,
    val version: ServiceVersion
) {

    enum class ServiceVersion(val version: String) {
        V1("v1"), V2("v2")
    }

    /**
     * Only StageEnvironment reads forWeb; every subclass's base URL and secure host pass false.
     */
    abstract fun getHostName(forWeb: Boolean): String

    abstract fun getBaseUrl(): String

    abstract fun getWebUrl(): String

    abstract fun getApiUrl(): String

    abstract fun getSecureHost(): String

    abstract fun getQueueUrls(): List<String>

    /**
     * initialize runs on both branches before the URL is returned. Only brand "uq" with region
     * "jp" gets the qa portal, so "uq" with "ca", or any other brand with "jp", gets the www
     * portal.
     */
    fun getPortalUrl(): String {
        return if (brand == "uq" && region == "jp") {
            initialize()
            "https://qa.portal.example"
        } else {
            initialize()
            "https://www.portal.example"
        }
    }

    /**
     * Every subclass here implements initialize and reset with empty bodies.
     */
    abstract fun initialize()

    abstract fun reset()

    class ProductionEnvironment(
        brand: String,
        region: String,
        version: ServiceVersion
    ) : Environment(brand, region, version) {

        override fun getHostName(forWeb: Boolean): String {
            // Any brand other than "uq" maps to the brand-two host; CanaryEnvironment splits the
            // same way.
            return if (brand == "uq") {
                "www.brand-one.example"
            } else {
                "www.brand-two.example"
            }
        }

        override fun getBaseUrl(): String {
            return "https://${getHostName(false)}/"
        }

        override fun getWebUrl(): String {
            return "https://www.portal.example"
        }

        override fun getApiUrl(): String {
            return "https://api.retail-group.example/native_app/${version.version}/"
        }

        override fun getSecureHost(): String {
            return "https://${getHostName(false)}"
        }

        override fun getQueueUrls(): List<String> {
            // Only "ca" gets the North American pair; every other region, "us" included, gets the
            // ap queue and ap waiting room. Each list holds the brand queue host first, then the
            // waiting-room host.
            return if (region == "ca") {
                listOf("https://queue-ca.brand-one.example/", "https://us.waiting-room.example/")
            } else {
                listOf("https://queue-ap.brand-one.example/", "https://ap.waiting-room.example/")
            }
        }

        override fun initialize() {
        }

        override fun reset() {
        }
    }

    class StageEnvironment(
        brand: String,
        region: String,
        version: ServiceVersion
    ) : Environment(brand, region, version) {

        override fun getHostName(forWeb: Boolean): String {
            return if (brand == "uq") {
                if (forWeb) "www.brand-one.example" else "prodtest.brand-one.example"
            } else {
                "prodtest.brand-two.example"
            }
        }

        override fun getBaseUrl(): String {
            return "https://${getHostName(false)}/"
        }

        override fun getWebUrl(): String {
            // Unlike production, the web URL goes through getPortalUrl, so it varies with brand
            // and region and calls initialize on every lookup.
            return getPortalUrl()
        }

        override fun getApiUrl(): String {
            return "https://stage-api.retail-group.example/native_app/${version.version}/"
        }

        override fun getSecureHost(): String {
            return "https://${getHostName(false)}"
        }

        override fun getQueueUrls(): List<String> {
            // Stage, prod-test and internal canary return the same lists; both regions share one
            // test waiting room and differ only in the queue host.
            return if (region == "ca") {
                listOf(
                    "https://prodtest-queue-ca.brand-one.example/",
                    "https://test.waiting-room.example/"
                )
            } else {
                listOf(
                    "https://prodtest-queue-ap.brand-one.example/",
                    "https://test.waiting-room.example/"
                )
            }
        }

        override fun initialize() {
        }

        override fun reset() {
        }
    }

    class CanaryEnvironment(
        brand: String,
        region: String,
        version: ServiceVersion
    ) : Environment(brand, region, version) {

        override fun getHostName(forWeb: Boolean): String {
            return if (brand == "uq") {
                "www.brand-one.example"
            } else {
                "www.brand-two.example"
            }
        }

        override fun getBaseUrl(): String {
            return "https://${getHostName(false)}/"
        }

        /**
         * Canary serves the fixed www portal, as production does, without calling getPortalUrl.
         */
        override fun getWebUrl(): String {
            return "https://www.portal.example"
        }

        override fun getApiUrl(): String {
            // Canary API host depends on the region's data center
            val domain: String = when (region) {
                "us", "ca" -> "canary-native-app.us-east-1.ec.brand-one.example"
                "ph" -> "canary-native-app.ap-southeast-1.ec.brand-one.example"
                else -> "canary-native-app.ap-northeast-1.ec.brand-one.example"
            }
            return "https://$domain/native_app/${version.version}/"
        }

        override fun getSecureHost(): String {
            return "https://${getHostName(false)}"
        }

        override fun getQueueUrls(): List<String> {
            // Canary queue lists are the same as production's.
            return if (region == "ca") {
                listOf("https://queue-ca.brand-one.example/", "https://us.waiting-room.example/")
            } else {
                listOf("https://queue-ap.brand-one.example/", "https://ap.waiting-room.example/")
            }
        }

        override fun initialize() {
        }

        override fun reset() {
        }
    }

    class ProdTestEnvironment(
        brand: String,
        region: String,
        version: ServiceVersion
    ) : Environment(brand, region, version) {

        override fun getHostName(forWeb: Boolean): String {
            return if (brand == "uq") {
                "prodtest.brand-one.example"
            } else {
                "prodtest.brand-two.example"
            }
        }

        override fun getBaseUrl(): String {
            return "https://${getHostName(false)}/"
        }

        override fun getWebUrl(): String {
            return getPortalUrl()
        }

        override fun getApiUrl(): String {
            // Plain http on port 3333 at a fixed address; only the version segment varies.
            return "http://10.0.2.2:3333/native_app/${version.version}/"
        }

        override fun getSecureHost(): String {
            return "https://${getHostName(false)}"
        }

        override fun getQueueUrls(): List<String> {
            return if (region == "ca") {
                listOf(
                    "https://prodtest-queue-ca.brand-one.example/",
                    "https://test.waiting-room.example/"
                )
            } else {
                listOf(
                    "https://prodtest-queue-ap.brand-one.example/",
                    "https://test.waiting-room.example/"
                )
            }
        }

        override fun initialize() {
        }

        override fun reset() {
        }
    }

    class CanaryInternalEnvironment(
        brand: String,
        region: String,
        version: ServiceVersion
    ) : Environment(brand, region, version) {

        override fun getHostName(forWeb: Boolean): String {
            return if (brand == "uq") {
                "prodtest.brand-one.example"
            } else {
                "prodtest.brand-two.example"
            }
        }

        override fun getBaseUrl(): String {
            return "https://${getHostName(false)}/"
        }

        override fun getWebUrl(): String {
            return getPortalUrl()
        }

        override fun getApiUrl(): String {
            // The domain is fixed, so region has no effect here, unlike in CanaryEnvironment.
            val domain = "canary-native-app.ap-northeast-1.ec.retail-group-cloud.example"
            return "https://$domain/native_app/${version.version}/"
        }

        override fun getSecureHost(): String {
            return "https://${getHostName(false)}"
        }

        override fun getQueueUrls(): List<String> {
            return if (region == "ca") {
                listOf(
                    "https://prodtest-queue-ca.brand-one.example/",
                    "https://test.waiting-room.example/"
                )
            } else {
                listOf(
                    "https://prodtest-queue-ap.brand-one.example/",
                    "https://test.waiting-room.example/"
                )
            }
        }

        override fun initialize() {
        }

        override fun reset() {
        }
    }
}
